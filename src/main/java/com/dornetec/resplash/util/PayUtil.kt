package com.dornetec.resplash.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.dornetec.resplash.data.pay.model.WetChatOrder
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
private const val ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone"

/**
 * Pays [orderInfo] in the Alipay client. payV2 blocks, so it runs on its own thread; its result
 * map reaches [handler] as message 1.
 */
fun go2Alipay(activity: Activity, orderInfo: String, handler: Handler) {
    Thread {
        val result = PayTask(activity).payV2(orderInfo, true)
        handler.sendMessage(Message.obtain(handler, 1, result))
    }.start()
}

/**
 * Hands [order] to the WeChat client; its result comes back through WeChat's own callback.
 */
fun go2WechatPay(activity: Activity, order: WetChatOrder) {
    val api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, false)
    api.registerApp(WECHAT_APP_ID)
    api.sendReq(PayReq().apply {
        appId = order.appid
        partnerId = order.partnerid
        prepayId = order.prepayid
        packageValue = order._package
        nonceStr = order.noncestr
        timeStamp = order.timestamp
        sign = order.sign
    })
}

/**
 * Whether the Alipay client is installed.
 */
fun isPackageInstalled(context: Context): Boolean = try {
    context.packageManager.getPackageInfo(ALIPAY_PACKAGE_NAME, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun isWeChatInstalled(context: Context): Boolean =
    WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, false).isWXAppInstalled
