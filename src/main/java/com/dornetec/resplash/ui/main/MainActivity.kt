/*
 * Hosts the app's five main tabs, switches between them through a bottom radio group, and reacts
 * when a network becomes available. onCreate fills the fragment list in tab order, maps each radio
 * button id to a list index, then checks the home button so that the listener shows tab 0.
 * setCurrentFragment hides every tagged fragment, then shows or adds the chosen one, using its
 * list index as the fragment tag. A network callback is registered in onCreate and removed in
 * onDestroy, and the share library is given the save-state, activity-result and destroy events.
 */
package com.dornetec.resplash.ui.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.ttad.ADConfig
import com.dornetec.resplash.databinding.ActivityMainFragmentBinding
import com.dornetec.resplash.domain.collection.CollectionDataSource
import com.dornetec.resplash.domain.photo.PhotoDataSource
import com.dornetec.resplash.ui.about.AboutActivity
import com.dornetec.resplash.ui.autowallpaper.AutoWallpaperSettingsActivity
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.category.vertical.CategoryListFragment
import com.dornetec.resplash.ui.discovery.DiscoveryFragment
import com.dornetec.resplash.ui.landscape.LandscapeFragment
import com.dornetec.resplash.ui.login.LoginActivity
import com.dornetec.resplash.ui.photo.user.collected.UserCollectActivity
import com.dornetec.resplash.ui.photo.user.follow.UserFollowActivity
import com.dornetec.resplash.ui.photo.user.liked.UserLikeActivity
import com.dornetec.resplash.ui.settings.SettingsActivity
import com.dornetec.resplash.ui.ttad.ADConfigViewModel
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.user.edit.EditProfileActivity
import com.dornetec.resplash.ui.video.VideoFragment
import com.dornetec.resplash.util.error
import com.dornetec.resplash.util.toast
import com.dornetec.resplash.util.UmengUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.FileDownloader
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(R.layout.activity_main_fragment) {
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * is always more than 2000 ms later, so it shows the toast instead of leaving.
     */
    private var mExitTime: Long = 0
    override val viewModel by viewModel<MainViewModel>()
    /**
     * BIND mode binds to the view already inflated from the layout id passed to BaseActivity
     * rather than inflating a new one.
     */
    override val binding: ActivityMainFragmentBinding by viewBinding(CreateMethod.BIND)

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: NetworkCallback

    private var firstAvailableNotified = false

    // 广告相关
    private val adConfigViewModel by viewModel<ADConfigViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The SDK setup runs only when the launching intent carries "from" = "dialog"; on other
        // launches these three calls are skipped here.
        if (intent.getStringExtra("from") == "dialog") {
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "xiaomi")
            UmengUtils.initUmeng(this)
            FileDownloader.setup(this)
        }

        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .fitsSystemWindows(false).init()

        // The order of adds fixes the indices the radio listener uses: 0 home, 1 landscape, 2
        // video, 3 discovery, 4 mine. Reordering these lines changes which tab each button opens.
        fragments.add(com.dornetec.resplash.ui.main.MainFragment())
        fragments.add(LandscapeFragment())
        fragments.add(VideoFragment())
        fragments.add(DiscoveryFragment())
        fragments.add(MineFragment())
        // Button ids not listed in the when leave the current fragment unchanged.
        binding.radioGroupMain.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.main_bottom_home_button -> setCurrentFragment(0)
                R.id.main_bottom_landscape_button -> setCurrentFragment(1)
                R.id.main_bottom_video_button -> setCurrentFragment(2)
                R.id.main_bottom_artist_button -> setCurrentFragment(3)
                R.id.main_bottom_mine_button -> setCurrentFragment(4)
            }
        }
        // Checking the button fires the listener registered just above, which calls
        // setCurrentFragment(0). So the listener and the fragment list must both be set up before
        // this line.
        binding.mainBottomHomeButton.isChecked = true
        viewModel.getGoods()
        // 注册网络监听
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // configured for registering with the system
        // service.
        val request = NetworkRequest.Builder().build()
        networkCallback = object : NetworkCallback() {
            // network is available for use
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                error("网络已连接")
                userViewModel.doLogin(
                    sharedPreferencesRepository
                )
                // LiveData.observe must be called on the main thread, which is why the observer is
                // attached inside runOnUiThread rather than directly in the callback.
                runOnUiThread {
                    // 广告相关
                    adConfigViewModel.adConfigLiveData("xiaomi").observe(this@MainActivity, Observer<ADConfig?> { })
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
        }
        // Registration is paired with unregisterNetworkCallback in onDestroy, so the callback
        // stops once the activity is destroyed.
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onStart() {
        super.onStart()

        // Runs every time the activity becomes visible again, so returning from the profile or
        // login screens reloads the user data.
        viewModel.refreshUserProfile()
    }

    private fun showBottomDrawer() = MainBottomNavigationDrawer.newInstance()
        .show(supportFragmentManager, MainBottomNavigationDrawer.TAG)

    /**
     * The when picks one action per menu id; ids it does not list do nothing. The trailing also
     * then dismisses the drawer, looked up by its tag, whichever item was chosen.
     */
    private fun onBottomNavigationDrawerItemSelected(actionId: Int) = when (actionId) {
        R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
        R.id.action_auto_wallpaper -> startActivity(Intent(this, AutoWallpaperSettingsActivity::class.java))
        R.id.action_about -> startActivity(Intent(this, AboutActivity::class.java))
        R.id.action_log_out -> viewModel.logout()
        R.id.action_add_account -> startActivity(Intent(this, LoginActivity::class.java))
        // The username is read from the LiveData's current value, which is null if no profile has
        // been loaded yet.
        R.id.action_edit_profile -> startActivity(Intent(this, EditProfileActivity::class.java).apply {
            putExtra(
                "extra_username",
                viewModel.usernameLiveData.value
            )
        })
        R.id.action_bookmarks -> startActivity(Intent(this, UserCollectActivity::class.java))
        R.id.action_follows -> startActivity(Intent(this, UserFollowActivity::class.java))
        R.id.action_favorite -> startActivity(Intent(this, UserLikeActivity::class.java))
        else -> Unit
    }.also {
        (supportFragmentManager.findFragmentByTag(MainBottomNavigationDrawer.TAG) as? MainBottomNavigationDrawer)
            ?.dismiss()
    }

    private fun showPhotoOrderDialog() {
        val orderValues = PhotoDataSource.Companion.Order.values()
        val items = orderValues.map { getString(it.titleRes) }.toTypedArray()
        // The enum ordinal doubles as the list position, so the dialog pre-selects the current
        // order. If no order is set yet, the first item is selected.
        var selectedIndex = viewModel.photoOrderLiveData.value?.ordinal ?: 0

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.sort_by)
            .setSingleChoiceItems(items, selectedIndex) { dialog, which ->
                if (which != selectedIndex) {
                    viewModel.orderPhotosBy(which)
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun showCollectionOrderDialog() {
        val orderValues = CollectionDataSource.Companion.Order.values()
        val items = orderValues.map { getString(it.titleRes) }.toTypedArray()
        var selectedIndex = viewModel.collectionOrderLiveData.value?.ordinal ?: 0

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.sort_by)
            .setSingleChoiceItems(items, selectedIndex) { dialog, which ->
                if (which != selectedIndex) {
                    viewModel.orderCollectionsBy(which)
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun openArtistList() {
        setCurrentFragment(1)
    }

    private fun openCategoryList() {
    }

    private fun openUnsplashSubmitTab() {
        setCurrentFragment(2)
    }

    override fun onBackPressed() {
        // Two presses must fall within 2000 ms to leave. For example, a press at 10000 shows the
        // toast and stores 10000; a press at 11500 (1500 later) exits; a press at 12500 instead
        // (2500 later) shows the toast again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            toast("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    private fun setCurrentFragment(index: Int) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Hide all added fragments
        hideFragment(transaction)

        // Tags are the list indices as strings ("0" to "4"). After the activity is recreated, the
        // FragmentManager can return a restored fragment under that tag, so the restored fragment
        // is shown instead of the new list entry.
        val fragment = fragmentManager.findFragmentByTag("" + index)
        if (fragment != null) {
            //如果之前添加过
            transaction.show(fragment)
        } else {
            // A fragment is added only the first time its tab is chosen. Later switches just hide
            // and show it, so it keeps its view state.
            transaction.add(
                R.id.main_fragment_container,
                fragments[index],
                "" + index
            )
        }
        // This commit does not throw if the state is already saved, for example when a tab changes
        // after onSaveInstanceState, but such a change may not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragment(transaction: FragmentTransaction) {
        val fragmentManager = supportFragmentManager
        // The list is walked only to produce the tags "0" to "4"; tabs never added yet have no
        // fragment under their tag and are skipped.
        for ((i, fragment) in fragments.withIndex()) {
            val frag = fragmentManager.findFragmentByTag("" + i)
            if (frag != null) {
                transaction.hide(frag)
            }
        }
    }

    /**
     * Initialized at construction, so it is filled before onCreate adds to it; each entry is used
     * only the first time its tag is missing.
     */
    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    private val userViewModel by viewModel<UserViewModel>()

    private class MainFragmentPagerAdapter(
        private val context: Context,
        private val fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // Maps each page position to the tag FragmentPagerAdapter gave its fragment, recorded in
        // instantiateItem.
        private val fragmentTags = SparseArray<String>()

        // Returns null if the position has not been instantiated yet or if its fragment is not a
        // BaseSwipeRecyclerViewFragment.
        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            return fm.findFragmentByTag(fragmentTags.get(position)) as? BaseSwipeRecyclerViewFragment<*>
        }

        enum class MainFragment(@StringRes val titleRes: Int) {
            HOME(R.string.recommend), NEW(R.string.order_latest), SHOWCASE(R.string.hot), CATEGORY(R.string.category)
        }

        // The position is used directly as the enum index, so the enum order sets the page order,
        // and a position at or beyond the entry count throws.
        private fun getItemType(position: Int) = MainFragment.values()[position]

        override fun getItem(position: Int): Fragment {
            return when (getItemType(position)) {
                MainFragment.HOME -> {
                    // Only the HOME page receives arguments, a fixed cid and type, set before the
                    // fragment is attached.
                    val args = Bundle()
                    args.putString("extra_cid", "000000")
                    args.putString("extra_type", "new")
                    MainHotPhotoFragment.newInstance().apply {
                        arguments = args
                    }
                }
                MainFragment.NEW -> MainNewPhotoFragment.newInstance()
                MainFragment.CATEGORY -> CategoryListFragment.newInstance()
                MainFragment.SHOWCASE -> MainHotAiPhotoFragment.newInstance()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass returns either an existing fragment or a new one created through
            // getItem; either way its tag is recorded so getFragment can find it later.
            val item = super.instantiateItem(container, position)
            val fragment = item as? Fragment
            fragment?.tag?.let {
                fragmentTags.put(position, it)
            }
            return item
        }

        override fun getPageTitle(position: Int) = context.getString(getItemType(position).titleRes)

        // The page count follows the number of enum entries, currently four.
        override fun getCount() = MainFragment.values().size
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the lateinit fields assigned in onCreate.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        UMShareAPI.get(this).release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The share library is given the saved-state bundle and the result callback below, so it
        // can follow these lifecycle events.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
