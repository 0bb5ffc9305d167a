/*
 * Shows the signed-in user's header or a set of sign-in options, depending on
 * ResplashApplication.userInfoLiveData, and routes drawer menu choices to the matching screens. A
 * drawer tap is sent to the activity-scoped MainViewModel. The fragment then reacts to events from
 * navigationItemSelectedLiveData, so the screen is opened by the observer and not by the click
 * listener. Third-party sign-in runs in two stages. The Umeng platform auth first returns platform
 * data to authListener. doRealLogin then sends that data to UserViewModel.login and saves the user
 * locally on success. The shared progressBar is shown at the start of that chain and hidden when
 * it ends, fails or is cancelled, and in onStart.
 */
package com.dornetec.resplash.ui.main

import com.dornetec.resplash.BuildConfig
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.user.model.UserInfo
import com.dornetec.resplash.databinding.FragmentMainMineBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.about.AboutActivity
import com.dornetec.resplash.ui.autowallpaper.AutoWallpaperSettingsActivity
import com.dornetec.resplash.ui.base.BaseFragment
import com.dornetec.resplash.ui.donation.DonationActivity
import com.dornetec.resplash.ui.login.LoginActivity
import com.dornetec.resplash.ui.photo.user.collected.UserCollectActivity
import com.dornetec.resplash.ui.photo.user.follow.UserFollowActivity
import com.dornetec.resplash.ui.photo.user.liked.UserLikeActivity
import com.dornetec.resplash.ui.settings.SettingsActivity
import com.dornetec.resplash.ui.user.UserDetailActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.user.edit.EditProfileActivity
import com.dornetec.resplash.ui.web.RingWebViewActivity
import com.dornetec.resplash.ui.web.WebViewActivity
import com.dornetec.resplash.util.toast
import com.dornetec.resplash.util.startLoginActivity
import com.dornetec.resplash.util.loadArtistIcon
import com.dornetec.resplash.util.data2LoginParams
import com.dornetec.resplash.util.saveUserInfo
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MineFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_main_mine
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same
     * MainViewModel instance and its navigation events.
     */
    val sharedViewModel: MainViewModel by sharedViewModel()
    /**
     * CreateMethod.BIND binds the view already inflated from layoutId, so binding is usable only
     * between view creation and view destruction.
     */
    private val binding by viewBinding<FragmentMainMineBinding>(CreateMethod.BIND)
    private val userViewModel by sharedViewModel<UserViewModel>()
    private val sharedPreferencesRepository by inject<SharedPreferencesRepository>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.drawerNavigationView.setNavigationItemSelectedListener { menuItem ->
            onNavigationItemSelected(menuItem)
        }

        binding.donateButton.setOnClickListener {
            startActivity(Intent(requireContext(), DonationActivity::class.java))
        }

        // Registered against viewLifecycleOwner, so the observer is dropped when the view is
        // destroyed. The header switches on each emission: non-null shows the signed-in layout and
        // null shows the sign-in choices.
        activity?.let {
            ResplashApplication.userInfoLiveData.observe(viewLifecycleOwner, {
                it?.apply {
                    // load local user info
                    binding.mineLoginHead.root.visibility = View.VISIBLE
                    binding.mineNotLoginHead.root.visibility = View.GONE

                    binding.mineLoginHead.userImageView.setOnClickListener { }
                    // Each tap starts a new loginOut call and observes its result on the activity.
                    // The resulting message is shown as a toast.
                    binding.loginOutButton.setOnClickListener {
                        userViewModel
                            .loginOut(sharedPreferencesRepository)
                            .observe(requireActivity(), { requireActivity().toast(it) })
                    }
                    setUserInfo(it)
                } ?: kotlin.run {
                    // not login
                    binding.mineLoginHead.root.visibility = View.GONE
                    binding.mineNotLoginHead.root.visibility = View.VISIBLE

                    binding
                        .mineNotLoginHead
                        .userEmailImageView
                        .setOnClickListener {
                            startActivity(Intent(requireActivity(), LoginActivity::class.java))
                        }
                    // Cleared every time the signed-out header is shown. A user who signs out must
                    // tick the box again before doThirdLogin allows any platform sign-in.
                    binding.mineNotLoginHead.privacyRadioButton.isChecked = false
                    binding.mineNotLoginHead.userQqImageView.setOnClickListener {
                        doThirdLogin(SHARE_MEDIA.QQ)
                    }
                    binding.mineNotLoginHead.userWeixinImageView.setOnClickListener {
                        doThirdLogin(SHARE_MEDIA.WEIXIN)
                    }
                    binding.mineNotLoginHead.userSinaImageView.setOnClickListener {
                        doThirdLogin(SHARE_MEDIA.SINA)
                    }
                }
            })
        }
        // The web page address is API_BASE_URL plus a fixed path. It is passed with its title
        // under the extra keys extra_web_title and extra_web_url.
        binding.mineNotLoginHead.tvAgreement.setOnClickListener {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("extra_web_title", requireActivity().getString(R.string.user_agreement))
            intent.putExtra(
                "extra_web_url",
                BuildConfig.API_BASE_URL + "comic/html/xiaomi/agreement.html"
            )
            startActivity(intent)
        }
        binding.mineNotLoginHead.tvPrivacy.setOnClickListener {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("extra_web_title", requireActivity().getString(R.string.privacy_policy))
            intent.putExtra(
                "extra_web_url",
                BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy.html"
            )
            startActivity(intent)
        }
        // Only a non-null contentIfNotHandled is dispatched. The value is cast to Int because the
        // event carries the menu itemId passed in onNavigationItemSelected.
        sharedViewModel.navigationItemSelectedLiveData.observe(
            this,
            { event ->
                event?.contentIfNotHandled?.let { onBottomNavigationDrawerItemSelected(it as Int) }
            }
        )
        binding.mineLoginHead.userDetailTextView.setOnClickListener {
            startActivity(Intent(requireActivity(), UserDetailActivity::class.java))
        }

        // The badge shows only for an exact true. Both false and null hide it.
        ResplashApplication.userVIPLiveData
            .observe(viewLifecycleOwner, {
                if (it == true) {
                    binding.mineLoginHead.vipImageView.visibility = View.VISIBLE
                } else {
                    binding.mineLoginHead.vipImageView.visibility = View.GONE
                }
            })
    }

    /**
     * Counts that are null fall back to the text "0". Location and bio are assigned as they are.
     */
    private fun setUserInfo(userInfo: UserInfo) {
        binding.mineLoginHead.apply {
            userImageView.loadArtistIcon(userInfo.imageHead)
            userNameTextView.text = userInfo.username
            photosCountTextView.text = userInfo.likeCount ?: "0"
            collectionsCountTextView.text = userInfo.collectCount ?: "0"
            followCountTextView.text = userInfo.followCount ?: "0"
            locationTextView.text = userInfo.location
            bioTextView.text = userInfo.comment
        }
    }

    /**
     * Returning true tells NavigationView the selection was handled, so the item shows as
     * selected. The real work happens later in onBottomNavigationDrawerItemSelected.
     */
    private fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        sharedViewModel.onNavigationItemSelected(menuItem.itemId)
        return true
    }

    /**
     * Bookmarks, favorites, follows and profile editing read userInfoLiveData.value at the moment
     * of the tap. With no user they open the login flow instead. Settings, ring, add account, auto
     * wallpaper and about open whatever the sign-in state, and log out is handed to MainViewModel.
     * An id that matches no branch does nothing.
     */
    private fun onBottomNavigationDrawerItemSelected(actionId: Int) {
        when (actionId) {
            R.id.action_bookmarks -> {
                if (ResplashApplication.userInfoLiveData.value != null)
                    startActivity(
                        Intent(
                            requireActivity(),
                            UserCollectActivity::class.java
                        )
                    )
                else activity?.startLoginActivity()
            }
            R.id.action_favorite -> {
                if (ResplashApplication.userInfoLiveData.value != null)
                    startActivity(
                        Intent(
                            requireActivity(),
                            UserLikeActivity::class.java
                        )
                    )
                else activity?.startLoginActivity()
            }
            R.id.action_follows -> {
                if (ResplashApplication.userInfoLiveData.value != null)
                    startActivity(
                        Intent(
                            requireActivity(),
                            UserFollowActivity::class.java
                        )
                    )
                else activity?.startLoginActivity()
            }
            R.id.action_add_account -> startActivity(Intent(requireActivity(), LoginActivity::class.java))
            R.id.action_settings -> startActivity(Intent(requireActivity(), SettingsActivity::class.java))
            R.id.action_ring -> startActivity(Intent(requireActivity(), RingWebViewActivity::class.java))
            R.id.action_edit_profile ->
                if (ResplashApplication.userInfoLiveData.value != null)
                    startActivity(
                        Intent(
                            requireActivity(),
                            EditProfileActivity::class.java
                        )
                    )
                else activity?.startLoginActivity()
            R.id.action_auto_wallpaper -> startActivity(
                Intent(
                    requireActivity(),
                    AutoWallpaperSettingsActivity::class.java
                )
            )
            R.id.action_about -> startActivity(Intent(requireActivity(), AboutActivity::class.java))
            R.id.action_log_out -> sharedViewModel.logout()
        }
    }

    /**
     * Callback for the Umeng platform auth that doThirdLogin starts. The spinner is shown in
     * onStart and hidden on error or cancel. On completion it is left visible for the backend
     * login that follows.
     */
    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            // The platform's key/value result is turned into request params for the platform.
            // doRealLogin then signs in against the app's own backend.
            doRealLogin(data2LoginParams(data, platform))
        }

        override fun onError(
            platform: SHARE_MEDIA,
            action: Int,
            t: Throwable
        ) {
            binding.progressBar.visibility = View.GONE
            requireActivity().toast(R.string.login_failure)
        }

        override fun onCancel(
            platform: SHARE_MEDIA,
            action: Int
        ) {
            binding.progressBar.visibility = View.GONE
            requireActivity().toast(R.string.login_cancel)
        }
    }

    /**
     * Platform sign-in starts only while the privacy box is ticked. Otherwise a toast asks the
     * user to agree. The acceptance flag "new_privacy" = 1 is written as soon as the auth request
     * is issued, whether or not sign-in later succeeds.
     */
    private fun doThirdLogin(media: SHARE_MEDIA) {
        if (binding.mineNotLoginHead.privacyRadioButton.isChecked) {
            UMShareAPI.get(requireActivity()).getPlatformInfo(requireActivity(), media, authListener)
            // remember that the privacy policy was accepted
            sharedPreferencesRepository.sharedPreferences.edit().putInt("new_privacy", 1).apply()
        } else {
            requireActivity().toast(R.string.need_agree_privacy)
        }
    }

    /**
     * Hides a spinner that may still be visible, for example one set by authListener.onStart,
     * whenever the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The server's message is toasted for every response, success or not. Only code 0 triggers
     * saving. What is saved is the params sent in the request, not data from the response, so a
     * code other than 0 leaves local user info unchanged.
     */
    private fun doRealLogin(params: MutableMap<String, String>) {
        binding.progressBar.visibility = View.VISIBLE
        userViewModel.login(params)
            .observe(this, { response ->
                requireActivity().toast(response.message, Toast.LENGTH_LONG)
                // Hidden before the code is checked, so a failed login also clears the spinner.
                binding.progressBar.visibility = View.GONE
                // 登录成功，保存用户信息
                if (response.code == 0) {
                    saveUserInfo(sharedPreferencesRepository, params)
                }
            })
    }
}
