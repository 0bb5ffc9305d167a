/*
 * Drives the donation screen, reached from the Mine tab or started directly, along with its login
 * gate, its pay dialog and both pay flows, under Robolectric against TestServer.
 * openDonateFromMine stores consent and, when a uid is given, a QQ sign-in, then taps through
 * MainActivity to DonationActivity and keeps its controller so tearDown can stop it. payWithWechat
 * registers a WeChat package and checks that the server created one new order; wechatAnswers then
 * hands a PayResp to WXPayEntryActivity through the SDK's channel. Tests compare the server's
 * order list before and after each step and read the pay dialog through ShadowDialog.
 */
package com.dornetec.resplash

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.donation.DonationActivity
import com.dornetec.resplash.ui.donation.DonationFragment
import com.dornetec.resplash.ui.login.LoginActivity
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.pay.alipay.AlipayActivity
import com.dornetec.resplash.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The donate screen from the Mine tab on the server's donation config, the login gate, the
 * pay dialog's installed-app check, and the pay outcome: unpaid unless the test itself pays.
 */
@RunWith(RobolectricTestRunner::class)
class DonationTest {

    /**
     * A getter, so each read uses the Koin context of the current test.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesRepository>().sharedPreferences

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        // VIP state starts as null, so a test that waits for false or true sees a value the pay
        // flow set.
        ResplashApplication._userIDLiveData.value = null
        ResplashApplication._userVIPLiveData.value = null
    }

    /** Stopped after each test, so their donate receivers leave the shared LocalBroadcastManager. */
    private val donateControllers = mutableListOf<ActivityController<DonationActivity>>()

    @After
    fun tearDown() {
        // Each controller is paused before it is stopped, in the order a real screen closes, so
        // the receivers are unregistered before the next test.
        donateControllers.forEach { it.pause().stop() }
        // Koin is stopped only after the activities, because stopping them may still use injected
        // objects.
        stopKoin()
    }

