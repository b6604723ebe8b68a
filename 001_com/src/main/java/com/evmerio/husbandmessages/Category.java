/*
 * Shows the app's category grid as a RecyclerView adapter and routes each tap to the screen for
 * that category, with promotional tiles for other apps mixed in. getItemViewType marks any
 * position whose entry in mRecyclerViewItems_v is a HashMap as a promo tile. onBindViewHolder then
 * fills one of two tile kinds. A content tile gets an image looked up from its title, the title
 * text, a "new" badge and a click handler. A promo tile gets a banner read from internal storage
 * and an external link. Badge flags, unlock flags, the font and the screen height come from static
 * state on MainActivity. Positions index pgtitle, pgid and mRecyclerViewItems_v alike, and the
 * count comes from pgtitle, so the lists must stay aligned.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.tz.photo.collage.filter.editor.Activities.ThumbListActivity;
import com.tz.photo.collage.filter.editor.gallery.CustomGalleryActivity;
import com.evmerio.husbandmessages.namepoem.NamePoemSecondActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both view types inflate the same grid layout, so the only difference between tiles is how
 * onBindViewHolder fills them.
 */
public class Category extends RecyclerView.Adapter<Category.ViewHolder> {

    /**
     * Category titles indexed by adapter position; they drive the image lookup, the badge key and
     * the click routing.
     */
    ArrayList<String> pgtitle;
    /**
     * Ids parallel to pgtitle, read only when a tapped category passes its id to the next screen.
     */
    ArrayList<String> pgid;
    ViewHolder viewHolder;
    /**
     * Entries that are HashMaps describe promo apps; any other object marks a normal category at
     * that position.
     */
    private List<Object> mRecyclerViewItems_v;
    SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor1;
    Activity activity;
    private final Context context1;
    float imagescaling;
    public static String category = "";
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int CONTENT_TYPE = 0;
    private static final int AD_TYPE = 1;
    @Override
    public int getItemViewType(int position) {
        // The check is by runtime type only, so a HashMap entry at position 3 makes tile 3 a promo
        // tile regardless of its title.
        if (mRecyclerViewItems_v.get(position) instanceof HashMap){
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only these two codes, so the null start is always replaced before
        // the return.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == CONTENT_TYPE) {
            View v = LayoutInflater.from(this.context1).inflate(
                    R.layout.griditem, parent, false);
            viewHolder = new ViewHolder(v);
        } else if (viewType == AD_TYPE) {
            View v = LayoutInflater.from(this.context1).inflate(
                    R.layout.griditem, parent, false);
            // The cast on return works because MoreAppsViewHolder extends ViewHolder.
            viewHolder = new MoreAppsViewHolder(v);
        }
        return (ViewHolder) viewHolder;

    }

    /**
     * Caches the views of the grid item layout so binding does not search the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView listnew;
        ImageView iv, adsImage,
                newimg;
        TextView title;
        public RelativeLayout imgRel;
        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.gridimage);
            title = itemView.findViewById(R.id.title);
            adsImage = itemView.findViewById(R.id.ad);
            newimg = itemView.findViewById(R.id.newicon);

        }
    }

    /**
     * Looks up the same ids as ViewHolder, so moreAppsName is the title view, moreappsImage the
     * grid image and ad_app_img the ad marker under new names.
     */
    public class MoreAppsViewHolder extends ViewHolder {
        TextView moreAppsName;
        ImageView moreappsImage;
        ImageView ad_app_img;

        public MoreAppsViewHolder(View itemView) {
            super(itemView);
            moreAppsName = itemView.findViewById(R.id.title);
            moreappsImage = itemView.findViewById(R.id.gridimage);
            ad_app_img = itemView.findViewById(R.id.ad);
        }
    }

