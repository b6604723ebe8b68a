package com.tz.love.stickers.maker.animated.emoji.funny.anime.ads

/** The module's app open ad holder; MyApplication_Sticker only declares a field of this type. */
class AppOpenManager
