/*
 * Photo helpers for the app, covering four jobs. They pick image URLs from a quality preference
 * and derive download file names from those URLs. They splice ad placeholder entries into fetched
 * lists, gated on getAdConfig's nativeExpressAd.showAd, and insert only when the list really is an
 * ArrayList. They convert between WallPhoto and the stored like/collect and auto-wallpaper history
 * rows. They drive downloads and wallpaper setting from a BaseActivity: both download entry points
 * end in realDownloadPhoto. setWallpaper either reuses an already downloaded file or fetches
 * through downloadWallpaper, and both wallpaper routes finish in applyWallpaperInputStream.
 */
package com.dornetec.resplash.util

import android.Manifest
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.BuildConfig
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperHistory
import com.dornetec.resplash.data.photo.db.UserPhoto
import com.dornetec.resplash.data.photo.model.Photo
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.download.DownloadAction
import com.dornetec.resplash.util.download.DownloadManagerWrapper
import com.dornetec.resplash.worker.DownloadWorker
import java.io.InputStream
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject

const val HOT = "hot"
const val NEW = "new"

const val GENERAL = "general"
const val LANDSCAPE = "la"
const val VERTICAL = "ve"
const val UPDATE_APP_URL=BuildConfig.API_BASE_URL + "comic/update/app"
const val ARTIST = "artist"
const val RECOMMEND = "rec"
/**
 * These private keys are compared against quality strings stored in sharedPreferencesRepository
 * (downloadQuality, wallpaperQuality), so the stored values must match them exactly.
 */
private const val RAW = "raw"
private const val FULL = "full"
private const val REGULAR = "regular"
private const val SMALL = "small"
private const val THUMB = "thumb"

/**
 * A null or unrecognised quality falls back to the regular URL, so a missing preference still
 * yields a usable mid-size image.
 */
fun getPhotoUrl(
    photo: Photo,
    quality: String?
): String = when (quality) {
    RAW -> photo.urls.raw
    FULL -> photo.urls.full
    REGULAR -> photo.urls.regular
    SMALL -> photo.urls.small
    THUMB -> photo.urls.thumb
    else -> photo.urls.regular
}

/**
 * WallPhoto has only three URLs, so RAW, THUMB, null and unknown keys all fall through to path,
 * the same as FULL. Each branch uses !!, so it throws if the chosen field is null.
 */
fun getQualityPhotoUrl(
    photo: WallPhoto,
    quality: String?
): String = when (quality) {
    FULL -> photo.path!!
    REGULAR -> photo.largeCover!!
    SMALL -> photo.cover!!
    else -> {
        photo.path!!
    }
}

/**
 * Only the literal size segment "350x540" is swapped, for example width 720 and height 1280 give
 * "720x1280". A path without that segment comes back unchanged.
 */
fun getVideoPhotoUrl(
    path: String,
    width: Int?,
    height:Int?
): String = path.replace("350x540","${width}x${height}");

/**
 * The user name is lower-cased with Locale.ROOT and spaces become hyphens, so name "Some User"
 * with id "abc" gives "some-user-abc.jpg".
 */
val Photo.fileName: String
    get() = "${user?.name?.toLowerCase(Locale.ROOT)?.replace(" ", "-")}-${id}.jpg"

/**
 * The name depends only on the URL that getQualityPhotoUrl picks for this quality. That lets
 * downloadPhoto and setWallpaper find an earlier download by recomputing it. Both must pass the
 * same quality preference that was used when the file was saved.
 */
fun getDownloadFileName(photo: WallPhoto, quality: String?): String {

    val qualityPhotoUrl = getQualityPhotoUrl(photo,quality)
    return TBKSignUtil.urlMd5Encode(qualityPhotoUrl)+".jpg"
}

/**
 * 添加广告图片
 */
fun addADWallPhoto(photos: List<WallPhoto>,perPage:Int) {
    val adConfig = getAdConfig()
    val showAd = adConfig?.nativeExpressAd?.showAd ?: false;
    if (photos.size >= perPage && showAd){
        // The ad is only inserted when the list is a mutable ArrayList, and only once the list
        // holds at least perPage items.
        val photo = (photos as? ArrayList<WallPhoto>)?.get(0);
        val adPhoto = WallPhoto(
            photo?.id!!,
            photo.path,
            photo.cover,
            photo.largeCover,
            photo.tag,
            photo.width,
            photo.height,
            photo.size,
            photo.likeCount,
            photo.collectCount,
            photo.downloadCount,
            photo.shareCount,
            photo.type,
            photo.artist,
            true,
            photo.vip
        )
        (photos as? ArrayList<WallPhoto>)?.add(18,adPhoto)

    }
}
/**
 * The ad goes in at index 12, so a list of fewer than 12 photos gets none.
 */
