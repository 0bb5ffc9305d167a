package com.dornetec.resplash.util.download

/**
 * What a finished download is for; sent back with the download-complete broadcast.
 */
enum class DownloadAction {
    DOWNLOAD,
    WALLPAPER
}
