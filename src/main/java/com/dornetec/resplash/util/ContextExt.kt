package com.dornetec.resplash.util

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import java.io.File

/**
 * Shows [text] as a toast. A null context (a detached fragment's) shows nothing.
 */
fun Context?.toast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
    this?.let { Toast.makeText(it, text, duration).show() }
}

fun Context?.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    this?.let { Toast.makeText(it, resId, duration).show() }
}

/**
 * Shows [resId] in a snackbar on this view, above the view [anchorId] when one is given.
 */
fun View.showSnackBar(@StringRes resId: Int, anchorId: Int? = null) {
    Snackbar.make(this, resId, Snackbar.LENGTH_SHORT).apply {
        anchorId?.let { setAnchorView(it) }
    }.show()
}

/**
 * The folder both downloaders save photos into: Pictures/Resplash on shared storage.
 */
fun getPhotoDownloadDir(): File =
    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Resplash")

/**
 * Whether [fileName] was already downloaded. The system download manager and the app's own
 * worker both save into [getPhotoDownloadDir], so [downloader] does not change where to look.
 */
fun Context.fileExists(fileName: String, downloader: String?): Boolean =
    File(getPhotoDownloadDir(), fileName).exists()

/**
 * A file Uri for the downloaded [fileName], or null when it has not been downloaded.
 */
fun Context.getUriForPhoto(fileName: String, downloader: String?): Uri? =
    File(getPhotoDownloadDir(), fileName).takeIf { it.exists() }?.let { Uri.fromFile(it) }

fun Context.hasWritePermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED

fun Activity.requestPermission(permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissions, requestCode)
}

/**
 * Registers a local broadcast receiver that hands every matching intent to [onReceived].
 * Unregister the returned receiver through LocalBroadcastManager.
 */
fun Context.registerReceiver(
    intentFilter: IntentFilter,
    onReceived: (Intent?) -> Unit
): BroadcastReceiver {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onReceived(intent)
        }
    }
    LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    return receiver
}
