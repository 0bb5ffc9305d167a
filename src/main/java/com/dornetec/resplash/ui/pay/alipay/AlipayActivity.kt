/*
 * Shows a screen with two buttons that each request an order of 0.01 for type vip, one through
 * Alipay and one through WeChat. A click asks PayViewModel for an order, and the LiveData
 * observers pass that order to the matching SDK. Alipay's payV2 blocks, so it runs on a background
 * thread. That thread sends its result map to mHandler, which shows a success or failure toast on
 * the main thread.
 */
package com.dornetec.resplash.ui.pay.alipay

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.sdk.app.PayTask
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityAlipayBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.pay.PayViewModel
import com.dornetec.resplash.util.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlipayActivity : BaseActivity(R.layout.activity_alipay) {

    override val viewModel: PayViewModel by viewModel()

    override val binding: ActivityAlipayBinding by viewBinding(CreateMethod.BIND)

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.alipayOrderLiveData.observe(this) {
            // payV2 blocks until the payment flow ends, so it must stay off the main thread. Its
            // result comes back through mHandler rather than by touching the UI here.
            Thread {
                val alipay = PayTask(this)
                val result = alipay.payV2(it, true)
                Log.i("msp", result.toString())

                val msg = Message().apply {
                    what = SDK_PAY_FLAG
                    obj = result
                }
                mHandler.sendMessage(msg)
            }.start()
        }

        viewModel.wechatOrderLiveData.observe(this) {
            val appId = "YOUR_WECHAT_APP_ID"
            // Each emitted order creates a new IWXAPI and registers the app id with it before
            // sending the request.
            val api: IWXAPI = WXAPIFactory.createWXAPI(this, appId, false)
            api.registerApp(appId)
            // Fields are copied one to one from WetChatOrder. `_package` fills packageValue
            // because package is a Kotlin keyword.
            val request = PayReq().apply {
                this.appId = it.appid
                partnerId = it.partnerid
                prepayId = it.prepayid
                packageValue = it._package
                nonceStr = it.noncestr
                timeStamp = it.timestamp
                sign = it.sign
            }
            api.sendReq(request)
        }

        binding.alipayClientButton.setOnClickListener {
            // An order is requested only when Alipay is installed. Otherwise a toast asks the user
            // to install it and nothing is fetched.
            if (OrderInfoUtil2_0.checkAliPayInstalled(this)) {
                viewModel.getAlipayPayOrder("0.01", "vip")
            } else {
                toast("请先安装支付宝APP")
            }
        }

        binding.wechatButton.setOnClickListener {
            viewModel.getWechatPayOrder("0.01", "vip")
        }
    }

    /**
     * The what code that marks messages from the payment thread so handleMessage routes them to
     * the Alipay branch.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so the toasts run there.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressWarnings("unchecked")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // obj is the map that payV2 returned, and PayResult reads resultStatus and
                    // result from it. Any status other than 9000, including null, is shown as
                    // failure.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // 判断 resultStatus 为 “9000” 则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                    } else {

                        // 判断 resultStatus 为非 “9000” 则代表支付失败
                        toast("支付失败")
                    }
                }
                else -> {
                }
            }
        }
    }

    fun alipay() {}
}
