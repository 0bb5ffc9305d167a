/*
 * Shows the photos of one category in two swipeable tabs, taking the category id and name from the
 * launching intent. onCreate titles the toolbar, connects a pager adapter to the view pager and
 * tab strip, and makes reselecting a tab scroll that tab's fragment to the top. The adapter builds
 * each page fragment with the category id in its arguments. It also records the tag the fragment
 * manager gives each page, so the activity can later find the live fragment by position.
 */
package com.dornetec.resplash.ui.category.landscape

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
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandscapeCategoryDetailActivity : BaseActivity(R.layout.activity_category_detail) {

    override val binding: ActivityCategoryDetailBinding by viewBinding(createMethod = CreateMethod.BIND)

    override val viewModel: MainViewModel by viewModel()

    private var cid: String? = null
    private var categoryName: String? = null
    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either extra may be absent and stay null; cid is passed unchanged into both page
        // fragments' arguments.
        cid = intent.getStringExtra(EXTRA_CID)
        categoryName = intent.getStringExtra(EXTRA_NAME)

        setupActionBar(R.id.toolbar) {
            title = categoryName
            setDisplayHomeAsUpEnabled(true)
        }

        // This must run before any tab is reselected, since the listener below reads this lateinit
        // adapter.
        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager, cid)

        binding.viewPager.adapter = fragmentPagerAdapter
        // With only two pages, a limit of 2 keeps both pages instantiated while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2

        // The tabs are filled from the adapter's getCount and getPageTitle.
        binding.tabLayout.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0. Nothing happens when no recorded fragment is
                // found or it is not a BaseSwipeRecyclerViewFragment.
                fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
            }
        })
    }

    /**
     * With this behavior only the visible page is resumed, and the other page stays at most
     * started.
     */
    private class PhotoFragmentPagerAdapter(private val context: Context, private val fm: FragmentManager,
                                            private val cid: String?) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            NEW(R.string.home),
            HOT(R.string.hot)
        }

        /**
         * The list order fixes the page positions, NEW at 0 and HOT at 1, and getCount, getItem
         * and getPageTitle all index it.
         */
        private val fragmentTypes = mutableListOf<CategoryFragment>().apply {
            add(CategoryFragment.NEW)
            add(CategoryFragment.HOT)
        }

        /**
         * Maps page position to fragment tag and is filled only in instantiateItem, so getFragment
         * finds nothing for pages not yet instantiated.
         */
        private val fragmentTags = SparseArray<String>()

        override fun getCount(): Int = fragmentTypes.size

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? =
            fm.findFragmentByTag(fragmentTags[position]) as? BaseSwipeRecyclerViewFragment<*>

        fun getItemType(position: Int): CategoryFragment = fragmentTypes[position]

        /**
         * Returns -1 if the type is not in fragmentTypes.
         */
        fun getFragmentIndexOfType(type: CategoryFragment): Int = fragmentTypes.indexOf(type)

        /**
         * The pager calls this only when no fragment exists yet for the position, so restored
         * fragments keep the arguments they were first given.
         */
        override fun getItem(position: Int): Fragment = when (getItemType(position)) {
            CategoryFragment.NEW -> {
                val fragment = LandscapeNewCategoryPhotoFragment.newInstance()
                val bundle = Bundle()
                bundle.putString(EXTRA_CID, cid)
                fragment.arguments = bundle
                fragment
            }
            CategoryFragment.HOT -> {
                val fragment = LandscapeHotCategoryPhotoFragment.newInstance()
                val bundle = Bundle()
                bundle.putString(EXTRA_CID, cid)
                fragment.arguments = bundle
                fragment
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass either reuses the fragment already in the manager or creates one
            // through getItem. Recording its tag here covers both cases, including fragments
            // restored after recreation.
            val obj = super.instantiateItem(container, position)
            (obj as? Fragment)?.tag?.let {
                fragmentTags.put(position, it)
            }
            return obj
        }

        /**
         * For example, position 1 maps to HOT and yields the R.string.hot text.
         */
        override fun getPageTitle(position: Int): String =
            context.getString(getItemType(position).titleRes)
    }

    companion object {
        /**
         * The same key carries the category id both in the intent and in each page fragment's
         * arguments.
         */
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_NAME = "extra_name"
    }
}
