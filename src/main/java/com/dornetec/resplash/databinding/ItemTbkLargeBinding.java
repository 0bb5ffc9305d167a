/*
 * Binds the item_tbk_large layout, whose root is itself the only view, a PhotoView. bind looks
 * nothing up: it checks the root for null and casts it, so zoomImageView and getRoot return the
 * same object.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornetec.resplash.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemTbkLargeBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView zoomImageView;

  private ItemTbkLargeBinding(@NonNull PhotoView rootView, @NonNull PhotoView zoomImageView) {
    this.rootView = rootView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbkLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbkLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tbk_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbkLargeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts unchanged, since casting null succeeds,
    // and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the zoom view itself; the cast throws ClassCastException if the inflated
    // root is some other view type.
    PhotoView zoomImageView = (PhotoView) rootView;

    return new ItemTbkLargeBinding((PhotoView) rootView, zoomImageView);
  }
}
