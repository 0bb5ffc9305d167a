/*
 * Drives the account flows through real activities under Robolectric, with the app's Koin graph
 * talking to TestServer. Each test first clears the signed-in state in setUp. It then either
 * creates an account through UserRepository and types it into the login screens, or stores a login
 * in preferences so that the app signs in by itself when it starts. Screens are chained by reading
 * the intent an activity started, checking its class and building that activity from the same
 * intent, with the main looper idled after taps so that posted work runs. tearDown clears the
 * share profiles and stops Koin, so the next test's application can start its own graph.
 */
package com.dornetec.resplash

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dornetec.resplash.data.user.model.UserInfo
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.ui.about.AboutActivity
import com.dornetec.resplash.ui.artist.ArtistListAdapter
import com.dornetec.resplash.ui.autowallpaper.AutoWallpaperSettingsActivity
import com.dornetec.resplash.ui.login.ForgetPasswordActivity
import com.dornetec.resplash.ui.login.LoginActivity
import com.dornetec.resplash.ui.login.RegisterActivity
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.photo.GridWallPhotoViewHolder
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.detail.DuiPhotoDetailActivity
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewPagerActivity
import com.dornetec.resplash.ui.photo.user.collected.UserCollectActivity
import com.dornetec.resplash.ui.photo.user.follow.UserFollowActivity
import com.dornetec.resplash.ui.photo.user.liked.UserLikeActivity
import com.dornetec.resplash.ui.settings.SettingsActivity
import com.dornetec.resplash.ui.splash.SplashActivity
import com.dornetec.resplash.ui.user.UserDetailActivity
import com.dornetec.resplash.ui.user.edit.EditProfileActivity
import com.dornetec.resplash.ui.web.RingWebViewActivity
import com.dornetec.resplash.ui.web.WebViewActivity
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.passwordMd5Encode
import com.google.android.material.navigation.NavigationView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Accounts against the stand-in server: email and third-party login, register, password
 * reset, the Mine tab, likes and bookmarks on the detail page, the user's lists, profile edits and
 * the login kept across launches; the wrong password and code, and the logged-out gates.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * These are getters, not stored values, so each access looks the repository up in the Koin
     * graph that is current, which is rebuilt for every test after stopKoin.
     */
    private val prefsRepo get() = GlobalContext.get().get<SharedPreferencesRepository>()
    private val repo get() = GlobalContext.get().get<UserRepository>()
    /**
     * Read again on each access, so a condition passed to waitUntil sees toasts that appear while
     * it waits; null until this test shows a toast or after ShadowToast.reset.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()
    /**
     * Resolves against the running application, so assertions compare with the app's own resource
     * text rather than a copy.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        // A new process starts signed out; these live in ResplashApplication's companion.
        ResplashApplication._userInfoLiveData.value = null
        ResplashApplication._userIDLiveData.value = null
        ResplashApplication._userVIPLiveData.value = null
        // Records the privacy consent as already given, the same write DetailTest's startMain
        // makes, so screens started here begin past the consent step.
        prefsRepo.sharedPreferences.edit().putInt("new_privacy", 1).commit()
    }

    @After
    fun tearDown() {
        // The profiles are set through a static call on UMShareAPI, so without this a profile set
        // by one test would still be there for third-party logins in later tests.
        SHARE_MEDIA.values().forEach { UMShareAPI.setTestProfile(it, null) }
        // Koin refuses a second start while one is running, so stopping it here lets the next
        // test's application start a new graph.
        stopKoin()
    }

    /** A new account on the server, registered with the code it issued; its user as logged in. */
    private fun newAccount(): UserInfo = runBlocking {
        // The nanoTime suffix makes each address new on a server that keeps accounts between
        // tests; the account's username comes out as the part before '@', which the email
        // extension below depends on.
        val email = "h9-${System.nanoTime()}@mail.example"
        // The server must issue a code for this address first, because verificationCode(email)
        // reads the code it issued for that exact address.
        repo.getVerifyCode(email, "register")
        // The password goes in MD5-encoded, in the same form the login map below sends, so the
        // later comparison on the server matches.
        repo.registerUser(email, passwordMd5Encode(PASSWORD), TestServer.server.verificationCode(email))
        // If the login fails, the cast to Result.Success throws, so a broken setup fails the test
        // at this step.
        val login = repo.login(mapOf("type" to "email", "email" to email, "password" to passwordMd5Encode(PASSWORD)))
        (login as Result.Success).value.user!!
    }

    /**
     * Rebuilds the address from the username; this holds only for accounts made by newAccount,
     * whose username is the local part, as the register test asserts.
     */
    private val UserInfo.email get() = "$username@mail.example"

    /** Stores the account as a login does, so the app signs it in when it starts. */
    private fun storeLogin(user: UserInfo) = prefsRepo.saveUserInfo(
        mapOf("type" to "email", "email" to user.email, "password" to passwordMd5Encode(PASSWORD))
    )

    /**
     * setup() takes the activity through create, start and resume; the tab click posts its
     * fragment transaction, which only runs once the main looper is idled.
     */
    private fun startMine(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.find<View>(R.id.main_bottom_mine_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The Mine tab's fragment is found by its tag "4"; the !! and requireView make the test fail
     * right here if the tab was never opened.
     */
    private fun mine(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("4")!!.requireView()
    private fun text(root: View, id: Int) = root.find<TextView>(id).text.toString()
    /**
     * The !! fails at the lookup itself when an id is missing from the layout, rather than later
     * at the first use of the view.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Fires the menu item's action by id without opening the drawer; the idle then runs whatever
     * the handler posted.
     */
    private fun drawer(main: MainActivity, item: Int) {
        mine(main).find<NavigationView>(R.id.drawer_navigation_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call checks only the
     * next launch; a missing launch fails the assertion because the class name is null.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // Building from the same intent hands its extras to the new activity, as a real start
        // would.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun positiveButton() {
        // The dialog can come after a server reply, so the wait also has to check that it is an
        // AlertDialog that is showing before its button is looked up.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A login finishes its screen 300 ms after the server's answer. */
    private fun waitFinished(screen: Activity) = waitUntil {
        // Each poll moves the clock on by 100 ms, so the 300 ms delay runs out after about three
        // polls once the answer has come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.isFinishing
    }

    private fun submitLogin(login: LoginActivity, email: String, password: String) = login.binding.run {
        emailTextInputLayout.editText!!.setText(email)
        passwordTextInputLayout.editText!!.setText(password)
        // The privacy box is ticked on every call, so a refused login is due to the fields
        // themselves, not to a missing consent.
        privacyRadioButton.isChecked = true
        loginButton.performClick()
    }

    /** Opens the first photo of the home grid on its detail page: the page's view. */
    private fun openFirstPhoto(main: MainActivity): View {
        // The home grid lives in the fragment tagged "0".
        val home = main.supportFragmentManager.findFragmentByTag("0")!!.requireView()
        var photo: View? = null
        waitUntil {
            // The first grid in the layout, not whichever grid loads first, so each call opens the same photo.
            val grid = recyclers(home).firstOrNull { it.adapter is WallPhotoAdapter }
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, and only
            // a GridWallPhotoViewHolder counts, so other row types in the grid are passed over.
            photo = (0 until (grid?.adapter?.itemCount ?: 0)).map { grid!!.findViewHolderForAdapterPosition(it) }
                .firstOrNull { it is GridWallPhotoViewHolder }?.itemView?.findViewById(R.id.photo_image_view)
            photo != null
        }
        photo!!.performClick()
        val detail = next(main, WallPhotoDetailViewPagerActivity::class.java).get()
        var page: View? = null
        waitUntil {
            // The pager may hold fragments of neighbouring pages as well; the first fragment, in
            // the manager's order, whose view has a like button is the one taken.
            page = detail.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { it.findViewById<View?>(R.id.like_button) != null }
            page != null
        }
        return page!!
    }

    /**
     * Depth-first in layout order; a RecyclerView is returned alone, so lists nested inside
     * another list's rows are not searched.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Counts the lists that hold at least one item, for example 2 when a screen has two lists and
     * both have loaded.
     */
    private fun pagesWithItems(root: View) = recyclers(root).count { (it.adapter?.itemCount ?: 0) > 0 }

    @Test
    fun logInByEmailFromTheMineTab() {
        val user = newAccount()
        val main = startMine()
        mine(main).find<View>(R.id.user_email_image_view).performClick()
        val login = next(main, LoginActivity::class.java).get()
        submitLogin(login, user.email, PASSWORD)
        waitFinished(login)
        // The toast appears only after the server accepts, before the screen finishes.
        assertEquals("登录成功", toast)
        assertEquals(user.email, prefsRepo.email)
        assertEquals("email", prefsRepo.type)
        // A new account is signed in with its server id and no VIP, so the VIP value is false
        // rather than null.
        assertEquals(user.id, ResplashApplication.userIDLiveData.value)
        assertEquals(false, ResplashApplication.userVIPLiveData.value)
        // The Mine tab updates once it observes the new user, which can come after the login
        // screen has finished.
        waitUntil { text(mine(main), R.id.user_name_text_view) == user.username }
    }

    @Test
    fun loginRefusesEmptyFieldsWrongPasswordAndUnknownEmail() {
        val user = newAccount()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // An empty field is refused on the screen itself: the error is set on the TextInputLayout
        // at once, without a server call.
        submitLogin(login, "", PASSWORD)
        assertEquals(str(R.string.blank_email_error), login.binding.emailTextInputLayout.error)
        submitLogin(login, user.email, "")
        assertEquals(str(R.string.blank_password_error), login.binding.passwordTextInputLayout.error)
        // No toast at all yet shows that neither empty-field case reached the server.
        assertNull(toast)
        submitLogin(login, user.email, "wrong-password")
        waitUntil { toast == "邮箱或密码错误" }
        // The nanoTime suffix makes sure this address was never registered.
        submitLogin(login, "nobody-${System.nanoTime()}@mail.example", PASSWORD)
        waitUntil { toast == "该邮箱尚未注册" }
        // Neither failed attempt finished the screen, set a user or stored a login type.
        assertFalse(login.isFinishing)
        assertNull(ResplashApplication.userInfoLiveData.value)
        assertTrue(prefsRepo.type.isNullOrEmpty())
    }

    @Test
    fun thirdPartyLoginFailsWithoutTheAppAndSignsInWithAProfile() {
        val main = startMine()
        val head = mine(main).find<View>(R.id.mine_not_login_head)
        // The consent box on the Mine tab's head is ticked before any third-party tap, as the
        // email login does on its own screen.
        head.find<CompoundButton>(R.id.privacy_radio_button).isChecked = true
        head.find<View>(R.id.user_qq_image_view).performClick()
        waitUntil { toast == str(R.string.login_failure) }
        assertNull(ResplashApplication.userInfoLiveData.value)

        // Weibo gives its location as one spaced string.
        val weibo = "wb-${System.nanoTime()}"
        UMShareAPI.setTestProfile(SHARE_MEDIA.SINA, mapOf("uid" to weibo, "name" to "微博用户", "location" to "北京 海淀"))
        head.find<View>(R.id.user_sina_image_view).performClick()
        waitUntil { text(mine(main), R.id.user_name_text_view) == "微博用户" }
        // The space in the profile's location comes out on screen as a full-width comma.
        assertEquals("北京，海淀", text(mine(main), R.id.location_text_view))
        // A third-party login stores the SHARE_MEDIA name as the type and the profile's uid in
        // place of an email.
        assertEquals("SINA", prefsRepo.type)
        assertEquals(weibo, prefsRepo.uid)

        // This profile gives province and city as separate fields, which the app joins with the
        // same comma.
        UMShareAPI.setTestProfile(SHARE_MEDIA.WEIXIN, mapOf("uid" to "wx-${System.nanoTime()}", "name" to "微信用户", "province" to "广东", "city" to "深圳"))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.privacyRadioButton.isChecked = true
        // This time the tap is on the login screen, which finishes itself once the user is signed
        // in.
        login.binding.wechatLoginImageView.performClick()
        waitFinished(login)
        assertEquals("广东，深圳", ResplashApplication.userInfoLiveData.value?.location)
        assertEquals("WEIXIN", prefsRepo.type)
    }

    @Test
    fun registerWithTheServersCodeThenTheDialogLogsTheNewAccountIn() {
        // The controller is kept so that the register screen's later intent can be delivered to
        // this same LoginActivity through newIntent.
        val loginController = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = loginController.get()
        // clickMenuItem calls the options-menu handler as a toolbar tap would.
        shadowOf(login).clickMenuItem(R.id.action_register)
        val register = next(login, RegisterActivity::class.java).get()
        val email = "h9-${System.nanoTime()}@mail.example"
        register.binding.emailTextInputLayout.editText!!.setText(email)
        register.binding.verifyCodeButton.performClick()
        // The code is read from the server only after this toast, since it must have been issued
        // first.
        waitUntil { toast == "验证码已发送至邮箱" }
        register.binding.passwordTextInputLayout.editText!!.setText(PASSWORD)
        register.binding.verifyTextInputLayout.editText!!.setText(TestServer.server.verificationCode(email))
        register.binding.privacyRadioButton.isChecked = true
        register.binding.loginButton.performClick()
        // The button in the dialog shown after registering sends the new account back to the login
        // screen.
        positiveButton()

        // LoginActivity is singleTask: Android hands the intent to the one below Register.
        val info = login.packageManager.getActivityInfo(ComponentName(login, LoginActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        // Robolectric does not route intents by launch mode, so the test takes the intent and
        // delivers it to the existing LoginActivity itself.
        val intent = shadowOf(register).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        loginController.newIntent(intent)
        // The intent prefills the new address into the login form before the login runs.
        assertEquals(email, login.binding.emailTextInputLayout.editText!!.text.toString())
        waitFinished(login)
        // A registered account is named after the local part of its email.
        assertEquals(email.substringBefore('@'), ResplashApplication.userInfoLiveData.value?.username)
        assertEquals(email, prefsRepo.email)
    }

    @Test
    fun resetPasswordThenOnlyTheNewOneLogsIn() {
        val user = newAccount()
        val loginController = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = loginController.get()
        login.binding.forgetPasswordTextView.performClick()
        val forget = next(login, ForgetPasswordActivity::class.java).get()
        forget.binding.emailTextInputLayout.editText!!.setText(user.email)
        forget.binding.verifyCodeButton.performClick()
        waitUntil { toast == "验证码已发送至邮箱" }
        forget.binding.passwordTextInputLayout.editText!!.setText("new-secret")
        forget.binding.againPasswordTextInputLayout.editText!!.setText("new-secret")
        forget.binding.verifyTextInputLayout.editText!!.setText(TestServer.server.verificationCode(user.email))
        forget.binding.loginButton.performClick()
        positiveButton()
        // The reset screen's intent goes to the existing login, which signs in with the new
        // password; the matching user id shows that it did.
        loginController.newIntent(shadowOf(forget).nextStartedActivity)
        waitFinished(login)
        assertEquals(user.id, ResplashApplication.userIDLiveData.value)

        // A new login screen with the old password is refused, so the old password no longer
        // works.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        submitLogin(again, user.email, PASSWORD)
        waitUntil { toast == "邮箱或密码错误" }
    }

    @Test
    fun wrongVerificationCodeIsRefusedOnRegisterAndReset() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val email = "h9-${System.nanoTime()}@mail.example"
        register.binding.emailTextInputLayout.editText!!.setText(email)
        register.binding.verifyCodeButton.performClick()
        // Waiting for the code to exist on the server, not for the toast, means the wrong code
        // below is built from a code that was really issued.
        waitUntil { TestServer.server.verificationCode(email) != null }
        register.binding.passwordTextInputLayout.editText!!.setText(PASSWORD)
        register.binding.verifyTextInputLayout.editText!!.setText(wrong(TestServer.server.verificationCode(email)))
        register.binding.privacyRadioButton.isChecked = true
        register.binding.loginButton.performClick()
        // The server refuses the code, and since no dialog was ever shown, the account was not
        // created.
        waitUntil { toast == "验证码错误或已失效" }
        assertNull(ShadowDialog.getLatestDialog())

        val user = newAccount()
        val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        forget.binding.emailTextInputLayout.editText!!.setText(user.email)
        forget.binding.verifyCodeButton.performClick()
        waitUntil { TestServer.server.verificationCode(user.email) != null }
        forget.binding.passwordTextInputLayout.editText!!.setText("new-secret")
        forget.binding.againPasswordTextInputLayout.editText!!.setText("new-secret")
        forget.binding.verifyTextInputLayout.editText!!.setText(wrong(TestServer.server.verificationCode(user.email)))
        // Register has already shown this exact toast, so without the reset the wait below would
        // pass on the old one.
        ShadowToast.reset()
        forget.binding.loginButton.performClick()
        waitUntil { toast == "验证码错误或已失效" }
        // The old password still logs in with code 0, so the refused reset left the account as it
        // was.
        assertTrue(repo.run { runBlocking { login(mapOf("type" to "email", "email" to user.email, "password" to passwordMd5Encode(PASSWORD))) } }
            .let { it is Result.Success && it.value.code == 0 })
    }

    /**
     * Always gives a six-digit code other than the real one: "000000", unless the real code is
     * that, and then "111111".
     */
    private fun wrong(code: String) = if (code == "000000") "111111" else "000000"

    @Test
    fun mineTabShowsTheUserItsDrawerOpensEachScreenAndLogOutClearsTheUser() {
        val user = newAccount()
        runBlocking {
            // Sets gender, location and bio on the server and adds one like, so that the head
            // shows them once the app signs in.
            repo.modifyUserInfo(user.username!!, "女", "杭州", "喜欢山", user.id!!)
            repo.addToUserLike("p01", user.id!!, "ve")
        }
        // The login is stored before MainActivity starts, so the startup sign-in picks it up.
        storeLogin(user)
        val main = startMine()
        val head = mine(main).find<View>(R.id.mine_login_head)
        waitUntil { head.visibility == View.VISIBLE }
        assertEquals(View.GONE, mine(main).find<View>(R.id.mine_not_login_head).visibility)
        assertEquals(user.username, text(head, R.id.user_name_text_view))
        // The one like added above is what this count shows.
        assertEquals("1", text(head, R.id.photos_count_text_view))
        assertEquals("杭州", text(head, R.id.location_text_view))
        assertEquals("喜欢山", text(head, R.id.bio_text_view))
        assertEquals(View.GONE, head.find<View>(R.id.vip_image_view).visibility)
        // setValue delivers to active observers at once, so the VIP badge changes without idling
        // the looper.
        ResplashApplication._userVIPLiveData.value = true
        assertEquals(View.VISIBLE, head.find<View>(R.id.vip_image_view).visibility)

        // Each click's intent is taken from the queue, so each assertion sees only the launch
        // caused by that item.
        mapOf(
            R.id.action_bookmarks to UserCollectActivity::class.java, R.id.action_favorite to UserLikeActivity::class.java,
            R.id.action_follows to UserFollowActivity::class.java, R.id.action_edit_profile to EditProfileActivity::class.java,
            R.id.action_settings to SettingsActivity::class.java, R.id.action_ring to RingWebViewActivity::class.java,
            R.id.action_auto_wallpaper to AutoWallpaperSettingsActivity::class.java, R.id.action_about to AboutActivity::class.java,
            R.id.action_add_account to LoginActivity::class.java
        ).forEach { (item, screen) ->
            drawer(main, item)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }

        mine(main).find<View>(R.id.login_out_button).performClick()
        // Logging out goes through the server before the toast; afterwards the user, the stored
        // login and the head all go back to signed out.
        waitUntil { toast == "退出登录成功！" }
        assertNull(ResplashApplication.userInfoLiveData.value)
        // The server has already logged the user off: a second logoff finds nobody signed in.
        assertEquals(Result.Success(false), runBlocking { repo.loginOff(user.id!!) })
        // Logout leaves the stored type and email as empty strings, not null.
        assertEquals("", prefsRepo.type)
        assertEquals("", prefsRepo.email)
        assertEquals(View.VISIBLE, mine(main).find<View>(R.id.mine_not_login_head).visibility)
    }

    @Test
    fun likeAndBookmarkOnTheDetailPageAreKeptOnTheServer() {
        val user = newAccount()
        storeLogin(user)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The like must wait until sign-in is done: while signed out, the detail buttons open the
        // login screen instead, as the last test shows.
        waitUntil { ResplashApplication.userIDLiveData.value == user.id }
        val page = openFirstPhoto(main)
        page.find<View>(R.id.like_button).performClick()
        waitUntil { toast == str(R.string.liked) }
        page.find<View>(R.id.collect_button).performClick()
        waitUntil { toast == str(R.string.collected) }
        // Logging in again reads the account's counts from the server, not from the app.
        val state = runBlocking { repo.login(mapOf("type" to "email", "email" to user.email, "password" to passwordMd5Encode(PASSWORD))) }
        val server = (state as Result.Success).value.user!!
        assertEquals("1", server.likeCount)
        assertEquals("1", server.collectCount)

        // Opened again, the page shows the server's state; a second tap takes the like back.
        val again = openFirstPhoto(main)
        // The like button's tag holds its state: true once the page has loaded that the photo is
        // liked.
        waitUntil { again.find<View>(R.id.like_button).tag == true }
        assertEquals(true, again.find<View>(R.id.collect_button).tag)
        again.find<View>(R.id.like_button).performClick()
        // A tap on a liked photo takes the like back, and the toast reports it as not liked.
        waitUntil { toast == str(R.string.not_liked) }
    }

    @Test
    fun myListsAndTheProfilePageShowTheServersLikesBookmarksAndFollows() {
        val user = newAccount()
        runBlocking {
            // Each photo is both liked and bookmarked, one of each type, so each of these screens
            // has two lists with an item.
            listOf("p01" to "ve", "p21" to "la").forEach { (id, type) ->
                repo.addToUserLike(id, user.id!!, type)
                repo.addToUserCollect(id, user.id!!, type)
            }
            // One follow of each kind gives the follows screen two lists too.
            repo.addToUserFollow("101", user.id!!, "artist")
            repo.addToUserFollow("s1", user.id!!, "showcase")
        }
        storeLogin(user)
        val main = startMine()
        waitUntil { ResplashApplication.userIDLiveData.value == user.id }
        listOf(R.id.action_favorite to UserLikeActivity::class.java, R.id.action_bookmarks to UserCollectActivity::class.java,
            R.id.action_follows to UserFollowActivity::class.java).map { (item, screen) ->
            drawer(main, item)
            val list = next(main, screen).get()
            // Each screen is done once both of its lists have loaded, which is exactly 2 lists
            // with items.
            waitUntil { pagesWithItems(list.window.decorView) == 2 }
            list
        }.last().let { follows ->
            // A photo in a followed artist's row opens its single-photo screen.
            recyclers(follows.window.decorView).first { it.adapter is ArtistListAdapter }
                .findViewHolderForAdapterPosition(0)!!.itemView.find<View>(R.id.photo_one_image_view).performClick()
            assertFalse(next(follows, DuiPhotoDetailActivity::class.java).get().isFinishing)
        }

        mine(main).find<View>(R.id.user_detail_text_view).performClick()
        val detail = next(main, UserDetailActivity::class.java).get()
        assertEquals(user.username, text(detail.window.decorView, R.id.user_name_text_view))
        // The profile counts the two photos added above.
        assertEquals("2", text(detail.window.decorView, R.id.photos_count_text_view))
        val pager = detail.find<ViewPager>(R.id.view_pager)
        // The profile pager has six pages; only those the pager has created are found in its view
        // tree.
        assertEquals(6, pager.adapter!!.count)
        // Four pages with items are expected both at the start and after moving to the last page,
        // since the pager holds a different set of pages then.
        waitUntil { pagesWithItems(pager) == 4 }
        pager.currentItem = 5 // pages 2 to 5 now
        waitUntil { pagesWithItems(pager) == 4 }
    }

    @Test
    fun editProfileSavesOnTheServerAndTheMineTabShowsIt() {
        val user = newAccount()
        storeLogin(user)
        val main = startMine()
        waitUntil { ResplashApplication.userIDLiveData.value == user.id }
        drawer(main, R.id.action_edit_profile)
        val edit = next(main, EditProfileActivity::class.java).get()
        // The form is the preference fragment placed in the screen's container.
        val form = edit.supportFragmentManager.findFragmentById(R.id.container) as PreferenceFragmentCompat
        assertEquals(user.username, form.findPreference<EditTextPreference>("username")!!.text)
        // callChangeListener runs the preference's listener as a saved edit would, without the
        // edit dialog; the listener sends the change to the server.
        form.findPreference<EditTextPreference>("location")!!.callChangeListener("成都")
        waitUntil { text(mine(main), R.id.location_text_view) == "成都" }
        form.findPreference<EditTextPreference>("username")!!.callChangeListener("新名字")
        waitUntil { text(mine(main), R.id.user_name_text_view) == "新名字" }
        // callChangeListener by itself does not set the text, so this shows that the app updated
        // the form field too.
        assertEquals("成都", form.findPreference<EditTextPreference>("location")!!.text)

        // The avatar: the picker opens and hands back the image the person chose.
        val image = File.createTempFile("head", ".png").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the picker's double-tap guard
        form.findPreference<Preference>("image_head")!!.performClick()
        // Calls the picker's result listener directly with a file from the device, as the picker
        // would when a picture is chosen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = image.path }))
        // The stored avatar address holds "head_" with the user's id, which shows the upload went
        // through for this account.
        waitUntil { ResplashApplication.userInfoLiveData.value?.imageHead?.contains("head_${user.id}_") == true }
    }

    @Test
    fun theStoredLoginSignsInAgainWhenTheAppStarts() {
        val user = newAccount()
        storeLogin(user)
        // With a stored login and consent given, the splash finishes and starts MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.isFinishing }
        next(splash, MainActivity::class.java)
        // The stored login is enough for the app to sign the account in again; no login screen is
        // involved.
        waitUntil { ResplashApplication.userInfoLiveData.value?.id == user.id }
        assertEquals(user.username, ResplashApplication.userInfoLiveData.value?.username)
    }

    @Test
    fun loggedOutTheMineTabOffersLoginAndGatedActionsOpenLogin() {
        val main = startMine()
        val head = mine(main).find<View>(R.id.mine_not_login_head)
        assertEquals(View.VISIBLE, head.visibility)
        // Both links open WebViewActivity, with the title passed as the "extra_web_title" extra.
        mapOf(R.id.tv_agreement to R.string.user_agreement, R.id.tv_privacy to R.string.privacy_policy).forEach { (link, title) ->
            head.find<View>(link).performClick()
            val web = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component?.className)
            assertEquals(str(title), web.getStringExtra("extra_web_title"))
        }
        // Signed out, these drawer items open the login screen instead of their own screens.
        listOf(R.id.action_bookmarks, R.id.action_favorite, R.id.action_follows, R.id.action_edit_profile).forEach {
            drawer(main, it)
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        // Back to the home tab, whose fragment openFirstPhoto reads.
        main.find<View>(R.id.main_bottom_home_button).performClick()
        val page = openFirstPhoto(main)
        listOf(R.id.like_button, R.id.collect_button).forEach {
            page.find<View>(it).performClick()
            // The page's context is the detail activity, so the login intent is read from its
            // queue.
            assertEquals(LoginActivity::class.java.name, shadowOf(page.context as Activity).nextStartedActivity?.component?.className)
        }
    }

    companion object {
        /**
         * The same password is used to register and log in every account; only the reset test
         * changes it.
         */
        const val PASSWORD = "secret1"
    }
}
