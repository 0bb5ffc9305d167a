/*
 * Holds the paged data for the ranking list and for one rank's photos. Each section keeps a
 * LiveData of a Listing and uses switchMap to expose that listing's page list, network state and
 * refresh state, so observers follow whichever listing is current. The rank listing is created
 * once at construction, while the photo listing stays empty until getRankImgListings is called
 * with a rank id. Refresh functions call the current listing's refresh action.
 */
package com.dornetec.resplash.ui.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.rank.RankListRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState

/**
 * 榜单列表和榜单详情的视图模型
 */
class RankViewModel constructor(
    private val rankListRepository: RankListRepository,
    private val photoRepository: PhotoRepository
) : BaseViewModel() {

    //榜单列表
    private val rankListing: LiveData<Listing<Rank>> =
        MutableLiveData(rankListRepository.getRankList(this.viewModelScope))
    /**
     * rankListing never changes after construction, so these three mappings follow the one listing
     * made in the viewModelScope.
     */
    val rankLiveData: LiveData<PagedList<Rank>> = Transformations.switchMap(rankListing) { it.pagedList }
    val rankNetworkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(rankListing) { it.networkState }
    val rankRefreshStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(rankListing) { it.refreshState }

    //榜单参与的照片
    private val rankImgListing: MutableLiveData<Listing<WallPhoto>> = MutableLiveData()
    /**
     * Emits nothing until getRankImgListings supplies a listing, since switchMap waits for a
     * source value.
     */
    val rankImgLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(rankImgListing) { it.pagedList }
    val rankImgNetworkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(rankImgListing) { it.networkState }
    val rankImgRefreshStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(rankImgListing) { it.refreshState }


    /**
     * 获取榜单的详情照片
     */
    fun getRankImgListings(rankId: Int) {
        // postValue sets the value later on the main thread, so refreshRankImgs called right after
        // this may still see the previous listing or null.
        rankImgListing.postValue(photoRepository.getMyServiceRankPhotos(rankId, this.viewModelScope))
    }

    /**
     * Returns null without refreshing when no photo listing has been set yet.
     */
    fun refreshRankImgs() = rankImgListing.value?.refresh?.invoke()

    fun refreshRank() = rankListing.value?.refresh?.invoke()
}
