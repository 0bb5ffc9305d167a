/*
 * Wraps the activity_wall_photo_detail layout: a CoordinatorLayout root with a Lottie check
 * animation, a photo ImageView and an extended floating action button for setting the wallpaper.
 * bind looks up these three children in field order and throws on the first missing ID. The
 * coordinatorLayout field is not looked up. It is the root itself, so getRoot and
 * coordinatorLayout return the same object.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornetec.resplash.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the views of the activity_wall_photo_detail layout; bind() checks each one.
 */
public final class ActivityWallPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView checkAnimationView;

  /**
   * Same view as rootView, filled from the cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ExtendedFloatingActionButton setAsWallpaperButton;

  private ActivityWallPhotoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView checkAnimationView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView photoImageView,
      @NonNull ExtendedFloatingActionButton setAsWallpaperButton) {
    this.rootView = rootView;
    this.checkAnimationView = checkAnimationView;
    this.coordinatorLayout = coordinatorLayout;
    this.photoImageView = photoImageView;
    this.setAsWallpaperButton = setAsWallpaperButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false, so bind always receives the layout root.
   * Manual addView follows only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ActivityWallPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wall_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being tried. If photo_image_view is absent, the break leaves id equal to
    // R.id.photo_image_view and the message names it.
    missingId: {
      id = R.id.check_animation_view;
      LottieAnimationView checkAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (checkAnimationView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.set_as_wallpaper_button;
      ExtendedFloatingActionButton setAsWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsWallpaperButton == null) {
        break missingId;
      }

      // No lookup here: the root is reused as coordinatorLayout. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The root is cast a second time for the rootView argument, so both arguments are the same
      // reference.
      return new ActivityWallPhotoDetailBinding((CoordinatorLayout) rootView, checkAnimationView,
          coordinatorLayout, photoImageView, setAsWallpaperButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
