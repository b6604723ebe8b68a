/*
 * Reuses FavoriteActivity's screen for the messages of a single category. onCreate reads the
 * category id and title through readExtras, which a subclass can override. onResume reloads the
 * category's ids, texts and favourite flags from basehelper into the inherited lists, then
 * notifies whatever adapter the RecyclerView holds at that moment.
 */
package com.evmerio.husbandmessages;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The messages of one category (extras pg_id, pg_title): the favorites' list and row actions,
 * filled with the category's messages on every resume.
 */
public class MessagesActivity extends FavoriteActivity {
    public static int lockCounter = 0;
    public static boolean isFirst = true;
    public static Typeface msgTypeFace;

    String catid;

    /**
     * Called from onCreate after super.onCreate, so the base screen is already built when the
     * title is read.
     */
    void readExtras() {
        catid = getIntent().getStringExtra("pg_id");
        title = getIntent().getStringExtra("pg_title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();
        MainActivity.gridtitle = title;
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.action_bar_title)).setText(title);
        ifNoFavoriteMessage.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three queries are taken as aligned by index, one entry per message of the category.
        ArrayList<String> ids = basehelper.getMsgId(catid);
        ArrayList<String> msgs = basehelper.getMsg(catid);
        ArrayList<String> favs = basehelper.getFavorite(catid);
        // The lists are cleared and refilled in place, so any holder of these references sees the
        // new contents.
        favid.clear();
        favid.addAll(ids);
        favmsg.clear();
        favmsg.addAll(msgs);
        favfav.clear();
        favfav.addAll(favs);
        msg_items.clear();
        ran_img.clear();
        for (int i = 0; i < msgs.size(); i++) {
            msg_items.add(new Msg_Item(msgs.get(i)));
            // Backgrounds repeat in order: with 5 numbers, message index 6 gets numbers[1].
            // numbers must not be empty when there are messages.
            ran_img.add(numbers.get(i % numbers.size()));
        }
        // Notifies the adapter currently set, so an adapter a subclass swaps in after onCreate is
        // the one refreshed.
        recyclerview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favmenu)
            startActivity(new Intent(this, FavoriteActivity.class));
        // super still runs for every item, the favourites item included.
        return super.onOptionsItemSelected(item);
    }
}
