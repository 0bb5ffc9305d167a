package com.dornetec.resplash.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.dornetec.resplash.BuildConfig

private const val MARKET_PKG_NAME_YINGYONGBAO: String = "com.tencent.android.qqdownloader"
private const val MARKET_PKG_NAME_HUAWEI: String = "com.huawei.appmarket"
private const val MARKET_PKG_NAME_BAIDU: String = "com.baidu.appsearch"
private const val MARKET_PKG_NAME_360: String = "com.qihoo.appstore"
private const val MARKET_PKG_NAME_OPPO: String = "com.oppo.market"
private const val MARKET_PKG_NAME_VIVO: String = "com.bbk.appstore"
private const val MARKET_PKG_NAME_ANZHI: String = "cn.goapk.market"
private const val MARKET_PKG_NAME_LIQU: String = "com.liqucn.android"
private const val MARKET_PKG_NAME_MEIZU: String = "com.meizu.mstore"
private const val MARKET_PKG_NAME_SOUGOU: String = "com.sougou.androidtool"
private const val MARKET_PKG_NAME_MI: String = "com.xiaomi.market"
private const val WEB_YINGYONGBAO_MARKET_URL: String =
    "https://a.app.qq.com/o/simple.jsp?pkgname="

/**
 * 应用内跳转至应用商店
 *
 * @param context context
 */
fun goToAppMarket(context: Context) {
    try {
        val uri = Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val resolveActivities: List<ResolveInfo> = context.packageManager
            .queryIntentActivities(intent, 0)
        // Only handlers whose lower-cased package name appears in this list are launched directly,
        // and here the list holds just the Xiaomi market.
        val marketPkgNames = listOf(
            MARKET_PKG_NAME_MI,
        )
        resolveActivities.onEachIndexed forEachIn@{ _, info ->
            val pkgName: String = info.activityInfo.packageName.toLowerCase()
            if (!marketPkgNames.indexOf(pkgName).equals(-1)) {
                val i = Intent(Intent.ACTION_VIEW, uri)
                // Setting the component sends the intent to this exact market activity instead of
                // showing a chooser.
                i.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                context.startActivity(i)
                // A non-local return out of the inline onEachIndexed lambda, so the web fallback
                // below is skipped.
                return
            }
        }
        // 应用商店没找到，跳转至腾讯应用宝
        goToYingYongBaoWeb(context)
    } catch (e: Exception) {
        e.printStackTrace()
        goToYingYongBaoWeb(context)
    }
}

/**
 * 应用内跳转至应用宝的详情页
 *
 * @param context context
 */
fun goToYingYongBaoWeb(context: Context) {
    try {
        val uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL + BuildConfig.APPLICATION_ID)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
