/*
 * Wraps the views of the item__photo_detail_head layout in one object whose public final fields
 * give typed access to each child, so callers need no repeated findViewById calls. Control enters
 * through inflate, which inflates the layout, optionally attaches it to a parent, and hands the
 * new root to bind; bind can also be called directly on a view that was inflated elsewhere. bind
 * resolves each child by resource ID, stops and throws at the first one it cannot find, and
 * otherwise passes every view it found to the private constructor. Once built, the binding holds
 * only final references, so it never points at different views later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornetec.resplash.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding therefore exists only when every required child was found.
 */
public final class ItemPhotoDetailHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView checkAnimationView;

  @NonNull
  public final ImageView collectButton;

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
   * Unlike the other fields, this one is not looked up by ID: bind assigns the root view itself
   * here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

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

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView photoTag;

  /**
   * Typed as the Material extended floating action button, so callers can use that class's own
   * methods without a cast.
   */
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
  public final LinearLayout sizeCountContainer;

  @NonNull
  public final TextView sizeCountTextView;

  @NonNull
  public final TextView sizeTextView;

  /**
   * Only the view reference is bound here; nothing in this class sets an adapter or layout
   * manager, so whoever uses the binding must do that before the list can show items.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * A FrameLayout reference with no content set by this class; anything placed inside it comes
   * from the caller.
   */
  @NonNull
  public final FrameLayout ttAdContainer;

  @NonNull
  public final LinearLayout widthHeightCountContainer;

  @NonNull
  public final TextView widthHeightCountTextView;

  @NonNull
  public final TextView widthHeightTextView;

  /**
   * Arguments are positional and many share a type, for example several TextView parameters in a
   * row, so a reordering in bind would still compile but would put the wrong view in a field.
   */
  private ItemPhotoDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView checkAnimationView, @NonNull ImageView collectButton,
      @NonNull LinearLayout collectContainer, @NonNull LinearLayout collectionCountContainer,
      @NonNull TextView collectionCountTextView, @NonNull TextView collectionCountTipTextView,
      @NonNull TextView collectionTextView, @NonNull LinearLayout coordinatorLayout,
      @NonNull LinearLayout downloadCountContainer, @NonNull TextView downloadCountTextView,
      @NonNull TextView downloadCountTipTextView, @NonNull ImageView downloadImgButton,
      @NonNull TextView downloadTextView, @NonNull LinearLayout largeCountContainer,
      @NonNull ImageView largePhotoButton, @NonNull LinearLayout largePhotoContainer,
      @NonNull TextView largePhotoTextView, @NonNull ImageView likeButton,
      @NonNull LinearLayout likeContainer, @NonNull LinearLayout likeCountContainer,
      @NonNull TextView likeCountTextView, @NonNull TextView likeCountTipTextView,
      @NonNull TextView likeTextView, @NonNull ImageView photoImageView,
      @NonNull TextView photoTag,
      @NonNull ExtendedFloatingActionButton setAsWallpaperButton,
      @NonNull ImageView sharePhotoButton, @NonNull LinearLayout sharePhotoContainer,
      @NonNull TextView sharePhotoTextView, @NonNull TextView showcaseTimeTextView,
      @NonNull TextView showcaseTitleOver, @NonNull LinearLayout sizeCountContainer,
      @NonNull TextView sizeCountTextView, @NonNull TextView sizeTextView,
      @NonNull RecyclerView tagRecyclerView, @NonNull FrameLayout ttAdContainer,
      @NonNull LinearLayout widthHeightCountContainer,
      @NonNull TextView widthHeightCountTextView, @NonNull TextView widthHeightTextView) {
    // Each field is assigned exactly once here, and since all are final, the views stay referenced
    // for as long as the binding object is reachable.
    this.rootView = rootView;
    this.checkAnimationView = checkAnimationView;
    this.collectButton = collectButton;
    this.collectContainer = collectContainer;
    this.collectionCountContainer = collectionCountContainer;
    this.collectionCountTextView = collectionCountTextView;
    this.collectionCountTipTextView = collectionCountTipTextView;
    this.collectionTextView = collectionTextView;
    this.coordinatorLayout = coordinatorLayout;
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
    this.likeContainer = likeContainer;
    this.likeCountContainer = likeCountContainer;
    this.likeCountTextView = likeCountTextView;
    this.likeCountTipTextView = likeCountTipTextView;
    this.likeTextView = likeTextView;
    this.photoImageView = photoImageView;
    this.photoTag = photoTag;
    this.setAsWallpaperButton = setAsWallpaperButton;
    this.sharePhotoButton = sharePhotoButton;
    this.sharePhotoContainer = sharePhotoContainer;
    this.sharePhotoTextView = sharePhotoTextView;
    this.showcaseTimeTextView = showcaseTimeTextView;
    this.showcaseTitleOver = showcaseTitleOver;
    this.sizeCountContainer = sizeCountContainer;
    this.sizeCountTextView = sizeCountTextView;
    this.sizeTextView = sizeTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.ttAdContainer = ttAdContainer;
    this.widthHeightCountContainer = widthHeightCountContainer;
    this.widthHeightCountTextView = widthHeightCountTextView;
    this.widthHeightTextView = widthHeightTextView;
  }

  /**
   * Returns the LinearLayout that bind was given, which callers typically hand to a parent or use
   * as the item's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: passes a null parent and false, so the root is inflated without a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ItemPhotoDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to supply layout parameters during inflation and, when
   * attachToParent is true, to receive the root; if attachToParent is true while parent is null,
   * the addView call throws a NullPointerException.
   */
  @NonNull
  public static ItemPhotoDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested, so that inflate
    // returns the layout's own root rather than the parent, which is what bind needs to receive.
    View root = inflater.inflate(R.layout.item__photo_detail_head, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end result as attachToRoot true, while
      // keeping the returned view as the layout root.
      parent.addView(root);
    }
    // Any failure to find a required child surfaces from bind as an exception, so inflate never
    // returns a partially filled binding.
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout whose descendants carry all the IDs looked up below; a
   * root of another type makes the casts to LinearLayout throw ClassCastException.
   */
  @NonNull
  public static ItemPhotoDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first missing one is reported by ID.
    int id;
    // The labeled block acts as a shared error exit: each break skips the return at the end and
    // falls through to the code after the block, with id still holding the ID of the view that was
    // not found.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the error path can name exactly
      // this ID.
      id = R.id.check_animation_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID but of a different class fails with ClassCastException here rather than
      // returning null.
      LottieAnimationView checkAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (checkAnimationView == null) {
        break missingId;
      }

      id = R.id.collect_button;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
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

      // No null check is needed because the root itself is used; this cast happens after the
      // earlier lookups succeed, so a missing view among those is reported before a wrong root
      // type is detected.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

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

      id = R.id.set_as_wallpaper_button;
      // The declared type must match the class used in the layout; for example, a plain Button
      // with this ID would pass the null check only to fail the cast on assignment.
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
      // Only presence and type are checked here; the list's contents, size and scrolling behaviour
      // are left to the caller.
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tt_ad_container;
      // Lookups run in field order, so if both this view and an earlier one such as like_button
      // were missing, only like_button would be reported.
      FrameLayout ttAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttAdContainer == null) {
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

      // Reached only when every lookup above returned non-null, so every constructor argument
      // satisfies its NonNull annotation; rootView is passed twice in effect, once as the root and
      // once as coordinatorLayout.
      return new ItemPhotoDetailHeadBinding((LinearLayout) rootView, checkAnimationView,
          collectButton, collectContainer, collectionCountContainer, collectionCountTextView,
          collectionCountTipTextView, collectionTextView, coordinatorLayout, downloadCountContainer,
          downloadCountTextView, downloadCountTipTextView, downloadImgButton, downloadTextView,
          largeCountContainer, largePhotoButton, largePhotoContainer, largePhotoTextView,
          likeButton, likeContainer, likeCountContainer, likeCountTextView, likeCountTipTextView,
          likeTextView, photoImageView, photoTag, setAsWallpaperButton, sharePhotoButton,
          sharePhotoContainer, sharePhotoTextView, showcaseTimeTextView, showcaseTitleOver,
          sizeCountContainer, sizeCountTextView, sizeTextView, tagRecyclerView, ttAdContainer,
          widthHeightCountContainer, widthHeightCountTextView, widthHeightTextView);
    }
    // Converts the numeric ID left by the failed lookup into its full resource name, so the
    // message names the view by its layout ID rather than a bare integer; for example, a missing
    // like_button ends up in a message that names like_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception
    // whose text identifies the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
