/*
 * Shows the auto wallpaper history screen by reusing the rank-detail layout, retitling it,
 * replacing the rank update text with a history tip and placing an AutoWallpaper2WallPhotoFragment
 * in the list container. The activity's view model comes from getViewModel. With Koin's default
 * key, the fragment's getSharedViewModel resolves that same activity-scoped instance, which it
 * observes for the photos to show. The clear-history menu item calls clearAllWallpaperHistory on
 * that shared instance.
 */
package com.dornetec.resplash.ui.autowallpaper.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityRankDetailBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.setupActionBar
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class AutoWallpaperHistoryActivity : BaseActivity(R.layout.activity_rank_detail) {
    /**
     * The view model is created on first access. NONE skips locking, so it must only be read from
     * the main thread.
     */
    override val viewModel: AutoWallpaperHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }
    override val binding: ActivityRankDetailBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives a transparent status bar without fitting the content to the system windows, so the
        // layout draws under the status bar.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            init()
        }

        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.auto_wallpaper_history_detail_title))
            setDisplayHomeAsUpEnabled(true)
        }

        // Show the history tip and hide the rank update text
        binding.rankTipTextView.text = getString(R.string.auto_wallpaper_history_tip)
        binding.rankUpdateTextView.visibility = View.GONE
        // commitAllowingStateLoss does not throw if the state is already saved, but the
        // transaction can then be lost.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_member_list, AutoWallpaper2WallPhotoFragment())
            .commitAllowingStateLoss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_auto_wallpaper_history, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear_history -> {
                // Returning true marks the item as handled. Any other item falls through to super.
                viewModel.clearAllWallpaperHistory()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
