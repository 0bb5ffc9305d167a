/*
 * Hosts two tabs of photos for one category, a new list and a hot list, reading the category id
 * and name from the launching intent. onCreate titles the toolbar with the name and builds a pager
 * adapter that passes the id to each page fragment in its arguments. It then links the tab layout
 * to the pager. As pages are instantiated, the adapter records each page fragment's
 * FragmentManager tag by position. Reselecting a tab uses that tag to find the page's fragment and
 * scroll it to the top.
 */
package com.dornetec.resplash.ui.category.vertical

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
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CategoryDetailActivity : BaseActivity(R.layout.activity_category_detail) {

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_NAME = "extra_name"
    }

    override val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<MainViewModel>() }
    override val binding: ActivityCategoryDetailBinding by viewBinding(CreateMethod.BIND)

    private var cid: String? = null
    private var categoryName: String? = null

    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cid = intent.getStringExtra(EXTRA_CID)
        categoryName = intent.getStringExtra(EXTRA_NAME)

        setupActionBar(R.id.toolbar) {
            title = categoryName
            setDisplayHomeAsUpEnabled(true)
        }

        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager, cid)

        binding.viewPager.adapter = fragmentPagerAdapter
        // With only two tabs, a limit of 2 keeps both pages created, so a tag is recorded for each
        // of them.
        binding.viewPager.offscreenPageLimit = 2

        binding.tabLayout.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.tabLayout.addOnTabSelectedListener(object
            : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0. Nothing happens if no tag has been recorded
                // yet or the fragment is not a BaseSwipeRecyclerViewFragment.
                fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
     * resumed state; the other page stays started.
     */
    private class PhotoFragmentPagerAdapter constructor(private val context: Context,
                                                        private val fm: FragmentManager,
                                                        private val cid: String?)
        : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The order of this list sets tab order, count and titles, and every position lookup
         * indexes into it.
         */
        private val fragmentTypes: MutableList<CategoryFragment> = mutableListOf()
        private val fragmentTags: SparseArray<String> = SparseArray()

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            NEW(R.string.home),
            HOT(R.string.hot);
        }

        init {
            fragmentTypes.add(CategoryFragment.NEW)
            fragmentTypes.add(CategoryFragment.HOT)
        }

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            // Lookup depends on the tag saved in instantiateItem; a position that has not been
            // instantiated yet has no tag to match.
            return fm.findFragmentByTag(fragmentTags.get(position)) as? BaseSwipeRecyclerViewFragment<*>
        }

        fun getItemType(position: Int): CategoryFragment {
            // Throws IndexOutOfBoundsException for any position outside 0..1.
            return fragmentTypes[position]
        }

        fun getFragmentIndexOfType(type: CategoryFragment): Int {
            // Returns -1 if the type is not in the list.
            return fragmentTypes.indexOf(type)
        }

        /**
         * Each new fragment gets the category id under EXTRA_CID, and that id can be null. This
         * shares its key string with the fragments' own EXTRA_CID.
         */
        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                CategoryFragment.NEW -> NewCategoryPhotoFragment.newInstance().apply { arguments = Bundle().apply { putString(EXTRA_CID, cid) } }
                CategoryFragment.HOT -> HotCategoryPhotoFragment.newInstance().apply { arguments = Bundle().apply { putString(EXTRA_CID, cid) } }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super may return a fragment the FragmentManager already holds, for example after
            // recreation, without calling getItem. Capturing the tag here covers both cases.
            val item = super.instantiateItem(container, position)
            val fragment = item as? Fragment
            // Remember the tag so the fragment can be looked up later by position
            fragment?.tag?.let { fragmentTags.put(position, it) }
            return item
        }

        override fun getPageTitle(position: Int): String {
            return context.getString(getItemType(position).titleRes)
        }

        override fun getCount(): Int = fragmentTypes.size
    }
}
