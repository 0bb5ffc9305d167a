/*
 * Turns ad configuration fetched by the repository into LiveData values that observers can read.
 * Each request launches a coroutine in viewModelScope and posts either the config or null. Error
 * and network-failure results are both posted as null. The per-channel accessor reads from a map
 * built by lazyMap, while the two getAdConfigLiveData overloads build a fresh LiveData and start a
 * new request on every call. Only the status overload writes anything, storing the raw JSON in
 * shared preferences.
 */
package com.dornetec.resplash.ui.ttad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornetec.resplash.data.ttad.ADConfig
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.ttad.ADConfigRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.livedata.lazyMap
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.launch

class ADConfigViewModel(
    private val adConfigRepository: ADConfigRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : BaseViewModel() {

    /**
     * The factory returns its LiveData right away, before the launched fetch posts, so observers
     * first see no value and then one posted result.
     */
    private val adConfigLiveData: Map<String, LiveData<ADConfig?>> = lazyMap { channel ->
        val liveData = MutableLiveData<ADConfig?>()
        viewModelScope.launch {
            when (val result = adConfigRepository.getADConfig(channel)) {
                is Result.Success -> liveData.postValue(result.value)
                is Result.Error -> liveData.postValue(null)
                is Result.NetworkError -> liveData.postValue(null)
            }
        }
        return@lazyMap liveData
    }

    fun adConfigLiveData(channel: String): LiveData<ADConfig?> {
        // Reads the LiveData for this channel from the lazyMap instead of building one here.
        return adConfigLiveData.getValue(channel)
    }

    fun getAdConfigLiveData(status: Int): LiveData<ADConfig?> {
        // Each call creates a separate LiveData and request, so callers should keep the returned
        // instance rather than call again per observation.
        val liveData = MutableLiveData<ADConfig?>()
        viewModelScope.launch {
            when (val result = adConfigRepository.getADConfigResponse(status, "xiaomi")) {
                is Result.Success -> {
                    // A null result value or a null response body both lead to the null branch
                    // below.
                    val body = result.value?.body()
                    if (!body.isNullOrEmpty()) {
                        // Cache the raw JSON only after it parses
                        // A malformed body posts null and leaves the stored config untouched.
                        try {
                            val config = Gson().fromJson(body, ADConfig::class.java)
                            sharedPreferencesRepository.adConfig = body
                            liveData.postValue(config)
                        } catch (e: JsonParseException) {
                            liveData.postValue(null)
                        }
                    } else {
                        liveData.postValue(null)
                    }
                }
                else -> liveData.postValue(null)
            }
        }
        return liveData
    }
    /**
     * Same mapping as a lookup of the fixed channel through the map, but uncached and with no
     * write to preferences.
     */
    fun getAdConfigLiveData() : LiveData<ADConfig?> {
        val liveData = MutableLiveData<ADConfig?>()
        viewModelScope.launch {
            when (val result = adConfigRepository.getADConfig("xiaomi")) {
                is Result.Success -> liveData.postValue(result.value)
                is Result.Error -> liveData.postValue(null)
                is Result.NetworkError -> liveData.postValue(null)
            }
        }
        return liveData
    }
}
