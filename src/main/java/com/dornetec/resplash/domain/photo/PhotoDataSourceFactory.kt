/*
 * Creates a new PhotoDataSource on each createDataSource call, passing artist id, cid, type, order
 * and scope in that order; an empty artistID makes the source use the general listing.
 */
package com.dornetec.resplash.domain.photo

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class PhotoDataSourceFactory(
        private val photoService: PhotoService,private val artistID:String,private val cid:String, private val type: String, private val order:String, private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {

    override fun createDataSource(): PhotoDataSource {
        return PhotoDataSource(photoService, artistID,cid,type, order, scope)
    }
}
