/*
 * Lists the blog articles from DataBaseHelperblog in a RecyclerView with one picture per article;
 * the up button goes back.
 */
package com.evmerio.husbandmessages;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

/** The articles of quedatabase.db's paragraph table; a tap opens BlogSecondActivity. */
public class BlogMainActivity extends AppCompatActivity {
    // One picture per article, in cid order.
    public static int[] imgs = {R.drawable.blog1, R.drawable.blog2, R.drawable.blog3, R.drawable.blog4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Love & Relationship advice and Tips");

        // createDataBase runs before any query; an IOException is only printed, and the lists are
        // then read from whatever database is present.
        DataBaseHelperblog db = new DataBaseHelperblog(this);
        try {
            db.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives three query lists and the picture array side by side.
        recyclerView.setAdapter(new BlogMainAdapter(this, db.getmaincategory(), db.getpara(), imgs, db.getfullpara()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
