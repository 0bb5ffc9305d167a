package com.dornetec.resplash.ui.video

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.IOException
import com.dornetec.resplash.domain.SharedPreferencesRepository
import org.koin.android.ext.android.inject

/**
 * The video wallpaper: loops the video that startDownloadVideo saved for it
 * (videoWallpaperPath), without sound when videoWallpaperMute is set.
 */
class VideoWallpaperService : WallpaperService() {

    private val sharedPreferencesRepository: SharedPreferencesRepository by inject()

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {

        private var player: MediaPlayer? = null
        private var prepared = false

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val path = sharedPreferencesRepository.videoWallpaperPath ?: return
            val volume = if (sharedPreferencesRepository.videoWallpaperMute) 0f else 1f
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                try {
                    setDataSource(path)
                } catch (e: IOException) {
                    release()
                    return
                }
                isLooping = true
                setVolume(volume, volume)
                setOnPreparedListener {
                    prepared = true
                    it.start()
                }
                prepareAsync()
            }
        }

        // Plays only while the wallpaper can be seen.
        override fun onVisibilityChanged(visible: Boolean) {
            if (!prepared) return
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            prepared = false
            super.onSurfaceDestroyed(holder)
        }
    }
}
