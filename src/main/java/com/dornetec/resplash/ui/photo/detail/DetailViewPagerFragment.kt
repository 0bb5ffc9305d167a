/*
 * Shows one wallpaper photo as a page inside WallPhotoDetailViewPagerActivity. onCreate reads the
 * photo from the "photo" argument and registers a storage-permission launcher. onViewCreated binds
 * the host activity and fills the view through setPhotoInfo. The download, wallpaper and
 * long-press actions each store a downloadType and then launch the same permission request, whose
 * callback switches on that stored value, so the type must be written before each launch. Like and
 * collect states are kept in the buttons' tag fields and refreshed from userIDLiveData, while
 * loadSimilarPhoto separately fills a grid of similar photos from the view model until
 * onDestroyView drops that observer.
 */
package com.dornetec.resplash.ui.photo.detail

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication.Companion.userIDLiveData
import com.dornetec.resplash.data.goods.GoodsBean
import com.dornetec.resplash.data.photo.model.PhotoTag
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.databinding.ItemPhotoDetailPreviewBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.tag.PhotoTagActivity
import com.dornetec.resplash.ui.photo.zoom.LandscapePhotoZoomActivity
import com.dornetec.resplash.ui.photo.zoom.PhotoZoomActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.widget.recyclerview.SpacingItemDecoration
import com.dornetec.resplash.util.downloadPhoto
import com.dornetec.resplash.util.downloadPhotoWithAnimation
import com.dornetec.resplash.util.dpToPx
import com.dornetec.resplash.util.error
import com.dornetec.resplash.util.hasWritePermission
import com.dornetec.resplash.util.loadDuiPhotoUrlWithThumbnail
import com.dornetec.resplash.util.loadUserIcon
import com.dornetec.resplash.util.setupLayoutManager
import com.dornetec.resplash.util.setWallpaper
import com.dornetec.resplash.util.showRequestPermissionDialog
import com.dornetec.resplash.util.startLoginActivity
import com.dornetec.resplash.util.toast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id passed to the Fragment constructor is inflated by the framework, and the binding
 * only attaches to that inflated view.
 */
class DetailViewPagerFragment : Fragment(R.layout.item_photo_detail_preview) {
    /**
     * Assigned in onCreate from the arguments, so every later callback can read it without a null
     * check.
     */
    lateinit var photo: WallPhoto
    /**
     * Assigned in onViewCreated, so the permission callback and the like and collect handlers
     * depend on the view already having been created.
     */
    lateinit var detailActivity: WallPhotoDetailViewPagerActivity
    val viewModel: WallPhotoDetailViewModel by viewModel()
    val userViewModel: UserViewModel by viewModel()
    val sharedPreferencesRepository: SharedPreferencesRepository by inject()
    /**
     * BIND mode attaches to the view that already exists, so this is only usable between
     * onViewCreated and onDestroyView.
     */
    internal val binding: ItemPhotoDetailPreviewBinding by viewBinding(CreateMethod.BIND)
    /**
     * Holds one of "download", "wallpaper", "long" or "similar". All actions share the single
     * launcher, so whichever action was tapped last decides what the permission callback does.
     */
    private var downloadType = "download"
    private val REQUEST_CODE = 0x00000001
    /**
     * Kept as a field so onDestroyView can remove its observers.
     */
    private var similarLiveData: LiveData<PagedList<WallPhoto>>? = null
    private var downloadReceiver:BroadcastReceiver? = null

    //长按相似图片时传入的动画视图
    private lateinit var mAnimationView: LottieAnimationView
    /**
     * Written together with mAnimationView by the similar grid's long press, just before the
     * "similar" request, and read only in that branch of the permission callback.
     */
    private lateinit var mSimilarPhoto: WallPhoto

