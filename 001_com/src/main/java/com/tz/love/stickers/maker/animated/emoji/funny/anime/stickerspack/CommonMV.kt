/*
 * Connectivity is judged from the system ConnectivityManager's activeNetworkInfo. With no active
 * network that value is null and the answer is false; otherwise the answer follows isConnected.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.stickerspack

import android.content.Context
import android.net.ConnectivityManager

object CommonMV {
    /** True when the active network is connected. */
    fun checkForInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
