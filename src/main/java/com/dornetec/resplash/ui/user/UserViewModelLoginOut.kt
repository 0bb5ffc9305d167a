/*
 * Logs the user out by clearing the application's user, ID and VIP state, deleting stored user
 * info, and posting a fixed confirmation message.
 */
package com.dornetec.resplash.ui.user

import androidx.lifecycle.MutableLiveData
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.deleteUserInfo

internal suspend fun BaseViewModel.loginOut(
    sharedPreferencesRepository: SharedPreferencesRepository,
    loginOutLiveData: MutableLiveData<String>
) {
    // postValue lets this run off the main thread; observers later receive null.
    ResplashApplication._userInfoLiveData.postValue(null)
    ResplashApplication._userIDLiveData.postValue(null)

    ResplashApplication._userVIPLiveData.postValue(false)
    deleteUserInfo(sharedPreferencesRepository)
    loginOutLiveData.postValue("退出登录成功！")
}
