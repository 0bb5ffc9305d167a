/*
 * Hosts a two-tab pager of tag photos. It reads the tag name from the launching intent, puts it in
 * the toolbar title, and hands it to a FragmentPagerAdapter that creates a vertical and a
 * landscape tag fragment with that name in their arguments. The tab layout is tied to the pager.
 * Reselecting a tab scrolls that page to the top by finding its live fragment through tags the
 * adapter records as pages are instantiated.
 */
package com.dornetec.resplash.ui.photo.tag

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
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

class PhotoTagActivity : BaseActivity(R.layout.activity_category_detail) {

    override val viewModel: MainViewModel by viewModel()
    override val binding: ActivityCategoryDetailBinding by viewBinding(CreateMethod.BIND)
    private lateinit var fragmentPagerAdapter: PhotoFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is absent; the null then goes into each page's argument bundle,
        // where the landscape page's getString default applies.
        val tagName = intent.getStringExtra(EXTRA_TAG_NAME)

        setupActionBar(R.id.toolbar) {
            title = tagName
            setDisplayHomeAsUpEnabled(true)
        }

        fragmentPagerAdapter = PhotoFragmentPagerAdapter(this, tagName, supportFragmentManager)

        binding.viewPager.apply {
            adapter = fragmentPagerAdapter
            // There are only two pages, so neither is ever beyond this limit and both stay
            // attached while switching tabs.
            offscreenPageLimit = 2
        }

        binding.tabLayout.tabLayout.apply {
            setupWithViewPager(binding.viewPager)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0. The lookup yields null when no fragment
                    // is found under the recorded tag, so nothing scrolls.
                    val fragment = fragmentPagerAdapter.getFragment(tab?.position ?: 0)
                    fragment?.scrollToTop()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the other
     * is held at STARTED.
     */
    private class PhotoFragmentPagerAdapter(private val context: Context, private val tagName: String?, private val fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class CategoryFragment(@StringRes val titleRes: Int) {
            VERTICAL(R.string.vertical),
            LANDSCAPE(R.string.landscape)
        }

        /**
         * The list order fixes the tab positions: VERTICAL at 0, LANDSCAPE at 1. getItem,
         * getPageTitle and getCount all read this list.
         */
        private val fragmentTypes = mutableListOf<CategoryFragment>().apply {
            add(CategoryFragment.VERTICAL)
            add(CategoryFragment.LANDSCAPE)
        }

        /**
         * Maps page position to FragmentManager tag; it stays empty for a position until
         * instantiateItem has run for it.
         */
        private val fragmentTags = SparseArray<String>()

        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? =
            fm.findFragmentByTag(fragmentTags.get(position)) as? BaseSwipeRecyclerViewFragment<*>

        fun getItemType(position: Int): CategoryFragment = fragmentTypes[position]

        fun getFragmentIndexOfType(type: CategoryFragment): Int = fragmentTypes.indexOf(type)

        override fun getItem(position: Int): Fragment {
            val itemType = getItemType(position)
            return when (itemType) {
                CategoryFragment.VERTICAL -> VerticalPhotoTagFragment.newInstance().apply {
                    // This literal key has the same value as EXTRA_TAG_NAME in this activity and
                    // in LandscapePhotoTagFragment.
                    arguments = bundleOf("extra_tag_name" to tagName)
                }
                CategoryFragment.LANDSCAPE -> LandscapePhotoTagFragment.newInstance().apply {
                    arguments = bundleOf(LandscapePhotoTagFragment.EXTRA_TAG_NAME to tagName)
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position).also {
                // Allows us to retrieve the created fragments by their tag
                // We cannot rely on FragmentPagerAdapter.getItem(int) as it only gets called
                // if the Fragment does not already exist in the FragmentManager.
                // This means that if the Fragment already exists you don't have the
                // opportunity to store its position in the SparseArray.
                (it as? Fragment)?.tag?.let { tag ->
                    fragmentTags.put(position, tag)
                }
            }
        }

        /**
         * Example: position 1 maps to LANDSCAPE, so the tab shows the R.string.landscape text.
         */
        override fun getPageTitle(position: Int): CharSequence = context.getString(getItemType(position).titleRes)

        override fun getCount(): Int = fragmentTypes.size

    }

    companion object {
        const val EXTRA_TAG_ID = "extra_tag_id"
        const val EXTRA_TAG_NAME = "extra_tag_name"
    }
}
