/*
 * Screens reach the photo, artist and search services and the local UserPhotoDao through this one
 * entry point. Paged feeds come from a new data-source factory on each call and return as a
 * Listing. One-shot calls run inside safeApiCall on the injected dispatcher, which is IO by
 * default, and return a Result. The like and collect writes go straight to the DAO, and the DAO's
 * count queries are mapped to LiveData<Boolean> flags.
 */
package com.dornetec.resplash.domain.photo

import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.data.artist.ArtistResponse
import com.dornetec.resplash.data.photo.AiPhotoService
import com.dornetec.resplash.data.photo.DuiPhotoService
import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.db.UserPhoto
import com.dornetec.resplash.data.photo.db.UserPhotoDao
import com.dornetec.resplash.data.photo.model.Photo
import com.dornetec.resplash.data.photo.model.PhotoTag
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.rank.RankPhotoDataSourceFactory
import com.dornetec.resplash.domain.search.SearchWallPhotoDataSourceFactory
import com.dornetec.resplash.domain.tag.AnTagPhotoListDataSourceFactory
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.downloadPhoto
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import java.io.InputStream

/**
 * Photos: paged feeds (by category, artist, tag, rank, search, similarity), single photo calls,
 * wallpaper setting, and the photos liked or collected on this device.
 */
class PhotoRepository(
    private val photoService: PhotoService,
    private val duiPhotoService: DuiPhotoService,
    private val aiPhotoService: AiPhotoService,
    private val searchService: SearchService,
    private val artistListService: ArtistListService,
    private val userService: UserService,
    private val userPhotoDao: UserPhotoDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * A non-empty artistId lists that artist's photos; otherwise the photos of category cid.
     */
    fun getPhotos(
        artistId: String,
        cid: String,
        type: String,
        order: String,
        scope: CoroutineScope
    ): Listing<WallPhoto> =
        PhotoDataSourceFactory(photoService, artistId, cid, type, order, scope).createListing()

    /**
     * This overload returns a paged Listing. The suspend overload below fetches the similar photos
     * in a single request.
     */
    fun getSimilarPhotos(photoID: String, scope: CoroutineScope): Listing<WallPhoto> =
        SimilarPhotoDataSourceFactory(photoService, photoID, scope).createListing()

    /**
     * The photo list is unwrapped with `!!`, so a null photoList throws inside the safeApiCall
     * block instead of giving an empty list.
     */
    suspend fun getSimilarPhotos(id: String): Result<List<WallPhoto>> = safeApiCall(dispatcher) {
        photoService.getSimilarPhotos(id).photoList!!
    }

    /**
     * Pages of the photos of the tag with this numeric id. A new factory is made on each call, so
     * each call gets its own listing.
     */
    fun getMyServiceTagPhotos(id: Int, scope: CoroutineScope): Listing<WallPhoto> =
        AnTagPhotoListDataSourceFactory(photoService, id, scope).createListing()

    /**
     * Pages of one rank's photos. RankPhotoDataSource sends rankId, the page number and the page
     * size to the service.
     */
    fun getMyServiceRankPhotos(rankId: Int, scope: CoroutineScope): Listing<WallPhoto> =
        RankPhotoDataSourceFactory(photoService, rankId, scope).createListing()

    /**
     * Search results of one type: "ve" portrait, "la" landscape.
     */
    fun searchPhotos2WallPhoto(query: String, type: String, scope: CoroutineScope): Listing<WallPhoto> =
        SearchWallPhotoDataSourceFactory(searchService, query, type, scope).createListing()

    /**
     * Portrait photos of the artist, or else of category cid, in random order.
     */
    suspend fun getRandomPhotos(artistId: Int?, cid: String?): Result<List<WallPhoto>> = safeApiCall(dispatcher) {
        // The type is fixed to "ve", so only portraits are requested. Both ids are passed to the
        // service as given, including null.
        photoService.getMyServiceRandomPhoto(artistId, cid, "ve").photoList!!
    }

    suspend fun getWallPhotoDetails(id: String): Result<WallPhoto> = safeApiCall(dispatcher) {
        // The detail is unwrapped from the response's data field, and a null data throws inside
        // the block.
        photoService.getWallPhotoDetail(id).data!!
    }

    suspend fun getDuiPhotoDetail(id: String): Result<WallPhoto> = safeApiCall(dispatcher) {
        // Has the same shape as getWallPhotoDetails but uses getDuiPhotoDetail of photoService.
        photoService.getDuiPhotoDetail(id).data!!
    }

    suspend fun getSearchArtist(id: String): Result<ArtistResponse> = safeApiCall(dispatcher) {
        // Returns the whole ArtistResponse rather than unwrapping one field, unlike the calls
        // above.
        artistListService.getArtist(id)
    }

    suspend fun getMyServicePhotoTag(photoId: String, type: String): Result<List<PhotoTag>> =
        safeApiCall(dispatcher) { photoService.getMyServicePhotoTag(photoId, type).data ?: emptyList() }

    suspend fun getDayPhoto(): Result<Photo> = safeApiCall(dispatcher) {
        // All three arguments are passed as null.
        photoService.getDayPhoto(null, null, null)
    }

    suspend fun downloadFile(url: String): Result<ResponseBody> = safeApiCall(dispatcher) {
        // Returns the ResponseBody itself. The caller reads it and should close it when done.
        photoService.downloadFile(url)
    }

    /**
     * Downloads with a plain OkHttp call rather than through the service.
     */
    suspend fun downloadFileOkHttp(url: String): Result<InputStream> = safeApiCall(dispatcher) {
        // A null result from downloadPhoto throws through `!!` inside the block. The byte stream
        // is returned unread, so the caller consumes it.
        downloadPhoto(url)!!.byteStream()
    }

    suspend fun setWallpaper(bitmap: Bitmap): Result<Unit> = safeApiCall(dispatcher) {
        // Uses WallpaperManager for the application instance. The call runs on the dispatcher
        // because setting a wallpaper can block.
        WallpaperManager.getInstance(ResplashApplication.instance).setBitmap(bitmap)
    }

    suspend fun setWallpaper(inputStream: InputStream): Result<Unit> = safeApiCall(dispatcher) {
        // The stream is handed to setStream as is; this method neither reads it first nor closes
        // it.
        WallpaperManager.getInstance(ResplashApplication.instance).setStream(inputStream)
    }

    /**
     * Likes and collections both go through the same insert, so the UserPhoto passed in is what
     * tells them apart.
     */
    suspend fun addToLikePhoto(photo: UserPhoto) = userPhotoDao.insert(photo)

    suspend fun addToCollectionPhoto(photo: UserPhoto) = userPhotoDao.insert(photo)

    /**
     * Deletes the liked rows for this photo id through the DAO's like-specific query, which is
     * separate from the collection query below.
     */
    suspend fun deleteUserLikePhoto(id: String) = userPhotoDao.deleteUserLikePhotos(id)

    suspend fun deleteUserCollectionPhoto(id: String) = userPhotoDao.deleteUserCollectPhotos(id)

    /**
     * The DAO's count is mapped to a flag that is true when at least one row exists: for example,
     * 0 gives false and 2 gives true.
     */
    fun getUserLikePhotoCountById(id: String): LiveData<Boolean> =
        Transformations.map(userPhotoDao.getUserLikePhotoCountById(id)) { it > 0 }

    /**
     * The same mapping as for likes, applied to the collection count.
     */
    fun getUserCollectionPhotoCountById(id: String): LiveData<Boolean> =
        Transformations.map(userPhotoDao.getUserCollectPhotoCountById(id)) { it > 0 }
}
