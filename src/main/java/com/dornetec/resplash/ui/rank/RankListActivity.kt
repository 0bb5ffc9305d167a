/*
 * Hosts the ranking list screen: it sets up the toolbar with a title and back arrow, then places a
 * RankListFragment in the list container, and that fragment loads and shows the ranks through a
 * RankViewModel shared with this activity.
 */
package com.dornetec.resplash.ui.rank

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityArtistListBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.setupActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 榜单列表页面
 */
class RankListActivity : BaseActivity(R.layout.activity_artist_list) {

    private var memberId: String? = null

    override val binding: ActivityArtistListBinding by viewBinding(CreateMethod.BIND)

    /**
     * Scoped to this activity, so RankListFragment's sharedViewModel resolves to this same
     * instance and both work on one rank listing.
     */
    override val viewModel: RankViewModel by viewModel()

    /**
     *1.初始化Toolbar,设置返回箭头,设置中间文字
     *2.填充界面
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.rank))
            setDisplayHomeAsUpEnabled(true)
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_member_list, RankListFragment())
        // Replaces whatever fragment is in the container on every onCreate, including after
        // recreation, and still commits if the state has already been saved.
        transaction.commitAllowingStateLoss()
    }
}
