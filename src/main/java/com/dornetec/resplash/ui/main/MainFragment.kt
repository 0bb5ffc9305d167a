/*
 * Hosts the main screen: a tabbed ViewPager of four pages, a search entry and a header avatar.
 * onViewCreated connects the nested pager adapter to the tab strip. Reselecting a tab asks the
 * adapter for that page's fragment and scrolls it to the top, which only works because
 * instantiateItem records each page's FragmentManager tag first. Application-wide LiveData for
 * user info drives the avatar image and where a tap on it leads, and VIP-status LiveData decides
 * whether the ad SDK starts.
 */
package com.dornetec.resplash.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.databinding.FragmentMainDetailBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.base.BaseFragment
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.category.vertical.CategoryListFragment
import com.dornetec.resplash.ui.login.LoginActivity
import com.dornetec.resplash.ui.search.SearchActivity
import com.dornetec.resplash.ui.user.UserDetailActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.util.loadArtistIcon
import com.dornetec.resplash.util.TTADUtils
import com.google.android.material.tabs.TabLayout

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_main_detail

    val viewModel: MainViewModel by viewModel()
    private val userViewModel: UserViewModel by sharedViewModel()

    val sharedPreferencesRepository: SharedPreferencesRepository by inject()

    private val binding: FragmentMainDetailBinding by viewBinding(CreateMethod.BIND)
    private var isShowed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager ties the pages to this fragment's lifecycle, and the same
        // manager goes to the adapter so getFragment searches where the pages actually live.
        val pagerAdapter = MainFragmentPagerAdapter(requireActivity(), childFragmentManager)

        binding.viewPager.adapter = pagerAdapter
        // With four pages and a limit of 4, every page stays alive once created, so switching tabs
        // does not rebuild it.
        binding.viewPager.offscreenPageLimit = 4

        binding.tabLayout.apply {
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0. When nothing of type
                    // BaseSwipeRecyclerViewFragment is found under the recorded tag, the safe call
                    // skips scrolling.
                    pagerAdapter.getFragment(tab?.position ?: 0)?.scrollToTop()
                }

            })
        }

        binding.llSearch.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            startActivity(intent)
        }
        userViewModel.doLogin(sharedPreferencesRepository)

        val liveData = ResplashApplication._userInfoLiveData
        // This is bound to the view lifecycle, and each emission replaces the avatar's click
        // listener, so a tap follows the latest login state.
        liveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val uri = Uri.parse(it.imageHead)
                binding.headerImageView.loadArtistIcon(uri)
                binding.headerImageView.setOnClickListener {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            UserDetailActivity::class.java
                        )
                    )
                }
            } else {
                // A null value means no logged-in user, so the avatar shows a default icon and a
                // tap opens login instead.
                binding.headerImageView.setImageResource(R.drawable.outline_account_circle_24)
                binding.headerImageView.setOnClickListener {
                    requireActivity().startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }
            }
        }

        val userVIPLiveData = ResplashApplication.userVIPLiveData
        // The ad SDK is initialised only when the user is not VIP. The call repeats on every
        // false or null emission.
        userVIPLiveData.observe(viewLifecycleOwner, Observer {
            if (it != true){
                TTADUtils.initTTAd(requireContext(),false)
            }
        })
    }

    class MainFragmentPagerAdapter(private val context: Context, private val fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Maps a pager position to a fragment tag. It is empty until instantiateItem runs for that
         * position.
         */
        private val fragmentTags = SparseArray<String>()
        fun getFragment(position: Int): BaseSwipeRecyclerViewFragment<*>? {
            val tag = fragmentTags.get(position)
            return fm.findFragmentByTag(tag) as? BaseSwipeRecyclerViewFragment<*>
        }

        /**
         * Declaration order sets the tab order: 0 NEW, 1 SHOWCASE, 2 HOME, 3 CATEGORY. Inside the
         * adapter, the name MainFragment means this enum, not the outer class.
         */
        enum class MainFragment(@StringRes val titleRes: Int) {
            NEW(R.string.order_latest),
            SHOWCASE(R.string.hot),
            HOME(R.string.recommend),
            CATEGORY(R.string.category)
        }

        /**
         * This throws for positions outside 0 until getCount(), so the enum size bounds every
         * lookup.
         */
        private fun getItemType(position: Int): MainFragment =
            MainFragment.values()[position]

        /**
         * The base adapter calls this only when no fragment exists yet under the position's tag.
         * For example, position 2 maps to HOME and builds MainHotPhotoFragment.
         */
        override fun getItem(position: Int): Fragment = with(getItemType(position)) {
            when (this) {
                MainFragment.HOME -> MainHotPhotoFragment.newInstance()
                MainFragment.NEW -> MainNewPhotoFragment.newInstance()
                MainFragment.CATEGORY -> CategoryListFragment.newInstance()
                MainFragment.SHOWCASE -> MainHotAiPhotoFragment.newInstance()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super either reuses the fragment already attached under its generated tag or calls
            // getItem. Either way the tag is stored here for getFragment.
            val item = super.instantiateItem(container, position)
            if (item is Fragment) {
                item.tag?.let { fragmentTags.put(position, it) }
            }
            return item
        }

        /**
         * For example, position 3 gives the string R.string.category.
         */
        override fun getPageTitle(position: Int): String =
            context.getString(getItemType(position).titleRes)

        override fun getCount(): Int = MainFragment.values().size

    }

}
