/*
 * Holds typed references to the views of the item_photo_detail_preview layout, whose root must be
 * a CoordinatorLayout. Callers either inflate the layout through an inflate method or hand an
 * already inflated tree to bind, and both paths end in bind. bind looks up each required child by
 * resource id in a fixed order and passes them all to the private constructor. The goods_container
 * child is kept not as a view but as a nested ItemGoodsDetailPreviewBinding. If any required id is
 * absent, bind throws instead of returning a partly filled object, so every field of a returned
 * instance is non-null.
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
 * Instances cannot change after construction, and the only way to get one is through bind,
 * directly or via inflate, because the constructor is private.
 */
public final class ItemPhotoDetailPreviewBinding implements ViewBinding {
  /**
   * The tree root as passed to bind and returned by getRoot; it is the same object as
   * coordinatorLayout, since both come from casting that one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView checkAnimationView;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView collectButton2;

  @NonNull
  public final LinearLayout collectionCountContainer;

  @NonNull
  public final TextView collectionCountTextView;

  @NonNull
  public final TextView collectionCountTipTextView;

  /**
   * Not found by a child lookup: bind fills this by casting the root itself, so no separate id is
   * searched for, and this field always holds the same view that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView downloadButton2;

  @NonNull
  public final LinearLayout downloadCountContainer;

  @NonNull
  public final TextView downloadCountTextView;

  @NonNull
  public final TextView downloadCountTipTextView;

  /**
   * Stores the nested binding built from the goods_container view rather than that view itself, so
   * the included layout's children are reached through it.
   */
  @NonNull
  public final ItemGoodsDetailPreviewBinding goodsContainer;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView likeButton2;

  @NonNull
  public final LinearLayout likeCountContainer;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final TextView likeCountTipTextView;

  @NonNull
  public final LinearLayout llPhotoContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView photoTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendedFloatingActionButton setAsWallpaperButton;

  @NonNull
  public final LinearLayout shareCountContainer;

  @NonNull
  public final TextView shareCountTextView;

  @NonNull
  public final TextView shareTextView;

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

  @NonNull
  public final MyRecyclerView tagRecyclerView;

  @NonNull
  public final FrameLayout ttAdContainer;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout widthHeightCountContainer;

  @NonNull
  public final TextView widthHeightCountTextView;

  @NonNull
  public final TextView widthHeightTextView;

