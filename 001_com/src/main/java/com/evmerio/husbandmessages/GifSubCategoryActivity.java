/*
 * Builds one list of GIF categories from GifDataBaseHelper and shows it with names and counts,
 * love categories first, then greetings subcategories. Three parallel lists, names, counts and
 * gifnew, are filled in the same order, so one position describes one row. The adapter and
 * openGifs both index those lists by position. The screen also places a native ad and a banner
 * through Ads_BannerAndNativeBanner and forwards its lifecycle to it.
 */
package com.evmerio.husbandmessages;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.husbandmessages.databinding.ActivityGifsubcategoryBinding;
import com.evmerio.husbandmessages.databinding.GifsubcategoryViewBinding;

import java.util.ArrayList;

/**
 * The "Love Gifs" categories: the love GIF categories (gifnew 1) first, then the greetings
 * subcategories (gifnew 0), each with its GIF count. A tap opens GifViewActivity.
 */
public class GifSubCategoryActivity extends AppCompatActivity {
    private ActivityGifsubcategoryBinding binding;
    private GifDataBaseHelper db;
    /**
     * Title received in the intent as catname; it is shown in the action bar and passed on to
     * GifViewActivity.
     */
    private String catname;
    private ArrayList<String> names;
    private ArrayList<Integer> counts;
    /**
     * 1 for a love category, 0 for a greetings subcategory, one entry per position.
     */
    private ArrayList<Integer> gifnew;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGifsubcategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        catname = getIntent().getStringExtra("catname");

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        View v = LayoutInflater.from(this).inflate(R.layout.titleview, null);
        TextView textTitle = v.findViewById(R.id.titletxt);
        // A missing catname extra gives a null string, which the TextView shows as empty.
        textTitle.setText(catname);
        textTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf"));
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The screen size class picks the title size in scaled pixels: 35 on extra-large, 30 on
        // large, 22 on anything else.
        textTitle.setTextSize(size == Configuration.SCREENLAYOUT_SIZE_XLARGE ? 35f : size == Configuration.SCREENLAYOUT_SIZE_LARGE ? 30f : 22f);
        getSupportActionBar().setCustomView(v);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        db = new GifDataBaseHelper(this);
        names = db.GetLoveGifCategories();
        counts = db.GetLoveGifCounts();
        // Love categories come first: with 1 love category and 3 subcategories, names and gifnew
        // end with 4 entries, and gifnew is [1, 0, 0, 0].
        gifnew = new ArrayList<Integer>();
        for (String name : names) {
            gifnew.add(1);
        }
        for (String name : db.GetAllSubCategories()) {
            names.add(name);
            gifnew.add(0);
        }
        // Counts are appended in the same order, so counts.get(i) belongs to names.get(i).
        counts.addAll(db.GetAllSubCategoryCounts());

        binding.subcategoryRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.subcategoryRecyclerview.setAdapter(new SubCategoryAdapter());

        // Ads load after the list is set up; the helper is kept for onResume, onPause and
        // onDestroy.
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this, binding.adsLayout, binding.flAdplaceholder);
    }

    private void openGifs(int position) {
        Intent i = new Intent(this, GifViewActivity.class);
        // The name goes out both as subcategory and as title; gifnew goes out both as an int and
        // as the isCuteLove boolean.
        i.putExtra("subcategory", names.get(position));
        i.putExtra("title", names.get(position));
        i.putExtra("gifnew", (int) gifnew.get(position));
        i.putExtra("isCuteLove", gifnew.get(position) == 1);
        i.putExtra("categoryname", catname);
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads_bannerAndNativeBanner.adsOnResume();
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause, and both ads are released in onDestroy before
        // super.onDestroy.
        ads_bannerAndNativeBanner.adsOnPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ads_bannerAndNativeBanner.adsOnDestroy();
        super.onDestroy();
    }

    class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
        class ViewHolder extends RecyclerView.ViewHolder {
            final GifsubcategoryViewBinding row;

            ViewHolder(GifsubcategoryViewBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(GifsubcategoryViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.row.subcategoryTextview.setText(names.get(position));
            // The count is formatted into the gifcount string resource.
            holder.row.subcategorycountTextview.setText(getString(R.string.gifcount, counts.get(position)));
            holder.row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position bound here is used at click time; the lists do not change after
                    // onCreate, so it still points at the same row.
                    openGifs(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows names, which holds both groups.
            return names.size();
        }
    }
}