fun addSimilarADWallPhoto(photos: List<WallPhoto>) {
    // The first element is the template. The copy keeps its fields but sets the ad flag to true,
    // so adapters can tell it apart from real photos.
    val adConfig = getAdConfig()
    val showAd = adConfig?.nativeExpressAd?.showAd ?: false;
    if (showAd && photos.size >= 12){
        val photo = (photos as? ArrayList<WallPhoto>)?.get(0);
        val adPhoto = WallPhoto(
            photo?.id!!,
            photo.path,
            photo.cover,
            photo.largeCover,
            photo.tag,
            photo.width,
            photo.height,
            photo.size,
            photo.likeCount,
            photo.collectCount,
            photo.downloadCount,
            photo.shareCount,
            photo.type,
            photo.artist,
            true,
            photo.vip
        )
        (photos as? ArrayList<WallPhoto>)?.add(12,adPhoto)

    }
}

/**
 * perPage is not read here. The placeholder has id and type "ad" and null content, so a list
 * adapter has to treat it as an ad slot.
 */
fun addADShowcase(photos: List<ShowCaseListDetail>,perPage:Int) {
    val adConfig = getAdConfig()
    val showAd = adConfig?.nativeExpressAd?.showAd ?: false;
    if (showAd){
        val adPhoto = ShowCaseListDetail(
            "ad",
            null,
            null,
            "ad",
            null
        )
        if (photos.size >= 10){
            (photos as? ArrayList<ShowCaseListDetail>)?.add(10,adPhoto)
        }
        // The size is checked after the first insert, so the first ad counts. With 19 originals,
        // the list grows to 20 after the ad at 10, and a second ad then goes in at 20. The same
        // object instance is added both times.
        if (photos.size >= 20){
            (photos as? ArrayList<ShowCaseListDetail>)?.add(20,adPhoto)
        }

    }
}

/**
 * The placeholder Artist has id 0, empty strings and an empty list. perPage is not read. As in
 * addADShowcase, each threshold is tested against the size that already includes earlier inserts.
 */
fun addADArtist(photos: List<Artist>,perPage:Int) {
    val adConfig = getAdConfig()
    val showAd = adConfig?.nativeExpressAd?.showAd ?: false;
    if (showAd){

        val adPhoto = Artist(
            0,
            "",
            "",
            "",
            ArrayList()
        )
        if (photos.size >= 10){
            (photos as? ArrayList<Artist>)?.add(10,adPhoto)
        }
        if (photos.size >= 20){
            (photos as? ArrayList<Artist>)?.add(20,adPhoto)
        }

    }
}

/**
 * Up to four ads are placed at 6, 12, 18 and 24 of the growing list. Each earlier insert counts
 * toward the next threshold, so 24 originals become 28 entries, with five originals between
 * consecutive ads.
 */
fun addADShowCasePhotos(photos: List<WallPhoto>) {
    val adConfig = getAdConfig()
    val showAd = adConfig?.nativeExpressAd?.showAd ?: false;
    if (showAd && photos.isNotEmpty()){
        val photo = (photos as? ArrayList<WallPhoto>)?.get(0);
        val adPhoto = WallPhoto(
            photo?.id!!,
            photo.path,
            photo.cover,
            photo.largeCover,
            photo.tag,
            photo.width,
            photo.height,
            photo.size,
            photo.likeCount,
            photo.collectCount,
            photo.downloadCount,
            photo.shareCount,
            photo.type,
            photo.artist,
            true,
            photo.vip
        )
        if (photos.size >= 6){
            (photos as? ArrayList<WallPhoto>)?.add(6,adPhoto)
        }
        if (photos.size >= 12){
            (photos as? ArrayList<WallPhoto>)?.add(12,adPhoto)
        }
        if (photos.size >= 18){
            (photos as? ArrayList<WallPhoto>)?.add(18,adPhoto)
        }
        if (photos.size >= 24){
            (photos as? ArrayList<WallPhoto>)?.add(24,adPhoto)
        }

    }
}


/**
 * [url] 下载地址
 */
