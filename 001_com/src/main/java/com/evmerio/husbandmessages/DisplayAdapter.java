/*
 * Fills a RecyclerView grid with template images whose URLs come from ids. Each tile gets a lock
 * overlay and a new badge, read from NameCakeActivity's shared preferences under keys made of a
 * prefix plus the position. Tapping an image marks the tile as seen and opens SecondActivity, and
 * tapping a lock opens a dialog that hands the position to RewardLockAds. Position 17 is treated
 * apart throughout: it shows a local drawable and the ads badge, never shows a lock, and opens a
 * store page.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The row count comes from ids.size(), so tile 17 appears only when ids holds at least 18 entries,
 * and its own URL is never loaded.
 */
public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.ViewHolder> {
    Context context;
    ArrayList<String> ids;
    int icon[];
    Activity activity;

    public DisplayAdapter(Context context, ArrayList<String> ids, Activity activity) {
        this.context = context;
        this.ids = ids;
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_list, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position 17 is the promoted-app tile with a local image; others load from their URL
        if (position == 17)
        {
            // getIdentifier finds the drawable by name at runtime, so this tile relies on a
            // drawable with that name being packaged.
            holder.image.setImageResource(context.getResources().getIdentifier("unnamed", "drawable", context.getPackageName()));

        }
        else {
            Glide.with(context)
                    .load(ids.get(position))
                    .into(holder.image);

        }


        // The lock key defaults to true, so every tile except 17 stays locked until false is
        // stored under islocked plus its position; INVISIBLE keeps the overlay's space in the
        // layout.
        if (NameCakeActivity.sharedPreferences.getBoolean(NameCakeActivity.islocked + position, true) && position != 17)
            holder.locklayout.setVisibility(View.VISIBLE);
        else
            holder.locklayout.setVisibility(View.INVISIBLE);

        // The badge shows until NewKey plus the position is stored as true, which the image click
        // below does, and GONE drops it from the layout.
        if (NameCakeActivity.sharedPreferences.getBoolean(NameCakeActivity.NewKey + position, false))
            holder.newcake.setVisibility(View.GONE);
        else
            holder.newcake.setVisibility(View.VISIBLE);

        if (position == 17)
            holder.ads.setVisibility(View.VISIBLE);
        else
            holder.ads.setVisibility(View.INVISIBLE);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously before the next screen starts, so the badge is
                // hidden the next time this row is bound.
                NameCakeActivity.editor1.putBoolean(NameCakeActivity.NewKey + position, true);
                NameCakeActivity.editor1.commit();

                if (position == 17) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.birthdaywishes");
                    Intent openAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                    openAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(openAppIntent);

                } else {
                    // SecondActivity receives the URL under "image" and the zero-based position
                    // under "index"; the second log prints the one-based number.
                    Intent intent = new Intent(context, SecondActivity.class);
                    intent.putExtra("image", ids.get(position));
                    intent.putExtra("index", position);
                    Log.e("onClick: ", ids.get(position));
                    Log.e("onclick", String.valueOf(position + 1));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }


            }

        });

        holder.locklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog myDialog = new Dialog(context);
                // A failure to drop the title is ignored, so the dialog still opens.
                try {
                    myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception e) {
                }
                View promptView = View.inflate(context, R.layout.reward_lock_dialog, null);
                myDialog.setContentView(promptView);
                myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                LinearLayout watch_ad = (LinearLayout) promptView.findViewById(R.id.watchAd);
                ImageView cross = (ImageView) promptView.findViewById(R.id.cross);
                TextView title = (TextView) promptView.findViewById(R.id.title);
                title.setText("To Unlock this Template");
                watch_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        // The dialog closes before the ad is requested, and the call receives the
                        // position as a string along with the islocked prefix that forms this
                        // tile's lock key.
                        RewardLockAds.showRewardedAd(activity, "Premium_Message", "MYPREFERENCE", String.valueOf(position), NameCakeActivity.islocked, MyApplication.AD_UNIT_ID_REWARDS);
                    }
                });
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
                myDialog.show();
            }
        });

    }



    @Override
    public int getItemCount() {
        return ids.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        ImageView newcake;
        ImageView ads;
        public RelativeLayout locklayout;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.gridicon);
            newcake = itemView.findViewById(R.id.newcake);
            ads = itemView.findViewById(R.id.adv);
            locklayout = itemView.findViewById(R.id.locklayout);

        }
    }


}
