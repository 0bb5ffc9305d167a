/*
 * Shows a swipe-to-refresh, single-column paged list of categories whose data and selection come
 * from a view model shared with the host activity. observeEvents connects pull-to-refresh to the
 * view model and feeds refresh state, network state and each new paged list to the base fragment.
 * onViewCreated sends the selected ids to the adapter. The item callback opens a category's detail
 * screen, or adds or removes the category from the auto-wallpaper set and confirms with a
 * snackbar.
 */
package com.dornetec.resplash.ui.autowallpaper.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornetec.resplash.R
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.category.vertical.CategoryDetailActivity
import com.dornetec.resplash.util.showSnackBar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DiscoverAutoWallpaperCategoryListFragment :
    BaseSwipeRecyclerViewFragment<Category>()
{

    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments in the same activity
     * share the same selection and paged data.
     */
    private val sharedViewModel: AutoWallpaperCategoryViewModel by sharedViewModel()

    override val spanCount = 1

    override val itemSpacing: Int
        get() = (resources.getDimensionPixelSize(R.dimen.keyline_7))

    override val emptyStateTitle: String
        get() = getString(R.string.empty_state_title)

    override val emptyStateSubtitle: String
        get() = ""

    override fun observeEvents() {
        with(sharedViewModel) {
            binding.swipeRefreshLayout.setOnRefreshListener { refreshCategory() }
            categoryRefreshStateLiveData.observe(viewLifecycleOwner, { updateRefreshState(it) })
            categoryNetworkStateLiveData.observe(viewLifecycleOwner, { updateNetworkState(it) })
            categoryLiveData.observe(viewLifecycleOwner, { updatePagedList(it) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so a re-created view subscribes again and stops
        // getting updates once the view is destroyed.
        val selectedAutoWallpaperCategoryIds = sharedViewModel.selectedAutoWallpaperCategoryIds
        selectedAutoWallpaperCategoryIds.observe(viewLifecycleOwner) {
            pagedListAdapter.setSelectedCollectionIds(it)
        }
    }

    val itemEventCallback =
        object : DiscoverAutoWallpaperCategoryListAdapter.ItemEventCallback {
            override fun onCategoryClick(category: Category) {
                val intent = Intent(context, CategoryDetailActivity::class.java)
                // The id and name go under these literal keys, and the receiving activity must
                // read the same keys.
                intent.putExtra("extra_cid", category.id)
                intent.putExtra("extra_name", category.name)
                startActivity(intent)
            }

            // A category with a null id throws here, because the view holder calls onAddClick
            // without checking the id; the current time is stored as the moment it was added.
            override fun onAddClick(category: Category) {
                sharedViewModel.addAutoWallpaperCategory(
                    AutoWallpaperCategory(
                        category.id!!,
                        category.name,
                        category.cover,
                        System.currentTimeMillis(),
                    )
                )
                binding.swipeRefreshLayout.showSnackBar(R.string.auto_wallpaper_category_added)
            }

            override fun onRemoveClick(category: Category) {
                sharedViewModel.removeAutoWallpaperCategory(category.id!!)
                binding.swipeRefreshLayout.showSnackBar(R.string.auto_wallpaper_category_removed)
            }
        }

    /**
     * Property initializers run in declaration order, so itemEventCallback must stay above this
     * line or the adapter would receive null.
     */
    override val pagedListAdapter =
        DiscoverAutoWallpaperCategoryListAdapter(itemEventCallback)

    companion object {
        fun newInstance() = DiscoverAutoWallpaperCategoryListFragment()
    }
}