fun downloadPhoto(url: String): ResponseBody? {

    // A new OkHttpClient is built for every call, and execute() blocks the calling thread until
    // the response headers arrive. Network failures surface as exceptions to the caller. The
    // returned body is not closed here, so whoever receives it owns it and must close it.
    val okHttpClient = OkHttpClient()
    val request = Request.Builder()
        // url
        .url(url)
        // 创建request
        .build()
    val call = okHttpClient.newCall(request)
    //执行下载操作
    val execute = call.execute()


    //返回下载的内容
    return execute.body

}

/**
 * 反转列表并添加广告视频
 */
fun addADDrawVideo(photos: List<VideoDetailBean>,perPage:Int): List<VideoDetailBean> {
    // reversed() builds a new list, so the caller's list is left in its original order. The ad is
    // inserted into that new list.
    val reversedPhotos = photos.reversed()
    val adConfig = getAdConfig()
    val showAd = adConfig?.nativeExpressAd?.showAd ?: false;
    if (showAd && photos.isNotEmpty()){
        // The template is the first item of the original order, which is the last item of the
        // returned list. Its fields are copied under the id "ad".
        val video = (photos as? ArrayList<VideoDetailBean>)?.get(0);
        val adPhoto = VideoDetailBean(
            "ad",
            video?.play,
            video?.download,
            video?.click,
            video?.width,
            video?.height,
            video?.video,
            video?.view_video,
            video?.img,
            video?.desc,
            video?.atime,
            video?.category,
            video?.name
        )
        // Insertion is at index 18 of the reversed list, and only if that list is an ArrayList and
        // holds at least 18 items. perPage is not read.
        if (reversedPhotos.size >= 18){
            (reversedPhotos as? ArrayList<VideoDetailBean>)?.add(18,adPhoto)
        }

    }
    return reversedPhotos
}

/**
 * Receiver forms of the ad helpers above, as the data sources call them.
 */
@JvmName("addADWallPhotoTo") fun List<WallPhoto>.addADWallPhoto(perPage: Int): Unit = addADWallPhoto(this, perPage)
/**
 * Each extension compiles to a JVM method with the same parameters as the top-level function it
 * wraps. The distinct JvmName values keep the two signatures from clashing.
 */
@JvmName("addSimilarADWallPhotoTo") fun List<WallPhoto>.addSimilarADWallPhoto(): Unit = addSimilarADWallPhoto(this)
@JvmName("addADDrawVideoTo") fun List<VideoDetailBean>.addADDrawVideo(perPage: Int): List<VideoDetailBean> = addADDrawVideo(this, perPage)

/**
 * The stored row keeps a single cover. It fills the cover, the large cover and the artist's head
 * image. The ad flag is false and vip is 0.
 */
fun userPhoto2WallPhoto(userPhoto: UserPhoto): WallPhoto =
    WallPhoto(
        userPhoto.id,
        userPhoto.path,
        userPhoto.cover,
        userPhoto.cover,
        userPhoto.tag,
        userPhoto.width,
        userPhoto.height,
        userPhoto.size,
        userPhoto.likeCount,
        userPhoto.collectCount,
        userPhoto.downloadCount,
        userPhoto.shareCount,
        userPhoto.type,
        Artist(
            userPhoto.artist_id,
            userPhoto.username,
            userPhoto.cover,
            userPhoto.artist_type,
            null
        ),
        false,
        0
    )

/**
 * As in userPhoto2WallPhoto, cover fills the cover, large cover and artist image slots. The ad
 * flag is false and vip is 0.
 */
fun autoPhoto2WallPhoto(autoWallpaperHistory: AutoWallpaperHistory): WallPhoto =
    WallPhoto(
        autoWallpaperHistory.photo_id,
        autoWallpaperHistory.path,
        autoWallpaperHistory.cover,
        autoWallpaperHistory.cover,
        autoWallpaperHistory.tag,
        autoWallpaperHistory.width,
        autoWallpaperHistory.height,
        autoWallpaperHistory.size,
        autoWallpaperHistory.likeCount,
        autoWallpaperHistory.collectCount,
        autoWallpaperHistory.downloadCount,
        autoWallpaperHistory.shareCount,
        autoWallpaperHistory.type,
        Artist(
            autoWallpaperHistory.artist_id,
            autoWallpaperHistory.username,
            autoWallpaperHistory.cover,
            autoWallpaperHistory.artist_type,
            null
        ),
        false,
        0
    )

/**
 * The suffix keeps a like and a collect of the same photo as separate keys, for example id 42
 * gives "42_l" when liked and "42_c" when collected. type and status follow the same choice.
 * date_added is the current epoch time in milliseconds.
 */
