/*
 * Loads donation-screen data through repositories in viewModelScope and hands results out as
 * LiveData. It also writes the app-wide VIP flag held in ResplashApplication. The photo of the day
 * is requested once, when the view model is built. The donation config is fetched again on each
 * call into a fresh LiveData. getUserVipStatus logs in again with stored credentials to refresh
 * the VIP flag.
 */
package com.dornetec.resplash.ui.donation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.donation.model.DonationConfig
import com.dornetec.resplash.data.photo.model.Photo
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.donation.DonationConfigRepository
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.util.Result
import kotlinx.coroutines.launch

class DonationViewModel(
    private val donationConfigRepository: DonationConfigRepository,
    private val userRepository: UserRepository,
    private val photoRepository: PhotoRepository
) : ViewModel() {
    /**
     * Only a successful result is emitted. On any failure this LiveData never gets a value.
     */
    val photoDaysLiveData = photoDay()

    private fun photoDay(): LiveData<Photo> {
        val data = MutableLiveData<Photo>()
        viewModelScope.launch {
            when (val result = photoRepository.getDayPhoto()) {
                is Result.Success -> data.postValue(result.value!!)
                else -> {}
            }
        }
        return data
    }

    fun setUserVip(vip: Boolean) {
        ResplashApplication._userVIPLiveData.postValue(vip)
    }

    /**
     * Each call starts a new request and returns a new LiveData that observers must attach to.
     * Both error kinds post null, so null means the fetch failed.
     */
    fun getDonationConfigLiveData(): LiveData<DonationConfig?> {
        val data = MutableLiveData<DonationConfig?>()
        viewModelScope.launch {
            when (val result = donationConfigRepository.getDonationConfig("xiaomi")) {
                is Result.Success -> data.postValue(result.value)
                is Result.Error -> data.postValue(null)
                is Result.NetworkError -> data.postValue(null)
            }
        }
        return data
    }

    /**
     * A null or blank stored type means nothing is sent. "email" logs in with email and password.
     * Any other type sends uid, accessToken and expiration. Missing stored values go out as empty
     * strings.
     */
    fun getUserVipStatus(sharedPreferencesRepository: SharedPreferencesRepository) {
        val type = sharedPreferencesRepository.type
        if (!type.isNullOrBlank()) {
            val param = HashMap<String, String>()
            param["type"] = type
            if ("email" == type) {
                param["email"] = sharedPreferencesRepository.email ?: ""
                param["password"] = sharedPreferencesRepository.password ?: ""
            } else {
                param["uid"] = sharedPreferencesRepository.uid ?: ""
                param["accessToken"] = sharedPreferencesRepository.accessToken ?: ""
                param["expiration"] = sharedPreferencesRepository.expiration ?: ""
            }
            viewModelScope.launch {
                when (val result = userRepository.login(param)) {
                    is Result.Success -> {
                        if (result.value.user != null) {
                            // The flag is raised only from a current value of false. For example,
                            // false with user.vip == 1 posts true. A null (never set) or true
                            // value is left unchanged.
                            if (ResplashApplication.userVIPLiveData.value == false) {
                                ResplashApplication._userVIPLiveData.postValue(result.value.user.vip == 1)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

    }


}
