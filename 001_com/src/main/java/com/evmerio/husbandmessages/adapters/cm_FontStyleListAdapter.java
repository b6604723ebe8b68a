package com.evmerio.husbandmessages.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.husbandmessages.R;
import com.evmerio.husbandmessages.cm_CustomFeature;

/**
 * The font list of the font-style panel: each row shows a font's name in that font, and a tap
 * sets the font on the message view.
 */
public class cm_FontStyleListAdapter extends RecyclerView.Adapter<cm_FontStyleListAdapter.ViewHolder> {
    Context mContext;
    String[] styleList;
    TextView messageTextView;

    // selectedStyle is the style when the panel opened; a tap reads cm_CustomFeature.selectedStyle
    // instead, so a style chosen later in the panel is kept.
    public cm_FontStyleListAdapter(Context mContext, String[] styleList, TextView messageTextView, String selectedStyle) {
        this.mContext = mContext;
        this.styleList = styleList;
        this.messageTextView = messageTextView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_fontstyle_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = styleList[position];
        final Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), path);
        holder.fontName.setText(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')));
        holder.fontName.setTypeface(typeface);
        holder.fontName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageTextView.setTypeface(typeface, style(cm_CustomFeature.selectedStyle));
            }
        });
    }

    private int style(String selectedStyle) {
        switch (selectedStyle) {
            case "bold":
                return Typeface.BOLD;
            case "italic":
                return Typeface.ITALIC;
            case "bold_italic":
                return Typeface.BOLD_ITALIC;
            default:
                return Typeface.NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return styleList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView fontName;

        public ViewHolder(View itemView) {
            super(itemView);
            fontName = itemView.findViewById(R.id.fontName);
        }
    }
}
