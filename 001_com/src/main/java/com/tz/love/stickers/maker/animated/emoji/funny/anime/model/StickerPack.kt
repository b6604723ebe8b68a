package com.tz.love.stickers.maker.animated.emoji.funny.anime.model

import java.io.Serializable

/**
 * A sticker pack as the list and the details screen show it. totalStickers is the pack's count,
 * stickers the ones to show. Serializable so it travels as the "sticker_pack" extra.
 */
class StickerPack(
    val identifier: String,
    val name: String,
    val totalStickers: Int,
    val stickers: List<Sticker>,
    val animatedStickerPack: Boolean,
    val isWhitelisted: Boolean
) : Serializable
