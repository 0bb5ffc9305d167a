/*
 * Holds two top-level Boolean flags, each starting false, which are read and written only through
 * paired getter and setter functions.
 */
package com.dornetec.resplash.util

//是否显示完成提示
private var isShowFullScreenAD: Boolean = false

fun setShowFullScreenAD(isShow: Boolean) {
    isShowFullScreenAD = isShow
}

fun isShowFullScreenAD(): Boolean {
    return isShowFullScreenAD
}

fun isCanUseUserInfo(): Boolean {
    return isCanUseUserInfo
}

fun setCanUseUserInfo(isCan: Boolean) {
    isCanUseUserInfo = isCan
}

private var isCanUseUserInfo: Boolean = false

