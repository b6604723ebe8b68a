/*
 * Shows one card per blog article in a RecyclerView and opens the full article when a card is
 * tapped. The constructor takes parallel lists that share the same index: titles, subtitles,
 * paragraphs and an array of image resources. Binding fills each card from those lists. It also
 * attaches a click handler that logs analytics events and starts BlogSecondActivity with the
 * paragraph, the title and the position as extras.
 */
package com.evmerio.husbandmessages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class BlogMainAdapter extends RecyclerView.Adapter<BlogMainAdapter.ViewHolder> {
    Context context;

    /**
     * These lists run in parallel. Each must hold at least as many entries as titles, because
     * getItemCount counts titles and every other list is read at the same index.
     */
    ArrayList<String> titles, subtitles, paragraphs;
    /**
     * Drawable resource ids, indexed by adapter position like the lists above.
     */
    int images[];


    public BlogMainAdapter(Context context, ArrayList<String> titles, ArrayList<String> subtitles, int[] images, ArrayList<String> paragraphs) {
        this.context = context;

        this.titles = titles;
        this.subtitles = subtitles;
        this.images = images;

        this.paragraphs = paragraphs;
    }

    @NonNull
    @Override
    public BlogMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent keeps its layout params, and attachToRoot false leaves it to RecyclerView
        // to add the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.blog_list, parent, false);
        return new BlogMainAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogMainAdapter.ViewHolder holder, final int position) {

        holder.imgview.setImageResource(images[position]);
        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Bold.ttf"));
        holder.subtitleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Regular.ttf"));
        holder.titleText.setText(titles.get(position));
        holder.subtitleText.setText(subtitles.get(position));
        Log.e("text3size", String.valueOf(paragraphs.size()));
        Log.e("text 3 ", String.valueOf(paragraphs));
        // The listener captures the bound position, so the paragraph and title are read only when
        // the card is tapped.
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String paragraph = paragraphs.get(position);

                final String texthead = titles.get(position);
                HashMap<String, String> artcle = new HashMap<>();
                artcle.put("article", texthead);
                // Passing true starts a timed event named "blog", with the article title as its
                // parameter.
                FlurryAgent.logEvent("blog", artcle, true);
                MyApplication.eventAnalytics.trackEvent("New_Blog", "clicked", "Blog_" + texthead, false, false);
                Log.e("check", texthead);
                Intent intent = new Intent(context, BlogSecondActivity.class);
                intent.putExtra("para", paragraph);
                intent.putExtra("head", texthead);
                // Only the position is sent for the image. The receiving screen indexes its own
                // image array with it, so that array must list images in the same order as the one
                // given here.
                intent.putExtra("image", position);

                context.startActivity(intent);


            }
        });

    }


    /**
     * The item count comes from titles alone.
     */
    public int getItemCount() {
        return titles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgview;
        TextView titleText, subtitleText;
        LinearLayout rel;

        public ViewHolder(View itemView) {
            super(itemView);
            imgview = itemView.findViewById(R.id.img);
            titleText = itemView.findViewById(R.id.txttitle);
            subtitleText = itemView.findViewById(R.id.txttitle2);
            rel = itemView.findViewById(R.id.root);
        }
    }
}