  /**
   * Only stores what it is given and does no checking of its own; the non-null guarantee on the
   * fields rests on bind having rejected every missing view before calling this.
   */
  private ItemPhotoDetailPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView checkAnimationView, @NonNull ImageView collectButton,
      @NonNull ImageView collectButton2, @NonNull LinearLayout collectionCountContainer,
      @NonNull TextView collectionCountTextView, @NonNull TextView collectionCountTipTextView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider1,
      @NonNull ImageView downloadButton, @NonNull ImageView downloadButton2,
      @NonNull LinearLayout downloadCountContainer, @NonNull TextView downloadCountTextView,
      @NonNull TextView downloadCountTipTextView, @NonNull ItemGoodsDetailPreviewBinding goodsContainer,
      @NonNull ImageView likeButton, @NonNull ImageView likeButton2,
      @NonNull LinearLayout likeCountContainer, @NonNull TextView likeCountTextView,
      @NonNull TextView likeCountTipTextView, @NonNull LinearLayout llPhotoContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView photoImageView,
      @NonNull TextView photoTag, @NonNull RecyclerView recyclerView,
      @NonNull ExtendedFloatingActionButton setAsWallpaperButton,
      @NonNull LinearLayout shareCountContainer, @NonNull TextView shareCountTextView,
      @NonNull TextView shareTextView, @NonNull TextView showcaseTimeTextView,
      @NonNull TextView showcaseTitleOver, @NonNull FrameLayout similarPhotoContainer,
      @NonNull LinearLayout sizeCountContainer, @NonNull TextView sizeCountTextView,
      @NonNull TextView sizeTextView, @NonNull MyRecyclerView tagRecyclerView,
      @NonNull FrameLayout ttAdContainer, @NonNull ImageView userImageView,
      @NonNull TextView userTextView, @NonNull View view,
      @NonNull LinearLayout widthHeightCountContainer, @NonNull TextView widthHeightCountTextView,
      @NonNull TextView widthHeightTextView) {
    this.rootView = rootView;
    this.checkAnimationView = checkAnimationView;
    this.collectButton = collectButton;
    this.collectButton2 = collectButton2;
    this.collectionCountContainer = collectionCountContainer;
    this.collectionCountTextView = collectionCountTextView;
    this.collectionCountTipTextView = collectionCountTipTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.divider1 = divider1;
    this.downloadButton = downloadButton;
    this.downloadButton2 = downloadButton2;
    this.downloadCountContainer = downloadCountContainer;
    this.downloadCountTextView = downloadCountTextView;
    this.downloadCountTipTextView = downloadCountTipTextView;
    // This argument is the nested binding produced in bind, not the raw goods_container view.
    this.goodsContainer = goodsContainer;
    this.likeButton = likeButton;
    this.likeButton2 = likeButton2;
    this.likeCountContainer = likeCountContainer;
    this.likeCountTextView = likeCountTextView;
    this.likeCountTipTextView = likeCountTipTextView;
    this.llPhotoContainer = llPhotoContainer;
    this.nestedScrollView = nestedScrollView;
    this.photoImageView = photoImageView;
    this.photoTag = photoTag;
    this.recyclerView = recyclerView;
    this.setAsWallpaperButton = setAsWallpaperButton;
    this.shareCountContainer = shareCountContainer;
    this.shareCountTextView = shareCountTextView;
    this.shareTextView = shareTextView;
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
    this.view = view;
    this.widthHeightCountContainer = widthHeightCountContainer;
    this.widthHeightCountTextView = widthHeightCountTextView;
    this.widthHeightTextView = widthHeightTextView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as CoordinatorLayout rather than
   * plain View so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the result is a detached tree whose
   * root layout parameters are not resolved against any parent, so the caller must place it in a
   * hierarchy itself.
   */
  @NonNull
  public static ItemPhotoDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach happens
   * through parent.addView and a null parent would throw there.
   */
  @NonNull
  public static ItemPhotoDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching is requested. The parent is still passed
    // so the root gets layout parameters generated by that parent, and the call returns the
    // inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_photo_detail_preview, parent, false);
    // The attach is done by hand after inflation so that root stays the layout's own
    // CoordinatorLayout; since it happens before bind, a missing view throws only after the tree
    // has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and throws NullPointerException on the first one
   * that is absent. Ids are checked in the order written, so when several are missing only the
   * earliest is named. Example: if both like_button and view were absent, the search breaks at
   * like_button and reports only that id.
   */
  @NonNull
  public static ItemPhotoDetailPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried; it is declared outside the labeled block
    // so the code after the block can still read it to name the missing view.
    int id;
    // Every lookup below leaves through break missingId when it finds nothing, which skips the
    // return at the end; reaching the code after this block therefore always means some required
    // view was absent.
    missingId: {
      // Each id is stored before its lookup, so at any break the variable already names the view
      // that failed; swapping these two statements would make the error report the previous id
      // instead.
      id = R.id.check_animation_view;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches. Its result is generic and assigned to a concrete type, so a
      // view with this id but a different class fails with ClassCastException at the assignment
      // rather than breaking out.
      LottieAnimationView checkAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (checkAnimationView == null) {
        break missingId;
      }

      id = R.id.collect_button;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collect_button2;
      ImageView collectButton2 = ViewBindings.findChildViewById(rootView, id);
      if (collectButton2 == null) {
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

      // The root is cast rather than looked up, because it is the coordinator itself and
      // findChildViewById searches only below it. A root of any other class fails here with
      // ClassCastException, unless one of the six views checked above is already missing, in which
      // case that NullPointerException comes first.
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

      id = R.id.download_button2;
      ImageView downloadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton2 == null) {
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

      // The included layout is fetched as a plain View because it is handed on to another binding
      // instead of being stored.
      id = R.id.goods_container;
      View goodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsContainer == null) {
        break missingId;
      }
      // Hands the included layout to ItemGoodsDetailPreviewBinding.bind. Whatever that call checks
      // or throws belongs to it, and it runs before the remaining lookups below, so its outcome
      // comes first.
      ItemGoodsDetailPreviewBinding binding_goodsContainer = ItemGoodsDetailPreviewBinding.bind(goodsContainer);

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_button2;
      ImageView likeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (likeButton2 == null) {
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

      id = R.id.ll_photo_container;
      LinearLayout llPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoContainer == null) {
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

      id = R.id.share_count_container;
      LinearLayout shareCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareCountContainer == null) {
        break missingId;
      }

      id = R.id.share_count_text_view;
      TextView shareCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareCountTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // Reached only when every lookup succeeded. The root is cast again, which cannot fail
      // because the same cast already succeeded for coordinatorLayout. Argument order must match
      // the constructor's parameter order exactly, since many neighbours share a type and a swap
      // would still compile.
      return new ItemPhotoDetailPreviewBinding((CoordinatorLayout) rootView, checkAnimationView,
          collectButton, collectButton2, collectionCountContainer, collectionCountTextView,
          collectionCountTipTextView, coordinatorLayout, divider1, downloadButton, downloadButton2,
          downloadCountContainer, downloadCountTextView, downloadCountTipTextView,
          binding_goodsContainer, likeButton, likeButton2, likeCountContainer, likeCountTextView,
          likeCountTipTextView, llPhotoContainer, nestedScrollView, photoImageView, photoTag,
          recyclerView, setAsWallpaperButton, shareCountContainer, shareCountTextView, shareTextView,
          showcaseTimeTextView, showcaseTitleOver, similarPhotoContainer, sizeCountContainer,
          sizeCountTextView, sizeTextView, tagRecyclerView, ttAdContainer, userImageView,
          userTextView, view, widthHeightCountContainer, widthHeightCountTextView,
          widthHeightTextView);
    }
    // Reached only after a break; getResourceName turns the numeric id still held in id into its
    // full resource name, in the form package:type/entry, so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in keeping with the non-null fields: a caller gets either a
    // complete binding or this exception, never a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
