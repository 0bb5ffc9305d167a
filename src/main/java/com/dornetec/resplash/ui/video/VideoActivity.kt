/*
 * Hosts a three-tab pager of video lists under a toolbar that has an up button. The private pager
 * adapter maps each position to a CategoryFragment kind and builds the matching fragment when the
 * pager first needs it. It also records the tag the FragmentManager gives each fragment.
 * Reselecting a tab uses that recorded tag to find the live fragment and scroll its list back to
 * the top.
 */
package com.dornetec.resplash.ui.video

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
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.ui.video.category.VideoCategoryListFragment
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoActivity : BaseActivity(R.layout.activity_category_detail) {

    override val binding: ActivityCategoryDetailBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: MainViewModel by viewModel()
    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    companion object {
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_CID = "extra_cid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.order_video))
            setDisplayHomeAsUpEnabled(true)
        }
        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = fragmentPagerAdapter
        // With only three pages, a limit of four keeps every created page attached rather than
        // destroying off-screen ones.
        binding.viewPager.offscreenPageLimit = 4

        val tabLayout = binding.tabLayout.tabLayout
        // Tab labels come from the adapter's getPageTitle, and tab taps drive the pager.
        tabLayout.setupWithViewPager(binding.viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0. If that page has no recorded tag yet, or
                // its fragment is not a BaseSwipeRecyclerViewFragment, the result is null and the
                // safe call does nothing.
                val fragment = fragmentPagerAdapter.getFragment(tab?.position ?: 0)
                fragment?.scrollToTop()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {}
        })
    }

    private class PhotoFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Each constant carries the string resource used as its tab title.
         */
        enum class CategoryFragment(@StringRes val titleRes: Int) {
            NEW(R.string.home),
            HOT(R.string.hot),
            CATEGORY(R.string.category)
        }

        /**
         * The order of this list is the tab order, and its size is the page count.
         */
        private val fragmentTypes: MutableList<CategoryFragment> = ArrayList()
        /**
         * Maps a position to the FragmentManager tag of that page's fragment. It is filled only by
         * instantiateItem, so a page that was never instantiated has no entry.
         */
        private val fragmentTags = SparseArray<String>()

        init {
            fragmentTypes.add(CategoryFragment.NEW)
            fragmentTypes.add(CategoryFragment.HOT)
            fragmentTypes.add(CategoryFragment.CATEGORY)
        }

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            // SparseArray returns null for a position with no stored tag.
            return fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>
        }

        fun getItemType(position: Int) = fragmentTypes[position]

        /**
         * Returns -1 when the type is not in fragmentTypes.
         */
        fun getFragmentIndexOfType(type: CategoryFragment): Int {
            return fragmentTypes.indexOf(type)
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment for the position exists yet. The
         * when covers every CategoryFragment value.
         */
        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                CategoryFragment.NEW -> NewVideoListFragment.newInstance()
                CategoryFragment.HOT -> HotVideoListFragment.newInstance()
                CategoryFragment.CATEGORY -> VideoCategoryListFragment.newInstance()
            }
        }

        // Remember each fragment's tag so it can be found again by position
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass either reattaches an existing fragment found by its generated tag or
            // creates a new one through getItem.
            val obj = super.instantiateItem(container, position)
            val fragment = obj as? Fragment
            fragment?.tag?.let {
                fragmentTags.put(position, it)
            }
            return obj
        }

        override fun getPageTitle(position: Int): String {
            // For example, position 1 maps to HOT and shows R.string.hot.
            return context.getString(getItemType(position).titleRes)
        }

        override fun getCount(): Int {
            return fragmentTypes.size
        }
    }
}
