/*
 * Shows the category list screen. It sets a toolbar titled with the category string and an up
 * button, then places a CategoryListFragment into the fl_member_list container. The view model is
 * created lazily on first access.
 */
package com.dornetec.resplash.ui.category.vertical

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityArtistListBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.util.setupActionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CategoryListActivity : BaseActivity(R.layout.activity_artist_list) {

    override val viewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CategoryViewModel>() }
    override val binding: ActivityArtistListBinding by viewBinding(CreateMethod.BIND)

    private lateinit var memberId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            title = getString(R.string.category)
            setDisplayHomeAsUpEnabled(true)
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_member_list, CategoryListFragment())
        // The replace runs on every onCreate, including recreation, so a new fragment replaces any
        // restored one. Allowing state loss lets the commit go through even after state has been
        // saved.
        transaction.commitAllowingStateLoss()
    }
}
