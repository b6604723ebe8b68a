package com.tz.love.stickers.maker.animated.emoji.funny.anime.model

import java.io.Serializable

/**
 * One sticker of a pack; its image is BASE_STICKER_URL + the part of the pack's identifier after
 * "_" + "/" + identifier + "/" + imageFileName.
 */
class Sticker(val imageFileName: String) : Serializable