    /**
     * Must be registered in onCreate, because registerForActivityResult has to be called before
     * the fragment reaches STARTED.
     */
    private lateinit var requestDownloadPermission: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be a WallPhoto; a missing argument makes this cast throw and the
        // fragment fails to create.
        photo = this.arguments?.get("photo") as WallPhoto
        // The granted flag `it` is only logged. The callback re-checks hasWritePermission itself,
        // so an already granted permission still proceeds.
        requestDownloadPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            error("requestDownloadPermission:$it")
            val activity = requireActivity()
            if (activity.hasWritePermission()) {
                // A downloadType value outside these four cases does nothing.
                when (downloadType) {
                    "download" -> detailActivity.downloadPhotoWithAnimation(photo)
                    "wallpaper" -> detailActivity.setWallpaper(photo)
                    "long" -> {
                        // Long press on the main image animates the fragment's own
                        // checkAnimationView, while plain "download" uses the default of
                        // downloadPhotoWithAnimation.
                        detailActivity.downloadPhotoWithAnimation(photo,binding.checkAnimationView)
                    }
                    "similar" -> {
                        // Downloads the similar photo that was long-pressed, not the page's photo,
                        // and animates the view of that grid item.
                        detailActivity.downloadPhoto(mSimilarPhoto,mAnimationView)
                    }
                }
            } else {
                activity.toast("需要您先给下载权限哦！")
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        error("photoId:${photo.id}")
        // The cast throws if the fragment is hosted by any other activity.
        detailActivity = requireActivity() as WallPhotoDetailViewPagerActivity
        // The goods section is hidden and only the photo section is shown.
        binding.goodsContainer.root.visibility = View.GONE
        binding.llPhotoContainer.visibility = View.VISIBLE
        setPhotoInfo()
    }

    private fun setGoodsInfo(goodsBean: GoodsBean) {
    }

    /**
     * Set to the large cover URL each time setPhotoInfo runs.
     */
    var currentPath: String? = null

    private fun setPhotoInfo() {
        currentPath = photo.largeCover
        // "ve" photos get a 600dp image height and "la" photos get 340dp. Any other type keeps the
        // height from the layout.
        when (photo.type) {
            "ve" -> binding.photoImageView.layoutParams.height = 600.dpToPx
            "la" -> binding.photoImageView.layoutParams.height = 340.dpToPx
        }
        // The small cover is shown while the large cover loads. Both are force-unwrapped, so a
        // photo without either URL throws here.
        binding.photoImageView.loadDuiPhotoUrlWithThumbnail(
            photo.largeCover!!,
            photo.cover!!,
            "#ffffff"
        )
        setLikeAndCollectButtonState()
        setPhotoTag()
        binding.photoImageView.setOnClickListener {
            // Only "ve" opens the portrait zoom screen. Every other type, including null, opens
            // the landscape one.
            if (photo.type == "ve") {
                startActivity(
                    Intent(requireActivity(), PhotoZoomActivity::class.java).apply {
                        putExtra("extra_photo", photo)
                    })
            } else {
                startActivity(
                    Intent(
                        requireActivity(),
                        LandscapePhotoZoomActivity::class.java
                    ).apply {
                        putExtra("extra_photo", photo)
                    })
            }
        }
        // The if guards only the listener assignment below it, so with the setting off a long
        // press does nothing.
        if (sharedPreferencesRepository.longPressDownload)
        binding.photoImageView.setOnLongClickListener {
            downloadType = "long"
            requireActivity().showRequestPermissionDialog()
            requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            true
        }
        // The ad container is emptied and hidden each time setPhotoInfo runs.
        binding.ttAdContainer.visibility = View.GONE
        binding.ttAdContainer.removeAllViews()
        // Both buttons show the explanatory dialog before launching the system request, and each
        // one overwrites downloadType first.
        binding.downloadButton.setOnClickListener {
            downloadType = "download"
            requireActivity().showRequestPermissionDialog()
            requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        binding.setAsWallpaperButton.setOnClickListener {
            downloadType = "wallpaper"
            requireActivity().showRequestPermissionDialog()
            requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        binding.widthHeightCountTextView.text = "${photo.width}x${photo.height}"
        binding.likeCountTextView.text = photo.likeCount.toString()
        binding.collectionCountTextView.text = photo.collectCount.toString()
        binding.downloadCountTextView.text = photo.downloadCount.toString()
        binding.shareCountTextView.text = photo.collectCount.toString()
        // A size of null or 0 leaves the layout's text. Otherwise the value is divided by 1000
        // twice and cut to four characters, so 2345678 becomes 2.345678, then "2.34", then
        // "2.34M".
        if (photo.size != null && photo.size != 0) {
            binding.sizeCountTextView.text =
                (photo.size!! / 1000.0 / 1000.0).toString().take(4) + "M"
        }
        // Without an artist, the avatar and name are hidden and get no click handlers.
        if (photo.artist != null) {
            binding.userImageView.loadUserIcon(photo.artist!!.image_head)
            binding.userTextView.text = photo.artist!!.username
            binding.userImageView.visibility = View.VISIBLE
            binding.userTextView.visibility = View.VISIBLE
            // The avatar and the name open the same artist screen.
            binding.userImageView.setOnClickListener {
                startActivity(
                    Intent(requireActivity(), ArtistDetailActivity::class.java).apply {
                        putExtra("extra_artist", photo.artist)
                    })
            }
            binding.userTextView.setOnClickListener {
                startActivity(
                    Intent(requireActivity(), ArtistDetailActivity::class.java).apply {
                        putExtra("extra_artist", photo.artist)
                    })
            }
        } else {
            binding.userImageView.visibility = View.GONE
            binding.userTextView.visibility = View.GONE
        }

    }

    private fun setPhotoTag() {
        // Null, empty or whitespace-only tags hide both the tag list and its label.
        if (photo.tag.isNullOrBlank()) {
            binding.tagRecyclerView.visibility = View.GONE
            binding.photoTag.visibility = View.GONE
        } else {
            // The tags are split on single spaces. Runs of spaces produce empty pieces, which the
            // loop skips, so "sky  sea" yields two tags.
            val tagStringArray = (photo.tag)!!.split(" ")
            val tagBeans = arrayListOf<PhotoTag>()
            tagStringArray.forEach {
                if (it != "") {
                    tagBeans.add(
                        PhotoTag(
                            0,
                            it
                        )
                    )
                }
            }
            // If no tags remain, the views keep the visibility set in the layout.
            if (tagBeans.isNotEmpty()) {
                binding.tagRecyclerView.visibility = View.VISIBLE
                binding.photoTag.visibility = View.VISIBLE
                binding.tagRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(
                        SpacingItemDecoration(
                            context,
                            R.dimen.keyline_0,
                            0
                        )
                    )
                    // On a tag click, only the text before the first "/" of tag_translation is
                    // sent, so "sky/blue" opens the tag screen with "sky". A null tag_translation
                    // throws here.
                    adapter = PhotoTagAdapter(object : PhotoTagAdapter.ItemEventCallback {
                        override fun onTagClick(tag: PhotoTag) {
                            this@DetailViewPagerFragment
                                .startActivity(
                                    Intent(
                                        this@DetailViewPagerFragment.requireActivity(),
                                        PhotoTagActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "extra_tag_name",
                                            tag.tag_translation!!.split("/")[0]
                                        )
                                    })
                        }
                    })
                    // The adapter property is typed generically, so it is cast back to
                    // PhotoTagAdapter to submit the list.
                    val adapter = adapter as PhotoTagAdapter?
                    adapter!!.submitList(tagBeans)
                }
            }
        }


    }

