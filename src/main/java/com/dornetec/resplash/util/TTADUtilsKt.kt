/*
 * Stores one nullable ADConfig at file level behind a setter and getter, next to an internal sInit
 * flag.
 */
package com.dornetec.resplash.util

import com.dornetec.resplash.data.ttad.ADConfig

internal var sInit = false
private var adConfig: ADConfig? = null

fun setAdConfig(adConfig1: ADConfig?) {
    adConfig = adConfig1
}

fun getAdConfig(): ADConfig? {
    return adConfig
}
