/*
 * Uses a ContentProvider's onCreate as a startup hook, since Android runs it before
 * Application.onCreate. The hook initializes Fresco and writes the same settings into
 * MyApplication_Sticker's companion that the Application writes. It then starts Mobile Ads,
 * Firebase Analytics and Flurry. The order of steps matters: each SDK reads a companion field, so
 * that field must be assigned first.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.facebook.drawee.backends.pipeline.Fresco
import com.flurry.android.FlurryAgent
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class Stickers_Singaleton: ContentProvider() {
    override fun onCreate(): Boolean {
        // The provider's context is usable here even though Application.onCreate has not run yet.
        Fresco.initialize(context)
        MyApplication_Sticker.APPLINK =
            "https://play.google.com/store/apps/details?id=com.example.stickerapp"
        MyApplication_Sticker.CATEGORY_URL =
            "https://stickers.example/lovestickerscategory.json"
        MyApplication_Sticker.CATEGORY_FILE_NAME = "category.json"
        MyApplication_Sticker.BASE_STICKER_URL =
            "https://stickers.example/stickers/"
        MyApplication_Sticker.BASE_SUBCATEGORY_URL =
            "https://stickers.example/loveStickersJson/"
        MyApplication_Sticker.stickerContentProviderAuthority = "com.example.stickerapp.stickercontentprovider"

        //Ads
        MyApplication_Sticker.appId = "YOUR_ADMOB_APP_ID"
        MyApplication_Sticker.interstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        MyApplication_Sticker.exitInterstitialId = "YOUR_EXIT_INTERSTITIAL_AD_UNIT_ID"
        MyApplication_Sticker.rewardedId = "YOUR_REWARDED_AD_UNIT_ID"
        MyApplication_Sticker.bannerId = "YOUR_BANNER_AD_UNIT_ID"
        MyApplication_Sticker.nativeBannerId = "YOUR_NATIVE_BANNER_AD_UNIT_ID"
        MyApplication_Sticker.appOpenAdsID = "YOUR_APP_OPEN_AD_UNIT_ID"

        // The key must be assigned here, before the Flurry builder below reads Flurry_APIKEY.
        MyApplication_Sticker.Flurry_APIKEY = "YOUR_FLURRY_API_KEY"


        // ContentProvider.context is nullable. If it is null, Mobile Ads is simply not
        // initialized. The empty callback ignores the initialization status.
        context?.let {
            MobileAds.initialize(it) { }
        }

        // This is the only place firebaseAnalytics is assigned. Code that reads it depends on this
        // provider having been created first.
        MyApplication_Sticker.firebaseAnalytics = Firebase.analytics
        MyApplication_Sticker.firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        context?.let {
            FlurryAgent.Builder()
                .build(it, MyApplication_Sticker.Flurry_APIKEY)
        }
        // Returning true tells Android that the provider loaded successfully.
        return true
    }

    override fun query(
        p0: Uri,
        p1: Array<out String>?,
        p2: String?,
        p3: Array<out String>?,
        p4: String?
    ): Cursor? {
        TODO("Not yet implemented")
    }

    override fun getType(p0: Uri): String? {
        TODO("Not yet implemented")
    }

    override fun insert(p0: Uri, p1: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun delete(p0: Uri, p1: String?, p2: Array<out String>?): Int {
        TODO("Not yet implemented")
    }

    override fun update(p0: Uri, p1: ContentValues?, p2: String?, p3: Array<out String>?): Int {
        TODO("Not yet implemented")
    }
}
