/*
 * Runs the search screen. A SearchView built in code sits in the toolbar and sends each submitted
 * query to SearchViewModel. Under it, a ViewPager with a tab strip shows three result fragments.
 * The pager adapter records the tag each fragment was added under, so tapping the current tab
 * again can find that fragment and scroll it to the top. Only a submit changes the query; typing
 * alone does nothing.
 */
package com.dornetec.resplash.ui.search

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityCategoryDetailBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A query box in the toolbar over three result pages (portrait, landscape, showcases), which
 * all read the query through this activity's SearchViewModel.
 */
class SearchActivity : BaseActivity(R.layout.activity_category_detail) {

    override val viewModel: SearchViewModel by viewModel()
    override val binding: ActivityCategoryDetailBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val searchView = SearchView(this)
        // Not iconified, so the field opens expanded and ready for input instead of showing only
        // the search icon.
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes an empty string, and surrounding spaces are trimmed, so "
                // cats " is sent as "cats".
                viewModel.updateQuery(query?.trim() ?: "")
                // Clearing focus closes the keyboard after a submit. Returning true tells
                // SearchView the submit was handled.
                searchView.clearFocus()
                return true
            }

            // Returning false leaves text changes to SearchView's default behaviour, so no search
            // runs on each keystroke.
            override fun onQueryTextChange(newText: String?) = false
        })
        binding.tabLayout.toolbar.addView(searchView)

        val fragmentPagerAdapter = SearchFragmentPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = fragmentPagerAdapter
        // With a limit of 3 and only three pages, every page stays created once built, so
        // switching tabs keeps each list.
        binding.viewPager.offscreenPageLimit = 3

        binding.tabLayout.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0. Until that page has been instantiated,
                // getFragment returns null and nothing scrolls.
                fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other kept pages
     * stay started.
     */
    private class SearchFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Enum order is page order: position 0 is VERTICAL, 1 is LANDSCAPE and 2 is SHOWCASE.
         * getCount is the number of entries.
         */
        enum class SearchFragment(@StringRes val titleRes: Int) {
            VERTICAL(R.string.vertical),
            LANDSCAPE(R.string.landscape),
            SHOWCASE(R.string.collections)
        }

        /**
         * Maps each page position to the FragmentManager tag its fragment was added under. It is
         * filled in instantiateItem.
         */
        private val fragmentTags = SparseArray<String>()

        /**
         * If no tag is recorded for the position, findFragmentByTag gets null and finds nothing. A
         * fragment that is not a BaseSwipeRecyclerViewFragment also gives null, through the safe
         * cast.
         */
        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? =
            fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>

        /**
         * values() order matches the pages. A position outside 0..2 throws
         * ArrayIndexOutOfBoundsException.
         */
        private fun getItemType(position: Int) = SearchFragment.values()[position]

        override fun getItem(position: Int): Fragment = when (getItemType(position)) {
            SearchFragment.VERTICAL -> SearchVerticalPhotoFragment.newInstance()
            SearchFragment.LANDSCAPE -> SearchLandscapePhotoFragment.newInstance()
            SearchFragment.SHOWCASE -> SearchShowcaseFragment.newInstance()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The super call may return a fragment the FragmentManager restored rather than one
            // from getItem. The tag is read from whatever it returns, so fragmentTags stays right
            // after the activity is recreated.
            val item = super.instantiateItem(container, position)
            (item as? Fragment)?.tag?.let { fragmentTags.put(position, it) }
            return item
        }

        override fun getPageTitle(position: Int): String = context.getString(getItemType(position).titleRes)

        override fun getCount() = SearchFragment.values().size
    }
}
