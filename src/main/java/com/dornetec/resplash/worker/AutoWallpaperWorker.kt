package com.dornetec.resplash.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.autowallpaper.AutoWallpaperRepository
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.util.getQualityPhotoUrl
import com.dornetec.resplash.util.wallPhoto2AutoWallpaperHistory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit
import com.dornetec.resplash.util.Result as RepositoryResult

/**
 * The auto-wallpaper change: draws one of the chosen sources (a category or an artist), sets a
 * photo of it as the wallpaper and records it in the history. A VIP photo is set only for a VIP
 * user, as on the detail screen; with no source or no photo allowed nothing changes.
 */
class AutoWallpaperWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {

    private val autoWallpaperRepository: AutoWallpaperRepository by inject()
    private val photoRepository: PhotoRepository by inject()
    private val sharedPreferencesRepository: SharedPreferencesRepository by inject()

    override suspend fun doWork(): Result {
        val sources = autoWallpaperRepository.getAutoWallpaperCategories().map { null to it.id } +
            autoWallpaperRepository.getAutoWallpaperArtists().mapNotNull { it.pix_id }.map { it to null }
        if (sources.isEmpty()) return Result.failure()
        val (artistId, cid) = sources.random()
        val photos = photoRepository.getRandomPhotos(artistId, cid) as? RepositoryResult.Success
            ?: return Result.retry()
        val photo = photos.value.firstOrNull { it.vip != 1 || ResplashApplication.userVIPLiveData.value == true }
            ?: return Result.failure()
        val stream = photoRepository.downloadFileOkHttp(
            getQualityPhotoUrl(photo, sharedPreferencesRepository.wallpaperQuality)
        ) as? RepositoryResult.Success ?: return Result.retry()
        val set = stream.value.use { photoRepository.setWallpaper(it) }
        if (set !is RepositoryResult.Success) return Result.retry()
        autoWallpaperRepository.addAutoWallpaperHistory(wallPhoto2AutoWallpaperHistory(photo))
        sharedPreferencesRepository.wallpaperPhotoCount = sharedPreferencesRepository.wallpaperPhotoCount + 1
        return Result.success()
    }

    companion object {
        /**
         * The name of the periodic work that runs while the master switch is on.
         */
        const val AUTO_WALLPAPER_WORK = "auto_wallpaper"

        /**
         * Key of the master switch in the app's preferences.
         */
        const val KEY_AUTO_WALLPAPER = "auto_wallpaper_enabled"

        /**
         * Changes the wallpaper once, now.
         */
        fun changeNow(context: Context) {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<AutoWallpaperWorker>().build())
        }

        /**
         * Changes the wallpaper now and then every [hours] hours until [cancel].
         */
        fun schedule(context: Context, hours: Long = 6) {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                AUTO_WALLPAPER_WORK,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<AutoWallpaperWorker>(hours, TimeUnit.HOURS).build()
            )
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(AUTO_WALLPAPER_WORK)
        }
    }
}
