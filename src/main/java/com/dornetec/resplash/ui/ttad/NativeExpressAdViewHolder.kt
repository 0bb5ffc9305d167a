/*
 * Holds one RecyclerView row for an ad. bind either loads a list ad into the container and shows
 * the row, or empties the container and collapses the row. An ad loads only when showing is
 * requested and the ad SDK reports a successful init.
 */
package com.dornetec.resplash.ui.ttad

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.databinding.NativeExpressAdContainerBinding
import com.dornetec.resplash.util.TTADUtils
import com.bytedance.sdk.openadsdk.TTAdSdk

class NativeExpressAdViewHolder (parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding: NativeExpressAdContainerBinding
            by viewBinding(NativeExpressAdContainerBinding::class.java)

    fun bind(context: Context, isShow: Boolean = true, isFullscreen: Boolean = false) {
        if (isShow && TTAdSdk.isInitSuccess()) {
            // The cast throws if the context is not an Activity.
            TTADUtils.loadListAd(context as Activity, binding.ttAdContainer)
            itemView.visibility = View.VISIBLE
        } else {
            // Clearing keeps a recycled holder from showing an ad left from an earlier bind.
            binding.ttAdContainer.removeAllViews()
            itemView.visibility = View.GONE
        }
    }
}
