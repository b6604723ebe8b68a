/*
 * Feeds a grid of poem templates. Each cell shows a thumbnail loaded with Glide and, above it, a
 * lock overlay whose visibility comes from a per-position flag in
 * NamePoemSecondActivity.sharedPreferences. Tapping the overlay opens a dialog whose watch button
 * hands the position and the same key prefix to RewardLockAds.showRewardedAd. Cell size is taken
 * from the static NamePoemSecondActivity.width, so that activity must have set its statics before
 * the grid binds.
 */
package com.evmerio.husbandmessages.namepoem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evmerio.husbandmessages.MyApplication;
import com.evmerio.husbandmessages.R;
import com.evmerio.husbandmessages.RewardLockAds;

import java.util.ArrayList;

public class NamePoemSecondGridAdapter extends BaseAdapter {
    Context context;
    Integer[] img;
    ArrayList<String> thumbnail;
    int pos;
    TextView txtcategoryname;
    ImageView categoryimg, lockimg;
    /**
     * These view fields hold only the views of the most recently bound cell; each listener
     * captures its own position instead.
     */
    RelativeLayout locklayout1;
    Activity activity;


    public NamePoemSecondGridAdapter(Context context, ArrayList<String> thumbnails, Activity activity) {
        this.context = context;
        this.thumbnail = thumbnails;
        this.activity=activity;
    }

    @Override
    public int getCount() {
        // One cell per thumbnail entry.
        return thumbnail.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled cell is given. The views are looked up again on every
        // bind, since the cell may have shown another position.
        if (convertView == null) {
            final LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.name_poem_second_griditem, parent, false);
        }
        locklayout1 = convertView.findViewById(R.id.locklayout);

        boolean isunlocked = NamePoemSecondActivity.sharedPreferences.getBoolean(NamePoemSecondActivity.islocked + position, false);

        // The key is islocked followed by the position, so position 3 appends "3". A missing key
        // reads as true, so a cell stays locked until false is stored for it.
        if (!NamePoemSecondActivity.sharedPreferences.getBoolean(NamePoemSecondActivity.islocked + position, true)) {
            locklayout1.setVisibility(View.INVISIBLE);
        } else {
            locklayout1.setVisibility(View.VISIBLE);
        }

        // Re-set on each bind so a recycled cell opens the dialog for its current position, not
        // the one it first showed.
        locklayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog myDialog = new Dialog(context);
                try {
                    // requestWindowFeature has to come before setContentView; any exception it
                    // throws is swallowed.
                    myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception e) {

                }
                View contentView = View.inflate(context, R.layout.reward_lock_dialog, null);
                myDialog.setContentView(contentView);
                // A transparent window background lets only the dialog layout's own drawing show.
                myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                LinearLayout watchalbls = contentView.findViewById(R.id.watchAd);
                ImageView cross = contentView.findViewById(R.id.cross);
                TextView unlockTitle = contentView.findViewById(R.id.title);
                unlockTitle.setText("To Unlock this Template");

                watchalbls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the ad is requested. The position is
                        // passed as a string, along with the islocked prefix and the
                        // "MYPREFERENCE" name.
                        myDialog.dismiss();
                        RewardLockAds.showRewardedAd(activity,"Name_poem", "MYPREFERENCE", String.valueOf(position),NamePoemSecondActivity.islocked,MyApplication.AD_UNIT_ID_REWARDS);


                    }
                });

                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                });

                myDialog.show();
            }
        });
        categoryimg = convertView.findViewById(R.id.categoryimg);
        // The placeholder shows until Glide finishes loading this position's thumbnail entry.
        Glide.with(context)
                .load(thumbnail.get(position))
                .placeholder(R.drawable.cm_bgloading)
                .into(categoryimg);

        // Every size class sets the image to a square 45% of the stored width, so 1080 gives 486.
        // The int cast truncates, so 1001 gives 450.
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                categoryimg.getLayoutParams().height = (int) (NamePoemSecondActivity.width * 0.45);
                categoryimg.getLayoutParams().width = (int) (NamePoemSecondActivity.width * 0.45);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                categoryimg.getLayoutParams().height = (int) (NamePoemSecondActivity.width * 0.45);
                categoryimg.getLayoutParams().width = (int) (NamePoemSecondActivity.width * 0.45);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
            default:
                categoryimg.getLayoutParams().height = (int) (NamePoemSecondActivity.width * 0.45);
                categoryimg.getLayoutParams().width = (int) (NamePoemSecondActivity.width * 0.45);
                break;
        }
        return convertView;
    }
}
