/*
 * Hosts three tabbed photo pages (new, hot and a category list) in a ViewPager inside a fragment,
 * with the TabLayout bound to the pager. onViewCreated builds the nested adapter on the child
 * fragment manager, sets it on the pager, then connects the tabs. The adapter remembers the tag of
 * each page it instantiates. Reselecting a tab looks the page up by that tag and scrolls it to its
 * top.
 */
package com.dornetec.resplash.ui.landscape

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
import com.dornetec.resplash.databinding.FragmentMainLandscapeBinding
import com.dornetec.resplash.ui.base.BaseFragment
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.category.landscape.LandscapeCategoryListFragment
import com.dornetec.resplash.ui.main.MainViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandscapeFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_main_landscape

    /**
     * Supplied through Koin's viewModel delegate.
     */
    val viewModel: MainViewModel by viewModel()

    /**
     * BIND attaches the binding to the view inflated from layoutId rather than inflating its own.
     */
    private val binding: FragmentMainLandscapeBinding by viewBinding(CreateMethod.BIND)

    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager makes the pages children of this fragment. requireActivity is safe
        // here because onViewCreated runs while the fragment is attached.
        fragmentPagerAdapter =
            PhotoFragmentPagerAdapter(requireActivity(), childFragmentManager)

        binding.viewPager.run {
            adapter = fragmentPagerAdapter
            // Three pages with a limit of 3 means every page stays created, so each one's tag is
            // known.
            offscreenPageLimit = 3
        }

        binding.tabLayout.run {
            // Runs after the adapter is set so the tabs take their titles from the adapter.
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Falls back to page 0 for a null tab. A missing or non-swipe page gives null,
                    // and nothing happens.
                    fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private class PhotoFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The positions come from this order: 0 NEW, 1 HOT, 2 CATEGORY.
         */
        private val fragmentTypes =
            mutableListOf<CategoryFragment>().apply {
                add(CategoryFragment.NEW)
                add(CategoryFragment.HOT)
                add(CategoryFragment.CATEGORY)
            }

        /**
         * Filled by instantiateItem, read by getFragment.
         */
        private val fragmentTags = SparseArray<String>()

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            return fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>
        }

        fun getItemType(position: Int) = fragmentTypes[position]

        fun getFragmentIndexOfType(type: CategoryFragment) = fragmentTypes.indexOf(type)

        override fun getItem(position: Int): Fragment {
            // The when is exhaustive over CategoryFragment, so a new value needs a branch here.
            return when (getItemType(position)) {
                CategoryFragment.NEW -> LandscapeNewPhotoFragment.newInstance()
                CategoryFragment.HOT -> LandscapeHotPhotoFragment.newInstance()
                CategoryFragment.CATEGORY -> LandscapeCategoryListFragment.newInstance()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The result is either a fragment found in the manager or a new one from getItem, and
            // its tag is recorded in both cases.
            val fragment = super.instantiateItem(container, position)
            if (fragment is Fragment) {
                fragment.tag?.let { fragmentTags.put(position, it) }
            }
            return fragment
        }

        override fun getCount() = fragmentTypes.size

        override fun getPageTitle(position: Int): String {
            // For example, position 2 gives CATEGORY and R.string.category.
            return context.getString(getItemType(position).titleRes)
        }

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            NEW(R.string.home),
            HOT(R.string.hot),
            CATEGORY(R.string.category)
        }
    }
}
