package com.dornetec.resplash.util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks before downloading a photo that is already on the device; [positiveCallback] downloads it
 * again.
 */
fun Context.showFileExistsDialog(positiveCallback: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("提示")
        .setMessage("该图片已下载过，是否重新下载？")
        .setPositiveButton("重新下载") { _, _ -> positiveCallback() }
        .setNegativeButton("取消", null)
        .show()
}

/**
 * Tells the user why storage access is asked for. Shown only while the permission is missing, as
 * the system's own request opens with it.
 */
fun Activity.showRequestPermissionDialog() {
    if (hasWritePermission()) return
    AlertDialog.Builder(this)
        .setTitle("存储权限申请")
        .setMessage("下载图片、视频和设置壁纸需要存储权限，请在接下来的系统弹窗中允许。")
        .setPositiveButton("知道了", null)
        .show()
}

/**
 * Offers a VIP-only download for an ad or a donation: [watchAd] or [donate].
 */
fun showAdOrDonateDialog(context: Context, activity: Activity, watchAd: () -> Unit, donate: () -> Unit) {
    if (activity.isFinishing) return
    AlertDialog.Builder(context)
        .setTitle("VIP专享")
        .setMessage("该内容为VIP专享，观看一段视频广告即可免费使用，打赏成为VIP后不再受限。")
        .setPositiveButton("观看广告") { _, _ -> watchAd() }
        .setNegativeButton("打赏支持") { _, _ -> donate() }
        .show()
}

/**
 * The donation prompt shown instead of [showAdOrDonateDialog] when ads are off:
 * [continueAction] or [donate].
 */
fun showDonateDialog(context: Context, continueAction: () -> Unit, donate: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle("VIP专享")
        .setMessage("该内容为VIP专享，打赏支持开发者即可成为VIP。")
        .setPositiveButton("打赏支持") { _, _ -> donate() }
        .setNegativeButton("继续") { _, _ -> continueAction() }
        .show()
}

/**
 * Shown when a full-screen ad closes; it can only be left through one of its two buttons.
 */
fun showDonateDialogNotCancel(activity: Activity, close: () -> Unit, support: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle("感谢支持")
        .setMessage("感谢您观看广告支持我们！也欢迎打赏支持开发者。")
        .setCancelable(false)
        .setPositiveButton("支持") { _, _ -> support() }
        .setNegativeButton("关闭") { _, _ -> close() }
        .show()
}

fun Context.showContactDialog() {
    AlertDialog.Builder(this)
        .setTitle("联系我们")
        .setMessage("如有问题或建议，欢迎通过「意见反馈」告诉我们。")
        .setPositiveButton("确定", null)
        .show()
}

fun Context.showPhotoDetailDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("使用提示")
        .setMessage("左右滑动切换图片，点击下载按钮保存图片或设为壁纸，长按图片可快速下载。")
        .setPositiveButton("知道了") { _, _ -> onConfirm() }
        .show()
}

fun Context.showVideoDetailDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("使用提示")
        .setMessage("上下滑动切换视频，可下载视频或设为视频壁纸。")
        .setPositiveButton("知道了") { _, _ -> onConfirm() }
        .show()
}

fun Context.showRegisterSuccessToLoginDialog(toLogin: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("注册成功")
        .setMessage("注册成功，是否立即登录？")
        .setPositiveButton("去登录") { _, _ -> toLogin() }
        .setNegativeButton("取消", null)
        .show()
}

fun Context.showUserExistToLoginDialog(toLogin: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("提示")
        .setMessage("该邮箱已注册，是否直接登录？")
        .setPositiveButton("去登录") { _, _ -> toLogin() }
        .setNegativeButton("取消", null)
        .show()
}

fun Context.showNotRegisterToLoginDialog(toRegister: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("提示")
        .setMessage("该邮箱尚未注册，是否前往注册？")
        .setPositiveButton("去注册") { _, _ -> toRegister() }
        .setNegativeButton("取消", null)
        .show()
}

fun Context.showModifyPasswordSuccessToLoginDialog(toLogin: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("修改密码成功")
        .setMessage("密码已修改，请使用新密码登录。")
        .setPositiveButton("去登录") { _, _ -> toLogin() }
        .setNegativeButton("取消", null)
        .show()
}
