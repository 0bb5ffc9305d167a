/*
 * Fetches pages of VideoDetailBean from VideoService, picking the endpoint from the category id
 * and the order string, and hands them to BaseDataSource. The Order enum supplies the order values
 * compared here plus a string resource for each.
 */
package com.dornetec.resplash.domain.video

import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.VideoBean
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.data.video.VideoService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADDrawVideo
import kotlinx.coroutines.CoroutineScope

class VideoDataSource(
        private val videoService: VideoService,
        private val cid: String?,
        private val order: String?,
        scope: CoroutineScope) : BaseDataSource<VideoDetailBean>(scope) {


    override suspend fun getPage(page: Int, perPage: Int): List<VideoDetailBean> {
        val bean: VideoBean
        // A null cid also differs from "", so null takes the category branch; only an exact empty
        // string selects the uncategorised lists.
        if ("" != cid) {
            // Within a category only "new" picks the new list; any other order, "rec" or null
            // included, gets the hot list.
            bean = if (order == Order.NEW.value) {
                videoService.getNewCategoryVideoList(cid, page, perPage)
            } else  {
                videoService.getHotCategoryVideoList(cid, page, perPage)
            }
        } else {
            // Without a category, "rec" and "new" each have their own list, and everything else,
            // null included, gets hot.
            bean = if (order == Order.REC.value) {
                videoService.getRecVideoList(page, perPage)
            } else if (order == Order.NEW.value) {
                videoService.getNewVideoList(page, perPage)
            } else  {
                videoService.getHotVideoList(page, perPage)
            }
        }
        // Both res and videowp must be non-null or !! throws; the page is whatever addADDrawVideo
        // returns for perPage.
        return bean.res!!.videowp!!.addADDrawVideo(perPage)
    }

    companion object {

        enum class Order(val titleRes: Int, val value: String) {
            NEW(R.string.order_latest, "new"),
            HOT(R.string.order_hot, "hot"),
            REC(R.string.recommend, "rec")
        }
    }
}