    private fun setLikeAndCollectButtonState() {
        // Both tags start as false, so a click before the server answers treats the photo as
        // neither liked nor collected.
        binding.likeButton.tag = false
        binding.collectButton.tag = false
        // Each non-null user ID that is emitted starts a new server query and adds another
        // observer for it. A null ID leaves the buttons as they are.
        userIDLiveData.observe(viewLifecycleOwner, { userID ->
            userID?.let {
                userViewModel.getPhotoLikeAndCollectLiveData(userID, photo.id, photo.type).observe(
                    viewLifecycleOwner,
                    { photoLikeAndCollectResponse ->
                        binding.likeButton.tag = photoLikeAndCollectResponse.like
                        binding.collectButton.tag = photoLikeAndCollectResponse.collect
                        // Both fields are force-unwrapped, so a response that lacks either one
                        // throws.
                        setLikeButtonState(photoLikeAndCollectResponse.like!!)
                        setCollectButtonState(photoLikeAndCollectResponse.collect!!)
                    })
            }
        })
        // Without a logged-in user, the login screen opens instead.
        binding.likeButton.setOnClickListener {
            if (userIDLiveData.value != null) {
                // The icon and tag are flipped at once, without waiting for the server. The
                // returned LiveData only decides whether the confirmation toast appears, and a
                // false result does not revert the icon.
                val like = binding.likeButton.tag as Boolean
                if (like) {
                    userViewModel.deleteUserLike(photo.id, photo.type!!)
                        .observe(viewLifecycleOwner, {
                            if (it) detailActivity.toast(R.string.not_liked)
                        })
                } else {
                    userViewModel.addToUserLike(photo.id, photo.type!!).observe(viewLifecycleOwner, {
                        if (it) detailActivity.toast(R.string.liked)
                    })
                }
                binding.likeButton.tag = !like
                setLikeButtonState(!like)
            } else {
                detailActivity.startLoginActivity()
            }
        }
        // Follows the same optimistic toggle as the like button, but for collections.
        binding.collectButton.setOnClickListener {
            if (userIDLiveData.value != null) {
                val collect = binding.collectButton.tag as Boolean
                if (collect) {
                    userViewModel.deleteUserCollect(photo.id, photo.type!!)
                        .observe(viewLifecycleOwner, {
                            if (it) detailActivity.toast(R.string.not_collected)
                        })
                } else {
                    userViewModel.addToUserCollect(photo.id, photo.type!!)
                        .observe(viewLifecycleOwner, {
                            if (it) detailActivity.toast(R.string.collected)
                        })
                }
                binding.collectButton.tag = !collect
                setCollectButtonState(!collect)
            } else {
                detailActivity.startLoginActivity()
            }
        }
    }

