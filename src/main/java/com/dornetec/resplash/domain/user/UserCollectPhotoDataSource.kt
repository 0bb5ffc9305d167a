/*
 * Loads pages of a user's collected photos for user_id and type, then passes each list with
 * perPage to addADWallPhoto before returning that same list.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADWallPhoto
import kotlinx.coroutines.CoroutineScope

class UserCollectPhotoDataSource(
    private val userService: UserService,
    private val user_id: Int,
    private val type: String,
    scope: CoroutineScope
) : BaseDataSource<WallPhoto>(
    scope
) {

    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto> {
        // The !! throws NullPointerException if the reply has no photoList.
        val photoList = userService.getMyServiceUserCollectPhotos(page, perPage,user_id,type).photoList!!
        addADWallPhoto(photoList,perPage)
        return photoList
    }

}
