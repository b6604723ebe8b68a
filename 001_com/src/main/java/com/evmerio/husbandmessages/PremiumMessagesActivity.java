/*
 * Turns the category screen into a premium one. readExtras takes the premium extras and builds the
 * per-category key prefix. onCreate preloads a rewarded ad and replaces the list's adapter with
 * LockAdapter, which lets the inherited Radapter fill each row and then lays the lock over it.
 * Tapping a lock opens unlockDialog, which records the row and shows the rewarded ad with the key
 * prefix and position.
 */
package com.evmerio.husbandmessages;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A premium category (extras cat_id, cat_name): the messages list with activity_premium_item rows.
 * The first two messages are free; the others show the lock until a rewarded ad unlocks them,
 * stored in MYPREFERENCE as premiumKey + position = true; onResume, after the ad, binds the rows again.
 */
public class PremiumMessagesActivity extends MessagesActivity {
    /**
     * Static, so it holds the prefix of the category opened last. For example, cat_id 7 gives
     * premium7_, and row 3 then uses the key premium7_3.
     */
    public static String premiumKey = "premium";
    public static int rewarded_position;
    public static int lockedcount;

    @Override
    void readExtras() {
        // A missing cat_id reads as 0, giving the id "0".
        catid = String.valueOf(getIntent().getIntExtra("cat_id", 0));
        title = getIntent().getStringExtra("cat_name");
        premiumKey = "premium" + catid + "_";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already run readExtras, so catid and premiumKey are set before the ad
        // loads.
        super.onCreate(savedInstanceState);
        RewardLockAds.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS, "MYPREFERENCE");
        // Set after super.onCreate; the inherited onResume notifies recyclerview's current
        // adapter, which from here on is this one.
        recyclerview.setAdapter(new LockAdapter());
    }

    class LockAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        @Override
        public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_premium_item, parent, false);
            // Rows use the premium layout but Radapter's own ViewHolder, so Radapter's bind can
            // fill them.
            return ((RecyclerAdapter) Radapter).new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerAdapter.ViewHolder holder, final int position) {
            Radapter.onBindViewHolder(holder, position);
            View lock = holder.itemView.findViewById(R.id.myImage_lock);
            // Rows 0 and 1 are never locked; from row 2 on, a missing flag means locked.
            boolean locked = position >= 2 && !sharedPreferences.getBoolean(premiumKey + position, false);
            lock.setVisibility(locked ? View.VISIBLE : View.GONE);
            // The listener is set on every row, but a GONE lock takes no taps.
            lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unlockDialog(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows Radapter, so both adapters agree on positions.
            return Radapter.getItemCount();
        }
    }

    void unlockDialog(final int position) {
        final Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View promptView = View.inflate(this, R.layout.reward_lock_dialog, null);
        myDialog.setContentView(promptView);
        ((TextView) promptView.findViewById(R.id.title)).setText("To Unlock this Message");
        promptView.findViewById(R.id.watchAd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                rewarded_position = position;
                // Passes the position as text and premiumKey as the prefix, the two parts of the
                // unlock key.
                RewardLockAds.showRewardedAd(PremiumMessagesActivity.this, "Premium", "MYPREFERENCE", String.valueOf(position), premiumKey, MyApplication.AD_UNIT_ID_REWARDS);
            }
        });
        promptView.findViewById(R.id.cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the cross leaves the row locked.
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }
}
