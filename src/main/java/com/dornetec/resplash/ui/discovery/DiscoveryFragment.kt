/*
 * Shows two tabs, artists and showcases, in a ViewPager backed by child fragments. The tab layout
 * takes its titles from the pager adapter. Reselecting a tab asks that page's fragment to scroll
 * to the top. The adapter records each page fragment's tag so it can find that fragment later.
 */
package com.dornetec.resplash.ui.discovery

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
import com.dornetec.resplash.databinding.FragmentMainDiscoveryBinding
import com.dornetec.resplash.ui.artist.ArtistListFragment
import com.dornetec.resplash.ui.base.BaseFragment
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.showcase.ShowCaseListFragment
import com.google.android.material.tabs.TabLayout

/**
 * The discovery tab: all artists and all showcases, one page each.
 */
class DiscoveryFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_main_discovery

    /**
     * Binds to the view that BaseFragment.onCreateView inflated.
     */
    private val binding: FragmentMainDiscoveryBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses childFragmentManager so the page fragments live and are restored with this
        // fragment.
        val fragmentPagerAdapter = DiscoveryFragmentPagerAdapter(requireActivity(), childFragmentManager)
        binding.viewPager.adapter = fragmentPagerAdapter
        // With two pages, a limit of 2 keeps both pages' views alive, whichever is shown.
        binding.viewPager.offscreenPageLimit = 2

        binding.tabLayout.run {
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A null tab counts as position 0; a page not yet created or of another type
                    // yields null, and nothing scrolls.
                    fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private class DiscoveryFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Enum order sets page positions and the page count; inside the adapter this name shadows
         * the outer fragment class.
         */
        enum class DiscoveryFragment(@StringRes val titleRes: Int) {
            ARTIST(R.string.artist),
            SHOWCASE(R.string.collections)
        }

        /**
         * Position to fragment tag, filled in instantiateItem; a position not yet instantiated has
         * no entry.
         */
        private val fragmentTags = SparseArray<String>()

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? =
            fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>

        /**
         * A position outside 0 until getCount() throws.
         */
        private fun getItemType(position: Int) = DiscoveryFragment.values()[position]

        override fun getItem(position: Int): Fragment = when (getItemType(position)) {
            DiscoveryFragment.ARTIST -> ArtistListFragment.newInstance()
            DiscoveryFragment.SHOWCASE -> ShowCaseListFragment.newInstance()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Also runs when the pager reuses a fragment restored from the fragment manager, so
            // tags are recorded again after recreation.
            val item = super.instantiateItem(container, position)
            (item as? Fragment)?.tag?.let { fragmentTags.put(position, it) }
            return item
        }

        override fun getPageTitle(position: Int): String = context.getString(getItemType(position).titleRes)

        override fun getCount() = DiscoveryFragment.values().size
    }
}
