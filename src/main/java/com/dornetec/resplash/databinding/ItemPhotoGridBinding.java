/*
 * Binds a layout whose root is a MaterialCardView holding a LottieAnimationView and the project's
 * AspectRatioImageView. inflate inflates the layout and passes its root to bind, which looks up
 * the two views by id. bind stops at the first one missing and throws an exception naming that id;
 * otherwise the private constructor stores the root and both views in final fields.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.AspectRatioImageView;
import com.google.android.material.card.MaterialCardView;

public final class ItemPhotoGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView checkAnimationView;

  /**
   * Declared as AspectRatioImageView, so a plain ImageView under photo_image_view would fail the
   * cast in bind.
   */
  @NonNull
  public final AspectRatioImageView photoImageView;

  private ItemPhotoGridBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView checkAnimationView,
      @NonNull AspectRatioImageView photoImageView) {
    this.rootView = rootView;
    this.checkAnimationView = checkAnimationView;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGridBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The animation view is checked first, so if both views are missing the message names
      // check_animation_view.
      id = R.id.check_animation_view;
      LottieAnimationView checkAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (checkAnimationView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      AspectRatioImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both lookups succeed, so a wrong root type
      // surfaces as a ClassCastException, not as the missing-view message.
      return new ItemPhotoGridBinding((MaterialCardView) rootView, checkAnimationView,
          photoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
