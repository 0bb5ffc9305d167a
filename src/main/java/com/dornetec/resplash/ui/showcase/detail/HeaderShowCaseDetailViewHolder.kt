/*
 * Binds the header row of a showcase detail list: a cover image, the description rendered from
 * HTML, a follow control and an image banner. Follow state goes through the optional callback,
 * which first loads the status into moreTextView and then handles taps on that same view. With no
 * callback, the control keeps its layout text and its taps do nothing. The banner gets a new
 * indicator and adapter on every bind, replacing whatever an earlier bind set.
 */
package com.dornetec.resplash.ui.showcase.detail

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.BuildConfig
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.databinding.ItemShowcaseHeaderBinding
import com.dornetec.resplash.util.loadPhotoThumbnail
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HeaderShowCaseDetailViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
    private val binding: ItemShowcaseHeaderBinding by viewBinding()

    fun bind(
        showcase: ShowCaseListDetail?,
        callback: ShowCaseDetailAdapter.ItemEventCallback? = null
    ) {
        // A null showcase leaves the row exactly as it was last bound.
        showcase?.run {
            itemView.run {

                // cover must be non-null, or bind throws before any view is filled.
                val headerPhoto = showcase.cover!!
                binding.headerPhotoImageView.loadPhotoThumbnail(headerPhoto, "#ffffff")

                // The description is parsed as HTML, so its tags become styled spans instead of
                // literal text.
                val content = Html.fromHtml(showcase.description)
                binding.showcaseContentTextView.text = content

                // The callback receives the TextView itself so it can write the loaded follow
                // status into it.
                callback?.onLoadFollowStatus(binding.moreTextView)

                binding.moreTextView.setOnClickListener {
                    // The same view is passed again so the click handler can change the control it
                    // belongs to.
                    callback?.onFollowClick(binding.moreTextView)
                }

                // The banner's images come from the server the app is set to, not from a fixed host.
                val images: MutableList<String> = ArrayList()
                images.add(BuildConfig.API_BASE_URL + "img/community/01b72057a7e0790000018c1bf4fce0.png")
                images.add(BuildConfig.API_BASE_URL + "img/community/016a2256fb63006ac7257948f83349.jpg")
                images.add(BuildConfig.API_BASE_URL + "img/community/01233056fb62fe32f875a9447400e1.jpg")
                images.add(BuildConfig.API_BASE_URL + "img/community/01700557a7f42f0000018c1bd6eb23.jpg")
                binding.banner.addBannerLifecycleObserver(null) //添加生命周期观察者
                    .setIndicator(CircleIndicator(binding.banner.context))
                    .setAdapter(object : BannerImageAdapter<String>(images) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: String,
                            position: Int,
                            size: Int
                        ) {
                            // Each banner page loads its URL with the same color argument as the
                            // cover image.
                            holder.imageView.loadPhotoThumbnail(data, "#ffffff")
                        }
                    })
            }
        }
    }
}
