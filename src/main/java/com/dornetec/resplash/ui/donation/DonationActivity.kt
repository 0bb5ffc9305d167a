/*
 * Shows donation tiers in a list and, for a signed-in user, opens a pay dialog that chooses
 * between two pay channels and requests an order from PayViewModel. The tier list comes from
 * DonationViewModel's config LiveData, or from the bundled donation.json asset when that value is
 * null. Order LiveData hands off to go2Alipay (with mHandler) or go2WechatPay, and results return
 * either as a broadcast caught while started or as a message to mHandler. Both success paths call
 * showThanks, which edits the view inflated by showPayDialog, so payView must already be set when
 * a success arrives; VIP status is then refreshed.
 */
package com.dornetec.resplash.ui.donation

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.donation.model.Donation
import com.dornetec.resplash.data.donation.model.DonationConfig
import com.dornetec.resplash.databinding.ActivityDonate3Binding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.pay.PayViewModel
import com.dornetec.resplash.ui.pay.alipay.PayResult
import com.dornetec.resplash.ui.widget.recyclerview.SpacingItemDecoration
import com.dornetec.resplash.util.loadPhotoUrl
import com.dornetec.resplash.util.go2Alipay
import com.dornetec.resplash.util.go2WechatPay
import com.dornetec.resplash.util.isPackageInstalled
import com.dornetec.resplash.util.isWeChatInstalled
import com.dornetec.resplash.util.registerReceiver
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.startLoginActivity
import com.dornetec.resplash.util.toast
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.Moshi
import java.io.BufferedReader
import java.io.InputStreamReader
import org.koin.androidx.viewmodel.ext.android.viewModel

class DonationActivity : BaseActivity(R.layout.activity_donate3), DonationAdapter.ItemEventCallback {
    override val viewModel: DonationViewModel by viewModel()
    override val binding: ActivityDonate3Binding by viewBinding(CreateMethod.BIND)

