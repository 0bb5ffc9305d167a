package com.dornetec.resplash.util.download

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.view.View
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.video.VideoWallpaperService
import com.dornetec.resplash.ui.widget.DonutProgress
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.toast
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * Downloads this video into Movies/Resplash after the same ad-or-donate step as photos, showing
 * the progress on [progressBar]; the started task goes to [listener]. With [isWallpaper] the
 * downloaded file and [isMute] are stored for VideoWallpaperService, which the system's live
 * wallpaper screen then offers to set.
 */
fun VideoDetailBean.startDownloadVideo(
    activity: BaseActivity,
    progressBar: DonutProgress,
    isWallpaper: Boolean,
    isMute: Boolean,
    sharedPreferencesRepository: SharedPreferencesRepository,
    listener: DownloadVideoListener
) {
    val url = video ?: view_video ?: return
    val file = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
        "Resplash/$id.mp4"
    )
    TTADUtils.showDownloadADOrDonateDialog(activity, vip, if (isWallpaper) "wallpaper" else "download") {
        progressBar.progress = 0f
        progressBar.visibility = View.VISIBLE
        val task = FileDownloader.getImpl().create(url)
            .setPath(file.path)
            .setListener(object : FileDownloadSampleListener() {
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    if (totalBytes > 0) progressBar.progress = soFarBytes * 100f / totalBytes
                }

                override fun completed(task: BaseDownloadTask?) {
                    progressBar.visibility = View.GONE
                    activity.toast("视频已保存到 ${file.path}")
                    if (isWallpaper) {
                        sharedPreferencesRepository.videoWallpaperPath = file.path
                        sharedPreferencesRepository.videoWallpaperMute = isMute
                        activity.startActivity(
                            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                ComponentName(activity, VideoWallpaperService::class.java)
                            )
                        )
                    }
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    progressBar.visibility = View.GONE
                    activity.toast("下载失败，请稍后重试！")
                }
            })
        task.start()
        listener.onDownloadTask(task)
    }
}
