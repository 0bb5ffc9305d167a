/*
 * Shows the liked photos in two tabs, vertical and landscape, under a toolbar titled with the
 * favorite string. onCreate builds the pager adapter, attaches it to the ViewPager and links the
 * TabLayout, which then takes its tab titles from getPageTitle. The adapter maps each position to
 * the enum list and creates a fragment of that type in getItem. It also records the tag of each
 * fragment it instantiates, so that reselecting a tab can find that fragment in the
 * FragmentManager and scroll it to the top.
 */
package com.dornetec.resplash.ui.photo.user.liked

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

class UserLikeActivity : BaseActivity(R.layout.activity_category_detail) {

    private var cid: String? = null

    private var categoryName: String? = null

    override val binding: ActivityCategoryDetailBinding by viewBinding(CreateMethod.BIND)

    override val viewModel: WallPhotoDetailViewModel by viewModel()

    private val videoViewModel: VideoViewModel by viewModel()

    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            title = getString(R.string.my_favorite)
            setDisplayHomeAsUpEnabled(true)
        }

        // The adapter is set on the ViewPager before setupWithViewPager, so the TabLayout can read
        // the page count and titles from it.
        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, supportFragmentManager, cid)
        binding.viewPager.adapter = fragmentPagerAdapter
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.tabLayout.addOnTabSelectedListener( object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0. If that page has no recorded tag yet,
                // getFragment finds nothing and the reselect does nothing.
                fragmentPagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
            }
        })
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page's fragment and holds the
     * other one at STARTED.
     */
    private class PhotoFragmentPagerAdapter(
        private val context: Context,
        private val manager: FragmentManager,
        private val cid: String?
    ) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The list order sets the tab order, with 0 as VERTICAL and 1 as LANDSCAPE. getCount,
         * getItem and getPageTitle all index into it.
         */
        private val fragmentTypes: MutableList<PhotoFragmentPagerAdapter.CategoryFragment> = mutableListOf(            CategoryFragment.VERTICAL,
            CategoryFragment.LANDSCAPE)

        /**
         * Tags of the instantiated fragments by position, used to find them again.
         */
        private val fragmentTags = SparseArray<String>()

        /**
         * Returns null when the found fragment is not a BaseSwipeRecyclerViewFragment.
         */
        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            val tag = fragmentTags[position]
            return manager.findFragmentByTag(tag) as? BaseSwipeRecyclerViewFragment<*>
        }

        /**
         * A position outside 0 until getCount throws IndexOutOfBoundsException.
         */
        fun getItemType(position: Int): PhotoFragmentPagerAdapter.CategoryFragment {
            return fragmentTypes[position]
        }

        /**
         * Returns -1 for a type that is not in the list.
         */
        fun getFragmentIndexOfType(type: PhotoFragmentPagerAdapter.CategoryFragment): Int {
            return fragmentTypes.indexOf(type)
        }

        /**
         * FragmentPagerAdapter calls this only when the manager holds no fragment for that
         * position. The when covers every enum constant, so a new constant needs a branch here.
         */
        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                PhotoFragmentPagerAdapter.CategoryFragment.VERTICAL -> VerticalLikeFragment.newInstance()
                PhotoFragmentPagerAdapter.CategoryFragment.LANDSCAPE -> LandscapeLikeFragment.newInstance()
            }
        }

        /**
         * After recreation, super returns the fragment restored by the manager without calling
         * getItem. Recording the tag here keeps the map correct in both cases.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val obj = super.instantiateItem(container, position)
            (obj as? Fragment)?.tag?.also { tag ->
                fragmentTags.put(position, tag)
            }
            return obj
        }

        override fun getPageTitle(position: Int): String {
            return context.getString(getItemType(position).titleRes)
        }

        override fun getCount(): Int {
            return fragmentTypes.size
        }

        /**
         * Each type carries the string resource that getPageTitle resolves for its tab.
         */
        enum class CategoryFragment(@StringRes val titleRes: Int) {
            VERTICAL(R.string.vertical),
            LANDSCAPE(R.string.landscape),
        }
    }

    companion object {

        const val EXTRA_CID = "extra_cid"
        const val EXTRA_NAME = "extra_name"
    }
}
