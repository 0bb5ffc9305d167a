package com.dornetec.resplash.ui.photo.detail

import android.os.Bundle
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.data.photo.model.WallPhoto

/**
 * ViewPager2 adapter with one [DetailViewPagerFragment] per photo of a paged list. A page's
 * fragment is placed in its [FragmentViewHolder] container when the holder is attached and removed
 * when the holder is recycled. The item id of a page is its position.
 */
class MyFragmentStateAdapter(
    activity: FragmentActivity,
    private val clickPosition: Int
) : RecyclerView.Adapter<FragmentViewHolder>() {

    private val fragmentManager = activity.supportFragmentManager
    private var photoList: PagedList<WallPhoto>? = null

    /**
     * The fragments of the pages in place, by item id.
     */
    val mFragments = LongSparseArray<Fragment>()

    private val _currentItemLiveData = MutableLiveData<Int>()

    /**
     * Emits [clickPosition] once the fragment of the clicked page is in place.
     */
    val currentItemLiveData: LiveData<Int> = _currentItemLiveData

    private val pagedListCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
    }

    init {
        // Stable ids equal positions. For example, page 3 has id 3, and fragments are keyed by
        // that id.
        setHasStableIds(true)
    }

    fun submitList(list: PagedList<WallPhoto>) {
        // Detaches the old list, so its later loads no longer notify this adapter.
        photoList?.removeWeakCallback(pagedListCallback)
        photoList = list
        list.addWeakCallback(pagedListCallback)
        // The new list is not diffed against the old one; every page is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = photoList?.size ?: 0

    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FragmentViewHolder.create(parent)

    /**
     * Also fetches the next page as the pager nears the end of what is loaded.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {
        // Keeps the paged list loading as the pages near its end.
        photoList?.loadAround(position)
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        // Transactions can't be committed after state is saved. The page stays without a fragment
        // until its holder is attached again.
        if (fragmentManager.isStateSaved) return
        val itemId = holder.itemId
        val oldFragment = mFragments[itemId]
        // A new fragment is made when there is none, when the old one was removed, or when it sits
        // in another container.
        if (oldFragment == null || !oldFragment.isAdded || oldFragment.id != holder.container.id) {
            val fragment = DetailViewPagerFragment().apply {
                arguments = Bundle().apply { putParcelable("photo", photoList!![itemId.toInt()]) }
            }
            mFragments.put(itemId, fragment)
            // commitNow, so the fragment is in place before currentItemLiveData fires below. The
            // tag is "f" plus the id, for example "f3".
            fragmentManager.beginTransaction().apply {
                oldFragment?.let { remove(it) }
                replace(holder.container.id, fragment, "f$itemId")
            }.commitNow()
        }
        // This fires each time the clicked page's holder is attached, not only the first time.
        if (itemId.toInt() == clickPosition) _currentItemLiveData.value = clickPosition
    }

    override fun onViewRecycled(holder: FragmentViewHolder) {
        val fragment = mFragments[holder.itemId] ?: return
        // A fragment in another container, or any fragment once state is saved, is left in place
        // and stays in mFragments.
        if (fragment.id != holder.container.id || fragmentManager.isStateSaved) return
        mFragments.remove(holder.itemId)
        fragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
