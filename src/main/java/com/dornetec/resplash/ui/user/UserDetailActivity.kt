/*
 * Shows the current user's profile: a header filled from the application-wide user LiveData and a
 * six-tab pager of that user's liked, collected and followed content. Each non-null user emission
 * fills the header, builds a UserFragmentPagerAdapter, attaches it to the ViewPager and links the
 * TabLayout to it. The adapter keeps page order in a list of UserFragment values and records each
 * fragment's tag by position. Reselecting a tab uses that tag to find the live fragment and scroll
 * it to the top.
 */
package com.dornetec.resplash.ui.user

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.user.model.UserInfo
import com.dornetec.resplash.databinding.ActivityUserDetailBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.photo.user.collected.LandscapeCollectedFragment
import com.dornetec.resplash.ui.photo.user.collected.VerticalCollectedFragment
import com.dornetec.resplash.ui.photo.user.follow.ArtistListFragment
import com.dornetec.resplash.ui.photo.user.follow.ShowCaseFragment
import com.dornetec.resplash.ui.photo.user.liked.LandscapeLikeFragment
import com.dornetec.resplash.ui.photo.user.liked.VerticalLikeFragment
import com.dornetec.resplash.util.loadUserIcon
import com.dornetec.resplash.util.setTextAndVisibility
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserDetailActivity : BaseActivity(R.layout.activity_user_detail) {

    override val viewModel: UserViewModel by viewModel()

    /**
     * BIND binds to the view already set from the layout passed to BaseActivity, rather than
     * inflating a new one.
     */
    override val binding: ActivityUserDetailBinding by viewBinding(CreateMethod.BIND)


    /**
     * Assigned only once a non-null user arrives; the tab reselect listener reads it.
     */
    lateinit var fragmentPagerAdapter: UserFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            title = getString(R.string.portfolio_hint)
            setDisplayHomeAsUpEnabled(true)
        }

        val binding = this.binding

        // Tapping the toolbar expands the app bar again after it has collapsed.
        binding.toolbar.setOnClickListener { binding.appBar.setExpanded(true) }

        // The labelled this is the activity itself, passed to the adapter so it can resolve tab
        // titles.
        val context: Context = UserDetailActivity@ this

        // Observed with the activity lifecycle; a null user, as posted on logout, leaves the
        // header and pager as they were.
        ResplashApplication.userInfoLiveData.observe(this, Observer { user ->
            if (user != null) {
                binding.userImageView.loadUserIcon(user.imageHead)
                binding.userNameTextView.text = user.username

                // The three header counters are relabelled: the first shows likeCount under like,
                // the second collectCount under collection, the third followCount under follow.
                val photoCount = user.likeCount
                binding.photosCountTextView.text = photoCount.toString()
                binding.photosTextView.text = getString(R.string.like)

                val likeCount = user.collectCount
                binding.likesCountTextView.text = likeCount.toString()
                binding.likesTextView.text = getString(R.string.collection)

                val collectionCount = user.followCount
                binding.collectionsCountTextView.text = collectionCount.toString()
                binding.collectionsTextView.text = getString(R.string.follow_other)

                binding.locationTextView.setTextAndVisibility(user.location)
                binding.bioTextView.setTextAndVisibility(user.comment)

                // A fresh adapter is built for every non-null emission and replaces the pager's
                // previous one; username must be non-null or the !! throws.
                fragmentPagerAdapter = UserFragmentPagerAdapter(
                    context = context,
                    fm = supportFragmentManager,
                    userName = user.username!!,
                    user = user
                )

                binding.viewPager.adapter = fragmentPagerAdapter
                // Keeps up to three pages on each side of the current one alive, so switching to
                // nearby tabs does not rebuild them.
                binding.viewPager.offscreenPageLimit = 3

                // Tab titles come from the adapter's getPageTitle.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // A null tab falls back to position 0, and a page with no live fragment is
                        // skipped by the safe call.
                        fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })
            }
        })
        // Runs right after registering the observer, not inside it, so the content is shown even
        // before a user is posted.
        binding.contentLoadingLayout.hide()
        binding.userContentLayout.isVisible = true
    }

    /**
     * With this behavior only the current page is resumed; the other kept pages stay at most
     * started.
     */
    class UserFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager,
        private val userName: String,
        private val user: UserInfo,
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class UserFragment(@StringRes val titleRes: Int) {
            LIKE_VERTICAL(R.string.like_vertical),
            LIKE_LANDSCAPE(R.string.like_landscape),
            COLLECT_VERTICAL(R.string.collect_vertical),
            COLLECT_LANDSCAPE(R.string.collect_landscape),
            FOLLOW_SHOWCASE(R.string.follow_showcase),
            FOLLOW_USER(R.string.follow_user)
        }

        /**
         * Order here defines page positions, e.g. position 4 is FOLLOW_SHOWCASE.
         */
        private val fragmentTypes: MutableList<UserFragment> = mutableListOf()
        /**
         * Maps page position to the tag the FragmentManager gave that page's fragment; filled in
         * instantiateItem.
         */
        private val fragmentTags = SparseArray<String>()

        init {
            fragmentTypes.add(UserFragment.LIKE_VERTICAL)
            fragmentTypes.add(UserFragment.LIKE_LANDSCAPE)
            fragmentTypes.add(UserFragment.COLLECT_VERTICAL)
            fragmentTypes.add(UserFragment.COLLECT_LANDSCAPE)
            fragmentTypes.add(UserFragment.FOLLOW_SHOWCASE)
            fragmentTypes.add(UserFragment.FOLLOW_USER)
        }

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            return fm.findFragmentByTag(fragmentTags.get(position)) as? BaseSwipeRecyclerViewFragment<*>
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside 0..5.
         */
        fun getItemType(position: Int): UserFragment = fragmentTypes[position]

        /**
         * Returns -1 for a type not in the list.
         */
        fun getFragmentIndexOfType(type: UserFragment): Int {
            return fragmentTypes.indexOf(type)
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position;
         * otherwise it reuses the existing one.
         */
        override fun getItem(position: Int): Fragment {
            when (getItemType(position)) {
                UserFragment.LIKE_VERTICAL -> return VerticalLikeFragment.newInstance()

                UserFragment.LIKE_LANDSCAPE -> return LandscapeLikeFragment.newInstance()

                UserFragment.COLLECT_VERTICAL -> return VerticalCollectedFragment.newInstance()

                UserFragment.COLLECT_LANDSCAPE -> return LandscapeCollectedFragment.newInstance()

                UserFragment.FOLLOW_SHOWCASE -> return ShowCaseFragment()

                UserFragment.FOLLOW_USER -> return ArtistListFragment.newInstance()
            }
        }

        /**
         * The super call either reuses or creates the fragment; recording its tag lets getFragment
         * find it later, including after the fragments are restored.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            (fragment as? Fragment)?.tag?.let { fragmentTags.put(position, it) }
            return fragment
        }

        override fun getCount(): Int = fragmentTypes.size

        /**
         * E.g. position 0 resolves the like_vertical string through the activity context.
         */
        override fun getPageTitle(position: Int): String = context.getString(getItemType(position).titleRes)
    }

    companion object {
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_ARTIST = "extra_artist"
        const val EXTRA_ALBUM_ID = "extra_album_id"
    }
}