    /**
     * Keeps the lists by reference, so later changes to them show up on the next bind or count.
     */
    public Category(Activity activity, Context context1,
                    ArrayList<String> pgid, ArrayList<String> pgtitle, ArrayList<Integer> pgthumb, List<Object> mRecyclerViewItems_v) {
        this.context1 = context1;
        this.pgid = pgid;
        this.pgtitle = pgtitle;
        this.activity = activity;
        this.mRecyclerViewItems_v = mRecyclerViewItems_v;
        Log.e("titleadap", String.valueOf(pgtitle));

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Picks the branch by the same rule onCreateViewHolder used, so the cast in the promo
        // branch matches the holder created there.
        int type = getItemViewType(position);
        if (type != AD_TYPE){
            // Only the shown text is trimmed; the drawable lookup, the badge key and the click
            // routing all keep using the raw title.
            String displayTitle = pgtitle.get(position);

            // "Sweetest Love Messages For Husband" displays as "Sweetest Love Messages" followed
            // by two spaces. When the title holds "For Husband", the lowercase form is left as it
            // is.
            if (displayTitle.contains("For Husband")){
                displayTitle =displayTitle.replace("For Husband", " ");

            } else if (displayTitle.contains("for Husband")){
                displayTitle =displayTitle.replace("for Husband", " ");
            }

            int resId = 0;
            // Drawable name comes from the title with spaces turned into underscores and
            // lowercased, so "Text Repeater" looks up "text_repeater". The resource type comes
            // from R.string.drawable. getIdentifier returns 0 when no such resource exists.
            resId = context1.getResources().getIdentifier(pgtitle.get(position).replace(" ", "_").toLowerCase(), context1.getApplicationContext().getResources().getString(R.string.drawable), context1.getPackageName());
            // Two titles bypass the name lookup: the GIF tile loads an animated resource through
            // asGif, and the advice tile uses a fixed drawable.
            if (pgtitle.get(position).equals("Love Gifs")) {
                Glide.with(context1).asGif().load(R.drawable.flirtygif).into(holder.iv);
            } else if (pgtitle.get(position).equalsIgnoreCase("Love & Relationship advice and Tips")) {
                Glide.with(context1).load(R.drawable.blogcat).into(holder.iv);
            } else {
                Glide.with(context1).load(resId).into(holder.iv);
            }

            holder.title.setText(displayTitle);
            holder.title.setTypeface(MainActivity.face1);

            // Only five titles can ever show the "new" badge. Every other tile hides it on each
            // bind.
            if (!(pgtitle.get(position).equalsIgnoreCase("Love & Relationship advice and Tips")) && !(pgtitle.get(position).equals("Love Name Poem")) && !(pgtitle.get(position).equalsIgnoreCase("Love Stickers")) && !(pgtitle.get(position).equalsIgnoreCase("Text Repeater")) && !(pgtitle.get(position).equalsIgnoreCase("Mirror Text"))) {
                holder.newimg.setVisibility(View.GONE);

            } else {
                // The key is MainActivity.newkey plus the raw title, and the default is true, so
                // the badge shows until a tap on that tile stores false.
                if (MainActivity.sharedPreferences.getBoolean(MainActivity.newkey + pgtitle.get(position), true)) {
                    holder.newimg.setVisibility(View.VISIBLE);
                } else {
                    holder.newimg.setVisibility(View.GONE);
                }
            }

            // Size class comes from the masked screenLayout bits. Large and normal screens share
            // the image height and differ only in text size, 25 against 18. With
            // MainActivity.height at 2000, both get a 400 px image.
            if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

                imagescaling = 0.3f;
                holder.title.setTextSize(35);
                ViewGroup.LayoutParams layoutParams = holder.iv
                        .getLayoutParams();

                // Extra-large screens get 35-size text and an image height based on 0.3 of
                // MainActivity.height instead of 0.2.
                layoutParams.height = (int) ((MainActivity.height * 0.3) * ((MainActivity.width / MainActivity.width) * 0.75));
            } else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {

                imagescaling = 0.23f;
                holder.title.setTextSize(25);
                ViewGroup.LayoutParams layoutParams = holder.iv
                        .getLayoutParams();

                layoutParams.height = (int) (MainActivity.height * 0.2);
            } else {
                imagescaling = 0.23f;
                holder.title.setTextSize(18);
                ViewGroup.LayoutParams layoutParams = holder.iv
                        .getLayoutParams();

                layoutParams.height = (int) (MainActivity.height * 0.2);
            }

            // Content tiles never show the ad marker.
            holder.adsImage.setVisibility(View.GONE);

            // The listener is replaced on every bind and captures this bind's position, so a
            // recycled holder opens the category it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    // Every tap first turns off popup and icon ads and closes MainActivity's
                    // parser, whatever category it leads to.
                    MainActivity.s_popupads = false;
                    MainActivity.closeParser();

                    MainActivity.showIconAds = false;
                    // Records each category tap under "New_Main_Category" with the raw title
                    // before routing.
                    MyApplication.eventAnalytics.trackEvent("New_Main_Category", "category", pgtitle.get(position), false, false);
                    // Branches are checked in order and the first match wins, some by exact text
                    // and some ignoring case. Titles that match none fall through to
                    // MessagesActivity.
                    if (pgtitle.get(position).equals("Love Gifs")) {
                        Intent i = new Intent(context1,
                                GifSubCategoryActivity.class);
                        i.putExtra("catname", "Love Gifs");
                        activity.startActivity(i);
                    } else if (pgtitle.get(position).equals("Photo Collage")) {

                        Intent i = null;
                        try {

                            // The collage start screen is resolved by class name at run time; an
                            // exception there is only printed.
                            i = new Intent(context1, Class.forName("com.tz.photo.collage.filter.editor.StartActivity"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        i.putExtra("category_collage", "Photo Collage");
                        activity.startActivity(i);
                    } else if (pgtitle.get(position).equals(context1.getResources().getString(R.string.pip_collage))) {
                        MainActivity.s_popupads = false;
                        if (MainActivity.parser != null) {
                            MainActivity.parser
                                    .CloseParserMA();
                        }
                        MainActivity.stopRunnableMoreapps();
                        MainActivity.showIconAds = false;
                        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                        // hasPermissions returns true when a storage permission is still missing.
                        // In that case the tap only requests the permissions with request code 1,
                        // and a later tap opens the gallery.
                        if (hasPermissions(perms)) {
                            ActivityCompat.requestPermissions(activity, perms, 1);
                        } else {
                            // With permissions in place, the flag on CustomGalleryActivity is
                            // cleared before ThumbListActivity opens in mode 2.
                            CustomGalleryActivity.isScrap = false;
                            Intent intent = new Intent(context1, ThumbListActivity.class);
                            intent.putExtra("methodType", 2);
                            activity.startActivity(intent);
                        }

                    } else if (pgtitle.get(position).equalsIgnoreCase("Stylish Fonts")) {
                        // The first tap clears the stored badge flag with a synchronous commit and
                        // hides the badge at once, without waiting for a rebind.
                        if (MainActivity.sharedPreferences.getBoolean(MainActivity.newkey + pgtitle.get(position), true)) {
                            MainActivity.editor.putBoolean(MainActivity.newkey + pgtitle.get(position), false);
                            MainActivity.editor.commit();
                            holder.newimg.setVisibility(View.GONE);
                        }
                        b.putString("pg_id", pgid.get(position));
                        b.putString("pg_title", pgtitle.get(position));

                        Intent intent = new Intent(context1,
                                StylishTextHome.class);
                        intent.putExtras(b);
                        // The new-task flag lets context1 start the screen even when it is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context1.startActivity(intent);
                    } else if (pgtitle.get(position).equalsIgnoreCase("Love Stickers")) {
                        if (MainActivity.sharedPreferences.getBoolean(MainActivity.newkey + pgtitle.get(position), true)) {
                            MainActivity.editor.putBoolean(MainActivity.newkey + pgtitle.get(position), false);
                            MainActivity.editor.commit();
                            holder.newimg.setVisibility(View.GONE);
                        }
                    } else if (pgtitle.get(position).equals("Name On Birthday Cake")) {
                        Log.e("control", "control1");
                        Intent intent = new Intent(context1.getApplicationContext(), NameCakeActivity.class);
                        intent.putExtra("category", "Name On Birthday Cake");
                        activity.startActivity(intent);
                    } else if(pgtitle.get(position).equals("Most Romantic Messages for Husband")){
                    // insta_unlock defaults to true, so this category shows the follow dialog
                    // until a follow succeeds. After that, taps open the premium list with id 655.
                    if(MainActivity.sharedPreferences12.getBoolean("insta_unlock", true)){
                        unlockUsingInsta(false);
                    } else {
                        Intent intent = new Intent(context1.getApplicationContext(), PremiumMessagesActivity.class);
                        intent.putExtra("cat_id", 655);
                        intent.putExtra("cat_name", pgtitle.get(position));
                        activity.startActivity(intent);
                    }
                } else if(pgtitle.get(position).equals("Sweetest Love Messages For Husband")){
                        Log.e("control", "control1");

                        // The dialog appears only while tiktok_unlock is still true and
                        // show_tiktok has been set true. With show_tiktok at its default false,
                        // the premium list with id 661 opens directly.
                        if (MainActivity.sharedPreferences12.getBoolean("tiktok_unlock", true) && MainActivity.sharedPreferences12.getBoolean("show_tiktok", false)) {
                            unlockUsingInsta(true);
                        } else {
                            Intent intent = new Intent(context1.getApplicationContext(), PremiumMessagesActivity.class);
                            intent.putExtra("cat_id", 661);
                            intent.putExtra("cat_name", pgtitle.get(position));
                            activity.startActivity(intent);
                        }
                    } else if (pgtitle.get(position).equals(context1.getResources().getString(R.string.namepoem))) {
                        // Any exception while clearing the badge or starting the name poem screen
                        // is printed, and the tap then does nothing more.
                        try {
                            if (MainActivity.sharedPreferences.getBoolean(MainActivity.newkey + pgtitle.get(position), true)) {
                                MainActivity.editor.putBoolean(MainActivity.newkey + pgtitle.get(position), false);
                                MainActivity.editor.commit();
                                holder.newimg.setVisibility(View.GONE);
                            }
                            Intent intent = new Intent(context1.getApplicationContext(), NamePoemSecondActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            b.putString("activity", "Name Poem");
                            intent.putExtras(b);
                            context1.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (pgtitle.get(position).equalsIgnoreCase("Love & Relationship advice and Tips")) {
                        // The blog tile also logs a Flurry "main_category" event with Category
                        // "Blog", on top of the tracker call made at the top of onClick.
                        if (MainActivity.sharedPreferences.getBoolean(MainActivity.newkey + pgtitle.get(position), true)) {
                            MainActivity.editor.putBoolean(MainActivity.newkey + pgtitle.get(position), false);
                            MainActivity.editor.commit();
                            holder.newimg.setVisibility(View.GONE);
                        }

                        Intent intent = new Intent(context1.getApplicationContext(), BlogMainActivity.class);
                        Map<String, String> articleParams = new HashMap<String, String>();
                        articleParams.put("Category", "Blog");
                        FlurryAgent.logEvent("main_category", articleParams);
                        MyApplication.eventAnalytics.trackEvent("New_Main_Category", "category", pgtitle.get(position), false, false);
                        activity.startActivity(intent);
                    } else if (pgtitle.get(position).equals("Text Repeater")) {
                        if (MainActivity.sharedPreferences.getBoolean(MainActivity.newkey + pgtitle.get(position), true)) {
                            MainActivity.editor.putBoolean(MainActivity.newkey + pgtitle.get(position), false);
                            MainActivity.editor.commit();
                            holder.newimg.setVisibility(View.GONE);
                        }
                        Intent intent = new Intent(context1.getApplicationContext(), Textrepeater.class);
                        activity.startActivity(intent);
                    } else if (pgtitle.get(position).equals("Mirror Text")) {
                        if (MainActivity.sharedPreferences.getBoolean(MainActivity.newkey + pgtitle.get(position), true)) {
                            MainActivity.editor.putBoolean(MainActivity.newkey + pgtitle.get(position), false);
                            MainActivity.editor.commit();
                            holder.newimg.setVisibility(View.GONE);
                        }
                        Intent intent = new Intent(context1.getApplicationContext(), Mirrortext.class);
                        activity.startActivity(intent);
                    } else {
                        // Default route for all plain message categories; the next screen receives
                        // both the id and the raw title.
                        Intent intent = new Intent(context1.getApplicationContext(),
                                MessagesActivity.class);
                        intent.putExtra("pg_id", pgid.get(position));
                        intent.putExtra("pg_title",
                                pgtitle.get(position));
                        activity.startActivity(intent);
                    }

                }

            });
        } else {

            Log.e("position More Apps: ", "++++++++++" + position);
                MoreAppsViewHolder moreAppsHolder = (MoreAppsViewHolder) holder;
                // A promo entry supplies AppBigBanName (banner file name), AppName, AppCampName
                // (analytics label) and AppLink.
                final HashMap<String, String> hashMap = (HashMap<String, String>) mRecyclerViewItems_v.get(position);
                try {
                    // The banner is read from the app's internal files directory. If the file is
                    // missing or unreadable, the error is printed and the image view keeps
                    // whatever it showed before.
                    File f = new File(context1.getFilesDir().getAbsolutePath(), hashMap.get("AppBigBanName"));
                    FileInputStream in = new FileInputStream(f);
                    // decodeStream returns null for data it cannot decode, which leaves the image
                    // view empty.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    moreAppsHolder.moreappsImage.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                moreAppsHolder.moreAppsName.setText(hashMap.get("AppName"));
                moreAppsHolder.moreAppsName.setTypeface(MainActivity.face1);


                // Only the banner image reacts to taps, not the whole tile.
                moreAppsHolder.moreappsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Logs the campaign name under "New_MoreApps" before opening the link.
                        MyApplication.eventAnalytics.trackEvent("New_MoreApps", "between_category", hashMap.get("AppCampName"), false, false);
                        System.out.println("hashMap.get()" + hashMap.get("AppCampName"));

                        try {
                            // The link opens with ACTION_VIEW. If no installed app can handle it,
                            // the ActivityNotFoundException is printed and nothing opens.
                            Uri uri = Uri.parse(hashMap.get("AppLink"));
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            activity.startActivity(intent);

                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });
            // Promo tiles use the same size-class rules as content tiles, so both kinds line up in
            // the grid.
            if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                imagescaling = 0.3f;
                moreAppsHolder.moreAppsName.setTextSize(35);
                ViewGroup.LayoutParams layoutParams = moreAppsHolder.moreappsImage
                        .getLayoutParams();
                layoutParams.height = (int) ((MainActivity.height * 0.3) * ((MainActivity.width / MainActivity.width) * 0.75));
            } else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                imagescaling = 0.23f;
                moreAppsHolder.moreAppsName.setTextSize(25);
                ViewGroup.LayoutParams layoutParams = moreAppsHolder.moreappsImage
                        .getLayoutParams();

                layoutParams.height = (int) (MainActivity.height * 0.2);
            } else {
                imagescaling = 0.23f;
                moreAppsHolder.moreAppsName.setTextSize(18);
                ViewGroup.LayoutParams layoutParams = moreAppsHolder.moreappsImage
                        .getLayoutParams();

                layoutParams.height = (int) (MainActivity.height * 0.2);
            }




        }




    }

