/*
 * Wraps one inflated layout and gives callers typed, non-null references to its views. A caller
 * gets an instance from inflate, which inflates the layout resource and passes its root to bind,
 * or calls bind directly on a root it already holds. bind looks up each required view by id in a
 * fixed sequence. It stops at the first one that is absent and throws an exception naming that id;
 * when all are found it hands them to the private constructor, which stores them in final fields.
 * The root must be a CoordinatorLayout, because bind casts it to that type.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.recyclerview.MyRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * All references are set once in the constructor and never reassigned, so a binding stays tied to
 * the view tree it was built from; binding another tree needs a new call to bind or inflate.
 */
public final class ItemPhotoDetailPreviewCopyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also public as coordinatorLayout, because bind fills
   * both from the one root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView checkAnimationView;

  @NonNull
  public final ImageView collectButton;

  /**
   * Bound from its own id, collect_button1, which differs from collect_button, so it refers to a
   * different view than collectButton.
   */
  @NonNull
  public final ImageView collectButton1;

  @NonNull
  public final LinearLayout collectContainer;

  @NonNull
  public final LinearLayout collectionCountContainer;

  @NonNull
  public final TextView collectionCountTextView;

  @NonNull
  public final TextView collectionCountTipTextView;

  @NonNull
  public final TextView collectionTextView;

  /**
   * Not found by id lookup: bind fills it by casting the root itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id without a narrowing
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final LinearLayout downloadCountContainer;

  @NonNull
  public final TextView downloadCountTextView;

  @NonNull
  public final TextView downloadCountTipTextView;

  @NonNull
  public final ImageView downloadImgButton;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final LinearLayout largeCountContainer;

  @NonNull
  public final ImageView largePhotoButton;

  @NonNull
  public final LinearLayout largePhotoContainer;

  @NonNull
  public final TextView largePhotoTextView;

  @NonNull
  public final ImageView likeButton;

  /**
   * Looked up under like_button1, separately from likeButton, so the two fields hold distinct
   * views.
   */
  @NonNull
  public final ImageView likeButton1;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final LinearLayout likeCountContainer;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final TextView likeCountTipTextView;

  @NonNull
  public final TextView likeTextView;

  /**
   * Its id resource is written in camel case, R.id.nestedScrollView, unlike the snake_case ids
   * used by the other lookups in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView photoTag;

  /**
   * Typed as the library RecyclerView, while tagRecyclerView uses the project's MyRecyclerView
   * class; each lookup must find a view of the matching class, or the assignment in bind fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendedFloatingActionButton setAsWallpaperButton;

  @NonNull
  public final ImageView sharePhotoButton;

  @NonNull
  public final LinearLayout sharePhotoContainer;

  @NonNull
  public final TextView sharePhotoTextView;

  @NonNull
  public final TextView showcaseTimeTextView;

  @NonNull
  public final TextView showcaseTitleOver;

  @NonNull
  public final FrameLayout similarPhotoContainer;

  @NonNull
  public final LinearLayout sizeCountContainer;

  @NonNull
  public final TextView sizeCountTextView;

  @NonNull
  public final TextView sizeTextView;

  /**
   * Because the declared type is MyRecyclerView, a plain RecyclerView under tag_recycler_view
   * would fail the cast in bind rather than bind here.
   */
  @NonNull
  public final MyRecyclerView tagRecyclerView;

  @NonNull
  public final FrameLayout ttAdContainer;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final LinearLayout widthHeightCountContainer;

  @NonNull
  public final TextView widthHeightCountTextView;

  @NonNull
  public final TextView widthHeightTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * parameter order must match the argument list at the end of bind exactly. Many neighbouring
   * parameters share a type, such as runs of TextView and LinearLayout, so swapped arguments would
   * still compile but would bind the wrong views.
   */
  private ItemPhotoDetailPreviewCopyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView checkAnimationView, @NonNull ImageView collectButton,
      @NonNull ImageView collectButton1, @NonNull LinearLayout collectContainer,
      @NonNull LinearLayout collectionCountContainer, @NonNull TextView collectionCountTextView,
      @NonNull TextView collectionCountTipTextView, @NonNull TextView collectionTextView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider1,
      @NonNull ImageView downloadButton, @NonNull LinearLayout downloadCountContainer,
      @NonNull TextView downloadCountTextView, @NonNull TextView downloadCountTipTextView,
      @NonNull ImageView downloadImgButton, @NonNull TextView downloadTextView,
      @NonNull LinearLayout largeCountContainer, @NonNull ImageView largePhotoButton,
      @NonNull LinearLayout largePhotoContainer, @NonNull TextView largePhotoTextView,
      @NonNull ImageView likeButton, @NonNull ImageView likeButton1,
      @NonNull LinearLayout likeContainer, @NonNull LinearLayout likeCountContainer,
      @NonNull TextView likeCountTextView, @NonNull TextView likeCountTipTextView,
      @NonNull TextView likeTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView photoImageView, @NonNull TextView photoTag,
      @NonNull RecyclerView recyclerView, @NonNull ExtendedFloatingActionButton setAsWallpaperButton,
      @NonNull ImageView sharePhotoButton, @NonNull LinearLayout sharePhotoContainer,
      @NonNull TextView sharePhotoTextView, @NonNull TextView showcaseTimeTextView,
      @NonNull TextView showcaseTitleOver, @NonNull FrameLayout similarPhotoContainer,
      @NonNull LinearLayout sizeCountContainer, @NonNull TextView sizeCountTextView,
      @NonNull TextView sizeTextView, @NonNull MyRecyclerView tagRecyclerView,
      @NonNull FrameLayout ttAdContainer, @NonNull ImageView userImageView,
      @NonNull TextView userTextView, @NonNull LinearLayout widthHeightCountContainer,
      @NonNull TextView widthHeightCountTextView, @NonNull TextView widthHeightTextView) {
    // No checks are made here; the non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.checkAnimationView = checkAnimationView;
    this.collectButton = collectButton;
    this.collectButton1 = collectButton1;
    this.collectContainer = collectContainer;
    this.collectionCountContainer = collectionCountContainer;
    this.collectionCountTextView = collectionCountTextView;
    this.collectionCountTipTextView = collectionCountTipTextView;
    this.collectionTextView = collectionTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.divider1 = divider1;
    this.downloadButton = downloadButton;
    this.downloadCountContainer = downloadCountContainer;
    this.downloadCountTextView = downloadCountTextView;
    this.downloadCountTipTextView = downloadCountTipTextView;
    this.downloadImgButton = downloadImgButton;
    this.downloadTextView = downloadTextView;
    this.largeCountContainer = largeCountContainer;
    this.largePhotoButton = largePhotoButton;
    this.largePhotoContainer = largePhotoContainer;
    this.largePhotoTextView = largePhotoTextView;
    this.likeButton = likeButton;
    this.likeButton1 = likeButton1;
    this.likeContainer = likeContainer;
    this.likeCountContainer = likeCountContainer;
    this.likeCountTextView = likeCountTextView;
    this.likeCountTipTextView = likeCountTipTextView;
    this.likeTextView = likeTextView;
    this.nestedScrollView = nestedScrollView;
    this.photoImageView = photoImageView;
    this.photoTag = photoTag;
    this.recyclerView = recyclerView;
    this.setAsWallpaperButton = setAsWallpaperButton;
    this.sharePhotoButton = sharePhotoButton;
    this.sharePhotoContainer = sharePhotoContainer;
    this.sharePhotoTextView = sharePhotoTextView;
    this.showcaseTimeTextView = showcaseTimeTextView;
    this.showcaseTitleOver = showcaseTitleOver;
    this.similarPhotoContainer = similarPhotoContainer;
    this.sizeCountContainer = sizeCountContainer;
    this.sizeCountTextView = sizeCountTextView;
    this.sizeTextView = sizeTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.ttAdContainer = ttAdContainer;
    this.userImageView = userImageView;
    this.userTextView = userTextView;
    this.widthHeightCountContainer = widthHeightCountContainer;
    this.widthHeightCountTextView = widthHeightCountTextView;
    this.widthHeightTextView = widthHeightTextView;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater does not turn the root's layout_
   * attributes into layout params, so whoever later adds the view must supply them.
   */
  @NonNull
  public static ItemPhotoDetailPreviewCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemPhotoDetailPreviewCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false so that inflate returns the layout root itself, which is what bind needs; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_photo_detail_preview_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root. Example: if collect_button is absent,
   * check_animation_view is found first, id is then set to R.id.collect_button, the lookup returns
   * null, and the break carries that id out of the block, so the message names the collect_button
   * resource. Lookups after the failing one never run, so only the first missing view is reported.
   */
  @NonNull
  public static ItemPhotoDetailPreviewCopyBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.check_animation_view;
      // The generic result is cast to the declared local type. A view that has this id but is of
      // another class therefore fails here with a ClassCastException instead of reaching the
      // missing-view message.
      LottieAnimationView checkAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (checkAnimationView == null) {
        break missingId;
      }

      id = R.id.collect_button;
      // The lookups follow the constructor's field order, which is alphabetical by field name;
      // that order decides which id is reported when several views are missing.
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collect_button1;
      ImageView collectButton1 = ViewBindings.findChildViewById(rootView, id);
      if (collectButton1 == null) {
        break missingId;
      }

      id = R.id.collect_container;
      LinearLayout collectContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectContainer == null) {
        break missingId;
      }

      id = R.id.collection_count_container;
      LinearLayout collectionCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionCountContainer == null) {
        break missingId;
      }

      id = R.id.collection_count_text_view;
      TextView collectionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCountTextView == null) {
        break missingId;
      }

      id = R.id.collection_count_tip_text_view;
      TextView collectionCountTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCountTipTextView == null) {
        break missingId;
      }

      id = R.id.collection_text_view;
      TextView collectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. A root that is not a
      // CoordinatorLayout fails here with a ClassCastException, after the lookups before this line
      // have already succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_count_container;
      LinearLayout downloadCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountContainer == null) {
        break missingId;
      }

      id = R.id.download_count_text_view;
      TextView downloadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountTextView == null) {
        break missingId;
      }

      id = R.id.download_count_tip_text_view;
      TextView downloadCountTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountTipTextView == null) {
        break missingId;
      }

      id = R.id.download_img_button;
      ImageView downloadImgButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadImgButton == null) {
        break missingId;
      }

      id = R.id.download_text_view;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.large_count_container;
      LinearLayout largeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeCountContainer == null) {
        break missingId;
      }

      id = R.id.large_photo_button;
      ImageView largePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (largePhotoButton == null) {
        break missingId;
      }

      id = R.id.large_photo_container;
      LinearLayout largePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (largePhotoContainer == null) {
        break missingId;
      }

      id = R.id.large_photo_text_view;
      TextView largePhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (largePhotoTextView == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_button1;
      ImageView likeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (likeButton1 == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.like_count_container;
      LinearLayout likeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeCountContainer == null) {
        break missingId;
      }

      id = R.id.like_count_text_view;
      TextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.like_count_tip_text_view;
      TextView likeCountTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTipTextView == null) {
        break missingId;
      }

      id = R.id.like_text_view;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.photo_tag;
      TextView photoTag = ViewBindings.findChildViewById(rootView, id);
      if (photoTag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_as_wallpaper_button;
      ExtendedFloatingActionButton setAsWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsWallpaperButton == null) {
        break missingId;
      }

      id = R.id.share_photo_button;
      ImageView sharePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePhotoButton == null) {
        break missingId;
      }

      id = R.id.share_photo_container;
      LinearLayout sharePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharePhotoContainer == null) {
        break missingId;
      }

      id = R.id.share_photo_text_view;
      TextView sharePhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharePhotoTextView == null) {
        break missingId;
      }

      id = R.id.showcase_time_text_view;
      TextView showcaseTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (showcaseTimeTextView == null) {
        break missingId;
      }

      id = R.id.showcase_title_over;
      TextView showcaseTitleOver = ViewBindings.findChildViewById(rootView, id);
      if (showcaseTitleOver == null) {
        break missingId;
      }

      id = R.id.similar_photo_container;
      FrameLayout similarPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarPhotoContainer == null) {
        break missingId;
      }

      id = R.id.size_count_container;
      LinearLayout sizeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeCountContainer == null) {
        break missingId;
      }

      id = R.id.size_count_text_view;
      TextView sizeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeCountTextView == null) {
        break missingId;
      }

      id = R.id.size_text_view;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      MyRecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tt_ad_container;
      FrameLayout ttAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttAdContainer == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_text_view;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      id = R.id.width_height_count_container;
      LinearLayout widthHeightCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (widthHeightCountContainer == null) {
        break missingId;
      }

      id = R.id.width_height_count_text_view;
      TextView widthHeightCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (widthHeightCountTextView == null) {
        break missingId;
      }

      id = R.id.width_height_text_view;
      TextView widthHeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (widthHeightTextView == null) {
        break missingId;
      }

      // The root goes in twice: cast again as rootView, and as the local coordinatorLayout from
      // the earlier cast, so both fields hold the same object.
      return new ItemPhotoDetailPreviewCopyBinding((CoordinatorLayout) rootView,
          checkAnimationView, collectButton, collectButton1, collectContainer,
          collectionCountContainer, collectionCountTextView, collectionCountTipTextView,
          collectionTextView, coordinatorLayout, divider1, downloadButton, downloadCountContainer,
          downloadCountTextView, downloadCountTipTextView, downloadImgButton, downloadTextView,
          largeCountContainer, largePhotoButton, largePhotoContainer, largePhotoTextView,
          likeButton, likeButton1, likeContainer, likeCountContainer, likeCountTextView,
          likeCountTipTextView, likeTextView, nestedScrollView, photoImageView, photoTag,
          recyclerView, setAsWallpaperButton, sharePhotoButton, sharePhotoContainer,
          sharePhotoTextView, showcaseTimeTextView, showcaseTitleOver, similarPhotoContainer,
          sizeCountContainer, sizeCountTextView, sizeTextView, tagRecyclerView, ttAdContainer,
          userImageView, userTextView, widthHeightCountContainer, widthHeightCountTextView,
          widthHeightTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the message; for an id with no resource name it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
