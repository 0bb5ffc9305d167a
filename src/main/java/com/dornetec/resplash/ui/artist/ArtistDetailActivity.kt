/*
 * Shows an artist's profile screen. It reads the Artist from the intent, asks ArtistViewModel for
 * the artist's detail and two image listings, and builds the header, tabs and pager only when the
 * detail arrives. Follow status comes from UserViewModel and is queried only while a user is
 * logged in. The follow button's label text doubles as the follow state that its click handler
 * reads. A private FragmentPagerAdapter picks the tabs from the artist type and records each
 * page's fragment tag, so that reselecting a tab can scroll that page back to the top.
 */
package com.dornetec.resplash.ui.artist

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistDetail
import com.dornetec.resplash.databinding.ActivityArtistDetailBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.customtabs.CustomTabsHelper
import com.dornetec.resplash.util.loadUserIcon
import com.dornetec.resplash.util.setTextAndVisibility
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.startLoginActivity
import com.dornetec.resplash.util.toast
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArtistDetailActivity : BaseActivity(R.layout.activity_artist_detail) {
    companion object {
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_ARTIST = "extra_artist"
        const val EXTRA_ALBUM_ID="extra_album_id"
    }

    override val binding: ActivityArtistDetailBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: ArtistViewModel by viewModel()
    val userViewModel: UserViewModel by viewModel()
    private lateinit var fragmentPagerAdapter: UserFragmentPagerAdapter
    private lateinit var artist: Artist

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an Artist under EXTRA_ARTIST the !! throws, so callers must always supply one.
        artist = intent.getParcelableExtra(EXTRA_ARTIST)!!

        // setup runs on every emission of the detail, building a new pager adapter each time.
        viewModel.artistInfoLiveData(artist.pix_id.toString()).observe(this, Observer {
            setup(it)
        })
        // Both listings are requested by pix_id, which must be non-null here or the !! throws.
        viewModel.getVerticalArtistListings(artist.pix_id!!)
        viewModel.getLandscapeArtistListings(artist.pix_id!!)

        // Runs each time the logged-in user changes, and the follow status is queried only for a
        // non-null user.
        ResplashApplication.userInfoLiveData.observe(this){
            if(it!=null){
                //查询是否有用户关注信息
                userViewModel.selectUserFollow(artist.pix_id.toString(),artist.type!!).observe(this){
                    // Only a true result changes the button, so false leaves the default label and
                    // background from the layout.
                    if(it){
                        binding.moreTextView.text=getString(R.string.followed_artist)
                        binding.moreTextView.background=getDrawable(R.drawable.user_img_more_selected_bt_bg)
                    }
                }
            }
        }
        binding.moreTextView.setOnClickListener {
            if(ResplashApplication.userInfoLiveData.value!=null){
                // The current label is how the handler tells whether the artist is followed, so
                // the text set here and in the status observer must stay equal to the
                // followed_artist string.
                if(binding.moreTextView.text==getString(R.string.followed_artist)){
                    //删除
                    binding.moreTextView.text=getString(R.string.follow_artist)
                    binding.moreTextView.background=getDrawable(R.drawable.user_img_more_bt_bg)
                    // The label and background flip before the delete result is observed, so the
                    // screen reflects the tap at once, and both result branches are empty.
                    userViewModel.deleteUserFollow(artist.pix_id.toString(),artist.type!!).observe(this){
                        if(it){
                            //成功
                        }else{
                            //失败
                        }
                    }
                    toast(R.string.cancel_follow_artist)
                }
                else{
                    //添加
                    binding.moreTextView.text=getString(R.string.followed_artist)
                    binding.moreTextView.background=getDrawable(R.drawable.user_img_more_selected_bt_bg)
                    // As with deletion, the button already shows the followed state before this
                    // request's result arrives.
                    userViewModel.addUserFollow(artist.pix_id.toString(),artist.type!!).observe(this){
                        if(it){
                            //成功
                        }else{
                            //失败
                        }
                    }
                    toast(R.string.followed_artist)
                }
            }else{
                // A tap without a logged-in user opens login and changes nothing on the button.
                startLoginActivity()
            }
        }
        // The detail ad loads with the "artist" key only if the ad SDK has finished initializing.
        if(TTAdSdk.isInitSuccess()){
            TTADUtils.loadDetailAD(this,"artist")
        }
    }

    private fun setup(artistDetail: ArtistDetail) {
        setupActionBar(R.id.toolbar) {
            binding.artistNameTextVew.text=artist.username
        }
        binding.backImageView.setOnClickListener {
            finish()
        }
        // The username and type must be non-null, and the type decides whether the info tab
        // exists.
        fragmentPagerAdapter = UserFragmentPagerAdapter(this, supportFragmentManager, artist.username!!,artist.type!!,artistDetail)

        binding.viewPager.apply {
            adapter = fragmentPagerAdapter
            // A limit of 3 keeps every page alive, since the adapter never has more than three
            // tabs.
            offscreenPageLimit = 3
        }
        binding.tabLayout.apply {
            setupWithViewPager(binding.viewPager)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // A null tab falls back to position 0, and nothing happens if that page has no
                // recorded tag or is not a BaseSwipeRecyclerViewFragment.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    (fragmentPagerAdapter.getFragment(tab?.position ?: 0))?.scrollToTop()
                }
            })
        }
        binding.toolbar.setOnClickListener {
            binding.appBar.setExpanded(true)
        }
        invalidateOptionsMenu()
        binding.apply {
            contentLoadingLayout.hide()
            userContentLayout.visibility = View.VISIBLE
            userImageView.loadUserIcon(artist.image_head)
            userNameTextView.text = artist.username
            // The likes view shows bookmarks, and the collections view shows follows.
            photosCountTextView.text = artistDetail.data.photoCount.toString()
            likesCountTextView.text = artistDetail.data.bookmarks.toString()
            collectionsCountTextView.text = artistDetail.data.follows.toString()
            locationTextView.setTextAndVisibility(artistDetail.data.region)
            bioTextView.setTextAndVisibility(artistDetail.data.comment)
        }
    }

    private fun openUrlInBrowser(url: String) {
        CustomTabsHelper.openCustomTab(
            this,
            Uri.parse(url),
            sharedPreferencesRepository.theme
        )
    }

    /**
     * The index is -1 when the adapter lacks that type, for example INFO for a non-"artist" type,
     * and then neither the page nor the app bar changes.
     */
    private fun goToTab(type: UserFragmentPagerAdapter.UserFragment) {
        fragmentPagerAdapter.getFragmentIndexOfType(type).also {
            if (it != -1) {
                binding.viewPager.currentItem = it
                binding.appBar.setExpanded(false)
            }
        }
    }

    private class UserFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager,
        private val userName: String,
        private val type: String,
        private val user: ArtistDetail
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragmentTypes = ArrayList<UserFragment>()
        /**
         * Maps page position to the tag that FragmentPagerAdapter gave its fragment, so
         * getFragment can look that fragment up in the FragmentManager later.
         */
        private val fragmentTags = SparseArray<String>()

        init {
            // An "artist" type gets three tabs, and any other type gets two. This list, not the
            // enum order, fixes tab positions and count.
            if("artist" == type){
                fragmentTypes.add(UserFragment.VERTICAL)
                fragmentTypes.add(UserFragment.LANDSCAPE)
                fragmentTypes.add(UserFragment.INFO)
            }else{
                fragmentTypes.add(UserFragment.VERTICAL)
                fragmentTypes.add(UserFragment.LANDSCAPE)
            }
        }

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            // A position whose page has not been instantiated yet has no tag recorded in
            // fragmentTags.
            return fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>
        }

        fun getItemType(position: Int) = fragmentTypes[position]

        fun getFragmentIndexOfType(type: UserFragment) = fragmentTypes.indexOf(type)

        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                UserFragment.VERTICAL -> VerticalArtistImgsFragment.newInstance()
                UserFragment.LANDSCAPE -> LandscapeArtistImgsFragment.newInstance()
                // Only the info page gets arguments: the whole ArtistDetail under "extra_user" and
                // the display name under "extra_user_name".
                UserFragment.INFO -> ArtistDetailFragment.newInstance().also {
                    it.arguments = Bundle().apply {
                        putParcelable("extra_user", user)
                        putString("extra_user_name", userName)
                    }
                }
            }
        }

        /**
         * super returns either the fragment already in the FragmentManager or a new one from
         * getItem, and its tag is stored under the position in both cases.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position).also {
                (it as? Fragment)?.tag?.let { tag -> fragmentTags.put(position, tag) }
            }
        }

        override fun getPageTitle(position: Int) = context.getString(getItemType(position).titleRes)

        override fun getCount(): Int {
            return fragmentTypes.size
        }
        /**
         * Each value carries the string resource used as its tab title.
         */
        enum class UserFragment(@StringRes val titleRes: Int) {
            VERTICAL(R.string.vertical),
            LANDSCAPE(R.string.landscape),
            INFO(R.string.info)
        }
    }
}