    // Returns true when at least one of the given permissions is still missing (below API 29 only).
    public boolean hasPermissions(String... permissions) {
        // From API 29 on, this returns false without checking, so the caller goes straight to the
        // gallery. A null or empty array also gives false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            if (permissions != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context1, permission) != PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context1.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public int getItemCount() {
        // The count comes from pgtitle alone, so mRecyclerViewItems_v must have an entry for every
        // title position or getItemViewType fails.
        return pgtitle.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever the list shifts.
        return position;
    }

    /**
     * Builds a new dialog on each call, with text chosen by the flag. The follow button opens the
     * stored profile and then stores the matching unlock flag false, which unlocks the category on
     * the next tap. The cancel icon closes the dialog and leaves the category locked.
     */
    private void unlockUsingInsta(boolean needToOpenTikTok) {
        Dialog dialogD = new Dialog(context1);

        if (dialogD.isShowing()) {
            return;
        }

        View view = View.inflate(context1, R.layout.unlock_using_insta, null);
        dialogD.getWindow();
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialogD.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialogD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogD.setContentView(view);
        // Back presses and outside touches are ignored, so only the follow button or the cancel
        // icon closes the dialog.
        dialogD.setCancelable(false);

        RelativeLayout followBtn = dialogD.findViewById(R.id.followBtn);
        TextView mTextView = dialogD.findViewById(R.id.textView);
        if (needToOpenTikTok){
            mTextView.setText(context1.getString(R.string.tiktok_text_dialog));
        } else {
            mTextView.setText(context1.getString(R.string.insta_text_dialog));
        }

        followBtn.setOnClickListener(view1 -> {

            if (needToOpenTikTok){
                try{
                    // A leading "@" is stripped, so a stored "@name" becomes "name" for both the
                    // app URI and the web URL.
                    String username = MainActivity.sharedPreferences12.getString("tiktok_username", "@sample_creator"); // user name
                    try{
                        username = username.replaceFirst("@", "");
                    } catch (Exception e){}

                    String uriWeb = "https://www.tiktok.com/@" + username;
                    String uri = "tiktok://user?username=" + username;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    // setPackage limits the intent to the TikTok app, and resolveActivity returns
                    // null when it is not installed, which selects the web profile instead.
                    intent.setPackage("com.zhiliaoapp.musically");
                    if (intent.resolveActivity(context1.getPackageManager()) != null) {
                        // TikTok app is present
                        context1.startActivity(intent);
                    } else {
                        // no TikTok app is present
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uriWeb));
                        context1.startActivity(i);
                    }
                    dialogD.dismiss();
                    // The flag is written only after a profile screen started. Any exception skips
                    // to the catch, leaving the category locked.
                    MainActivity.sharedPreferences12.edit().putBoolean("tiktok_unlock", false).apply();

                } catch (Exception e){
                    Toast.makeText(context1, "Tiktok could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialogD.dismiss();
                }
            } else {

                //Opening Insta
                try {
                    // The stored Instagram name is used as is, with no "@" stripping. The "_u/"
                    // form targets the app, and the plain profile URL is the fallback.
                    String likeURL = MainActivity.sharedPreferences12.getString("insta_username", "sample_creator");
                    Uri uri = Uri.parse("http://instagram.com/_u/" + likeURL); // user name
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    if (likeIng.resolveActivity(context1.getPackageManager()) != null) {
                        // present Instagram app
                        context1.startActivity(likeIng);
                    } else {
                        // no Instagram app is present
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + likeURL));
                        context1.startActivity(i);
                    }
                    dialogD.dismiss();
                    // apply writes asynchronously. The next check of insta_unlock still sees false
                    // because the in-memory preferences update at once.
                    MainActivity.sharedPreferences12.edit().putBoolean("insta_unlock", false).apply();

                } catch (Exception e) {
                    // On failure the dialog closes with insta_unlock still true, so the next tap
                    // shows it again.
                    Toast.makeText(context1, "Instagram could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialogD.dismiss();
                }
            }

        });

        ImageView cancelBtn = dialogD.findViewById(R.id.cancel);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling stores nothing, so the same dialog appears on the next tap of that
                // category.
                dialogD.cancel();
            }
        });

        dialogD.show();
    }


}
