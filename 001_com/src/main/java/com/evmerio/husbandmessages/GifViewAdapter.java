/*
 * Binds a RecyclerView of mixed rows: getItemViewType picks a card from the class of each entry in
 * mRecyclerViewItems, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it. GIF rows read their URL, id, caption and favourite flag from the parallel lists at the row's
 * own position. They show or hide the save and share controls from a flag in GifViewActivity's
 * shared preferences, and write favourite toggles back to the list and to GifDataBaseHelper.
 * Saving and sharing go through downloadGif, which checks the storage permission, fetches the file
 * with Glide and hands its bytes to the GifFavoriteViewAdapter kept as gifSaver.
 */
package com.evmerio.husbandmessages;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evmerio.husbandmessages.databinding.AdUnifiedBinding;
import com.evmerio.husbandmessages.databinding.GifcardViewBinding;
import com.evmerio.husbandmessages.databinding.GriditemBinding;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The GIF list of GifViewActivity: a GIF card for each String item, a native ad card for each
 * NativeAd and a more-apps card for each HashMap. The parallel lists are padded at the ad rows, so
 * one index serves them all. Lock state is the "gif_<id>" flag GifViewActivity writes.
 */
public class GifViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched by onCreateViewHolder; they only
     * need to differ from one another.
     */
    private static final int GIF_TYPE = 0;
    private static final int NATIVE_AD_TYPE = 1;
    private static final int MORE_APPS_TYPE = 2;

    /**
     * Parallel lists indexed by adapter position. For example, with rows [gif, gif, ad, gif] the
     * fourth row's URL is gifurl.get(3), so each list must be at least as long as
     * mRecyclerViewItems.
     */
    ArrayList<String> giftext, gifurl;
    /**
     * favorite holds 1 for a favourite GIF; any other value counts as not favourite.
     */
    ArrayList<Integer> gifid, favorite;
    Context mContext;
    Activity activity;
    /**
     * When a favourite is toggled, 1 selects updatenewFavorite and any other value selects
     * updateFavorite.
     */
    int gifnew;
    /**
     * Drives both the row count and the view types; the parallel lists are read at the same
     * indexes.
     */
    List<Object> mRecyclerViewItems;
    GifDataBaseHelper db;
    // Saves, shares and shows snackbars the way the favourites screen does.
    GifFavoriteViewAdapter gifSaver;

    /**
     * gifSaver is built over the same list references this adapter holds, with null for two of its
     * arguments.
     */
    public GifViewAdapter(Context mContext, ArrayList<String> giftext, ArrayList<String> gifurl, ArrayList<Integer> gifid, ArrayList<Integer> favorite, Activity activity, String loadedActivity, int gifnew, List<Object> mRecyclerViewItems, ArrayList<Integer> lock) {
        this.mContext = mContext;
        this.giftext = giftext;
        this.gifurl = gifurl;
        this.gifid = gifid;
        this.favorite = favorite;
        this.activity = activity;
        this.gifnew = gifnew;
        this.mRecyclerViewItems = mRecyclerViewItems;
        this.db = new GifDataBaseHelper(mContext);
        this.gifSaver = new GifFavoriteViewAdapter(mContext, giftext, gifurl, gifid, favorite, activity, null, null, loadedActivity);
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is neither a NativeAd nor a HashMap falls through to the GIF card, not
        // only a String.
        Object item = mRecyclerViewItems.get(position);
        if (item instanceof NativeAd) {
            return NATIVE_AD_TYPE;
        } else if (item instanceof HashMap) {
            return MORE_APPS_TYPE;
        }
        return GIF_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == NATIVE_AD_TYPE) {
            return new AdViewHolder(AdUnifiedBinding.inflate(inflater, parent, false));
        } else if (viewType == MORE_APPS_TYPE) {
            return new MoreAppsViewHolder(GriditemBinding.inflate(inflater, parent, false));
        }
        return new GifViewHolder(GifcardViewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AdViewHolder) {
            // The ad's headline, body and call-to-action are copied into the card before
            // setNativeAd registers the view with the ad.
            NativeAd ad = (NativeAd) mRecyclerViewItems.get(position);
            AdUnifiedBinding b = ((AdViewHolder) viewHolder).binding;
            b.adHeadline.setText(ad.getHeadline());
            b.adBody.setText(ad.getBody());
            b.adCallToAction.setText(ad.getCallToAction());
            b.adView.setNativeAd(ad);
            return;
        }
        if (viewHolder instanceof MoreAppsViewHolder) {
            final HashMap<String, String> hashMap = (HashMap<String, String>) mRecyclerViewItems.get(position);
            GriditemBinding b = ((MoreAppsViewHolder) viewHolder).binding;
            // The banner is read from the app's private files directory under the AppBigBanName
            // entry; when the file is missing or can't be decoded, decodeFile returns null and the
            // image is left empty.
            File f = new File(mContext.getFilesDir().getAbsolutePath(), hashMap.get("AppBigBanName"));
            b.gridimage.setImageBitmap(BitmapFactory.decodeFile(f.getAbsolutePath()));
            b.title.setText(hashMap.get("AppName"));
            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is tracked before the link opens, so it is counted even when no
                    // app can handle AppLink.
                    MyApplication.eventAnalytics.trackEvent("New_MoreApps", "between_gifs", hashMap.get("AppCampName"), false, false);
                    // When no app can open the link, the exception is only logged and the user
                    // sees nothing.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(hashMap.get("AppLink"))));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }

        // Only GIF rows reach here, so the cast holds as long as getItemViewType and
        // onCreateViewHolder agree.
        final GifcardViewBinding holder = ((GifViewHolder) viewHolder).binding;
        // Glide shows the loading drawable until the animated GIF arrives; a recycled card gets
        // its new URL on each bind.
        Glide.with(mContext).asGif().load(gifurl.get(position)).placeholder(R.drawable.loading).into(holder.gifImageview);

        // A missing flag reads as false, so a GIF is locked until its flag is written; for
        // example, id 12 looks up gif_12.
        boolean unlocked = GifViewActivity.sharedPreferencesgif.getBoolean("gif_" + gifid.get(position), false);
        // INVISIBLE rather than GONE keeps the card's layout the same whether it is locked or not.
        int visible = unlocked ? View.VISIBLE : View.INVISIBLE;
        holder.gifLock.setVisibility(unlocked ? View.INVISIBLE : View.VISIBLE);
        holder.gifDownload.setVisibility(visible);
        holder.gifShare.setVisibility(visible);
        holder.shareImageTextview.setVisibility(visible);
        holder.saveImageTextview.setVisibility(visible);

        holder.gifFavorite.setImageResource(favorite.get(position) == 1 ? R.drawable.ic_favorite_black_large : R.drawable.ic_favorite_border_black_large2);

        // The listeners capture this bind's position, so any change to the lists must be followed
        // by a notify that rebinds the rows.
        holder.gifDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadGif(holder, position, "save");
            }
        });
        holder.gifShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadGif(holder, position, "share");
            }
        });

        holder.gifLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> logparam = new HashMap<>();
                logparam.put("MessageId", gifid.get(position).toString());
                // The flag is set before showRewardedVideoAd is called with the row's GIF id.
                GifViewActivity.rewardads_gif = true;
                GifViewActivity.showRewardedVideoAd(mContext, gifid.get(position));
                FlurryAgent.logEvent("Gif_ViewActivity_Lock", logparam);
            }
        });

        holder.gifFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips 1 to 0 and any other value to 1, then writes it to the list, the database
                // and the icon, so a later rebind shows the same state.
                int val = favorite.get(position) == 1 ? 0 : 1;
                favorite.set(position, val);
                if (gifnew == 1) {
                    db.updatenewFavorite(val, gifid.get(position));
                } else {
                    db.updateFavorite(val, gifid.get(position));
                }
                holder.gifFavorite.setImageResource(val == 1 ? R.drawable.ic_favorite_black_large : R.drawable.ic_favorite_border_black_large2);
                MyApplication.eventAnalytics.trackEvent("New_Gif_Id", "fav_gif", GifViewActivity.subcategory + "_" + gifid.get(position), false, false);
            }
        });
    }

    /**
     * Fetches the GIF and hands the file to the saver: "save" puts it in Pictures/LoveGifs_TZ,
     * "share" opens the chooser with the caption. A failed fetch shows errortitle.
     */
    private void downloadGif(final GifcardViewBinding holder, final int position, final String action) {
        // When the permission has just been requested, nothing is fetched; the user has to tap
        // again after granting it.
        if (!checkAndRequestPermissions()) {
            return;
        }
        // The event name is the action plus _gif, such as save_gif or share_gif, labelled
        // subcategory_id.
        MyApplication.eventAnalytics.trackEvent("New_Gif_Id", action + "_gif", GifViewActivity.subcategory + "_" + gifid.get(position), false, false);
        // giflayout is shared and set again on every tap, so the saver's snackbars appear on the
        // card that was tapped.
        gifSaver.giflayout = holder.snackbarMessageview;
        Glide.with(mContext)
                .download(gifurl.get(position))
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        gifSaver.ShowSnackBar(gifSaver.giflayout, mContext.getResources().getString(R.string.errortitle));
                        // Returning false lets Glide go on to report the failure to the target as
                        // well.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Save passes an empty caption and share passes the GIF's text; the
                            // file name comes from createName over the URL.
                            gifSaver.saveGifImage(mContext, gifSaver.getBytesFromFile(resource), gifSaver.createName(gifurl.get(position)),
                                    action.equals("save") ? "" : giftext.get(position), action);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        // Returning true marks the result as handled, so Glide does not also hand
                        // the file to the target.
                        return true;
                    }
                }).submit();
        // Counted as soon as the download is submitted, whether or not it later succeeds.
        GifViewActivity.AddRateClicks();
    }

    /**
     * True when the GIF may be written; below Q it asks for the storage permission first.
     */
    private boolean checkAndRequestPermissions() {
        // From Android Q on, no permission is needed; below Q, an already granted
        // WRITE_EXTERNAL_STORAGE passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request code is GifFavoriteViewAdapter's, so the result arrives under the same code
        // as on the favourites screen.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, GifFavoriteViewAdapter.REQUEST_ID_MULTIPLE_PERMISSIONS);
        return false;
    }

    @Override
    public int getItemCount() {
        // Counts every row, ad and more-apps cards included.
        return mRecyclerViewItems.size();
    }

    static class GifViewHolder extends RecyclerView.ViewHolder {
        final GifcardViewBinding binding;

        GifViewHolder(GifcardViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        final AdUnifiedBinding binding;

        AdViewHolder(AdUnifiedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        final GriditemBinding binding;

        MoreAppsViewHolder(GriditemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
