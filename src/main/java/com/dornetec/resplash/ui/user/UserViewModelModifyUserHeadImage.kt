/*
 * Uploads a new profile image by wrapping the file at the given path as a multipart part and
 * sending it with the current user ID through the repository. It then posts the server response,
 * or a failure response, to the supplied LiveData.
 */
package com.dornetec.resplash.ui.user

import androidx.lifecycle.MutableLiveData
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.user.model.UserMessageResponse
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.util.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

internal suspend fun UserViewModel.modifyUserHeadImage(
    path: String,
    userRepository: UserRepository,
    loginLiveData: MutableLiveData<UserMessageResponse>
) {

    var file: MultipartBody.Part? = null
    // An empty path sends no file part, so the repository receives null.
    if (path != "") {
        val imageFile = File(path)// 生成文件

        // 生成RequestBody并把文件放入,第一个参数就是ContentType
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)

        // 表单字段名为 file，文件名取自文件本身
        file = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
    }
    // With no user ID set, the upload is sent with an empty string.
    val userID: String = ResplashApplication._userIDLiveData.value ?: ""
    var resource = userRepository.modifyUserHeadImage(file,userID)

    // Network errors get their own message; every other non-success result gets the generic upload
    // failure, both with code -1.
    when (resource) {
        is Result.Success -> loginLiveData.postValue(resource.value)
        is Result.NetworkError -> loginLiveData.postValue(
            UserMessageResponse("failure", "网络未连接或服务器错误，请先检查网络！", -1)
        )
        else -> loginLiveData.postValue(
            UserMessageResponse("failure", "上传头像失败，请稍后重试！", -1)
        )
    }
}
