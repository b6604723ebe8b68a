/*
 * Caches the views of one sticker pack row, looking each one up by ID once when the holder is
 * created so that StickerPackListAdapter can rebind recycled rows without searching again.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packlist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tz.love.stickers.maker.animated.emoji.funny.anime.R

/**
 * container is the inflated row layout and is also the click target for the whole row.
 */
class StickerPackListItemViewHolder(val container: View) :
    RecyclerView.ViewHolder(container) {
    val titleView: TextView
    val filesizeView: TextView
    val addImageView: ImageView
    val addTextView: TextView
    val addLinearLayout: LinearLayout
    val imageRowView: LinearLayout
    val animatedStickerPackIndicator: ImageView
    val animatedTextView: TextView
    /**
     * The lock overlay: the adapter sets its visibility per pack, and both click handlers read it
     * to choose between the reward dialog and the normal action.
     */
    val locklayoutsticker:LinearLayout

    init {
        titleView = itemView.findViewById(R.id.sticker_pack_title)
        filesizeView = itemView.findViewById(R.id.sticker_pack_filesize)
        addImageView = itemView.findViewById(R.id.add_image)
        addTextView = itemView.findViewById(R.id.add_text)
        addLinearLayout = itemView.findViewById(R.id.add_button_on_list)
        imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list)
        animatedStickerPackIndicator =
            itemView.findViewById(R.id.sticker_pack_animation_indicator)
        animatedTextView = itemView.findViewById(R.id.sticker_pack_animated_text)
        locklayoutsticker = itemView.findViewById(R.id.locksticker)
    }
}
