/*
 * Binds the activity_photo_zoom_landscape layout with the same four field names and types as
 * ActivityPhotoZoomBinding. It is a separate class, so code holding one cannot take the other
 * except as a ViewBinding. inflate() builds the tree, and bind() looks up each child by id,
 * constructing the binding only if all four are present. The first missing id ends in a
 * NullPointerException with its resource name, and the root is cast to FrameLayout unchecked.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornetec.resplash.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holds the views of the activity_photo_zoom_landscape layout; bind() checks each one.
 */
public final class ActivityPhotoZoomLandscapeBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot() as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView checkAnimationView;

  @NonNull
  public final PhotoView zoomImageView;

  @NonNull
  public final TextView zoomSavePhotoText;

  @NonNull
  public final TextView zoomWallpaperText;

  private ActivityPhotoZoomLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView checkAnimationView, @NonNull PhotoView zoomImageView,
      @NonNull TextView zoomSavePhotoText, @NonNull TextView zoomWallpaperText) {
    this.rootView = rootView;
    this.checkAnimationView = checkAnimationView;
    this.zoomImageView = zoomImageView;
    this.zoomSavePhotoText = zoomSavePhotoText;
    this.zoomWallpaperText = zoomWallpaperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoZoomLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoZoomLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned root as
    // the layout's own view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_zoom_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoZoomLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, skipping the return; id still holds the failed lookup's
    // value.
    missingId: {
      id = R.id.check_animation_view;
      LottieAnimationView checkAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (checkAnimationView == null) {
        break missingId;
      }

      id = R.id.zoom_image_view;
      PhotoView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      id = R.id.zoom_save_photo_text;
      TextView zoomSavePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (zoomSavePhotoText == null) {
        break missingId;
      }

      id = R.id.zoom_wallpaper_text;
      TextView zoomWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (zoomWallpaperText == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view.
      return new ActivityPhotoZoomLandscapeBinding((FrameLayout) rootView, checkAnimationView,
          zoomImageView, zoomSavePhotoText, zoomWallpaperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