    /**
     * Filled icon when liked, outlined icon otherwise; this only changes the image and never the
     * tag.
     */
    internal fun setLikeButtonState(likedByUser: Boolean) {
        binding.likeButton.setImageResource(
            if (likedByUser) R.drawable.ic_favorite_filled_24dp
            else R.drawable.ic_favorite_border_24dp
        )
    }

    /**
     * Filled bookmark when collected, outlined otherwise.
     */
    internal fun setCollectButtonState(collectedByUser: Boolean) {
        binding.collectButton.setImageResource(
            if (collectedByUser) R.drawable.ic_bookmark_filled_24dp
            else R.drawable.ic_bookmark_border_24dp
        )
    }

    fun loadSimilarPhoto() {
        // Ad photos get no similar grid.
        if (photo.isAd) return
        // Declared before the adapter exists so that the click callback can read the finished
        // adapter later.
        var similarAdapter: WallPhotoAdapter? = null
        // A photo counts as vertical only if both sizes are known and the width is smaller than
        // the height, so square photos count as horizontal.
        val isVertical = photo.width != null && photo.height != null && photo.width!! < photo.height!!
        val adapter = WallPhotoAdapter(
            object : WallPhotoAdapter.ItemEventCallback {
                override fun onPhotoClick(photo: WallPhoto, position: Int) {
                    val intent = Intent(
                        this@DetailViewPagerFragment.requireActivity(),
                        WallPhotoDetailViewPagerActivity::class.java
                    )
                    // The list and position are handed over through static fields on the activity,
                    // set before startActivity so the new screen can read them.
                    WallPhotoDetailViewPagerActivity.photoList = similarAdapter?.currentList
                    // The position is looked up by indexOf in the adapter's current list. A null
                    // adapter or list makes the !! throw.
                    WallPhotoDetailViewPagerActivity.clickPosition = similarAdapter?.currentList?.indexOf(photo)!!
                    this@DetailViewPagerFragment.startActivity(intent)
                }

                //长按下载：记录动画视图后申请权限
                override fun onLongClick(photo: WallPhoto, animationView: LottieAnimationView) {
                    // The animation view and photo must be stored before the launch, because the
                    // callback only receives the permission result.
                    downloadType = "similar"
                    mAnimationView=animationView
                    mSimilarPhoto=photo
                    requireActivity().showRequestPermissionDialog()
                    requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                override fun onUserClick(user: User) {
                }
            },
            isVertical,
            sharedPreferencesRepository
        )
        similarAdapter = adapter
        binding.recyclerView.apply {
            val keyLineFourSpacing = resources.getDimensionPixelSize(R.dimen.keyline_3)
            // Vertical photos use 3 columns and others use 2.
            val spanCount = if (isVertical) 3 else 2
            layoutManager = GridLayoutManager(context, 1).apply {
                // Ad items span the whole row and normal items take one cell, so in a vertical
                // grid an ad takes all 3 columns.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (adapter.getItem(position)?.isAd == true) spanCount else 1
                    }
                }
            }
            this.adapter = adapter
            setupLayoutManager(
                resources.configuration.orientation,
                sharedPreferencesRepository.layout,
                keyLineFourSpacing,
                spanCount
            )
            // Half of keyline_3 goes on each side of the grid.
            binding.recyclerView.layoutParams = (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                rightMargin = keyLineFourSpacing / 2
                leftMargin = keyLineFourSpacing / 2
            }
            //设置item cache数目为3
            binding.recyclerView.setItemViewCacheSize(3)
            //禁止嵌套滚动
            binding.recyclerView.isNestedScrollingEnabled = false
        }
        // A new LiveData is fetched on each call and stored so that onDestroyView can detach it.
        similarLiveData = viewModel.getSimilarCategoryPhoto(photo.id)
        similarLiveData?.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The similar-photo observers are removed and the ad container is cleared before the view
        // is destroyed, while the binding is still valid.
        similarLiveData?.removeObservers(viewLifecycleOwner);similarLiveData = null
        binding.ttAdContainer.removeAllViews()
        binding.ttAdContainer.visibility = View.GONE
        super.onDestroyView()
    }
}
