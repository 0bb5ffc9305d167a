/*
 * Shows one WallPhoto, read from the fragment arguments, in a bottom-sheet dialog with its
 * resolution, size, tags, artist and like and collect toggles. Tags (when the photo carries none),
 * artist details and like or collect status come as LiveData from the WallPhotoDetailViewModel
 * that this fragment shares with its activity. Taps for the large image, download, wallpaper and
 * artist go out through the callback. Like and collect taps go to the view model, and the LiveData
 * it returns then updates the isLikeed and isCollected flags and the icons. EXTRA_PHOTO must be
 * set in the arguments before the view is created.
 */
package com.dornetec.resplash.ui.photo.detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.PhotoTag
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.DialogImageDetailBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.photo.tag.PhotoTagActivity
import com.dornetec.resplash.ui.widget.recyclerview.SpacingItemDecoration
import com.dornetec.resplash.util.loadArtistIcon
import com.dornetec.resplash.util.loadDuiPhotoThumbnail
import com.dornetec.resplash.util.wallPhoto2UserPhoto
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The callback is taken through the constructor. When the system recreates the fragment with the
 * no-argument constructor, the host activity hands the callback in again.
 */
class DetailBottomNavigationDrawer(var callback: ViewOnClickCallBack? = null) : BottomSheetDialogFragment() {

    /**
     * Resolved through Koin as the host activity's instance, so the detail screen and this sheet
     * see the same data.
     */
    private val sharedViewModel by sharedViewModel<WallPhotoDetailViewModel>()
    val sharedPreferencesRepository by inject<SharedPreferencesRepository>()
    /**
     * BIND attaches to the view that onCreateView inflates, so the binding is only usable from
     * onViewCreated on.
     */
    private val binding: DialogImageDetailBinding by viewBinding(CreateMethod.BIND)
    /**
     * Both flags hold the latest value from the status LiveData. They stay false until the first
     * emission, so a tap before then takes the add branch.
     */
    private var isCollected: Boolean = false
    private var isLikeed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Once shown, the sheet container is fully expanded with the collapsed state skipped, and its
     * background cleared so that only the layout's own background shows. The `!!` throws if the
     * dialog has no design_bottom_sheet view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.dornetec.resplash.R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Hides the system bars while the sheet is open, before the layout is inflated.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        return inflater.inflate(R.layout.dialog_image_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument makes wallPhoto null. The two let blocks below are then skipped, but
        // the `!!` before the like and collect setup throws.
        val wallPhoto = arguments?.getParcelable<WallPhoto>(EXTRA_PHOTO)

        wallPhoto?.let {
            val photo = it
            binding.widthHeightCountTextView.text = "${photo.width}x${photo.height}"
            if (photo.size != null) {
                if (photo.size != 0) {
                    // Bytes are divided by one million and the text is cut, not rounded: 2,345,678
                    // gives "2.345678", which becomes "2.34M", and 12,345,678 gives "12.3M".
                    val size = (photo.size!!.toDouble() / 1000 / 1000).toString()
                    binding.sizeCountTextView.text = "${size.take(4)}M"
                }
            }
            // Photos whose path contains "-" use the ",an" tag id, all others ",ai"
            val fromDui = photo.path!!.contains("-")
            // For id "abc", photoTagId is "abc,an" or "abc,ai". It is only used for the lookup
            // when the photo has no tag text.
            val photoTagId = if (fromDui) {
                photo.id + ",an"
            } else {
                photo.id + ",ai"
            }
            if (!photo.tag.isNullOrBlank()) {
                // Space-separated words in the tag text become PhotoTag entries, each built with 0
                // as its first argument.
                val tags = photo.tag!!.split(" ")
                val list = mutableListOf<PhotoTag>()
                tags.forEach { t ->
                    list.add(PhotoTag(0, t))
                }
                showTags(list)
            } else {
                // Falls back to the view model's tag lookup. Each emitted list is handed to
                // showTags.
                sharedViewModel.searchPhotoTagLiveData(photoTagId).observe(this, object : Observer<List<PhotoTag>> {
                    override fun onChanged(o: List<PhotoTag>) {
                        showTags(o)
                    }
                })
            }

            // With a null callback these taps do nothing.
            binding.largeButton.setOnClickListener { callback?.onShowLargeImgClick() }
            binding.downloadImgButton.setOnClickListener { callback?.onDownloadClick() }
            binding.setAsWallpaperButton.setOnClickListener { callback?.onSetWallpaperClick() }
        }

        wallPhoto?.let {
            it.artist?.let { artist ->
                val artistid = artist.pix_id
                // The artist is looked up by pix_id as text. Each emission shows the artist row
                // again with the icon and name.
                sharedViewModel.duiSearchArtistLiveData(artistid.toString()).observe(viewLifecycleOwner) { artistDetail ->

                    binding.apply {
                        artistContainer.visibility = View.VISIBLE
                        userImageView.loadArtistIcon(artistDetail.image_head)
                        fullNameTextView.text = artistDetail.username

                        // The sample cards are only filled when there are exactly three photos.
                        // Otherwise they keep their layout visibility. Each `!!` throws if a photo
                        // or cover is null.
                        if (artistDetail.photos != null && artistDetail.photos!!.size == 3) {
                            photoThreeCardView.visibility = View.VISIBLE
                            photoTwoCardView.visibility = View.VISIBLE
                            photoOneCardView.visibility = View.VISIBLE
                            photoOneImageView.loadDuiPhotoThumbnail(artistDetail.photos?.get(0)!!.largeCover!!, artistDetail.photos?.get(0)!!.cover!!, "#ffffff")
                            photoTwoImageView.loadDuiPhotoThumbnail(artistDetail.photos?.get(1)!!.largeCover!!, artistDetail.photos?.get(1)!!.cover!!, "#ffffff")
                            photoThreeImageView.loadDuiPhotoThumbnail(artistDetail.photos?.get(2)!!.largeCover!!, artistDetail.photos?.get(2)!!.cover!!, "#ffffff")
                        }

                        // The row and all three thumbnails open the same artist through the
                        // callback.
                        artistContainer.setOnClickListener { callback?.onUserClick(artistDetail) }
                        photoOneImageView.setOnClickListener { callback?.onUserClick(artistDetail) }
                        photoTwoImageView.setOnClickListener { callback?.onUserClick(artistDetail) }
                        photoThreeImageView.setOnClickListener { callback?.onUserClick(artistDetail) }
                    }
                }
            }
        }

        // Like records use the key id + "_l" and collection records use id + "_c", so one photo
        // has separate entries for each.
        setLikeButtonState(wallPhoto?.id!!)
        setCollectButtonState(wallPhoto.id)

        // The flag is not changed here. The observer set up by setLikeButtonState(String) updates
        // it and the icon once the stored state changes.
        binding.likeButton.setOnClickListener {
            if (isLikeed) {
                sharedViewModel.deleteLikePhoto(wallPhoto.id+"_l")
            }else {
                // The second argument selects which record is built: true here for a like, false
                // below for a collection.
                sharedViewModel.addLikePhoto(wallPhoto2UserPhoto(wallPhoto,true))
            }
        }

        binding.collectButton.setOnClickListener {
            if (isCollected) {
                sharedViewModel.deleteCollectionPhoto(wallPhoto.id+"_c")
            } else {
                sharedViewModel.addCollectionPhoto(wallPhoto2UserPhoto(wallPhoto,false))
            }
        }
    }

