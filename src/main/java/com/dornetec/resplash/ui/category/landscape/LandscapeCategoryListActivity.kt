/*
 * Opens the category list screen: it sets the toolbar title and up button, then puts a
 * LandscapeCategoryListFragment into the container view.
 */
package com.dornetec.resplash.ui.category.landscape

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityArtistListBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.util.setupActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandscapeCategoryListActivity : BaseActivity(R.layout.activity_artist_list) {

    override val binding: ActivityArtistListBinding by viewBinding(createMethod = CreateMethod.BIND)

    override val viewModel: CategoryViewModel by viewModel()

    private var memberId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            title = getString(R.string.category)
            setDisplayHomeAsUpEnabled(true)
        }

        // Replace runs on every onCreate, including after recreation, so any restored fragment in
        // the container gives way to a new one. commitAllowingStateLoss lets the commit proceed
        // even after state has been saved.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_member_list, LandscapeCategoryListFragment())
        }.commitAllowingStateLoss()
    }
}
