/*
 * Helpers that turn a third-party login result map into the app's login parameters, and that store
 * or clear the saved credentials in SharedPreferencesRepository. data2LoginParams builds the map,
 * and saveUserInfo reads keys of the same names from whatever params map it is given.
 */
package com.dornetec.resplash.util

import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Convert thrid login data to login params
 *
 * @param data thrid login data map
 * @param platform SHARE_MEDIA
 *
 * @return HashMap<String, String>
 */
fun data2LoginParams(data: Map<String, String>, platform: SHARE_MEDIA): HashMap<String, String> {
    // Missing keys become empty strings, so the returned map always holds all eight keys with
    // non-null values.
    val uid = data["uid"] ?: ""
    val accessToken = data["accessToken"] ?: ""
    val name = data["name"] ?: ""
    val iconUrl = data["iconurl"] ?: ""
    val expiration = data["expiration"] ?: ""
    val gender = data["gender"] ?: "未知"
    val type = platform.name
    // SINA supplies one location string whose spaces become full-width commas. Other platforms
    // join province and city, each with its own default. For example, a province with no city
    // gives the province, a full-width comma, then the default city text.
    val location = if (platform == SHARE_MEDIA.SINA) {
        (data["location"] ?: "银河 地球").replace(" ", "，")
    } else {
        (data["province"] ?: "银河") + "，" + (data["city"] ?: "地球")
    }
    return hashMapOf<String, String>().apply {
        put("uid", uid)
        put("accessToken", accessToken)
        put("name", name)
        put("iconurl", iconUrl)
        put("expiration", expiration)
        put("gender", gender)
        put("type", type)
        put("location", location)
    }
}

/**
 * save userInfo to sharedPreferences file
 *
 * @param params Map<String, String>
 */
fun saveUserInfo(
    sharedPreferencesRepository: SharedPreferencesRepository,
    params: Map<String, String>
) {
    // Absent keys store null here, whereas deleteUserInfo writes empty strings.
    sharedPreferencesRepository.email = params["email"]
    sharedPreferencesRepository.password = params["password"]
    sharedPreferencesRepository.type = params["type"]
    sharedPreferencesRepository.uid = params["uid"]
    sharedPreferencesRepository.accessToken = params["accessToken"]
    sharedPreferencesRepository.expiration = params["expiration"]
}

/**
 * delete userInfo from sharedPreferences file
 */
fun deleteUserInfo(sharedPreferencesRepository: SharedPreferencesRepository) {
    sharedPreferencesRepository.email = ""
    sharedPreferencesRepository.password = ""
    sharedPreferencesRepository.type = ""
    sharedPreferencesRepository.uid = ""
    sharedPreferencesRepository.accessToken = ""
    sharedPreferencesRepository.expiration = ""
}
