/*
 * Shows three tabbed photo pages (new, hot and a category list) in a ViewPager under a toolbar
 * titled with the landscape order string and an up button. onCreate sets up the toolbar, attaches
 * the nested pager adapter to the ViewPager, then binds the TabLayout to that pager. The adapter
 * records each page fragment's tag as it is instantiated. Reselecting a tab uses that tag to find
 * the live page and ask it to scroll to its top.
 */
package com.dornetec.resplash.ui.landscape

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
import com.dornetec.resplash.ui.category.landscape.LandscapeCategoryListFragment
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandscapeActivity : BaseActivity(R.layout.activity_category_detail) {

    /**
     * Overrides a member that BaseActivity declares, supplied through Koin's viewModel delegate.
     */
    override val viewModel: MainViewModel by viewModel()

    /**
     * BIND attaches the binding to the view already set as this activity's content instead of
     * inflating a new one.
     */
    override val binding: ActivityCategoryDetailBinding by viewBinding(CreateMethod.BIND)

    /**
     * Assigned in onCreate before the tab listener that reads it is registered.
     */
    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            title = getString(R.string.order_landscape)
            setDisplayHomeAsUpEnabled(true)
        }

        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager)

        binding.viewPager.run {
            adapter = fragmentPagerAdapter
            // With only three pages, a limit of 3 keeps every page within range of the current
            // one, so all pages are created and their tags recorded from the start.
            offscreenPageLimit = 3
        }

        binding.tabLayout.tabLayout.run {
            // The adapter is set before this call so the tabs are built from getPageTitle for each
            // page.
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0. A page that is missing or is not a
                    // BaseSwipeRecyclerViewFragment gives null, and the scroll is skipped.
                    fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {}
            })
        }
    }

    companion object {
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_CID = "extra_cid"
    }

    /**
     * Maps pager positions to page fragments and keeps their tags so a page can be found again
     * through the FragmentManager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
     * page is resumed.
     */
    private class PhotoFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The list order defines the positions, 0 NEW, 1 HOT, 2 CATEGORY, which getItem,
         * getPageTitle and getCount all rely on.
         */
        private val fragmentTypes =
            mutableListOf<CategoryFragment>().apply {
                add(CategoryFragment.NEW)
                add(CategoryFragment.HOT)
                add(CategoryFragment.CATEGORY)
            }

        /**
         * Position-to-tag map filled by instantiateItem and read by getFragment.
         */
        private val fragmentTags = SparseArray<String>()

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            return fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>
        }

        fun getItemType(position: Int) = fragmentTypes[position]

        fun getFragmentIndexOfType(type: CategoryFragment) = fragmentTypes.indexOf(type)

        /**
         * The when is exhaustive over the enum, so adding a type requires a new branch here.
         */
        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                CategoryFragment.NEW -> LandscapeNewPhotoFragment.newInstance()
                CategoryFragment.HOT -> LandscapeHotPhotoFragment.newInstance()
                CategoryFragment.CATEGORY -> LandscapeCategoryListFragment.newInstance()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super either returns a fragment already in the manager or creates one through
            // getItem, so recording the tag here covers both cases.
            val fragment = super.instantiateItem(container, position)
            if (fragment is Fragment) {
                fragment.tag?.let { fragmentTags.put(position, it) }
            }
            return fragment
        }

        override fun getCount() = fragmentTypes.size

        override fun getPageTitle(position: Int): String {
            // For example, position 1 resolves to HOT and R.string.hot.
            return context.getString(getItemType(position).titleRes)
        }

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            NEW(R.string.home),
            HOT(R.string.hot),
            CATEGORY(R.string.category)
        }
    }
}
