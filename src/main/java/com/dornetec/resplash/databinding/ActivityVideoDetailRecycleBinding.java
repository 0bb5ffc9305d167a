/*
 * Wraps the activity_video_detail_recycle layout, a FrameLayout root holding one FrameLayout
 * child, fl_photo_detail. Both inflate overloads hand the root to bind, which checks that child
 * and then calls the private constructor.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

/**
 * Holds the views of the activity_video_detail_recycle layout; bind() checks each one.
 */
public final class ActivityVideoDetailRecycleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPhotoDetail;

  private ActivityVideoDetailRecycleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPhotoDetail) {
    this.rootView = rootView;
    this.flPhotoDetail = flPhotoDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. addView runs only when attachToParent is true, and in
   * that case parent must be non-null.
   */
  @NonNull
  public static ActivityVideoDetailRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailRecycleBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup the labeled block is used, so a missing fl_photo_detail jumps
    // straight to the exception with its resource name.
    missingId: {
      id = R.id.fl_photo_detail;
      FrameLayout flPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoDetail == null) {
        break missingId;
      }

      // Root and child are both FrameLayouts. The root comes from a cast, which throws
      // ClassCastException for another type; the child comes from the lookup.
      return new ActivityVideoDetailRecycleBinding((FrameLayout) rootView, flPhotoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
