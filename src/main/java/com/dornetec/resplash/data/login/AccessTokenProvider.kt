package com.dornetec.resplash.data.login

import com.dornetec.resplash.domain.SharedPreferencesRepository

/**
 * Hands out the access token saved with the signed-in user's info.
 */
class AccessTokenProvider(private val sharedPreferencesRepository: SharedPreferencesRepository) {

    /**
     * Read from the repository on each access. Nothing is cached here.
     */
    val accessToken: String?
        get() = sharedPreferencesRepository.accessToken
}
