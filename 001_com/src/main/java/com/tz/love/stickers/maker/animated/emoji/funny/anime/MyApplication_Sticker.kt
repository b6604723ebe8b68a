/*
 * Sets up the app process when it starts. It initializes Fresco image loading and clears Fresco's
 * caches when a network connection is available. It then fills the companion's shared settings:
 * remote URLs, the content provider authority, ad unit IDs and the Flurry key. Other classes read
 * these as process-wide state. Stickers_Singaleton writes the same fields as well.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.analytics.FirebaseAnalytics
import com.tz.love.stickers.maker.animated.emoji.funny.anime.ads.AppOpenManager
import com.tz.love.stickers.maker.animated.emoji.funny.anime.stickerspack.CommonMV

class MyApplication_Sticker : Application() {

    companion object {

        var APPLINK = "https://play.google.com/store/apps/details?id=com.example.stickerapp"
        var CATEGORY_URL =    "https://stickers.example/lovestickerscategory.json"
        var CATEGORY_FILE_NAME = "category.json"
        var BASE_STICKER_URL =   "https://stickers.example/stickers/"
        var BASE_SUBCATEGORY_URL =   "https://stickers.example/loveStickersJson/"
        var stickerContentProviderAuthority = "com.example.stickerapp.stickercontentprovider"

        /**
         * Each lateinit field throws UninitializedPropertyAccessException if it is read before it
         * is assigned. Every one except firebaseAnalytics is set in onCreate below.
         * firebaseAnalytics is set only in Stickers_Singaleton.onCreate.
         */
        lateinit var appId: String
        lateinit var interstitialId: String
        lateinit var exitInterstitialId: String
        lateinit var rewardedId: String
        lateinit var bannerId: String
        lateinit var nativeBannerId: String
        lateinit var appOpenAdsID: String
        lateinit var Flurry_APIKEY: String
        lateinit var firebaseAnalytics: FirebaseAnalytics

    }

    private lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        Fresco.initialize(this)
        // Caches are cleared only when online, so fresh images can be downloaded. When offline,
        // the cached images are kept.
        if (CommonMV.checkForInternet(this)) {
            Fresco.getImagePipeline().clearCaches()
        }


        //Ads
        appId = "YOUR_ADMOB_APP_ID"
        interstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        exitInterstitialId = "YOUR_EXIT_INTERSTITIAL_AD_UNIT_ID"
        rewardedId = "YOUR_REWARDED_AD_UNIT_ID"
        bannerId = "YOUR_BANNER_AD_UNIT_ID"
        nativeBannerId = "YOUR_NATIVE_BANNER_AD_UNIT_ID"
        appOpenAdsID = "YOUR_APP_OPEN_AD_UNIT_ID"

        Flurry_APIKEY = "YOUR_FLURRY_API_KEY"
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate or any other code runs. Otherwise
        // classes in secondary dex files could not be loaded.
        MultiDex.install(this)
    }
}
