/*
 * Hosts the user's collected photos in a two-tab ViewPager, one tab per orientation.
 * PhotoFragmentPagerAdapter builds each page from its position in fragmentTypes and records the
 * tag FragmentManager gives each page's fragment as it is instantiated. A tab reselection uses
 * that recorded tag to find the page's fragment and scroll it to the top. The toolbar title is a
 * fixed string, and tab titles come from each enum constant's string resource.
 */
package com.dornetec.resplash.ui.photo.user.collected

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
import com.dornetec.resplash.ui.video.VideoViewModel
import com.dornetec.resplash.util.setupActionBar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserCollectActivity : BaseActivity(R.layout.activity_category_detail) {

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_NAME = "extra_name"
    }

    override val viewModel: WallPhotoDetailViewModel by viewModel()
    private val videoViewModel: VideoViewModel by viewModel()
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to BaseActivity
     * instead of inflating a second copy.
     */
    override val binding: ActivityCategoryDetailBinding by viewBinding(
        ActivityCategoryDetailBinding::class.java,
        CreateMethod.BIND
    )

    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter
    private var cid: String? = null
    private var categoryName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cid = intent.getStringExtra(EXTRA_CID)
        categoryName = intent.getStringExtra(EXTRA_NAME)

        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.my_bookmarks))
            setDisplayHomeAsUpEnabled(true)
        }

        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager, cid)
        with(binding.viewPager) {
            adapter = fragmentPagerAdapter
            // With only two pages, a limit of 2 keeps both page fragments' views alive while the
            // user switches tabs.
            offscreenPageLimit = 2
        }
        val tabLayout = binding.tabLayout.tabLayout
        // Builds the tabs from the adapter's getCount and getPageTitle and keeps tab selection and
        // pager position in sync.
        tabLayout.setupWithViewPager(binding.viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0. If that page's fragment has not been
                // instantiated or recorded yet, getFragment returns null and the scroll is
                // skipped.
                fragmentPagerAdapter.getFragment(tab?.position ?: 0)
                    ?.scrollToTop()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private class PhotoFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager,
        private val cid: String?
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragmentTypes = mutableListOf<CategoryFragment>()
        /**
         * Maps page position to fragment tag and is filled only by instantiateItem, so getFragment
         * cannot find a page before it has been instantiated.
         */
        private val fragmentTags = SparseArray<String>()

        /**
         * Insertion order sets page order: VERTICAL is position 0 and LANDSCAPE is position 1.
         */
        init {
            fragmentTypes.add(CategoryFragment.VERTICAL)
            fragmentTypes.add(CategoryFragment.LANDSCAPE)
        }

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            return fm.findFragmentByTag(fragmentTags.get(position)) as? BaseSwipeRecyclerViewFragment<*>
        }

        fun getItemType(position: Int): CategoryFragment {
            // A position outside 0..1 throws IndexOutOfBoundsException.
            return fragmentTypes[position]
        }

        fun getFragmentIndexOfType(type: CategoryFragment): Int {
            // Gives -1 for a type not in the list.
            return fragmentTypes.indexOf(type)
        }

        override fun getItem(position: Int): Fragment {
            // The when is exhaustive over the enum, so a new CategoryFragment constant needs a
            // branch here before this compiles.
            return when (getItemType(position)) {
                CategoryFragment.VERTICAL -> VerticalCollectedFragment.newInstance()
                CategoryFragment.LANDSCAPE -> LandscapeCollectedFragment.newInstance()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass either reuses a fragment already in the FragmentManager, such as one
            // restored after recreation, or creates one through getItem. Recording the tag here
            // covers both cases.
            val o = super.instantiateItem(container, position)
            // A non-Fragment result, or a fragment with no tag, is returned unchanged without
            // being recorded.
            return (o as? Fragment)?.apply {
                tag?.also { tag ->
                    fragmentTags.put(position, tag)
                }
            } ?: o
        }

        override fun getPageTitle(position: Int): String {
            return context.getString(getItemType(position).titleRes)
        }

        override fun getCount(): Int {
            return fragmentTypes.size
        }

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            VERTICAL(R.string.vertical),
            LANDSCAPE(R.string.landscape)
        }
    }
}
