/*
 * Shows the user's favorite GIFs as cards in a RecyclerView, reading each card from five parallel
 * lists that share one index: text, URL, id, favorite flag and new flag. Binding loads the
 * animated GIF with Glide and shows the save and share controls only when a per-id unlock flag is
 * set in the favorites activity's shared preferences; otherwise a lock overlay opens a rewarded
 * ad. Save and share both download the GIF through Glide and hand its bytes to saveGifImage, which
 * writes it to public Pictures or to app storage for a share chooser. Unmarking a favorite updates
 * the database and removes that index from all five lists.
 */
package com.evmerio.husbandmessages;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flurry.android.FlurryAgent;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GifFavoriteViewAdapter extends RecyclerView.Adapter<GifFavoriteViewAdapter.GifViewHolder> {

    Typeface typeface;
    /**
     * These lists are parallel and indexed by adapter position. All five must stay the same
     * length, because getItemCount reads gifid and the unfavorite handler removes one index from
     * each list.
     */
    ArrayList<String> giftext, gifurl;
    ArrayList<Integer> gifid, favorite, gifnew;
    /**
     * The context is used for Glide, resources and content resolvers. The activity is needed only
     * to request runtime permissions.
     */
    Context mContext;
    Activity activity;
    GifDataBaseHelper db;
    /**
     * Becomes visible when the last favorite is removed, so the screen is not left blank.
     */
    TextView ifNoFavoriteMessage;
    /**
     * Holds the file most recently written for sharing. Each share overwrites it.
     */
    File shfile;
    String loadedActivity;
    /**
     * Snackbar anchor. A click handler sets it to the tapped card's layout before starting a
     * download, and the async callbacks and saveGifImage read it later, so the card tapped most
     * recently gets the message.
     */
    CoordinatorLayout giflayout;

    //request code of permission
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    /**
     * Keeps references to the caller's lists rather than copies, so removals here are visible to
     * whoever built them. Loads the snackbar font from assets once and opens the GIF database
     * helper.
     */
    public GifFavoriteViewAdapter(Context mContext, ArrayList<String> giftext, ArrayList<String> gifurl, ArrayList<Integer> gifid, ArrayList<Integer> favorite, Activity activity, ArrayList<Integer> gifnew, TextView ifNoFavoriteMessage, String loadedActivity) {
        this.activity = activity;
        this.mContext = mContext;
        this.giftext = giftext;
        this.gifurl = gifurl;
        this.gifid = gifid;
        this.favorite = favorite;
        this.gifnew = gifnew;
        this.ifNoFavoriteMessage = ifNoFavoriteMessage;
        this.loadedActivity = loadedActivity;
        this.typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Courgette-Regular.ttf");
        this.db = new GifDataBaseHelper(this.mContext);
    }

    /**
     * Inflates one card without attaching it. The parent is passed only so the card gets the right
     * layout params.
     */
    @NonNull
    @Override
    public GifViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
         LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.gifcard_view, parent, false);

        return new GifViewHolder(view);
    }

    /**
     * Each bind also installs four click listeners that capture this position. That is why the
     * removal handler rebinds the rows after it.
     */
    @Override
    public void onBindViewHolder(@NonNull final GifViewHolder holder, final int position) {
        // Loads the URL as an animated GIF and shows the loading drawable until the first frame is
        // ready.
        Glide.with(mContext).asGif().load(gifurl.get(position)).placeholder(R.drawable.loading).into(holder.gif_imageView);
        Log.e("Favorite Gif", "URL: " + gifurl.get(position) );

        // The unlock key is "gif_" plus the id, for example "gif_42" for id 42. It defaults to
        // false, so a GIF stays locked until that flag has been stored as true.
        if (GifFavoriteActivity.sharedPreferencesgif.getBoolean("gif_" + String.valueOf(gifid.get(position)), false)) {
            holder.gif_lock.setVisibility(View.INVISIBLE);
            holder.download_imageView.setVisibility(View.VISIBLE);
            holder.share_imageView.setVisibility(View.VISIBLE);
            holder.shareTextView.setVisibility(View.VISIBLE);
            holder.saveTextView.setVisibility(View.VISIBLE);
        } else {
            holder.gif_lock.setVisibility(View.VISIBLE);
            holder.download_imageView.setVisibility(View.INVISIBLE);
            holder.share_imageView.setVisibility(View.INVISIBLE);
            holder.shareTextView.setVisibility(View.INVISIBLE);
            holder.saveTextView.setVisibility(View.INVISIBLE);

        }

        // A value of 1 shows the filled heart; any other value shows the outline.
        if (favorite.get(position) == 1) {
            holder.favorite_imageView.setImageResource(R.drawable.ic_favorite_black_large);
        } else {
            holder.favorite_imageView.setImageResource(R.drawable.ic_favorite_border_black_large2);
        }

        if(giftext.size() == 0) {
            ifNoFavoriteMessage.setVisibility(View.VISIBLE);
        }
        else {
            ifNoFavoriteMessage.setVisibility(View.INVISIBLE);
        }

        Log.e("URL", "" + gifurl.get(position));
        holder.download_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Below Android Q, a missing permission only raises the system dialog and returns
                // false. The user has to tap again after granting it.
                if (checkAndRequestPermissions()) {
                    HashMap<String,String> logparam = new HashMap<>();
                    if (gifid.size() != 0) {
                        logparam.put("MessageId", gifid.get(position).toString());
                        FlurryAgent.logEvent("Gif_FavoriteActivity_Download", logparam);
                        // The id is prefixed with MainActivity.pg_title and an underscore, for
                        // example "Title_42". Two events are logged per save.
                        MyApplication.eventAnalytics.trackEvent("New_Gif_Id", "fav_gif", MainActivity.pg_title+"_"+String.valueOf(gifid.get(position)), false, false);
                        MyApplication.eventAnalytics.trackEvent("New_Gif_Id", "save_gif", MainActivity.pg_title+"_"+String.valueOf(gifid.get(position)), false, false);

                        // Captured before the download starts so that the success or failure
                        // snackbar appears on this card.
                        giflayout = holder.gifactionlayout;
                        // download() fetches the URL into a File, and submit() starts the request
                        // without a view target. The result arrives only through the listener
                        // below.
                        Glide.with(mContext)
                                .download(gifurl.get(position))
                                .listener(new RequestListener<File>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                        ShowSnackBar(giflayout, mContext.getResources().getString(R.string.errortitle));
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {

                                        try {
                                            saveGifImage(mContext, getBytesFromFile(resource), createName(model.toString()), "", "save");
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                        return true;
                                    }

                                }).submit();

                        // Counted as soon as the request is submitted, before the download
                        // finishes or fails.
                        GifFavoriteActivity.AddRateClicks();
                    }
                }
            }
        });

        // Same flow as save, except that the card's text is sent as the share message and the
        // action is "share".
        holder.share_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (checkAndRequestPermissions()) {
                    HashMap<String, String> logparam = new HashMap<>();
                    logparam.put("MessageId", gifid.get(position).toString());
                    FlurryAgent.logEvent("Gif_FavoriteActivity_Share", logparam);
                    MyApplication.eventAnalytics.trackEvent("New_Gif_Id", "fav_gif", MainActivity.pg_title+"_"+String.valueOf(gifid.get(position)), false, false);
                    MyApplication.eventAnalytics.trackEvent("New_Gif_Id", "share_gif", MainActivity.pg_title+"_"+String.valueOf(gifid.get(position)), false, false);

                    giflayout = holder.gifactionlayout;
                    // Read now: a card removed before the download ends shifts the lists.
                    final String text = giftext.get(position);
                    Glide.with(mContext)
                            .download(gifurl.get(position))
                            .listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    ShowSnackBar(giflayout, mContext.getResources().getString(R.string.errortitle));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {

                                    try {
                                        saveGifImage(mContext, getBytesFromFile(resource), createName(model.toString()), text, "share");
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }
                                    return true;
                                }
                            }).submit();

                    GifFavoriteActivity.AddRateClicks();
                }
            }
        });

        // Starts a rewarded ad for this GIF's id and then raises the activity's rewardads_gifF
        // flag. The "Displayed" parameter is logged once that call returns.
        holder.gif_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> logparam = new HashMap<>();
                logparam.put("MessageId", gifid.get(position).toString());
                GifFavoriteActivity.showRewardedVideoAd(mContext, gifid.get(position));
                GifFavoriteActivity.rewardads_gifF = true;

                logparam.put("Ads", "Displayed");

                FlurryAgent.logEvent("Gif_FavoriteActivity_Lock", logparam);
            }
        });

        // Clears the favorite flag in the database and drops the card from every list at the same
        // index, which keeps the five lists aligned.
        holder.favorite_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> logparam = new HashMap<>();
                logparam.put("MessageId", gifid.get(position).toString());
                FlurryAgent.logEvent("Gif_FavoriteActivity_Unmarked", logparam);
                giflayout = holder.gifactionlayout;
                // The new flag picks which database update clears the favorite: 1 uses
                // updatenewFavorite, and anything else uses updateFavorite.
                if (gifnew.get(position) == 1) {
                    db.updatenewFavorite(0, gifid.get(position));
                } else {
                    db.updateFavorite(0, gifid.get(position));
                }

                giftext.remove(position);
                gifurl.remove(position);
                gifid.remove(position);
                favorite.remove(position);
                gifnew.remove(position);
                if(giftext.size() == 0) {
                    ifNoFavoriteMessage.setVisibility(View.VISIBLE);
                }
                else {
                    ifNoFavoriteMessage.setVisibility(View.INVISIBLE);
                }
                // notifyItemRemoved animates the removal, and the range and full-set notifications
                // rebind the remaining rows. Their listeners then capture the shifted positions;
                // without the rebind, a later tap would act on the wrong index.
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, gifid.size());
                notifyDataSetChanged();
            }
        });

    }

    /**
     * From Android Q on, saving goes through MediaStore and sharing uses app-specific storage, so
     * true is returned without any check. Below Q, WRITE_EXTERNAL_STORAGE is requested with code 1
     * when not granted, and the answer is delivered to the activity's permission callback, not
     * here.
     */
    private  boolean checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        int permissionWriteStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {

            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {

            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded
                    .size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // Counted from gifid, so it assumes the other four lists have the same size.
        return gifid.size();
    }

    /**
     * Looks up each card's views once, when the card is inflated. gifactionlayout is the
     * CoordinatorLayout that snackbars anchor to.
     */
    public class GifViewHolder extends RecyclerView.ViewHolder {

        public ImageView gif_imageView, download_imageView, share_imageView, favorite_imageView, copy_imageView;
        RelativeLayout gif_lock, copyRelativeLayout;
        public TextView gif_textView, shareTextView, saveTextView;
        public CoordinatorLayout gifactionlayout;

        public GifViewHolder(@NonNull View itemView) {
            super(itemView);

            gif_imageView = itemView.findViewById(R.id.gif_imageview);
            gif_lock = itemView.findViewById(R.id.gif_lock);
            download_imageView = itemView.findViewById(R.id.gif_download);
            share_imageView = itemView.findViewById(R.id.gif_share);
            shareTextView = itemView.findViewById(R.id.share_image_textview);
            saveTextView = itemView.findViewById(R.id.save_image_textview);
            favorite_imageView = itemView.findViewById(R.id.gif_favorite);
            gifactionlayout = itemView.findViewById(R.id.snackbar_messageview);
        }
    }

    /**
     * Any action other than "save" takes the share path. Failures are only logged, apart from the
     * snackbar on success and the toast in the share branch.
     */
    public void saveGifImage(Context context, byte[] imgbyte, String filename, String message, String action){

        if(action.equals("save")) {
            // A path relative to the shared volume, used for the MediaStore RELATIVE_PATH column
            // on Android Q and later.
            String relativeLocation = Environment.DIRECTORY_PICTURES + "/" + "LoveGifs_TZ";
            final ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/gif");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

            final ContentResolver resolver = context.getContentResolver();
            OutputStream stream = null;
            Uri imageuri = null;

            // On Q and later a MediaStore row is inserted first and the bytes are streamed into
            // its Uri. Older versions write the file directly and register it afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imageuri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try {
                    // insert returns null when the provider refuses the row. In that case nothing
                    // is written and the outer else logs the failure.
                    if (imageuri != null) {
                        stream = resolver.openOutputStream(imageuri);
                        stream.write(imgbyte);
                        stream.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nothing usable was written: the row goes and the failure branch below runs.
                    resolver.delete(imageuri, null, null);
                    stream = null;
                }

                // stream is still non-null after close, so it serves only as a success marker. The
                // IOException path sets it to null to reach the failure branch.
                if (imageuri != null) {
                    if (stream != null) {
                        ShowSnackBar(giflayout, this.mContext.getResources().getString(R.string.gifsaved));
                    } else {
                        Log.e("Stream", "Stream is null");
                        try {
                            // The exception is created and caught at once, only to print a stack
                            // trace. The user sees no message.
                            throw new IOException("Failed .............");
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                } else {
                    try {
                        throw new IOException("Failed .............");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Pre-Q path: the public Pictures subfolder is created with mkdirs when it is
                // absent.
                File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File image = new File(imagesDir, "LoveGifs_TZ");
                if (!image.exists()) {
                    image.mkdirs();
                }

                // The name comes from the URL, so saving the same GIF again overwrites the earlier
                // file, because FileOutputStream truncates.
                File file = new File(image, filename);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(imgbyte);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Returns before the MediaStore insert and the snackbar, so a failed write
                    // leaves no gallery entry.
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                Log.e("GIf", "file path = " + file.getAbsolutePath());

                // Save the name and description of the image file in a content values map
                ContentValues values = new ContentValues();
                // Registers the written file with the media provider so gallery apps can list it.
                // The DATA column carries the absolute path on these older versions.
                values.put(MediaStore.Images.Media.TITLE, file.getName());
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.Media.DESCRIPTION, "");
                // Add the date meta data to ensure the image is ordered
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                // Add the path of the data file
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

                // Store the image to media provider
               context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                ShowSnackBar(giflayout, this.mContext.getResources().getString(R.string.gifsaved));
            }
        } else {

            // App-specific storage needs no permission. Other apps reach the file only through the
            // FileProvider Uri built below.
            File imagesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            shfile = new File(imagesDir, filename);
        try (FileOutputStream out = new FileOutputStream(shfile)) {
            out.write(imgbyte);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A FileNotFoundException here is reported to the user as a storage-permission
            // problem.
            Toast.makeText(context.getApplicationContext(), "Go to settings and allow storage permission for this app \"Husband Messages\"", Toast.LENGTH_LONG).show();
            return;

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The authority string must match the FileProvider authority the app declares, or
        // getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(context, "com.evmerio.husbandmessages.provider", shfile);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Lets the app chosen in the chooser read the content Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The later setType call clears this data Uri, so the GIF reaches the receiver through
        // EXTRA_STREAM.
        shareIntent.setDataAndType(contentUri, mContext.getContentResolver().getType(contentUri));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.putExtra(Intent.EXTRA_TITLE, mContext.getResources().getString(R.string.gif));
        // Concatenation turns the Spanned into plain text: the card text, two line breaks, the
        // sharegif string, a line break, then the store link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, message + Html.fromHtml("<br><br>"+mContext.getResources().getString(R.string.sharegif)+"<br>https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages"));
        shareIntent.setType("image/gif");
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getString(R.string.sharevia)));
        }
    }

    /**
     * Loads the whole file into one array. Lengths above Integer.MAX_VALUE are rejected because an
     * array cannot hold them.
     */
    public byte[] getBytesFromFile(File file) throws IOException {
        long length = file.length();
        if (length > Integer.MAX_VALUE) {
            throw new IOException("File is too large!");
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        InputStream is = new FileInputStream(file);
        try {
            // read may return fewer bytes than asked, so the loop continues until the array is
            // full or read returns -1. For example, a 1000-byte file read as 600 and then 400 ends
            // with offset 1000.
            while (offset < bytes.length
                    && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }
        } finally {
            // Closed in finally, so the stream is released even when a read throws.
            is.close();
        }
        // Reaching end of stream early means the file shrank after its length was taken, so the
        // partial array is refused.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        return bytes;
    }

    /**
     * Keeps the text after the last slash, so "a/b/heart.gif" gives "heart.gif". With no slash,
     * lastIndexOf returns -1 and the whole string is returned.
     */
    public String createName(String gifurl){
        return gifurl.substring(gifurl.lastIndexOf('/') + 1, gifurl.length());
    }

    /**
     * Stretches the snackbar to full width and applies the asset font, with text sized by the
     * screen size class: 24 on xlarge, 20 on large, 14 otherwise.
     */
    public void ShowSnackBar(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);


        TextView txtv = layout.findViewById(R.id.snackbar_text );
        txtv.setTypeface(typeface);
        if ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            txtv.setTextSize(24);
        } else if ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            txtv.setTextSize(20);
        } else {
            txtv.setTextSize(14);
        }

        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);

            if (child instanceof LinearLayout) {
                break;
            }
        }
        snackbar.show();

    }
}