    /**
     * An empty list leaves the tag views at their layout visibility.
     */
    private fun showTags(tagList: List<PhotoTag>) {
        if (tagList.isNotEmpty()) {
            binding.tagRecyclerView.visibility = View.VISIBLE
            binding.photoTag.visibility = View.VISIBLE

            val adapter = PhotoTagAdapter(object : PhotoTagAdapter.ItemEventCallback {
                override fun onTagClick(tag: PhotoTag) {
                    val intent = Intent(binding.tagRecyclerView.context, PhotoTagActivity::class.java)
                    // The tag's tag_translation is what PhotoTagActivity receives under
                    // "extra_tag_name".
                    intent.putExtra("extra_tag_name", tag.tag_translation)
                    startActivity(intent)
                }
            })

            adapter.submitList(tagList)
            binding.tagRecyclerView.adapter = adapter
            binding.tagRecyclerView.addItemDecoration(SpacingItemDecoration(binding.tagRecyclerView.context, R.dimen.keyline_6, 0))
            binding.tagRecyclerView.layoutManager = LinearLayoutManager(binding.tagRecyclerView.context, RecyclerView.HORIZONTAL, false)
        }
    }


    private fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return true
    }

    /**
     * The String overload subscribes to the stored status. The Boolean overload only paints the
     * button.
     */
    private fun setLikeButtonState(id:String){
        // The Boolean emitted here is true when a like record exists for this key.
        sharedViewModel.getLikePhotoCountById(id+"_l").observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(o: Boolean) {
                isLikeed = o
                setLikeButtonState(o)
            }
        })
    }

    /**
     * Same pattern as the like status, keyed with the "_c" suffix.
     */
    private fun setCollectButtonState(id:String){
        sharedViewModel.getCollectionPhotoCountById(id+"_c").observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(o: Boolean) {
                isCollected = o
                setCollectButtonState(o)
            }
        })
    }


    /**
     * The liked state picks between the filled and outline heart icon and between the "liked" and
     * "like" labels.
     */
    private fun setLikeButtonState(likedByUser: Boolean) {
        // Like Button
        binding.likeButton.setImageResource(if (likedByUser) R.drawable.ic_favorite_filled_24dp else R.drawable.ic_favorite_border_white_24dp)
        binding.likeTextView.setText(if (likedByUser) R.string.liked else R.string.like)

    }

    /**
     * The collected state picks between the filled and outline bookmark icon and between the
     * "collected" and "collection" labels.
     */
    private fun setCollectButtonState(collectedByUser: Boolean) {
        // Collection Button
        binding.collectButton.setImageResource(if (collectedByUser) R.drawable.ic_bookmark_filled_24dp else R.drawable.ic_bookmark_border_white_24dp)
        binding.collectionTextView.setText(if (collectedByUser) R.string.collected else R.string.collection)

    }

    /**
     * Implemented by the host. Each method is called from a tap listener set in onViewCreated.
     */
    interface ViewOnClickCallBack {
        fun onDownloadClick()
        fun onShowLargeImgClick()
        fun onUserClick(artist: Artist)
        fun onSetWallpaperClick()
    }

    companion object {

        val TAG = "DetailBottomNavigationDrawer"
        /**
         * Argument key for the WallPhoto read in onViewCreated.
         */
        const val EXTRA_PHOTO = "extra_photo"
    }
}
