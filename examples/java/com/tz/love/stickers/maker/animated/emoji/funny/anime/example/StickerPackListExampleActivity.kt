package com.tz.love.stickers.maker.animated.emoji.funny.anime.example

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tz.love.stickers.maker.animated.emoji.funny.anime.ads.RewardLockAds
import com.tz.love.stickers.maker.animated.emoji.funny.anime.model.Sticker
import com.tz.love.stickers.maker.animated.emoji.funny.anime.model.StickerPack
import com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packlist.StickerPackListAdapter

/**
 * Example of the sticker module's list with two packs built in code. "Hearts" is locked: a tap
 * offers a rewarded ad. "Kisses" is stored as unlocked, as an earned reward would leave it: a tap
 * opens its details and its add button reaches onAddButtonClicked.
 */
class StickerPackListExampleActivity : Activity(), StickerPackListAdapter.OnAddButtonClickedListener {
    private lateinit var adapter: StickerPackListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list reads its locks from "MyPref", so a reward must be written there.
        RewardLockAds.loadRewardedAd(this, "MyPref")
        getSharedPreferences("MyPref", MODE_PRIVATE).edit().putBoolean("2_kisses", false).apply()
        val stickers = listOf(Sticker("01.png"), Sticker("02.png"), Sticker("03.png"))
        val packs = listOf(
            StickerPack("1_hearts", "Hearts", 3, stickers, false, false),
            StickerPack("2_kisses", "Kisses", 3, stickers, true, false)
        )
        val recyclerView = RecyclerView(this, null)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = StickerPackListAdapter(this, packs, this)
        adapter.setImageRowSpec(4, 8)
        recyclerView.adapter = adapter
        setContentView(recyclerView)
    }

    // A rewarded ad covers this screen; coming back shows the locks as they are now.
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onAddButtonClicked(stickerPack: StickerPack) {
        Toast.makeText(this, "Add " + stickerPack.name + " to WhatsApp", Toast.LENGTH_SHORT).show()
    }
}
