/*
 * Wraps the native_express_ad_container layout, whose only exposed view is its root FrameLayout,
 * returned both by getRoot and as ttAdContainer.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornetec.resplash.R;

public final class NativeExpressAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, so views added to ttAdContainer go directly into the inflated
   * root.
   */
  @NonNull
  public final FrameLayout ttAdContainer;

  private NativeExpressAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ttAdContainer) {
    this.rootView = rootView;
    this.ttAdContainer = ttAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching, if asked for, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_express_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExpressAdContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the FrameLayout cast below are the only failure
    // points in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout ttAdContainer = (FrameLayout) rootView;

    return new NativeExpressAdContainerBinding((FrameLayout) rootView, ttAdContainer);
  }
}