fun wallPhoto2UserPhoto(wallPhoto: WallPhoto,isLike:Boolean): UserPhoto =
    UserPhoto(
        did = if (isLike) "${wallPhoto.id}_l" else "${wallPhoto.id}_c",
        id = wallPhoto.id,
        path = wallPhoto.path,
        tag = wallPhoto.tag,
        width = wallPhoto.width,
        height = wallPhoto.height,
        size = wallPhoto.size,
        cover = wallPhoto.cover,
        likeCount = wallPhoto.likeCount,
        collectCount = wallPhoto.collectCount,
        downloadCount = wallPhoto.downloadCount,
        shareCount = wallPhoto.shareCount,
        date_added = System.currentTimeMillis(),
        type = if (isLike) "like" else "collect",
        status = if (isLike) 0 else 1,
        artist_id = wallPhoto.artist?.pix_id,
        username = wallPhoto.artist?.username,
        image_head = wallPhoto.artist?.image_head,
        artist_type = wallPhoto.artist?.type
    )

/**
 * created_at is the current epoch time in milliseconds. The artist fields stay null when the photo
 * has no artist.
 */
fun wallPhoto2AutoWallpaperHistory(wallPhoto: WallPhoto): AutoWallpaperHistory =
    AutoWallpaperHistory(
        photo_id = wallPhoto.id,
        path = wallPhoto.path,
        tag = wallPhoto.tag,
        width = wallPhoto.width,
        height = wallPhoto.height,
        size = wallPhoto.size,
        cover = wallPhoto.cover,
        likeCount = wallPhoto.likeCount,
        collectCount = wallPhoto.collectCount,
        downloadCount = wallPhoto.downloadCount,
        shareCount = wallPhoto.shareCount,
        large_cover=wallPhoto.largeCover,
        created_at = System.currentTimeMillis(),
        type = wallPhoto.type,
        artist_id = wallPhoto.artist?.pix_id,
        username = wallPhoto.artist?.username,
        artist_cover = wallPhoto.artist?.image_head,
        artist_type = wallPhoto.artist?.type
    )

/**
 * Nothing happens unless the long-press download preference is on. If a file with the same derived
 * name already exists under the chosen downloader, the user must confirm in the dialog before the
 * download runs again. This path skips the ad or donate dialog that downloadPhotoWithAnimation
 * shows.
 */
fun BaseActivity.downloadPhoto(photo: WallPhoto, animationView: LottieAnimationView) {
    if (sharedPreferencesRepository.longPressDownload) {
        val fileName = getDownloadFileName(photo,sharedPreferencesRepository.downloadQuality)
        if (fileExists(fileName, sharedPreferencesRepository.downloader)) {
            showFileExistsDialog {
                realDownloadPhoto(this,photo, animationView)
            }
        } else {

            realDownloadPhoto(this,photo, animationView)
        }
    }
}

/**
 * The listener removes itself at the end of the animation, so repeated long presses don't stack
 * listeners. The view is hidden again after each play.
 */
fun animateLongClickDownload(animationView: LottieAnimationView) {
    animationView.visibility = View.VISIBLE
    animationView.playAnimation()
    animationView.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            animationView.removeAnimatorListener(this)
            animationView.visibility = View.GONE
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
        override fun onAnimationStart(animation: Animator) {
        }

    })
}

    /**
     * Everything runs inside the ad or donate dialog callback, which gets the photo's vip flag.
     * The local file is named from wallpaperQuality, not downloadQuality. The network fetch is the
     * fallback when that file is missing, has no URI, or cannot be opened.
     */
    fun BaseActivity.setWallpaper(photo: WallPhoto) {

        TTADUtils.showDownloadADOrDonateDialog(this,photo.vip,"wallpaper") {
            toast("设置壁纸中...");

            val photoFile = getDownloadFileName(photo,sharedPreferencesRepository.wallpaperQuality)
            if (fileExists(photoFile, sharedPreferencesRepository.downloader)) {
                val photoUri = getUriForPhoto(photoFile, sharedPreferencesRepository.downloader)
                if (photoUri != null) {
                    try {
                        val inputStream = contentResolver.openInputStream(photoUri)
                        applyWallpaperInputStream(this, inputStream)
                    } catch (e: Exception) {

                        downloadWallpaper(this,photo)
                    }
                } else {
                    downloadWallpaper(this,photo)
                }
            } else {

                downloadWallpaper(this,photo)
            }

        }

    }

