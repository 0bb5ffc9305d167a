package com.dornetec.resplash.util.download

import com.liulishuo.filedownloader.BaseDownloadTask

/**
 * Receives the task of a started video download, so the screen can pause it later.
 */
interface DownloadVideoListener {
    fun onDownloadTask(task: BaseDownloadTask?)
}
