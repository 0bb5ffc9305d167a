/*
 * Paged adapter that turns each Artist into one of three rows and uses the row's layout resource
 * id as its view type. onCreateViewHolder inflates that id directly, and onBindViewHolder casts
 * the holder back using the same id. Taps go to the ItemEventCallback passed in. Items are matched
 * by pix_id, and a row is redrawn when the old and new objects are not equal.
 */
package com.dornetec.resplash.ui.artist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.ttad.NativeExpressAdViewHolder
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class ArtistListAdapter(private val callback: ItemEventCallback) : BasePagedListAdapter<Artist>(diffCallback) {

    interface ItemEventCallback {
        fun onMemberClick(artist: Artist)
        fun onArtistPhotoClick(photo: WallPhoto) {}
    }

    /**
     * Set in onCreateViewHolder; ad rows read it when bound, which relies on a holder having been
     * created before any bind.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout id, so it can be inflated as is.
        val view = layoutInflater.inflate(viewType, parent, false)

        context = parent.context

        return when (viewType) {
            R.layout.item_user_three_img -> DefaultArtistThreePhotoViewHolder(view)
            R.layout.item_photo_default -> DefaultArtistsOnePhotoViewHolder(view)
            R.layout.native_express_ad_container -> NativeExpressAdViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val artist = getItem(position)
        // Recomputes the type from the same item, so each cast matches the holder made for that
        // type.
        when (getItemViewType(position)) {
            R.layout.item_user_three_img -> (holder as DefaultArtistThreePhotoViewHolder).bind(artist, callback)
            R.layout.item_photo_default -> (holder as DefaultArtistsOnePhotoViewHolder).bind(artist, callback)
            R.layout.native_express_ad_container -> (holder as NativeExpressAdViewHolder).bind(context!!)
        }
    }

    // The layout follows the artist's photo count; any other count is an ad slot.
    override fun getItemViewType(position: Int): Int {
        // A null placeholder item gives a null count; for example, null, 0 or 2 photos all fall to
        // the ad layout.
        val artist = getItem(position)
        val photoCount = artist?.photos?.size
        return when (photoCount) {
            3 -> R.layout.item_user_three_img
            1 -> R.layout.item_photo_default
            else -> R.layout.native_express_ad_container
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Artist>() {
            override fun areItemsTheSame(oldItem: Artist, newItem: Artist): Boolean =
                oldItem.pix_id == newItem.pix_id

            override fun areContentsTheSame(oldItem: Artist, newItem: Artist): Boolean =
                oldItem == newItem
        }
    }
}
