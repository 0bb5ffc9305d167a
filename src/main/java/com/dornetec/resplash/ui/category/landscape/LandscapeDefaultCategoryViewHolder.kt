/*
 * Binds one Category into the default category list item by setting its name as the title and
 * loading its cover as the thumbnail. A tap hands the same category to the adapter's
 * ItemEventCallback.
 */
package com.dornetec.resplash.ui.category.landscape

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.databinding.ItemCategoryListDefaultBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class LandscapeDefaultCategoryViewHolder(parent: View) :
  RecyclerView.ViewHolder(parent) {
  private val binding: ItemCategoryListDefaultBinding by viewBinding<ItemCategoryListDefaultBinding>()

  fun bind(category: Category?, callback: LandscapeCategoryListAdapter.ItemEventCallback) {

    // A null item, such as a paging placeholder, sets no text, image or listener.
    category?.let { category ->
      itemView.let { view ->
        with(binding) {
          showcaseTitleOver.text = category.name
          // The cover is force-unwrapped, so a category without a cover throws here, and the same
          // cover value is passed as both image arguments.
          photoImageView.loadDuiPhotoThumbnail(
            category.cover!!, category.cover!!,
            "#ffffff"
          )
        }

        view.setOnClickListener {
          callback.onCategoryClick(category)
        }
      }
    }
  }
}
