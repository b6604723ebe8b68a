package com.tz.love.stickers.maker.animated.emoji.funny.anime

import android.os.Bundle

/**
 * Logs event with one eventName/eventValue pair through the analytics that Stickers_Singaleton
 * sets up; like the app's EventAnalytics.trackEvent, the flag changes nothing.
 */
fun fireAnalyticsEventTracking(event: String, eventName: String, eventValue: String, log: Boolean) {
    val bundle = Bundle()
    bundle.putString(eventName, eventValue)
    MyApplication_Sticker.firebaseAnalytics.logEvent(event, bundle)
}
