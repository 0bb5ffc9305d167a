/*
 * Fetches one page of WallPhoto items from UserService's getMyServiceUserLikePhotos for the stored
 * user_id and type whenever BaseDataSource asks for a page.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADWallPhoto
import kotlinx.coroutines.CoroutineScope

class UserLikePhotoDataSource(
        private val userService: UserService,
        private val user_id: Int,
        private val type: String,
        scope: CoroutineScope
) : BaseDataSource<WallPhoto>(scope) {

    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto> {

        // The !! turns a null photoList into a NullPointerException instead of an empty page.
        val photoList = userService.getMyServiceUserLikePhotos(page, perPage,user_id,type).photoList!!
        // Any return value of addADWallPhoto is discarded, and photoList itself is returned.
        photoList.addADWallPhoto(perPage)
        return photoList
    }
}
