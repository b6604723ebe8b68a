/*
 * Shows Valentine categories as cards in a RecyclerView, each with an image, the category name and
 * a February date, and passes the tapped card's category to the click callback. setList swaps in a
 * new set of categories, and the holders read from that list when rows are bound.
 */
package com.evmerio.husbandmessages.valentine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evmerio.husbandmessages.R
import com.evmerio.husbandmessages.ValentineCategory
import com.evmerio.husbandmessages.databinding.CategoryItemValentineBinding
import java.util.Locale

class ValentineCatAdapter(private val clickListener: (ValentineCategory) -> Unit) : RecyclerView.Adapter<ValentineCatAdapter.ViewHolder>() {
    private var list: ArrayList<ValentineCategory> = ArrayList()

    class ViewHolder(private val binding: CategoryItemValentineBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(categoryModel: ValentineCategory, clickListener: (ValentineCategory) -> Unit) {
            // Drawable named after the first word of the category, overridden for some categories
            val image = categoryModel.category_name.split(" ")[0].lowercase(Locale.ROOT)
            // For "Rose Day" this looks up a drawable named "rose". getIdentifier returns 0 when
            // no drawable has that name, unless one of the names in the when below sets the
            // resource instead.
            var imageRes = binding.root.context.resources.getIdentifier(image, "drawable", binding.root.context.packageName)
            when (categoryModel.category_name) {
                "Flirting Day" -> {
                    imageRes = R.drawable.two_hearts
                }
                "Missing Day" -> {
                    imageRes = R.drawable.miss_you_v
                }

                "Break Up" -> {
                    imageRes = R.drawable.heart_break
                }
                "Perfume Day" -> {
                    imageRes = R.drawable.trophy
                }
                "Confession Day" -> {
                    imageRes = R.drawable.a_letter
                }
                "Valentine Day" -> {
                    imageRes = R.drawable.valentine_heart
                }
            }
            Glide.with(binding.root).load(imageRes).into(binding.categoryImage)
            binding.categoryName.text = categoryModel.category_name
            // The suffix is fixed, so a date of 14 reads "14th February".
            binding.date.text = "${categoryModel.date}th February"
            // The listener is set again on every bind, so a recycled card reports its current
            // category.
            binding.categoryCardView.setOnClickListener {
                clickListener(categoryModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CategoryItemValentineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to myList do not show until
     * setList is called again. An empty list clears every row, and notifyDataSetChanged rebinds
     * all of them.
     */
    fun setList(myList: List<ValentineCategory>) {
        list.clear()
        list.addAll(myList)
        notifyDataSetChanged()
    }
}
