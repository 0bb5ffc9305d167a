/*
 * Hosts a two-tab pager of video listings for one category, taken from the intent's category id
 * and name. The id is handed to each tab's fragment as an argument, and the name becomes the
 * toolbar title. The pager adapter records the tag of every page fragment it instantiates in a
 * position-keyed map. Reselecting a tab uses that map to find the page's fragment and scroll it
 * back to the top.
 */
package com.dornetec.resplash.ui.video.category

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityCategoryDetailBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoCategoryDetailActivity: BaseActivity(R.layout.activity_category_detail) {

    override val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }

    override val binding: ActivityCategoryDetailBinding by viewBinding()

    /**
     * Assigned in onCreate before the tab listener can reference it.
     */
    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    private var cid: String? = null
    private var categoryName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent and stay null; cid is passed through unchecked to both tab
        // fragments.
        cid = intent.getStringExtra(EXTRA_CID)
        categoryName = intent.getStringExtra(EXTRA_NAME)

        setupActionBar(R.id.toolbar) {
            setTitle(categoryName)
            setDisplayHomeAsUpEnabled(true)
        }

        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager,cid)
        binding.viewPager.run {
            adapter = fragmentPagerAdapter
            // With only two pages, a limit of 2 keeps both page fragments alive while switching
            // tabs.
            offscreenPageLimit = 2
        }

        binding.tabLayout.tabLayout.run {
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0. getFragment yields null if no tag is
                    // recorded yet or the fragment is not a BaseSwipeRecyclerViewFragment, and
                    // then nothing scrolls.
                    fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }

    }

    private class PhotoFragmentPagerAdapter(
        val context: Context,
        val fm: FragmentManager,
        val cid:String?
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            NEW(R.string.home), HOT(R.string.hot),
        }

        /**
         * List order fixes the positions (0 is NEW, 1 is HOT), and getCount, getPageTitle and
         * getItem all index into it.
         */
        private val fragmentTypes = mutableListOf<CategoryFragment>().apply {
            add(CategoryFragment.NEW)
            add(CategoryFragment.HOT)
        }

        /**
         * Maps a page position to the tag the FragmentManager gave its fragment, filled in by
         * instantiateItem.
         */
        private val fragmentTags = SparseArray<String>()

        fun getFragment(position: Int) = fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>

        fun getItemType(position: Int) = fragmentTypes[position]

        fun getFragmentIndexOfType(type: CategoryFragment): Int = fragmentTypes.indexOf(type)

        override fun getPageTitle(position: Int): String =
            context.getString(getItemType(position).titleRes)

        /**
         * Called only when the FragmentManager holds no fragment for this position, so the cid
         * argument is set only when a fragment is first created.
         */
        override fun getItem(position: Int): Fragment = when (getItemType(position)) {
            CategoryFragment.NEW -> NewVideoCategoryDetailFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CID, cid)
                }
            }
            CategoryFragment.HOT -> HotVideoCategoryDetailFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CID, cid)
                }
            }
        }

        /**
         * Runs for both newly created and reused fragments, so the tag map also covers fragments
         * restored by the FragmentManager.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { item ->
                (item as? Fragment)?.tag?.let { fragmentTags.put(position, it) }
            }

        override fun getCount(): Int = fragmentTypes.size
    }

    companion object {
        /**
         * The same key names the cid in the tab fragments' argument bundles.
         */
        const val EXTRA_CID= "extra_cid"
        const val EXTRA_NAME= "extra_name"
    }

}
