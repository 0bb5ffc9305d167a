/*
 * Binds a layout whose root is a LinearLayout holding two TextViews. inflate inflates the layout
 * and passes its root to bind, which looks up both views by id. bind throws an exception naming
 * the first id not found; otherwise it builds an immutable binding that holds the root and both
 * views.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

public final class ItemPhotoExifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exifTitleTextView;

  @NonNull
  public final TextView exifValueTextView;

  /**
   * Private, so instances come only from bind after both views have been null-checked.
   */
  private ItemPhotoExifBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exifTitleTextView, @NonNull TextView exifValueTextView) {
    this.rootView = rootView;
    this.exifTitleTextView = exifTitleTextView;
    this.exifValueTextView = exifValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoExifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoExifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_exif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If exif_title_text_view is absent, the value view is never looked up and the message names
   * exif_title_text_view. A root that is not a LinearLayout fails with a ClassCastException, but
   * only after both lookups succeed.
   */
  @NonNull
  public static ItemPhotoExifBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.exif_title_text_view;
      TextView exifTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exifTitleTextView == null) {
        break missingId;
      }

      id = R.id.exif_value_text_view;
      TextView exifValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (exifValueTextView == null) {
        break missingId;
      }

      return new ItemPhotoExifBinding((LinearLayout) rootView, exifTitleTextView,
          exifValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
