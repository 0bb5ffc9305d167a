/*
 * Shows a header row whose recViewPager view pages through a fixed list of four remote images. The
 * outer holder only attaches a CardViewAdapter in bind(), and that adapter inflates
 * item_rec_viewpager for each page and hands the page's URL to a CardViewHolder. CardViewHolder
 * loads the URL into the page's PhotoView through loadPhotoThumbnail.
 */
package com.dornetec.resplash.ui.photo

import com.dornetec.resplash.BuildConfig
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ItemRecHeadItemBinding
import com.dornetec.resplash.util.loadPhotoThumbnail
import com.github.chrisbanes.photoview.PhotoView

class RecHeaderViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    /**
     * Resolved from this holder's item view by the view binding delegate, so it needs the parent
     * passed to the constructor to be the inflated item_rec_head_item layout.
     */
    val binding: ItemRecHeadItemBinding by viewBinding()

    fun bind() {
        // Each call installs a new adapter instance, replacing any earlier one, so every rebind
        // starts the pager with a new adapter.
        binding.recViewPager.adapter = CardViewAdapter()
    }

    class CardViewAdapter : RecyclerView.Adapter<CardViewHolder>() {

        /**
         * The list order fixes the page order, and its size (four) is what getItemCount reports.
         */
        var imageUrls = listOf(BuildConfig.API_BASE_URL + "img/community/01b72057a7e0790000018c1bf4fce0.png",
                BuildConfig.API_BASE_URL + "img/community/016a2256fb63006ac7257948f83349.jpg",
                BuildConfig.API_BASE_URL + "img/community/01233056fb62fe32f875a9447400e1.jpg",
                BuildConfig.API_BASE_URL + "img/community/01700557a7f42f0000018c1bd6eb23.jpg")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val imageView = ImageView(parent.context)
            return CardViewHolder(LayoutInflater.from(parent . context ).inflate(R.layout.item_rec_viewpager, parent, false))
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            // Indexing the list directly is in range because getItemCount returns this list's
            // size.
            holder.bind( imageUrls[position])
        }

        override fun getItemCount(): Int {
            return imageUrls.size
        }
    }

    class CardViewHolder(private val parent: View) : RecyclerView.ViewHolder(parent) {
        internal fun bind(url :String) {
            // The page layout must contain photo_image_view as a PhotoView, or the cast throws
            // ClassCastException.
            val imageView = itemView.findViewById<View>(R.id.photo_image_view) as PhotoView
            imageView.loadPhotoThumbnail(url,"#ffffff")
        }
    }
}