/**
 * animationView defaults to null, so callers without an animation get only the toast when the
 * network is available.
 */
fun BaseActivity.downloadPhotoWithAnimation(photo: WallPhoto, animationView: LottieAnimationView? = null){
    TTADUtils.showDownloadADOrDonateDialog(this,photo.vip,"download") {

        realDownloadPhoto(this,photo,animationView)
    }
}

private fun realDownloadPhoto(activity: BaseActivity,photo: WallPhoto, animationView: LottieAnimationView?){
    // Without write permission nothing is downloaded. The branch below asks once and afterwards
    // only shows a toast.
    if (activity.hasWritePermission()) {
        val photoUrl = getQualityPhotoUrl(photo,activity.sharedPreferencesRepository.downloadQuality)
        val fileName = getDownloadFileName(photo,activity.sharedPreferencesRepository.downloadQuality)
        // Only the toast and the animation depend on the network check. The download itself is
        // handed off either way.
        if (isNetwork(activity)) {
            activity.toast(R.string.download_started)
            if (animationView != null) animateLongClickDownload(animationView)
        }

        // The downloader preference chooses the route. "system" uses the Koin-injected
        // DownloadManagerWrapper, resolved lazily by the by-delegate. Any other value enqueues a
        // DownloadWorker job tagged with the photo id.
        if (activity.sharedPreferencesRepository.downloader == "system") {
            val downloadManagerWrapper: DownloadManagerWrapper by activity.inject()
            downloadManagerWrapper.downloadPhoto(photoUrl,fileName)
        } else {
            DownloadWorker.enqueueDownload(
                activity,
                DownloadAction.DOWNLOAD,
                photoUrl,
                fileName,
                photo.id
            )
        }

    } else {

        // requestPermission works as a flag on the activity: 0 means not yet asked. It is set to 1
        // right after the request, so later attempts in that activity get the toast instead of a
        // second prompt.
        if (activity.requestPermission == 0){
            activity.requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            activity.requestPermission = 1
        }else{
            activity.toast("应用没有获取到下载权限")
        }

    }
}
/**
 * The observer is bound to the activity's lifecycle. Each stream the LiveData emits, null
 * included, goes to applyWallpaperInputStream, which reports the failure for null.
 */
private fun downloadWallpaper(activity: BaseActivity,photo: WallPhoto) {

    activity.detailViewModel.downloadLiveData(getQualityPhotoUrl(photo,activity.sharedPreferencesRepository.wallpaperQuality))
        .observe(activity, Observer { wallpaperInputStream ->
            applyWallpaperInputStream(activity, wallpaperInputStream)
        })
}

/**
 * The stream is closed only inside the observer, after the result arrives. On success
 * wallpaperPhotoCount is incremented, so that count reflects only wallpapers actually applied
 * through this path.
 */
private fun applyWallpaperInputStream(activity: BaseActivity, inputStream: InputStream?) {
    try {
        if (inputStream != null) {
            activity.detailViewModel.setWallpaperLiveData(inputStream).observe(activity, Observer {
                if (it) {
                    activity.toast("设置壁纸完成")
                    activity.sharedPreferencesRepository.wallpaperPhotoCount =
                        activity.sharedPreferencesRepository.wallpaperPhotoCount + 1
                } else {
                    activity.toast("设置壁纸失败")
                }
                inputStream.close()
            })
        } else {
            activity.toast("设置壁纸失败")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        activity.toast("设置壁纸失败")
    }
}

private fun applyWallpaperBitmap(activity: BaseActivity, uri: Uri) {
    var bitmap: Bitmap? = null

    try {
        // ImageDecoder needs API 28 (P) or later. Older devices fall back to
        // MediaStore.Images.Media.getBitmap.
        bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    activity.contentResolver,
                    uri
                )
            )
        } else {
            MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
        }

        // The bitmap is recycled only after the result is delivered, because it must stay valid
        // while the wallpaper is set. The catch block recycles it if decoding succeeded but a
        // later step threw.
        activity.detailViewModel.setWallpaperLiveData(bitmap!!).observe(activity, Observer {
            if (it) {
                activity.toast("设置壁纸完成")
            } else {
                activity.toast("设置壁纸失败")
            }
            bitmap!!.recycle()
        })
    } catch (e: Exception) {
        activity.error("Error setting wallpaper", e)
        activity.toast("设置壁纸失败")
        bitmap?.recycle()
    }
}