    /** Mine tab -> donate button -> DonationActivity, with a stored sign-in when [uid] is given. */
    private fun openDonateFromMine(uid: String?): DonationActivity {
        // apply returns the editor, so the QQ sign-in keys are added only when a uid is given and
        // are all committed together.
        prefs.edit().putInt("new_privacy", 1).apply {
            if (uid != null) putString("type", "QQ").putString("uid", uid)
        }.commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A signed-in start has to set the user id before the donate flow's login check runs.
        if (uid != null) waitUntil { ResplashApplication.userIDLiveData.value != null }
        main.findViewById<View>(R.id.main_bottom_mine_button)!!.performClick()
        // The Mine tab's fragment is attached on the main looper, so the looper is idled before
        // the fragment tagged "4" is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.findFragmentByTag("4")!!.requireView().findViewById<View>(R.id.donate_button)!!
            .performClick()
        // The controller is kept so tearDown can stop this screen.
        return Robolectric.buildActivity(DonationActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            .also { donateControllers += it }.get()
    }

    private fun items(donate: DonationActivity): RecyclerView {
        val list = donate.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The wait lasts until the donation config has filled the list.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        // Measuring and laying out at phone size binds the visible rows, so
        // findViewHolderForAdapterPosition can return them.
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Position 0 is the first donation option from the config.
     */
    private fun choose(donate: DonationActivity, position: Int = 0) =
        items(donate).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * The dialog is the latest one shown; the !! fails if it lacks the view.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    /** The WeChat client as installed: the SDK reads its pay entry from the app's meta-data. */
    private fun installWechat() =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            // Without this package, the pay button shows the not-installed message and creates no
            // order, as payAppNotInstalledShowsItsMessageAndOrdersNothing checks.
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                // This meta-data key names the pay entry activity that the SDK sends the request
                // to.
                metaData = bundleOf("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME" to "com.tencent.mm.PayEntryActivity")
            }
        })

    /**
     * Pays the first donation with WeChat: returns the order the server created and the request the
     * SDK handed to the WeChat client.
     */
    private fun payWithWechat(donate: DonationActivity): Pair<Map<String, String>, Intent> {
        installWechat()
        val before = TestServer.server.orders().size
        choose(donate)
        dialogView(R.id.pay_button).performClick()
        // peek leaves the intent in the queue, so it can still be returned below.
        waitUntil { shadowOf(donate).peekNextStartedActivity() != null }
        // Exactly one new order must have been created for this payment.
        assertEquals(before + 1, TestServer.server.orders().size)
        return TestServer.server.orders().last() to shadowOf(donate).nextStartedActivity
    }

    /** WeChat's answer, delivered to the app's callback activity the way the SDK's channel sends it. */
    private fun wechatAnswers(donate: DonationActivity, errCode: Int) {
        // The token key in this bundle is what the SDK's channel expects in a response.
        val bundle = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The response code is written into the same bundle that the channel sends.
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = donate.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        // The entry activity is built from the intent the send started. Idling the main looper
        // then lets the result reach the donate screen's toast and dialog.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(donate).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun donateFromMineListsTheServersConfigAndPaysOnAnOrderFromTheServer() {
        val donate = openDonateFromMine("step9-unpaid")
        // The served config lists three donations, while the bundled one lists two.
        assertEquals(3, items(donate).adapter!!.itemCount)
        val (order, request) = payWithWechat(donate)
        // The first donation is a 6-unit donation paid through WeChat; the order stays unpaid
        // until the server marks it paid.
        assertEquals(listOf("6", "donation", "wechat", "false"),
            listOf(order["total_amount"], order["type"], order["pay_type"], order["paid"]))
        assertEquals("com.tencent.mm", request.component!!.packageName)
        // The prepay id the app passes to WeChat is "wx" followed by the server's out_trade_no.
        assertEquals("wx" + order["out_trade_no"], request.getStringExtra("_wxapi_payreq_prepayid"))
        // The order went to the WeChat client; here WeChat answers unpaid (cancelled).
        wechatAnswers(donate, BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals(donate.getString(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast())
        // After a cancelled payment, the VIP state is set to false.
        waitUntil { ResplashApplication.userVIPLiveData.value == false }
        // The thanks view stays hidden, since nothing was paid.
        assertEquals(View.GONE, dialogView(R.id.donate_pay_thanks).visibility)
    }

    @Test
    fun aPaymentTheTestMakesTurnsVipOn() {
        val donate = openDonateFromMine("step9-paid")
        val (order, _) = payWithWechat(donate)
        // The order is marked paid on the server before WeChat answers OK, so the app's follow-up
        // check finds it paid.
        TestServer.server.setOrderPaid(order["out_trade_no"], ResplashApplication.userIDLiveData.value)
        wechatAnswers(donate, BaseResp.ErrCode.ERR_OK)
        assertEquals(donate.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast())
        // A successful payment shows the thanks view inside the pay dialog.
        assertEquals(View.VISIBLE, dialogView(R.id.donate_pay_thanks).visibility)
        waitUntil { ResplashApplication.userVIPLiveData.value == true }
    }

    @Test
    fun loggedOutChoiceOpensLogin() {
        val donate = openDonateFromMine(null)
        // With no sign-in, choosing a donation goes to login rather than opening the pay dialog.
        choose(donate)
        assertEquals(LoginActivity::class.java.name, shadowOf(donate).nextStartedActivity.component!!.className)
    }

    @Test
    fun payAppNotInstalledShowsItsMessageAndOrdersNothing() {
        // Neither WeChat nor Alipay is installed in this test.
        val donate = openDonateFromMine("step9-noapp")
        val ordersBefore = TestServer.server.orders().size
        choose(donate)
        dialogView(R.id.pay_button).performClick()
        assertEquals(donate.getString(R.string.wechat_app_not_exist), ShadowToast.getTextOfLatestToast())
        // Tapping the Alipay check switches the pay method; the looper is idled so the choice is
        // applied before paying.
        dialogView(R.id.alipay_pay_check_image_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialogView(R.id.pay_button).performClick()
        assertEquals(donate.getString(R.string.alipay_app_not_exist), ShadowToast.getTextOfLatestToast())
        // Neither failed attempt reached the server, so the order count is unchanged.
        assertEquals(ordersBefore, TestServer.server.orders().size)
    }

    @Test
    fun withoutTheServerTheBundledConfigIsListed() {
        prefs.edit().putInt("new_privacy", 1).commit()
        // With the server stopped, the screen falls back to the config bundled with the app.
        TestServer.stop()
        try {
            val donate = Robolectric.buildActivity(DonationActivity::class.java).setup().also { donateControllers += it }.get()
            assertEquals(2, items(donate).adapter!!.itemCount)
        } finally {
            // The restart in finally brings the server back even when the assertion fails, so
            // later tests still have it.
            TestServer.restart()
        }
    }

    @Test
    fun theScreensNothingOpensWorkWhenStarted() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // DonationFragment is added to a plain AppCompatActivity with commitNow, so its view
        // exists right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DonationFragment()).commitNow()
        host.findViewById<View>(R.id.donation_three_text_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<View>(R.id.donate_button)!!.performClick()
        // Choosing the third option and tapping donate shows its amount, 18, in a toast.
        assertEquals("amount: 18", ShadowToast.getTextOfLatestToast())

        val alipay = Robolectric.buildActivity(AlipayActivity::class.java).setup().get()
        val before = TestServer.server.orders().size
        alipay.findViewById<View>(R.id.alipay_client_button)!!.performClick()
        // Alipay is not installed, so the Alipay button shows only its toast.
        assertEquals("请先安装支付宝APP", ShadowToast.getTextOfLatestToast())
        installWechat()
        alipay.findViewById<View>(R.id.wechat_button)!!.performClick()
        // The WeChat button creates an order on the server and then starts WeChat; the wait lasts
        // until that start.
        waitUntil { shadowOf(alipay).peekNextStartedActivity() != null }
        val order = TestServer.server.orders().last()
        // This screen's order is a 0.01 VIP order, unlike the 6-unit donations from the config.
        assertEquals(listOf(before + 1, "0.01", "vip", "false"),
            listOf(TestServer.server.orders().size, order["total_amount"], order["type"], order["paid"]))
        assertEquals("com.tencent.mm", shadowOf(alipay).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun anAlipayOrderFromTheServerGoesToTheServedSdkWhichAnswersUnpaid() {
        val donate = openDonateFromMine("step9-alipay")
        // Alipay is registered as installed without any meta-data; that is enough to get past the
        // installed-app check.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"
            applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone" }
        })
        choose(donate)
        dialogView(R.id.alipay_pay_check_image_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialogView(R.id.pay_button).performClick()
        // The Alipay SDK answers from off the main thread, so the wait for its failure toast can
        // last up to 60 seconds.
        waitUntil(60_000) { ShadowToast.getTextOfLatestToast() == "支付失败" }
        val order = TestServer.server.orders().last()
        assertEquals(listOf("6", "donation", "alipay", "false"),
            listOf(order["total_amount"], order["type"], order["pay_type"], order["paid"]))
        // The payment failed, so the thanks view stays hidden.
        assertEquals(View.GONE, dialogView(R.id.donate_pay_thanks).visibility)
    }
}
