/*
 * Shows one row per converted text, each with copy and share buttons and a lock overlay whose
 * visibility comes from StylishTextHome's user preferences. Creating the adapter preloads a
 * rewarded ad. Tapping a lock opens a dialog whose watch button records the row in
 * StylishTextHome.rewarded_position and shows that ad with the style's name. items and names are
 * read at the same position, so names must hold at least as many entries as items.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The Stylish Fonts rows: the input in one style each, with copy and share. A style whose
 * "locked" + name flag is set shows the lock overlay; a tap on it offers a rewarded ad.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
    /**
     * Must be an Activity, because both the constructor and the reward button cast it.
     */
    Context context;
    ArrayList<String> items;
    ArrayList<String> names;

    public ResultAdapter(Context context, ArrayList<String> items, ArrayList<String> names) {
        this.context = context;
        this.items = items;
        this.names = names;
        // Started when the adapter is built, before any lock can be tapped.
        RewardLockAds.loadRewardedAd((Activity) context, MyApplication.AD_UNIT_ID_REWARDS, "MYPREFERENCE");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String result = items.get(position);
        // names gains the 45 style names again on every convert and is never cleared, so its
        // first 45 entries name the rows in order; the count comes from items.
        final String name = names.get(position);
        holder.text.setText(result);

        // With no stored flag, the default true applies, so a style stays locked until its flag is
        // written false; for example, a style named Bold reads lockedBold.
        if (StylishTextHome.sharedPreferencesForUser.getBoolean("locked" + name, true))
            holder.lock.setVisibility(View.VISIBLE);
        else
            holder.lock.setVisibility(View.GONE);

        // Listeners are set again on each bind and capture this row's text, so a recycled row
        // copies its current text.
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the styled result, not the typed input, on the clipboard under the label
                // Copy.
                cm.setPrimaryClip(ClipData.newPlainText("Copy", result));
                Toast.makeText(context, "Copied", Toast.LENGTH_LONG).show();
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                // The shared text is the styled result, a line break, and then the app link.
                share.putExtra(Intent.EXTRA_TEXT, result + "\n" + MyApplication.appurl);
                share.setType("text/plain");
                context.startActivity(Intent.createChooser(share, "Share Via"));
            }
        });

        holder.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog myDialog = new Dialog(context);
                try {
                    // Asked before setContentView, while the window feature can still be changed;
                    // any exception it throws is ignored.
                    myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception e) {
                }
                View promptView = View.inflate(context, R.layout.reward_lock_dialog, null);
                myDialog.setContentView(promptView);
                // Transparent, so only the dialog layout's own background shows around its
                // content.
                myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                LinearLayout watch_ad = promptView.findViewById(R.id.watchAd);
                ImageView cross = promptView.findViewById(R.id.cross);
                TextView title = promptView.findViewById(R.id.title);
                title.setText("To Unlock this Style");
                watch_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        // Recorded before the ad starts, with the style's name passed as the key
                        // suffix.
                        StylishTextHome.rewarded_position = position;
                        // The reward stores "locked" + name = false, the flag read above.
                        RewardLockAds.showRewardedAd((Activity) context, "Stylish_Fonts", "MYPREFERENCE", name, "locked", MyApplication.AD_UNIT_ID_REWARDS);
                    }
                });
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing leaves the flag unchanged, so the style stays locked.
                        myDialog.dismiss();
                    }
                });
                myDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows items; names is only indexed with it.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView copy, share;
        /**
         * lock is the overlay layout on the row, not just an image.
         */
        RelativeLayout lock;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.share);
            lock = itemView.findViewById(R.id.myImage_lock);
        }
    }
}
