/*
 * Hosts ArtistListFragment in fl_member_list under a toolbar titled with the artist string and an
 * up button. The ArtistViewModel is created at activity scope, so the fragment's sharedViewModel
 * gets this same instance.
 */
package com.dornetec.resplash.ui.artist

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityArtistListBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.setupActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArtistListActivity: BaseActivity(R.layout.activity_artist_list) {

    private var memberId: String? = null

    override val viewModel: ArtistViewModel by viewModel()

    override val binding: ActivityArtistListBinding by viewBinding(ActivityArtistListBinding::class.java, CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.artist))
            setDisplayHomeAsUpEnabled(true)
        }
        // This runs on every onCreate, so after recreation the restored fragment is swapped for a
        // fresh one; commitAllowingStateLoss avoids an exception if the state is already saved.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_member_list, ArtistListFragment())
            commitAllowingStateLoss()
        }

    }
}
