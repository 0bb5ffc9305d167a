/*
 * Holds typed references to every view of the R.layout.activity_photo_detail tree, so callers
 * reach them as fields instead of doing repeated id lookups. An instance comes from one of the
 * inflate methods, which build the tree and pass its root to bind, or from calling bind directly
 * on a tree that already exists. bind resolves each required id in a fixed order and either
 * returns a filled instance or throws on the first id it cannot find. Every view except the root
 * is therefore checked for null before the private constructor stores it, and all fields are
 * final, so they never change afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.ContentLoadingLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Implements ViewBinding so code that handles bindings generically can fetch the root through
 * getRoot; after construction the object only holds references and does no work.
 */
public final class ActivityPhotoDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given, so it is the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ContentLoadingLayout contentLoadingLayout;

  /**
   * Not found by id: bind sets it from the same cast of the root view, so it always equals
   * rootView and needs no null check.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id; the same holds for
   * divider2 and divider3.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final LinearLayout downloadsCountContainer;

  @NonNull
  public final TextView downloadsCountTextView;

  @NonNull
  public final TextView downloadsTextView;

  /**
   * Returned with no adapter or layout manager set by this class; whatever fills it must be
   * attached by the caller, as for tagRecyclerView.
   */
  @NonNull
  public final RecyclerView exifRecyclerView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likesCountContainer;

  @NonNull
  public final TextView likesCountTextView;

  @NonNull
  public final TextView likesTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ExtendedFloatingActionButton setAsWallpaperButton;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final LinearLayout viewsCountContainer;

  @NonNull
  public final TextView viewsCountTextView;

  @NonNull
  public final TextView viewsTextView;

  /**
   * Private, so instances come only from bind, which checks the views first; parameters map one to
   * one onto the fields, so adding a view means adding a field, a parameter here and a lookup in
   * bind.
   */
  private ActivityPhotoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView collectButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ContentLoadingLayout contentLoadingLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView downloadButton,
      @NonNull LinearLayout downloadsCountContainer, @NonNull TextView downloadsCountTextView,
      @NonNull TextView downloadsTextView, @NonNull RecyclerView exifRecyclerView,
      @NonNull ImageView likeButton, @NonNull LinearLayout likesCountContainer,
      @NonNull TextView likesCountTextView, @NonNull TextView likesTextView,
      @NonNull TextView locationTextView, @NonNull ImageView photoImageView,
      @NonNull NestedScrollView scrollView,
      @NonNull ExtendedFloatingActionButton setAsWallpaperButton,
      @NonNull RecyclerView tagRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout userContainer, @NonNull ImageView userImageView,
      @NonNull TextView userTextView, @NonNull LinearLayout viewsCountContainer,
      @NonNull TextView viewsCountTextView, @NonNull TextView viewsTextView) {
    this.rootView = rootView;
    this.collectButton = collectButton;
    this.constraintLayout = constraintLayout;
    this.contentLoadingLayout = contentLoadingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.downloadButton = downloadButton;
    this.downloadsCountContainer = downloadsCountContainer;
    this.downloadsCountTextView = downloadsCountTextView;
    this.downloadsTextView = downloadsTextView;
    this.exifRecyclerView = exifRecyclerView;
    this.likeButton = likeButton;
    this.likesCountContainer = likesCountContainer;
    this.likesCountTextView = likesCountTextView;
    this.likesTextView = likesTextView;
    this.locationTextView = locationTextView;
    this.photoImageView = photoImageView;
    this.scrollView = scrollView;
    this.setAsWallpaperButton = setAsWallpaperButton;
    this.tagRecyclerView = tagRecyclerView;
    this.toolbar = toolbar;
    this.userContainer = userContainer;
    this.userImageView = userImageView;
    this.userTextView = userTextView;
    this.viewsCountContainer = viewsCountContainer;
    this.viewsCountTextView = viewsCountTextView;
    this.viewsTextView = viewsTextView;
  }

  /**
   * Returns the root stored at construction; the narrowed CoordinatorLayout return type lets
   * callers use CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the new root itself rather than the parent; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    // With attachToParent true and a null parent, the addView call fails with a
    // NullPointerException, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws for a missing id the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Expects a CoordinatorLayout root that contains all 27 ids looked up below; a root of another
   * type fails at the cast with ClassCastException, but only after the first three lookups
   * succeed.
   */
  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several ids are absent only
    // the earliest is reported; for example, a tree missing both like_button and toolbar reports
    // like_button.
    missingId: {
      id = R.id.collect_button;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches; its generic result is cast to the local's type, so a view with the right id but
      // the wrong class throws ClassCastException instead of returning null.
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_loading_layout;
      ContentLoadingLayout contentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingLayout == null) {
        break missingId;
      }

      // The root is bound here without a lookup; this cast and the one passed to the constructor
      // act on the same object.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloads_count_container;
      LinearLayout downloadsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadsCountContainer == null) {
        break missingId;
      }

      id = R.id.downloads_count_text_view;
      TextView downloadsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsCountTextView == null) {
        break missingId;
      }

      id = R.id.downloads_text_view;
      TextView downloadsTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsTextView == null) {
        break missingId;
      }

      id = R.id.exif_recycler_view;
      RecyclerView exifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exifRecyclerView == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likes_count_container;
      LinearLayout likesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (likesCountContainer == null) {
        break missingId;
      }

      id = R.id.likes_count_text_view;
      TextView likesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTextView == null) {
        break missingId;
      }

      id = R.id.likes_text_view;
      TextView likesTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesTextView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_as_wallpaper_button;
      ExtendedFloatingActionButton setAsWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsWallpaperButton == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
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

      id = R.id.views_count_container;
      LinearLayout viewsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountContainer == null) {
        break missingId;
      }

      id = R.id.views_count_text_view;
      TextView viewsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTextView == null) {
        break missingId;
      }

      id = R.id.views_text_view;
      TextView viewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view; the root is cast again for the
      // rootView parameter and is the same object as coordinatorLayout.
      return new ActivityPhotoDetailBinding((CoordinatorLayout) rootView, collectButton,
          constraintLayout, contentLoadingLayout, coordinatorLayout, divider1, divider2, divider3,
          downloadButton, downloadsCountContainer, downloadsCountTextView, downloadsTextView,
          exifRecyclerView, likeButton, likesCountContainer, likesCountTextView, likesTextView,
          locationTextView, photoImageView, scrollView, setAsWallpaperButton, tagRecyclerView,
          toolbar, userContainer, userImageView, userTextView, viewsCountContainer,
          viewsCountTextView, viewsTextView);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // turns it into a name of the form package:id/entry, for example one ending in
    // id/collect_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the crash names the layout id
    // missing from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
