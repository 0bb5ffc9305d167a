/*
 * Sealed set of request states; only ERROR carries an optional message.
 */
package com.dornetec.resplash.util

sealed class NetworkState {
    object LOADING : NetworkState()
    object SUCCESS: NetworkState()
    data class ERROR(val message: String? = null) : NetworkState()
    object EMPTY: NetworkState()
}
