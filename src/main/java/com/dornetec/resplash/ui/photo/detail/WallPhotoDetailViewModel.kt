/*
 * Exposes a photo detail screen's data as LiveData and fetches it from the photo and goods
 * repositories. Most lookups go through lazyMap instances keyed by a string, bitmap or stream;
 * each builds a MutableLiveData and starts a coroutine in viewModelScope that posts the repository
 * result when it arrives. Similar-category photos follow a different path: a Listing is posted and
 * switchMap follows its pagedList. Like, collection and goods calls are fire-and-forget jobs tied
 * to the ViewModel's lifetime.
 */
package com.dornetec.resplash.ui.photo.detail

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistResponse
import com.dornetec.resplash.data.goods.GoodsBean
import com.dornetec.resplash.data.photo.db.UserPhoto
import com.dornetec.resplash.data.photo.model.PhotoTag
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.collection.CollectionRepository
import com.dornetec.resplash.domain.login.LoginRepository
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.tbk.TBKRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.livedata.lazyMap
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class WallPhotoDetailViewModel(
    private val photoRepository: PhotoRepository,
    private val collectionRepository: CollectionRepository,
    private val loginRepository: LoginRepository,
    private val tbkRepository: TBKRepository,
) : BaseViewModel() {

    var downloadId: Long? = null
    var downloadUUID: UUID? = null

    /**
     * Only a Result.Success posts a value; on any other result the LiveData keeps no value, so
     * observers get no callback at all.
     */
    private val _photoDetailsLiveData = lazyMap { xUserHashID: String ->
        MutableLiveData<WallPhoto>().apply {
            viewModelScope.launch {
                when (val result = photoRepository.getWallPhotoDetails(xUserHashID)) {
                    is Result.Success -> {
                        postValue(result.value)
                    }
                    else -> {}
                }
            }
        }
    }

    private val duiPhotoDetailsLiveData = lazyMap { xUserHashID: String ->
        MutableLiveData<WallPhoto>().apply {
            viewModelScope.launch {
                when (val result = photoRepository.getDuiPhotoDetail(xUserHashID)) {
                    is Result.Success -> {
                        postValue(result.value)
                    }
                    else -> {}
                }
            }
        }
    }

    private val searchArtistLiveData = lazyMap { id: String ->
        MutableLiveData<Artist>().apply {
            viewModelScope.launch {
                when (val result = photoRepository.getSearchArtist(id)) {
                    is Result.Success -> {
                        val data = (result as Result.Success<ArtistResponse>).value
                        // A response whose data field is null posts nothing, which leaves
                        // observers without any value, the same as a failed request.
                        if (data.data != null) {
                            postValue(data.data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private val searchPhotoTagLiveData = lazyMap { xUserHashIDandId: String ->
        MutableLiveData<List<PhotoTag>>().apply {
            viewModelScope.launch {
                // key holds the hash ID and the photo ID separated by a comma
                val hashIDandId = xUserHashIDandId.split(",")
                // Callers must pass a key containing a comma. For example, "abc,42" asks for hash
                // "abc" and photo "42". Any text after a second comma is dropped.
                when (val result = photoRepository.getMyServicePhotoTag(hashIDandId[0], hashIDandId[1])) {
                    is Result.Success -> {
                        val data = (result as Result.Success<List<PhotoTag>>).value
                        if (data != null) {
                            postValue(data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private val similarPhotosLiveData = lazyMap { id: String ->
        MutableLiveData<List<WallPhoto>>().apply {
            viewModelScope.launch {
                when (val result = photoRepository.getSimilarPhotos(id)) {
                    is Result.Success -> {
                        val data = (result as Result.Success<List<WallPhoto>>).value
                        if (data != null) {
                            postValue(data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike the lookups above, this always posts a value, either true or false, so an observer
     * can tell failure apart from a result that is still pending.
     */
    private val _setWallpaperLiveData = lazyMap { resource: Bitmap ->
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                when (photoRepository.setWallpaper(resource)) {
                    is Result.Success -> {
                        postValue(true)
                    }
                    else -> {
                        postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Gets the size by downloading the file and reading its content length. OkHttp reports -1 when
     * the server sends no length, and null is posted when the request fails.
     */
    private val _imageSizeLiveData = lazyMap { url: String ->
        MutableLiveData<Long>().apply {
            viewModelScope.launch {
                when (val result = photoRepository.downloadFile(url)) {
                    is Result.Success -> {
                        val value = (result as Result.Success<ResponseBody>).value
                        postValue(value.contentLength())
                    }
                    else -> {
                        postValue(null)
                    }
                }
            }

        }
    }

    /**
     * Holds the latest Listing posted by getSimilarCategoryPhotoListings;
     * similarCategoryPhotosLiveData switches to that Listing's pagedList, so observers follow
     * whichever listing was posted last.
     */
    private val similarCategoryPhotosListing: MutableLiveData<Listing<WallPhoto>> = MutableLiveData()

    val similarCategoryPhotosLiveData =
            Transformations.switchMap(similarCategoryPhotosListing) { it.pagedList }

    /**
     * Written only by getGoods, which posts null on failure.
     */
    val goodsLiveData = MutableLiveData<GoodsBean>()


    fun duiPhotoDetailsLiveData(xUserHashID: String): LiveData<WallPhoto> {
        return duiPhotoDetailsLiveData.getValue(xUserHashID)
    }

    fun duiSearchArtistLiveData(id: String): LiveData<Artist> {
        return searchArtistLiveData.getValue(id)
    }

    fun searchPhotoTagLiveData(xUserHashIDandId: String): LiveData<List<PhotoTag>> {
        return searchPhotoTagLiveData.getValue(xUserHashIDandId)
    }

    /**
     * The key goes unchanged to the repository as the similar-photo id.
     */
    fun getSimilarPhotos(xUserHashIDandId: String): LiveData<List<WallPhoto>> {
        return similarPhotosLiveData.getValue(xUserHashIDandId)
    }

    fun addLikePhoto(photo: UserPhoto): Job = viewModelScope.launch {
        photoRepository.addToLikePhoto(photo)
    }

    fun addCollectionPhoto(photo: UserPhoto): Job = viewModelScope.launch {
        photoRepository.addToCollectionPhoto(photo)
    }

    fun deleteLikePhoto(photoId: String): Job = viewModelScope.launch {
        photoRepository.deleteUserLikePhoto(photoId)
    }

    fun deleteCollectionPhoto(photoId: String): Job = viewModelScope.launch {
        photoRepository.deleteUserCollectionPhoto(photoId)
    }

    /**
     * Returns the repository's LiveData directly, with no lazyMap in between.
     */
    fun getLikePhotoCountById(photoId: String): LiveData<Boolean> {
        return photoRepository.getUserLikePhotoCountById(photoId)
    }

    fun getCollectionPhotoCountById(photoId: String): LiveData<Boolean> {
        return photoRepository.getUserCollectionPhotoCountById(photoId)
    }

    fun setWallpaperLiveData(resource: Bitmap): LiveData<Boolean> {
        return _setWallpaperLiveData.getValue(resource)
    }

    /**
     * A fresh lazyMap is built on every call and used once, so nothing it holds carries over to
     * the next call with the same url. A failed download posts null.
     */
    fun downloadLiveData(url: String): LiveData<InputStream> {
        return lazyMap { url: String ->
            MutableLiveData<InputStream>().apply {
                viewModelScope.launch {
                    when (val result = photoRepository.downloadFileOkHttp(url)) {
                        is Result.Success -> {
                            val value = result.value
                            postValue(value)
                        }
                        else -> {
                            postValue(null)
                        }
                    }
                }
            }
        }.getValue(url)
    }

    /**
     * Built the same way as downloadLiveData, as a one-use lazyMap keyed by the stream itself. The
     * result becomes true or false just as in the Bitmap overload.
     */
    fun setWallpaperLiveData(inputStream: InputStream): LiveData<Boolean> {
        return lazyMap { inputStream: InputStream ->
            MutableLiveData<Boolean>().apply {
                viewModelScope.launch {
                    when (photoRepository.setWallpaper(inputStream)) {
                        is Result.Success -> {
                            postValue(true)
                        }
                        else -> {
                            postValue(false)
                        }
                    }
                }
            }
        }.getValue(inputStream)
    }

    fun imageSizeLiveData(url: String): LiveData<Long> {
        return _imageSizeLiveData.getValue(url)
    }

    /**
     * Each call wraps a new Listing in its own LiveData. The returned pagedList is separate from
     * similarCategoryPhotosLiveData and is not affected by getSimilarCategoryPhotoListings.
     */
    fun getSimilarCategoryPhoto(photoID: String): LiveData<PagedList<WallPhoto>> {
        return Transformations.switchMap(
            MutableLiveData<Listing<WallPhoto>>().apply {
                postValue(
                    photoRepository.getSimilarPhotos(
                        photoID,
                        viewModelScope
                    )
                )
            }
        ) { it.pagedList }
    }

    /**
     * Because LiveData keeps its latest value, this may be called before or after observers attach
     * to similarCategoryPhotosLiveData. Calling it again replaces the listing they follow.
     */
    fun getSimilarCategoryPhotoListings(photoID: String) {
        similarCategoryPhotosListing.postValue(
            photoRepository.getSimilarPhotos(
                photoID,
                viewModelScope
            )
        )
    }

    /**
     * Each call starts a new request, and results post in whatever order the requests finish.
     */
    fun getGoods() {
        viewModelScope.launch {
            when (val result = tbkRepository.getGoodsBean()) {
                is Result.Success -> {
                    goodsLiveData.postValue(result.value)
                }
                else -> {
                    goodsLiveData.postValue(null)
                }
            }
        }
    }

}
