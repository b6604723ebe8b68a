/*
 * Valentine version of the category screen, built on FavoriteActivity2. onCreate reads the
 * category id and title from the intent and shows the title. onResume reloads the category's
 * valentine ids, texts and favourite flags into the inherited lists before notifying Radapter.
 */
package com.evmerio.husbandmessages;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The messages of one valentine category (extras pg_id, pg_title) in the valentine favorites'
 * list, filled on every resume.
 */
public class MessagesActivity2 extends FavoriteActivity2 {
    String catid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        catid = getIntent().getStringExtra("pg_id");
        // The title is stored both in the inherited field and in MainActivity.gridtitle, which the
        // action bar then shows.
        title = MainActivity.gridtitle = getIntent().getStringExtra("pg_title");
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.action_bar_title)).setText(MainActivity.gridtitle);
        ifNoFavoriteMessage.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so favourites changed on another screen show when the user
        // returns.
        ArrayList<String> ids = basehelper.getValentineMsgId(catid);
        ArrayList<String> msgs = basehelper.getValentineMsg(catid);
        ArrayList<String> favs = basehelper.getValentineFavorite(catid);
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
            // Backgrounds cycle through numbers by index: with 4 numbers, index 5 gets numbers[1].
            ran_img.add(numbers.get(i % numbers.size()));
        }
        // Unlike MessagesActivity, this notifies Radapter itself rather than the RecyclerView's
        // current adapter.
        Radapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favmenu)
            startActivity(new Intent(this, FavoriteActivity2.class));
        return super.onOptionsItemSelected(item);
    }
}
