/*
 * Defines a top-level function that takes the app's Android Application instance.
 */
package com.galnoren.alibaichuan

import android.app.Application

fun baiChuanInit(app: Application) {

}
