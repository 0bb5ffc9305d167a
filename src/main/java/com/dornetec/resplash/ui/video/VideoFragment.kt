/*
 * Shows three video tabs in a ViewPager, with a TabLayout whose tabs take their titles from the
 * pager adapter. onViewCreated connects the adapter to the pager and the tab layout, then adds a
 * listener for reselected tabs. As the adapter instantiates each page fragment, it records that
 * fragment's FragmentManager tag by position. The listener uses that tag to find the live fragment
 * for the reselected tab and call scrollToTop on it. A lookup only succeeds after the page at that
 * position has been instantiated.
 */
package com.dornetec.resplash.ui.video

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.FragmentMainVideoBinding
import com.dornetec.resplash.ui.base.BaseFragment
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.ui.video.category.VideoCategoryListFragment
import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_main_video

    val viewModel by viewModel<MainViewModel>()

    /**
     * CreateMethod.BIND binds the view already inflated from layoutId instead of inflating a new
     * one, so the binding is only usable once the view exists.
     */
    private val binding by viewBinding<FragmentMainVideoBinding>(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child FragmentManager owns the page fragments, and the local adapter is captured by
        // the tab listener below.
        val pagerAdapter = PhotoFragmentPagerAdapter(requireActivity(), childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 4 is more than the three pages, so every page stays attached once created;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible page.
        binding.viewPager.offscreenPageLimit = 4
        // setupWithViewPager builds the tabs from getCount and getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}

            // Reselecting the current tab scrolls its list back to the top
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0. If no tag is recorded yet, or the fragment
                // is not a BaseSwipeRecyclerViewFragment, nothing is scrolled.
                pagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private class PhotoFragmentPagerAdapter(private val context: Context, private val fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Each tab type carries the string resource used for its title.
         */
        enum class CategoryFragment(@StringRes val titleRes: Int) {
            NEW(R.string.home),
            HOT(R.string.hot),
            CATEGORY(R.string.category)
        }

        /**
         * The insertion order in init fixes the page positions: NEW is 0, HOT is 1 and CATEGORY is
         * 2.
         */
        private val fragmentTypes = mutableListOf<CategoryFragment>()
        /**
         * Maps each page position to the tag the FragmentManager gave that page's fragment.
         */
        private val fragmentTags = SparseArray<String>()

        init {
            fragmentTypes.add(CategoryFragment.NEW)
            fragmentTypes.add(CategoryFragment.HOT)
            fragmentTypes.add(CategoryFragment.CATEGORY)
        }

        /**
         * The as? cast returns null for a fragment of any other type, so callers must handle null.
         */
        fun getFragment(position: Int) = fm.findFragmentByTag(fragmentTags.get(position)) as? BaseSwipeRecyclerViewFragment<*>
        fun getItemType(position: Int) = fragmentTypes[position]
        /**
         * indexOf returns -1 for a type that is not in the list.
         */
        fun getFragmentIndexOfType(type: CategoryFragment) = fragmentTypes.indexOf(type)

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
         * page yet, so a fresh instance is created only then.
         */
        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                CategoryFragment.NEW -> NewVideoListFragment.newInstance()
                CategoryFragment.HOT -> HotVideoListFragment.newInstance()
                CategoryFragment.CATEGORY -> VideoCategoryListFragment.newInstance()
            }
        }

        // Remembers the tag of each instantiated fragment so it can be looked up by position
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After recreation, super can return a fragment restored by the FragmentManager
            // without calling getItem, so recording the tag here also covers restored pages.
            val item = super.instantiateItem(container, position)
            val f = item as? Fragment
            f?.tag?.let {
                fragmentTags.put(position, it)
            }
            return item
        }

        override fun getPageTitle(position: Int): String {
            return context.getString(getItemType(position).titleRes)
        }

        override fun getCount(): Int {
            return fragmentTypes.size
        }
    }
}
