/*
 * Binds a list of sticker packs into RecyclerView rows. Each row shows the pack name, the sticker
 * count, a row of preview images loaded with Fresco, an animated badge and an add button. A row is
 * locked when the shared-preferences boolean keyed by the pack identifier is true or absent and
 * the pack is not whitelisted. The row click and the add button both read the lock overlay's
 * visibility when clicked: a locked pack opens a reward dialog that passes the pack identifier to
 * RewardLockAds, and an unlocked one opens the details screen or calls the add listener. No
 * previews appear until setImageRowSpec sets a nonzero row size.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packlist

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker
import com.tz.love.stickers.maker.animated.emoji.funny.anime.R
import com.tz.love.stickers.maker.animated.emoji.funny.anime.ads.RewardLockAds
import com.tz.love.stickers.maker.animated.emoji.funny.anime.fireAnalyticsEventTracking
import com.tz.love.stickers.maker.animated.emoji.funny.anime.model.StickerPack
import com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packdetails.StickerPackDetailsActivity

/**
 * Takes the pack list and an add-button callback; context also opens the shared preferences and,
 * in the add button's dialog, is cast to Activity.
 */
class StickerPackListAdapter(
    val context: Context,
    private var stickerPacks: List<StickerPack>,
    private val onAddButtonClickedListener: OnAddButtonClickedListener
) : RecyclerView.Adapter<StickerPackListItemViewHolder>() {
    /**
     * Upper bound on previews per row; it stays 0, so rows show no images, until setImageRowSpec
     * sets it.
     */
    private var maxNumberOfStickersInARow: Int = 0
    /**
     * Target gap after each preview but the last, combined with the item layout's own margins in
     * onBindViewHolder.
     */
    private var minMarginBetweenImages: Int = 0
    /**
     * Assigned in init and read in onBindViewHolder for each pack's lock flag.
     */
    private var sharedPreferences: SharedPreferences
    private var editor: SharedPreferences.Editor
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StickerPackListItemViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val view =
            layoutInflater.inflate(R.layout.sticker_packs_list_item, parent, false)
        return StickerPackListItemViewHolder(view)
    }

    /**
     * Rows are recycled, so every listener, child view and visibility set here overwrites the
     * state left by the previous pack.
     */
    override fun onBindViewHolder(holder: StickerPackListItemViewHolder, position: Int) {
        val stickerPack: StickerPack = stickerPacks[position]
        val context = holder.titleView.context

        holder.filesizeView.text = String.format(
            "%s %s",
            stickerPack.totalStickers,
            context.resources.getString(R.string.sticker_count_title)
        )
        holder.titleView.text = stickerPack.name
        holder.container.setOnClickListener {
            // Reads the overlay visibility assigned at the end of this bind, so the check reflects
            // the lock state at click time.
            if (holder.locklayoutsticker.visibility == View.VISIBLE) {
                Log.e("Visibility222",(holder.locklayoutsticker.visibility==View.VISIBLE).toString())
                var dialog: Dialog = Dialog(context)
                try {
                    // Must come before setContentView, because window features cannot be requested
                    // after content is added; any exception is ignored.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                } catch (e: Exception) {
                }
                val inflate: View = View.inflate(context, R.layout.reward_lock_dialog1, null)
                dialog.setContentView(inflate)
                // A color value of 0 is fully transparent, so only the dialog layout's own
                // background shows.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                val watchAd: LinearLayout = inflate.findViewById(R.id.watchAd)
                val cross: ImageView = inflate.findViewById(R.id.cross)
                watchAd.setOnClickListener {
                    dialog.dismiss()
                    // Throws ClassCastException if the holder's context is not an Activity.
                    RewardLockAds.showRewardedAd(context as Activity,stickerPack.identifier)

                }
                cross.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()

            } else {
                fireAnalyticsEventTracking("Sub_Category","name",stickerPack.identifier, true)
                val intent = Intent(it.context, StickerPackDetailsActivity::class.java)
                intent.putExtra("show_up_button", true)
                // The whole pack travels in the intent, so StickerPack must be a type that
                // putExtra accepts.
                intent.putExtra("sticker_pack", stickerPack)

                it.context.startActivity(intent)
            }
        }

        // Clears the previews left from the row's previous binding before adding this pack's
        // previews.
        holder.imageRowView.removeAllViews()
        // Caps previews at the row size; for example, a row size of 5 with 3 stickers adds 3.
        // Throws if stickers is null.
        val numberOfStickersToAdd =
            maxNumberOfStickersInARow.coerceAtMost(stickerPack.stickers!!.size)

        for (i in 0 until numberOfStickersToAdd) {
            val imageView = LayoutInflater.from(context).inflate(
                R.layout.sticker_packs_list_image_item,
                holder.imageRowView,
                false
            ) as SimpleDraweeView

            // The path is the base URL, then the identifier's text after its first underscore,
            // then the full identifier, then the file name; for example, identifier a_b and file x
            // give base + b/a_b/x. An identifier with no underscore is used whole for the first
            // segment.
            val uri =
                Uri.parse(MyApplication_Sticker.BASE_STICKER_URL + stickerPack.identifier.substringAfter("_") + "/" + stickerPack.identifier + "/" + stickerPack.stickers!![i].imageFileName)
            // Animated previews do not autoplay in the list.
            val frescoController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .setRetainImageOnFailure(true)
                .build()
            imageView.controller = frescoController

            // The cast holds because inflating with imageRowView as the parent yields LinearLayout
            // params even though the view is not attached.
            val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
            // Tops up the right margin so the gap reaches minMarginBetweenImages; for example, a
            // target of 10 with 2 and 2 already set adds 6, giving a right margin of 8. The last
            // preview gets no top-up, and the bottom margin grows by 4 only when a top-up happens.
            val extraSpace =
                minMarginBetweenImages - layoutParams.leftMargin - layoutParams.rightMargin
            if (i != numberOfStickersToAdd - 1) {
                if (extraSpace > 0) {
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin + extraSpace,
                        layoutParams.bottomMargin + 4
                    )
                    imageView.layoutParams = layoutParams
                }
            }

            holder.imageRowView.addView(imageView)
        }


        setAddButtonAppearance(
            holder.addImageView,
            holder.addTextView,
            holder.addLinearLayout,
            stickerPack,
            holder.locklayoutsticker,
            position
        )

        holder.animatedStickerPackIndicator.visibility =
            if (stickerPack.animatedStickerPack) View.VISIBLE else View.INVISIBLE
        holder.animatedTextView.visibility =
            if (stickerPack.animatedStickerPack) View.VISIBLE else View.INVISIBLE
        // Locked when the stored flag for this identifier is true or missing and the pack is not
        // whitelisted.
        holder.locklayoutsticker.visibility =
            if (sharedPreferences.getBoolean(stickerPack.identifier, true) && !stickerPack.isWhitelisted) View.VISIBLE else View.INVISIBLE

    }

    override fun getItemCount(): Int {
        return stickerPacks.size
    }

    /**
     * Only a change in row size triggers a full rebind; a new margin alone takes effect on later
     * binds.
     */
    fun setImageRowSpec(maxNumberOfStickersInARow: Int, minMarginBetweenImages: Int) {
        this.minMarginBetweenImages = minMarginBetweenImages
        if (this.maxNumberOfStickersInARow != maxNumberOfStickersInARow) {
            this.maxNumberOfStickersInARow = maxNumberOfStickersInARow
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the backing list without notifying, so the caller must refresh the adapter for the
     * rows to change.
     */
    internal fun setStickerPackList(stickerPackList: List<StickerPack>) {
        stickerPacks = stickerPackList
    }

    private fun setAddButtonAppearance(
        addImage: ImageView,
        addText: TextView,
        addLinearLayout: LinearLayout,
        stickerPack: StickerPack,
        locklayoutsticker:LinearLayout,
        position:Int
    ) {
        // Whitelisted packs get a non-clickable added badge; the listener is cleared because a
        // recycled row may still hold one from a non-whitelisted pack.
        if (stickerPack.isWhitelisted) {
            val layoutParams =
                addLinearLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 8, 0)
            addLinearLayout.layoutParams = layoutParams
            addImage.setPadding(0, 4, 4, 4)
            addImage.setImageResource(R.drawable.sticker_3rdparty_added)
            addLinearLayout.isClickable = false
            addLinearLayout.setBackgroundResource(R.drawable.lock_background_layout)
            addLinearLayout.setOnClickListener(null)
            setBackground(addImage, null)
            addText.visibility = View.GONE

        } else {
            addText.visibility = View.VISIBLE
            addImage.setImageResource(R.drawable.wap_image)
            addLinearLayout.setOnClickListener {

                // Uses the same lock check and reward dialog as the row click, but with the
                // adapter's context instead of the holder's.
                if (locklayoutsticker.visibility == View.VISIBLE) {
                    var dialog: Dialog = Dialog(context)
                    try {
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    } catch (e: Exception) {
                    }
                    val inflate: View = View.inflate(context, R.layout.reward_lock_dialog1, null)
                    dialog.setContentView(inflate)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    val watchAd: LinearLayout = inflate.findViewById(R.id.watchAd)
                    val cross: ImageView = inflate.findViewById(R.id.cross)
                    watchAd.setOnClickListener {
                        dialog.dismiss()
                        RewardLockAds.showRewardedAd(context as Activity,stickerPack.identifier)

                    }
                    cross.setOnClickListener {
                        dialog.dismiss()
                    }

                    dialog.show()

                } else {
                    fireAnalyticsEventTracking("Add_To_Wap_Button","clicked","Add_From_List",true)
                    onAddButtonClickedListener.onAddButtonClicked(stickerPack)

                }
            }
            // Resolves the theme's selectable background so the add icon gets the standard touch
            // feedback.
            val outValue = TypedValue()
            addImage.context.theme
                .resolveAttribute(R.attr.selectableItemBackground, outValue, true)
            addImage.setBackgroundResource(outValue.resourceId)
        }
    }

    private fun setBackground(view: View, background: Drawable?) {
        // Uses the background property from API 16 on and the older call below that; a null
        // drawable clears the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = background
        } else {
            view.setBackgroundDrawable(background)
        }
    }

    interface OnAddButtonClickedListener {
        fun onAddButtonClicked(stickerPack: StickerPack)
    }

    /**
     * Runs at construction, so sharedPreferences is set before the first bind reads it.
     */
    init {
        sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }
}
