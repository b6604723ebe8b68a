/*
 * onCreate reads the pack from the "sticker_pack" extra and writes its name. For each sticker it
 * inflates one image view, gives it a Fresco controller for that sticker's address and adds it to
 * the grid in list order.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packdetails

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.GridLayout
import android.widget.TextView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker
import com.tz.love.stickers.maker.animated.emoji.funny.anime.R
import com.tz.love.stickers.maker.animated.emoji.funny.anime.model.StickerPack

/**
 * Shows the "sticker_pack" extra's name and all its stickers, from the same addresses as the list;
 * "show_up_button" adds the action bar's up arrow, which closes the screen.
 */
class StickerPackDetailsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sticker_pack_details)
        actionBar?.setDisplayHomeAsUpEnabled(intent.getBooleanExtra("show_up_button", false))
        // The non-null cast throws if the extra is missing or is not a StickerPack.
        val stickerPack = intent.getSerializableExtra("sticker_pack") as StickerPack
        findViewById<TextView>(R.id.sticker_pack_details_name).text = stickerPack.name
        val grid: GridLayout = findViewById(R.id.sticker_pack_details_grid)
        for (sticker in stickerPack.stickers) {
            // The view is inflated against grid without attaching, so it gets the grid's layout
            // parameters; addView below attaches it.
            val imageView = LayoutInflater.from(this)
                .inflate(R.layout.sticker_packs_list_image_item, grid, false) as SimpleDraweeView
            // For identifier "love_12" the path is BASE_STICKER_URL + "12/love_12/" +
            // imageFileName. With no "_" in the identifier, substringAfter returns the whole
            // identifier. Animations play on their own only for animated packs.
            imageView.controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(MyApplication_Sticker.BASE_STICKER_URL + stickerPack.identifier.substringAfter("_") + "/" + stickerPack.identifier + "/" + sticker.imageFileName))
                .setAutoPlayAnimations(stickerPack.animatedStickerPack)
                .build()
            grid.addView(imageView)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
