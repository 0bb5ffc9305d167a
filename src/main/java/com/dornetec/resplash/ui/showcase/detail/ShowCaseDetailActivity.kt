/*
 * Shows one showcase's photos in a single-column paged list, with actions to follow the showcase
 * and to open photos and artists. onCreate resolves showCaseId from either a parcelable showcase
 * or a bare id extra, builds the adapter, passes the id to the view model, and only then
 * subscribes to its refresh, network and paged-list LiveData. The adapter reports clicks through
 * itemEventCallback, which opens the artist or photo-pager screens or toggles following through
 * UserViewModel, sending the user to login when nobody is signed in. Those callbacks depend on
 * onCreate having set showCaseId first.
 */
package com.dornetec.resplash.ui.showcase.detail

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewActivity
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewPagerActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.startLoginActivity
import com.dornetec.resplash.util.toast
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowCaseDetailActivity : BaseSwipeRecyclerViewActivity<WallPhoto>() {

    companion object {
        const val EXTRA_SHOWCASE = "extra_showcase"
        const val EXTRA_SHOWCASE_ID = "extra_showcase_id"
    }

    override val viewModel: ShowCaseDetailViewModel by viewModel()
    val userViewModel: UserViewModel by viewModel()

    /**
     * Assigned once in onCreate before the adapter exists; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showCaseId: String
    /**
     * One column, so each photo takes the full width.
     */
    override val spanCount: Int
        get() {
            return 1
        }

    /**
     * Stays null until onCreate assigns it; the observers and callbacks use safe calls, so they do
     * nothing before then.
     */
    var pagedListAdapter: BasePagedListAdapter<WallPhoto>? = null

    override fun observeEvents() {
        viewModel.run {
            // Pull-to-refresh is turned off, so the list changes only through the view model's
            // LiveData.
            binding.swipeRefreshLayout.isEnabled = false
            showcasePhotosRefreshStateLiveData.observe(
                    this@ShowCaseDetailActivity,
                    { updateRefreshState(it) }
            )
            showcasePhotosNetworkStateLiveData.observe(
                    this@ShowCaseDetailActivity,
                    { updateNetworkState(it) }
            )
            // Each new paged list goes to submitList, which replaces the adapter's current list.
            showcasePhotosLiveData.observe(
                    this@ShowCaseDetailActivity,
                    { pagedListAdapter?.submitList(it) }
            )
        }
    }

    private val itemEventCallback = object : ShowCaseDetailAdapter.ItemEventCallback {
        override fun onUserClick(artist: Artist) {
            Intent(this@ShowCaseDetailActivity, ArtistDetailActivity::class.java).apply {
                putExtra("extra_artist", artist)
            }.also { startActivity(it) }
        }

        override fun onImgClick(wallPhoto: WallPhoto) {
            Intent(this@ShowCaseDetailActivity, WallPhotoDetailViewPagerActivity::class.java).apply {
                // The photos and the click position go through static fields of the pager
                // activity, not the intent, so the pager sees the list as loaded at click time;
                // tapping the third loaded photo gives position 2.
                WallPhotoDetailViewPagerActivity.photoList = pagedListAdapter?.currentList
                WallPhotoDetailViewPagerActivity.clickPosition =
                    pagedListAdapter?.currentList?.indexOf(wallPhoto)!!
            }.also { startActivity(it) }
        }

        override fun onFollowClick(followTextView: TextView) {
            if (ResplashApplication.userInfoLiveData.value != null) {
                // The toggle state is read from the button's own text: the followed label means
                // this tap unfollows, and any other label means it follows. The text and
                // background change at once, without waiting for the request's result.
                if (followTextView.text == getString(R.string.followed_artist)) {
                    followTextView.text = getString(R.string.follow_artist)
                    followTextView.background = getDrawable(R.drawable.user_img_more_bt_bg)
                    // The returned LiveData is observed with an empty body, so the request's
                    // result is never read.
                    userViewModel.deleteUserFollow(showCaseId, "showcase")
                        .observe(this@ShowCaseDetailActivity, { })
                    toast(R.string.cancel_follow_artist)
                } else {
                    followTextView.text = getString(R.string.followed_artist)
                    followTextView.background =
                        getDrawable(R.drawable.user_img_more_selected_bt_bg)
                    userViewModel.addUserFollow(showCaseId, "showcase")
                        .observe(this@ShowCaseDetailActivity, { })
                    toast(R.string.followed_artist)
                }
            } else {
                startLoginActivity()
            }
        }

        override fun onLoadFollowStatus(followTextView: TextView) {
            // The status is checked each time the signed-in user changes. Only a true result
            // changes the button, so a false result leaves whatever label it already shows.
            ResplashApplication.userInfoLiveData.observe(
                this@ShowCaseDetailActivity,
                { userInfo ->
                    if (userInfo != null) {
                        userViewModel
                            .selectUserFollow(showCaseId, "showcase")
                            .observe(this@ShowCaseDetailActivity, { result ->
                                if (result) {
                                    followTextView.text = getString(R.string.followed_artist)
                                    followTextView.background =
                                        getDrawable(R.drawable.user_img_more_selected_bt_bg)
                                }
                            })
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val showCase = intent.getParcelableExtra<ShowCaseListDetail>(EXTRA_SHOWCASE)
        val showCaseIdIntent = intent.getStringExtra(EXTRA_SHOWCASE_ID)

        // With neither extra there is nothing to load, so the screen closes immediately.
        if (showCase == null && showCaseIdIntent == null) {
            finish()
            return
        } else {
            // The showcase's own id takes precedence over the id extra
            showCase?.also {
                showCaseId = it.id!!
            } ?: run {
                showCaseId = showCaseIdIntent!!
            }
        }

        setupActionBar(R.id.toolbar) {
            // Only the parcelable supplies a title, so a showcase opened by id alone gets a null
            // title.
            title = showCase?.title
            setDisplayHomeAsUpEnabled(true)
        }

        pagedListAdapter = ShowCaseDetailAdapter(itemEventCallback, showCase)
        binding.recyclerView.adapter = pagedListAdapter

        // The view model is keyed by showCaseId, so a showcase opened by its id alone shows its photos.
        viewModel.setShowcaseId(showCaseId)

        observeEvents()

        // The detail ad loads only when the ad SDK reports that it initialised successfully.
        if (TTAdSdk.isInitSuccess())
            TTADUtils.loadDetailAD(this,"showcase")
    }

    override val itemSpacing: Int
        get() = resources.getDimensionPixelSize(R.dimen.keyline_7)

    override fun getEmptyStateTitle(): String {
        return this.getString(R.string.empty_state_title)
    }

    /**
     * An empty subtitle means the empty state shows only its title.
     */
    override fun getEmptyStateSubtitle(): String {
        return ""
    }
}
