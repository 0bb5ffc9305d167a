/*
 * Creates UserCollectPhotoDataSource objects: the UserService held as searchService is passed on
 * with user_id, type and scope, so each createDataSource call gives a new source for the same user
 * and type.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class UserCollectPhotoDataSourceFactory(
    private val searchService: UserService,
    private val user_id: Int,
    private val type: String,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {

    override fun createDataSource(): UserCollectPhotoDataSource =
        UserCollectPhotoDataSource(
            searchService,
            user_id,
            type,
            scope
        )

}
