/*
 * Holds typed references to the views of the dialog_image_detail layout, so callers can reach them
 * without repeated lookups. Callers get an instance only through inflate or bind. inflate builds
 * the view tree from the layout and passes its root to bind, which finds every expected id beneath
 * that root and hands the results to the private constructor. If any expected view is absent, bind
 * throws rather than returning a partial object, so every public field of a returned instance
 * refers to a view. All references are final and tied to one inflated tree, so a new tree needs a
 * new binding.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing which layout it holds.
 */
public final class DialogImageDetailBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed through getRoot. bind casts whatever root it
   * receives to ConstraintLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. Its declared type must match the
   * view class the layout uses for that id, because findChildViewById's generic result is cast to
   * the variable's type in bind and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout artistContainer;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final LinearLayout collectContainer;

  @NonNull
  public final TextView collectionTextView;

  @NonNull
  public final LinearLayout downloadCountContainer;

  @NonNull
  public final ImageView downloadImgButton;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView imageMoreTextView;

  @NonNull
  public final ImageView largeButton;

  @NonNull
  public final LinearLayout largeCountContainer;

  @NonNull
  public final TextView largeTextView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView likeTextView;

  /**
   * The three photo card and image pairs are separate fields rather than an array, so code that
   * fills them must address each one by name.
   */
  @NonNull
  public final MaterialCardView photoOneCardView;

  @NonNull
  public final ImageView photoOneImageView;

  @NonNull
  public final TextView photoTag;

  @NonNull
  public final MaterialCardView photoThreeCardView;

  @NonNull
  public final ImageView photoThreeImageView;

  @NonNull
  public final MaterialCardView photoTwoCardView;

  @NonNull
  public final ImageView photoTwoImageView;

  /**
   * Declared as the Material extended floating action button type, so the layout must use that
   * class or a subclass for this id.
   */
  @NonNull
  public final ExtendedFloatingActionButton setAsWallpaperButton;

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
   * Nothing in this class attaches an adapter, so the list shows no items until the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView viewsCountTextView;

  @NonNull
  public final LinearLayout widthHeightCountContainer;

  @NonNull
  public final TextView widthHeightCountTextView;

  @NonNull
  public final TextView widthHeightTextView;

  /**
   * Private so that only bind can create instances, which means every argument has already been
   * checked for null. Many parameters share a type, so the argument order in bind's return
   * statement must match this order exactly; a swap would still compile and would silently cross
   * the fields.
   */
  private DialogImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout artistContainer, @NonNull ImageView collectButton,
      @NonNull LinearLayout collectContainer, @NonNull TextView collectionTextView,
      @NonNull LinearLayout downloadCountContainer, @NonNull ImageView downloadImgButton,
      @NonNull TextView downloadTextView, @NonNull TextView fullNameTextView,
      @NonNull TextView imageMoreTextView, @NonNull ImageView largeButton,
      @NonNull LinearLayout largeCountContainer, @NonNull TextView largeTextView,
      @NonNull ImageView likeButton, @NonNull LinearLayout likeContainer,
      @NonNull TextView likeTextView, @NonNull MaterialCardView photoOneCardView,
      @NonNull ImageView photoOneImageView, @NonNull TextView photoTag,
      @NonNull MaterialCardView photoThreeCardView, @NonNull ImageView photoThreeImageView,
      @NonNull MaterialCardView photoTwoCardView, @NonNull ImageView photoTwoImageView,
      @NonNull ExtendedFloatingActionButton setAsWallpaperButton,
      @NonNull TextView showcaseTimeTextView, @NonNull TextView showcaseTitleOver,
      @NonNull LinearLayout sizeCountContainer, @NonNull TextView sizeCountTextView,
      @NonNull TextView sizeTextView, @NonNull RecyclerView tagRecyclerView,
      @NonNull ImageView userImageView, @NonNull TextView usernameTextView,
      @NonNull TextView viewsCountTextView, @NonNull LinearLayout widthHeightCountContainer,
      @NonNull TextView widthHeightCountTextView, @NonNull TextView widthHeightTextView) {
    // Plain assignment with no checks; all validation happens in bind before this runs.
    this.rootView = rootView;
    this.artistContainer = artistContainer;
    this.collectButton = collectButton;
    this.collectContainer = collectContainer;
    this.collectionTextView = collectionTextView;
    this.downloadCountContainer = downloadCountContainer;
    this.downloadImgButton = downloadImgButton;
    this.downloadTextView = downloadTextView;
    this.fullNameTextView = fullNameTextView;
    this.imageMoreTextView = imageMoreTextView;
    this.largeButton = largeButton;
    this.largeCountContainer = largeCountContainer;
    this.largeTextView = largeTextView;
    this.likeButton = likeButton;
    this.likeContainer = likeContainer;
    this.likeTextView = likeTextView;
    this.photoOneCardView = photoOneCardView;
    this.photoOneImageView = photoOneImageView;
    this.photoTag = photoTag;
    this.photoThreeCardView = photoThreeCardView;
    this.photoThreeImageView = photoThreeImageView;
    this.photoTwoCardView = photoTwoCardView;
    this.photoTwoImageView = photoTwoImageView;
    this.setAsWallpaperButton = setAsWallpaperButton;
    this.showcaseTimeTextView = showcaseTimeTextView;
    this.showcaseTitleOver = showcaseTitleOver;
    this.sizeCountContainer = sizeCountContainer;
    this.sizeCountTextView = sizeCountTextView;
    this.sizeTextView = sizeTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.userImageView = userImageView;
    this.usernameTextView = usernameTextView;
    this.viewsCountTextView = viewsCountTextView;
    this.widthHeightCountContainer = widthHeightCountContainer;
    this.widthHeightCountTextView = widthHeightCountTextView;
    this.widthHeightTextView = widthHeightTextView;
  }

  /**
   * The ConstraintLayout return type lets callers use layout-specific APIs without casting, and
   * each call returns the same view object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the top element, so the layout_
   * attributes on that element are ignored.
   */
  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the returned View is the layout's own
    // root rather than the parent. Passing parent still lets the inflater build LayoutParams of
    // the parent's type.
    View root = inflater.inflate(R.layout.dialog_image_detail, parent, false);
    // attachToParent true requires a non-null parent, because with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a tree inflated by other means, as long as rootView is this layout's top view. The
   * ids are searched among rootView's descendants, not on rootView itself.
   */
  @NonNull
  public static DialogImageDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break, while
    // the success path leaves through the return at its end. The label and the later local
    // variable share a name without clashing because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Lookups run in declaration order and stop at the first null, so the error names only the
      // first missing id. For example, if both collect_button and photo_tag were absent, only
      // collect_button would be reported.
      id = R.id.artist_container;
      ConstraintLayout artistContainer = ViewBindings.findChildViewById(rootView, id);
      if (artistContainer == null) {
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

      id = R.id.collection_text_view;
      TextView collectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionTextView == null) {
        break missingId;
      }

      id = R.id.download_count_container;
      LinearLayout downloadCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountContainer == null) {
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

      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.image_more_text_view;
      TextView imageMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreTextView == null) {
        break missingId;
      }

      id = R.id.large_button;
      ImageView largeButton = ViewBindings.findChildViewById(rootView, id);
      if (largeButton == null) {
        break missingId;
      }

      id = R.id.large_count_container;
      LinearLayout largeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeCountContainer == null) {
        break missingId;
      }

      id = R.id.large_text_view;
      TextView largeTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeTextView == null) {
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

      id = R.id.like_text_view;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      // Each card and its image view are looked up separately, and nothing here checks that the
      // image actually sits inside its card.
      id = R.id.photo_one_card_view;
      MaterialCardView photoOneCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoOneCardView == null) {
        break missingId;
      }

      id = R.id.photo_one_image_view;
      ImageView photoOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoOneImageView == null) {
        break missingId;
      }

      id = R.id.photo_tag;
      TextView photoTag = ViewBindings.findChildViewById(rootView, id);
      if (photoTag == null) {
        break missingId;
      }

      id = R.id.photo_three_card_view;
      MaterialCardView photoThreeCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoThreeCardView == null) {
        break missingId;
      }

      id = R.id.photo_three_image_view;
      ImageView photoThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoThreeImageView == null) {
        break missingId;
      }

      id = R.id.photo_two_card_view;
      MaterialCardView photoTwoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoTwoCardView == null) {
        break missingId;
      }

      id = R.id.photo_two_image_view;
      ImageView photoTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoTwoImageView == null) {
        break missingId;
      }

      id = R.id.set_as_wallpaper_button;
      ExtendedFloatingActionButton setAsWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsWallpaperButton == null) {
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

      // The search stops at the first match it finds, so if an id appears more than once in the
      // layout, which view is bound depends on where it sits in the tree.
      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.views_count_text_view;
      TextView viewsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTextView == null) {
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

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // wrong root type is.
      return new DialogImageDetailBinding((ConstraintLayout) rootView, artistContainer,
          collectButton, collectContainer, collectionTextView, downloadCountContainer,
          downloadImgButton, downloadTextView, fullNameTextView, imageMoreTextView, largeButton,
          largeCountContainer, largeTextView, likeButton, likeContainer, likeTextView,
          photoOneCardView, photoOneImageView, photoTag, photoThreeCardView, photoThreeImageView,
          photoTwoCardView, photoTwoImageView, setAsWallpaperButton, showcaseTimeTextView,
          showcaseTitleOver, sizeCountContainer, sizeCountTextView, sizeTextView, tagRecyclerView,
          userImageView, usernameTextView, viewsCountTextView, widthHeightCountContainer,
          widthHeightCountTextView, widthHeightTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause. A layout variant that lacks
    // any listed view makes inflate and bind fail at runtime rather than at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
