/*
 * Opens the detail screen for one rank passed in the intent. It fills the toolbar title and the
 * tip and update texts, then starts loading that rank's images in RankViewModel. After that it
 * places RankImgsFragment, which observes the same activity-scoped view model and shows the loaded
 * images.
 */
package com.dornetec.resplash.ui.rank

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.databinding.ActivityRankDetailBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.setupActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class RankDetailActivity : BaseActivity(R.layout.activity_rank_detail) {

    private var memberId: String? = null

    override val viewModel: RankViewModel by viewModel()

    override val binding: ActivityRankDetailBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no Rank extra, the header and the image load are skipped, but the fragment is still
        // added below.
        intent.getParcelableExtra<Rank>(EXTRA_RANK)?.let { rank ->
            setupActionBar(R.id.toolbar) {
                title = rank.rank_name
                setDisplayHomeAsUpEnabled(true)
            }

            with(binding) {
                rankTipTextView.text = rank.rank_tip
                rankUpdateTextView.text = rank.rank_update
            }

            // rank_id must be non-null or this throws. The load starts before the fragment is
            // attached, and the fragment picks up results from the view model's LiveData.
            viewModel.getRankImgListings(rank.rank_id!!)
        }



        // allowStateLoss lets the commit go through even after state is saved. Because this runs
        // on every onCreate, a recreated activity replaces the restored fragment with a new one.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fl_member_list, RankImgsFragment())
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    companion object {
        const val EXTRA_RANK = "extra_rank"
        const val EXTRA_ALBUM_ID = "extra_album_id"
    }
}
