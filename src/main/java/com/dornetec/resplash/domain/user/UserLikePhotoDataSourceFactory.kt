/*
 * Builds a new UserLikePhotoDataSource from the stored service, user_id, type and scope on each
 * createDataSource call, so every source it makes queries the same user and type.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class UserLikePhotoDataSourceFactory(private val searchService: UserService, private val user_id: Int, private val type: String, private val scope: CoroutineScope):BaseDataSourceFactory<WallPhoto>() {

    override fun createDataSource(): UserLikePhotoDataSource = UserLikePhotoDataSource(searchService,user_id,type,scope)
}
