/*
 * Network helpers. safeApiCall runs a suspending request on the given dispatcher and turns its
 * outcome or exception into a Result, while isNetwork and isWifiNetwork inspect the active
 * connection through ConnectivityManager. The string constants are user-facing tip texts for
 * failed operations.
 */
package com.dornetec.resplash.util

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.dornetec.resplash.R
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 网络错误弹框提示信息模板
 */
const val NETWORK_ERROR_TIP: String = "网络未连接或服务器错误，请先检查网络！"
const val REGISTER_ERROR_TIP: String = "注册失败，请稍后重试！"
const val SEND_CODE_ERROR_TIP: String = "发送验证码失败，请稍后重试！"
const val MODIFY_PASSWORD_ERROR_TIP: String = "修改密码失败，请稍后重试！"
const val LOGIN_ERROR_TIP: String = "登录失败，请稍后重试！"
const val MODIFY_INFO_ERROR_TIP: String = "修改信息失败，请稍后重试！"
const val MODIFY_HEAD_ERROR_TIP: String = "上传头像失败，请稍后重试！"

/**
 * 发起请求时处理请求异常信息
 *
 * @param dispatcher 协程调度器，调度发起网络请求的线程
 * @param apiCall ServiceAPI中定义的网络请求接口函数
 */
suspend fun <T : Any> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): Result<T> {
    return withContext(dispatcher) {
        try {
            // 网络请求成功
            Result.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // IOException maps to NetworkError and HttpException to Error with the HTTP status
            // code and error body text. Any other throwable maps to Error with a null code and the
            // throwable's message.
            when (throwable) {
                // 网络异常
                is IOException -> Result.NetworkError
                is HttpException -> {
                    // 服务器错误
                    val code = throwable.code()
                    val errorResponse = getErrorBody(throwable)
                    Result.Error(code, errorResponse)
                }
                else -> {
                    // 其他错误
                    Result.Error(null, throwable.message)
                }
            }
        }
    }
}

private fun getErrorBody(exception: HttpException): String? {
    return try {
        // Null when there is no response or error body. A failure while reading the body also
        // yields null instead of replacing the HttpException result.
        exception.response()?.errorBody()?.string()
    } catch (exception: Exception) {
        null
    }
}


/**
 * 检查设备是否开启网络
 *
 * @param context context
 */
fun isNetwork(context: Context): Boolean {
    val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // False when there is no active network.
    return connManager.activeNetworkInfo?.isAvailable ?: false
}

/**
 * 非wifi情况下交互操作提示用户
 *
 * @param context context
 */
fun isWifiNetwork(context: Context) {
    val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = connManager.activeNetworkInfo
    // Shows the network_4g toast for a long duration only when connected on a non-Wi-Fi type. With
    // no network or on Wi-Fi it shows nothing, and it returns nothing either way.
    if (netInfo != null && netInfo.isConnected) {
        if (netInfo.type != ConnectivityManager.TYPE_WIFI) {
            context.toast(R.string.network_4g, Toast.LENGTH_LONG)
        }
    }
}
