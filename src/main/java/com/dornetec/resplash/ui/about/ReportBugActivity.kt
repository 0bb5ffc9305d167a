/*
 * Shows a feedback form under a toolbar. Tapping the report button checks the text field: if it is
 * empty, a prompt toast is shown; otherwise a confirmation toast appears one second later.
 */
package com.dornetec.resplash.ui.about

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityReportBugBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.toast

class ReportBugActivity : BaseActivity(R.layout.activity_report_bug) {

    override val viewModel: BaseViewModel? = null
    override val binding: ActivityReportBugBinding by viewBinding(ActivityReportBugBinding::class.java, CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.report_bug_title))
            setDisplayHomeAsUpEnabled(true)
        }

        // Each tap with text posts its own delayed toast, so quick repeated taps queue one
        // confirmation per tap.
        binding.reportButton.setOnClickListener {
            // Only an exactly empty string is rejected. Input made only of spaces passes the
            // check.
            if (binding.reportEditText.text.toString() == "") {
                toast("请输入反馈内容")
                return@setOnClickListener
            }

            // The feedback is not sent anywhere; only a confirmation is shown after a delay.
            it.postDelayed({
                // This runs on the button view's handler 1000 ms after the tap.
                toast("提交反馈成功")
            }, 1000)
        }
    }

}
