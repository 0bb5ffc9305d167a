package com.dornetec.resplash.util.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Downloads photos through the system download manager into Pictures/Resplash, the folder
 * fileExists looks in.
 */
class DownloadManagerWrapper(context: Context) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Queues [url] to be saved as [fileName]; returns the download id.
     */
    fun downloadPhoto(url: String, fileName: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "Resplash/$fileName")
        return downloadManager.enqueue(request)
    }

    fun cancelDownload(id: Long) {
        downloadManager.remove(id)
    }
}
