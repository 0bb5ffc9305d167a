/*
 * Shows a screen with a toolbar titled from R.string.my_follow and a ViewPager with two tabs,
 * collections first and artist second, each backed by its own fragment. onCreate builds the pager
 * adapter, attaches it to the ViewPager, and then ties the TabLayout to that pager. When a page's
 * fragment is created, the adapter records that fragment's tag by position. Reselecting the
 * current tab uses that tag to find the live fragment and scroll its list to the top. The lookup
 * only works after the adapter has created the page at least once.
 */
package com.dornetec.resplash.ui.photo.user.follow

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityCategoryDetailBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewModel
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserFollowActivity : BaseActivity(R.layout.activity_category_detail) {

    companion object {
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_CID = "extra_cid"
    }

    override val viewModel: WallPhotoDetailViewModel by viewModel()
    override val binding: ActivityCategoryDetailBinding by viewBinding(CreateMethod.BIND)
    /**
     * Assigned in onCreate before the tab listener is added, so the listener can always read it.
     */
    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.id.toolbar) {
            title = getString(R.string.my_follow)
            setDisplayHomeAsUpEnabled(true)
        }
        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager)
        with(binding.viewPager) {
            adapter = fragmentPagerAdapter
            // There are only two pages, so a limit of 2 keeps the other page attached. The
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT flag still resumes only the visible page.
            offscreenPageLimit = 2
        }
        with(binding.tabLayout.tabLayout) {
            // Builds the tabs from the adapter's getCount and getPageTitle, so the tab order
            // follows fragmentTypes.
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0. If that page has no recorded fragment yet,
                    // the result is null and nothing scrolls.
                    val fragment = fragmentPagerAdapter.getFragment(tab?.position ?: 0)
                    fragment?.scrollToTop()
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    /**
     * Maps each page position to a CategoryFragment type and creates the fragment for it. It also
     * keeps the tags of created fragments so they can be looked up later.
     */
    private class PhotoFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            SHOWCASE(R.string.collections),
            ARTIST(R.string.artist)
        }

        private val fragmentTypes = mutableListOf<CategoryFragment>()
        /**
         * Maps a page position to the fragment tag. It is filled only in instantiateItem.
         */
        private val fragmentTags = SparseArray<String>()

        /**
         * The order added here is the page order: SHOWCASE is position 0 and ARTIST is position 1.
         */
        init {
            fragmentTypes.add(CategoryFragment.SHOWCASE)
            fragmentTypes.add(CategoryFragment.ARTIST)
        }

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            // The safe cast returns null when the fragment found is not a
            // BaseSwipeRecyclerViewFragment.
            return fm.findFragmentByTag(fragmentTags.get(position)) as? BaseSwipeRecyclerViewFragment<*>
        }

        fun getItemType(position: Int): CategoryFragment {
            // A position outside 0 to 1 throws, because the list index is checked.
            return fragmentTypes[position]
        }

        fun getFragmentIndexOfType(type: CategoryFragment): Int {
            // Returns -1 for a type that is not in the list.
            return fragmentTypes.indexOf(type)
        }

        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                CategoryFragment.SHOWCASE -> ShowCaseFragment()
                CategoryFragment.ARTIST -> ArtistListFragment()
            }
        }

        // Remembers each page's fragment tag so getFragment can find it later
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val obj = super.instantiateItem(container, position)
            if (obj is Fragment) {
                // A fragment without a tag is not recorded. A later call for the same position
                // overwrites the entry, so the stored tag follows the current fragment.
                obj.tag?.let { fragmentTags.put(position, it) }
            }
            return obj
        }

        override fun getPageTitle(position: Int): String {
            // For example, position 1 resolves to ARTIST, which gives R.string.artist.
            return context.getString(getItemType(position).titleRes)
        }

        override fun getCount(): Int {
            return fragmentTypes.size
        }
    }
}