    private val payViewModel: PayViewModel by viewModel()
    /**
     * Kept between onStart and onStop so that onStop can unregister the same instance.
     */
    private var donateReceiver: BroadcastReceiver? = null
    /**
     * Replaced by each showPayDialog call and read by showThanks; as a lateinit, reading it before
     * any dialog was shown throws.
     */
    private lateinit var payView: View
    /**
     * Holds the most recently created dialog, which the thanks button dismisses.
     */
    private var payDialog: AlertDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.support_development))
            setDisplayHomeAsUpEnabled(true)
        }

        ImmersionBar.with(this).run {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            init()
        }

        val adapter = DonationAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this, R.dimen.keyline_7))

        // Each emission rebinds the banner and replaces the list; if both the emitted value and
        // the asset parse are null, nothing is updated.
        viewModel.getDonationConfigLiveData().observe(this) { donationConfig ->
            // fall back to the bundled config when none was loaded
            (donationConfig ?: kotlin.run { loadAssetsDonationConfig() })?.run {
                binding.bannerImageView.loadPhotoUrl(this.banner.image)
                adapter.submitList(this.donation)
            }
        }

        // mHandler is passed along; its handleMessage below acts on messages with what == 1 that
        // carry a result map.
        payViewModel.alipayOrderLiveData.observe(this){alipayOrder->
            go2Alipay(this, alipayOrder, mHandler)
        }

        payViewModel.wechatOrderLiveData.observe(this){ order->
            go2WechatPay(this, order)
        }

    }

    override fun onSkuDetailsClick(donation: Donation) {
        // A null, empty or whitespace-only user ID counts as signed out, so login opens instead of
        // the pay dialog.
        if (ResplashApplication.userIDLiveData.value.isNullOrBlank()) {
            startLoginActivity()
        } else {
            showPayDialog(donation)
        }
    }

    private fun showPayDialog(donation: Donation) {
        // Scoped to this one dialog; it starts as "wechat", and the observer below keeps the two
        // checkboxes mutually exclusive.
        val selectedPayMethod = MutableLiveData<String>("wechat") //alipay, wechat

        // A fresh view is inflated on every call, replacing the one that showThanks would edit.
        payView = layoutInflater.inflate(R.layout.dialog_pay, null)
        payView.findViewById<TextView>(R.id.donate_amount_text_view)!!.text=donation.payAmount
        val wechatPayChecker =
            payView.findViewById<MaterialCheckBox>(R.id.wechat_pay_check_image_view)!!
        val alipayChecker =
            payView.findViewById<MaterialCheckBox>(R.id.alipay_pay_check_image_view)!!
        val payButton = payView.findViewById<MaterialButton>(R.id.pay_button)!!
        // Checks the chosen box and disables it so it cannot be unchecked directly; checking the
        // other, still enabled box is the only way to switch.
        selectedPayMethod.observe(this) { method ->
            if (method == "wechat") {
                wechatPayChecker.isChecked = true
                alipayChecker.isChecked = false

                wechatPayChecker.isEnabled = false
                alipayChecker.isEnabled = true
            } else {
                wechatPayChecker.isChecked = false
                alipayChecker.isChecked = true

                alipayChecker.isEnabled = false
                wechatPayChecker.isEnabled = true
            }
        }

        // Only a check posts a change, so the uncheck made by the observer is ignored and no loop
        // forms; postValue delivers on a later main-thread pass.
        wechatPayChecker.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPayMethod.postValue("wechat")
            }
        }

        alipayChecker.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPayMethod.postValue("alipay")
            }
        }

        payButton.setOnClickListener {
            // Any value other than "wechat" takes the Alipay branch.
            if (selectedPayMethod.value == "wechat") {
                if(isWeChatInstalled(this)) {
                    // The order comes back through wechatOrderLiveData, which onCreate observes.
                    payViewModel.getWechatPayOrder(donation.amount, "donation")
                }else{
                    toast(getString(R.string.wechat_app_not_exist))
                }
            } else {
                if(isPackageInstalled(this)) {
                    // The order comes back through alipayOrderLiveData, which onCreate observes
                    // and passes to go2Alipay.
                    payViewModel.getAlipayPayOrder(donation.amount, "donation")
                }else{
                    toast(getString(R.string.alipay_app_not_exist))
                }
            }
        }

        // Built after the listeners are set, so the dialog is interactive as soon as it shows.
        payDialog = MaterialAlertDialogBuilder(this)
                .setView(payView)
                .create()
        payDialog?.show()
    }

    override fun onStart() {
        super.onStart()
        // Listens only while started. A missing "code" extra defaults to -2, so it takes the
        // cancel branch like any other non-zero code.
        donateReceiver = registerReceiver(IntentFilter("com.example.administrator.picturesearch.ACTION_DONATE_SUCCESS")) {
            if (null != it) {
                val code = it.getIntExtra("code", -2)
                if (0 == code) {
                    Toast.makeText(this, R.string.errcode_success, Toast.LENGTH_LONG).show()
                    showThanks()

                } else {
                    Toast.makeText(this, R.string.errcode_cancel, Toast.LENGTH_LONG).show()
                }
                // VIP status is re-read whatever the outcome.
                viewModel.getUserVipStatus(sharedPreferencesRepository)
            }
        }
    }

    private fun showThanks() {
        // Marks the user as VIP before the dialog is rewritten.
        viewModel.setUserVip(true)
        val thanksContainer = payView.findViewById<View>(R.id.donate_pay_thanks)!!
        val thanksButton = payView.findViewById<View>(R.id.donate_pay_button)!!
        // Reveals the thanks area and its button, then hides the amount, channel and pay controls,
        // turning the open pay dialog into a thank-you view.
        thanksContainer.visibility = View.VISIBLE
        thanksButton.visibility = View.VISIBLE
        thanksButton.setOnClickListener {
            payDialog?.dismiss()
        }

        val thankText = payView.findViewById<View>(R.id.donate_pay_thanks_text_view)!!
        val amountTip = payView.findViewById<View>(R.id.donate_amount_tip_text_view)!!
        val amountText = payView.findViewById<View>(R.id.donate_amount_text_view)!!
        val channelText = payView.findViewById<View>(R.id.donate_channel_text_view)!!
        val wechatContainer = payView.findViewById<View>(R.id.wechat_container)!!
        val alipayContainer = payView.findViewById<View>(R.id.alipay_container)!!
        val payButton = payView.findViewById<View>(R.id.pay_button)!!

        amountTip.visibility = View.GONE
        thankText.visibility = View.GONE
        amountText.visibility = View.GONE
        channelText.visibility = View.GONE
        wechatContainer.visibility = View.GONE
        alipayContainer.visibility = View.GONE
        payButton.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the instance stored in onStart; the null check covers a stop without a
        // matching registration.
        donateReceiver?.run {
            LocalBroadcastManager.getInstance(this@DonationActivity).unregisterReceiver(this)
        }
    }

    private fun loadAssetsDonationConfig(): DonationConfig? {
        // Requires ResplashApplication.instance to be set; open throws if the asset is missing.
        val mAsset = ResplashApplication.instance!!.resources.assets
        val file = mAsset.open("donation.json")
        val inputReader = InputStreamReader(file)
        val bufReader = BufferedReader(inputReader)
        var line: String?
        var result = ""
        // Lines are joined without separators. JSON cannot hold raw newlines inside strings, so
        // dropping them only removes whitespace between tokens, for example "{" and "\"a\":1}"
        // become "{\"a\":1}".
        while (true) {
            line = bufReader.readLine()
            if (line == null) {
                break
            }
            result += line
        }
        // Uses a fresh Moshi with no added adapters; fromJson returns null for a JSON null literal
        // and throws on malformed input.
        return Moshi.Builder().build().adapter(DonationConfig::class.java).fromJson(result)
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which is the
     * activity's main thread, so toasts and view changes run there.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The message object is cast, unchecked, to a map of nullable strings and
                    // wrapped in PayResult.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // TextUtils.equals tolerates null; only the exact status "9000" takes the
                    // success branch, and anything else shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("打赏成功，万分感谢您的打赏！")
                        showThanks()
                    } else {
                        toast("支付失败")
                    }
                    // Refreshed after both outcomes, matching the broadcast path.
                    viewModel.getUserVipStatus(sharedPreferencesRepository)
                }
            }
        }
    }
}
