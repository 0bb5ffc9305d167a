/*
 * Opens the video category list screen, with a toolbar titled by the category string resource and
 * a fresh VideoCategoryListFragment placed in the fl_member_list container.
 */
package com.dornetec.resplash.ui.video.category

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityArtistListBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.setupActionBar
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoCategoryListActivity : BaseActivity(R.layout.activity_artist_list) {

    override val viewModel: VideoCategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<VideoCategoryViewModel>()
    }

    override val binding: ActivityArtistListBinding by viewBinding()

    private var memberId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.category))
            setDisplayHomeAsUpEnabled(true)
        }

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val mVideoCategoryFragment = VideoCategoryListFragment()

        // Runs on every onCreate, including recreation, so any fragment the system restored into
        // the container is swapped for a new instance.
        ft.replace(R.id.fl_member_list, mVideoCategoryFragment)
        // Unlike commit, this does not throw if the activity state was already saved, but the
        // change may be lost on restore.
        ft.commitAllowingStateLoss()

    }

}
