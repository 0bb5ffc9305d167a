/*
 * Binds one category card by filling in its title, loading its cover thumbnail and forwarding taps
 * to the adapter's callback. The view binding is obtained lazily from the holder's itemView.
 */
package com.dornetec.resplash.ui.category.vertical

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.databinding.ItemCategoryListDefaultBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class DefaultCategoryViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding: ItemCategoryListDefaultBinding by viewBinding(ItemCategoryListDefaultBinding::class.java)

    fun bind(category: Category?, callback: CategoryListAdapter.ItemEventCallback) {
        // A null item leaves the views and the click listener exactly as the previous bind set
        // them.
        val t = category ?: return
        with(itemView) {
            with(binding) {
                showcaseTitleOver.text = t.name
                // A category with a null cover throws here; the same cover value is passed for
                // both image arguments, along with a fixed white colour string.
                photoImageView.loadDuiPhotoThumbnail(
                    t.cover!!, t.cover!!, "#ffffff")
            }
            setOnClickListener { callback.onCategoryClick(t) }
        }
    }
}
