/*
 * Hosts two tabs in a ViewPager, categories first and artists second. Each tab is a fragment
 * created by the pager adapter, and the TabLayout takes its labels from that adapter. There is no
 * view model of its own. The up button behaves like back.
 */
package com.dornetec.resplash.ui.autowallpaper

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityAutoWallpaperCollectionBinding
import com.dornetec.resplash.ui.autowallpaper.artists.DiscoverAutoWallpaperArtistListFragment
import com.dornetec.resplash.ui.autowallpaper.category.DiscoverAutoWallpaperCategoryListFragment
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.setupActionBar

/**
 * The auto-wallpaper sources: the server's categories and artists in two tabs, each with its
 * add/remove button. The tabs' view models are shared through this activity.
 */
class AutoWallpaperCollectionActivity : BaseActivity(R.layout.activity_auto_wallpaper_collection) {

    /**
     * The screen keeps no state of its own, so it has no view model.
     */
    override val viewModel: BaseViewModel? = null
    /**
     * CreateMethod.BIND binds to the layout already passed to BaseActivity and does not inflate a
     * new one.
     */
    override val binding: ActivityAutoWallpaperCollectionBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            // The title is a literal string, not a string resource.
            setTitle("壁纸来源")
            setDisplayHomeAsUpEnabled(true)
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab is resumed and the
        // other tab stays started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Position 0 is categories and every other position is artists. FragmentPagerAdapter
            // calls this only when it has no fragment for that position yet.
            override fun getItem(position: Int): Fragment =
                if (position == 0) DiscoverAutoWallpaperCategoryListFragment.newInstance()
                else DiscoverAutoWallpaperArtistListFragment.newInstance()

            // Uses the same 0/else mapping as getItem, so each tab's title matches its page.
            override fun getPageTitle(position: Int): String =
                getString(if (position == 0) R.string.category else R.string.artist)

            // Has to stay at 2, because getItem and getPageTitle each handle only two positions.
            override fun getCount(): Int = 2
        }
        // setupWithViewPager builds the tabs from getPageTitle, so the adapter has to be set
        // first.
        binding.tabLayout.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
