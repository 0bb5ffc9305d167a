/*
 * Gives typed access to the views of R.layout.activity_photo_detail_viewpager: a toolbar, a
 * ViewPager2, a progress bar, several ImageViews and a ConstraintLayout container. Instances come
 * from inflate, which builds the tree and passes its root to bind, or from bind called on an
 * existing tree. bind checks eight ids in a fixed order and throws a NullPointerException naming
 * the first one missing; otherwise it sets every field once, and the fields never change.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dornetec.resplash.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPhotoDetailViewpagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Same object as the root, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView leftImageView;

  /**
   * Returned with no adapter set by this class; the caller must supply one before the pager shows
   * pages.
   */
  @NonNull
  public final ViewPager2 photoDetailViewpager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final ConstraintLayout scrollTipContainer;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked for
   * null.
   */
  private ActivityPhotoDetailViewpagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backImageView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView leftImageView, @NonNull ViewPager2 photoDetailViewpager,
      @NonNull ProgressBar progressBar, @NonNull ImageView rightImageView,
      @NonNull ConstraintLayout scrollTipContainer, @NonNull ImageView shareImageView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.coordinatorLayout = coordinatorLayout;
    this.leftImageView = leftImageView;
    this.photoDetailViewpager = photoDetailViewpager;
    this.progressBar = progressBar;
    this.rightImageView = rightImageView;
    this.scrollTipContainer = scrollTipContainer;
    this.shareImageView = shareImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root; parent only supplies layout
    // params, and the addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_detail_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in this order and the first miss wins; for example, with both progress_bar
    // and toolbar absent, the message names progress_bar.
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // The cast follows the back_image_view lookup, so a root that is not a CoordinatorLayout but
      // has that id fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.left_image_view;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.photo_detail_viewpager;
      ViewPager2 photoDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailViewpager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_image_view;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.scroll_tip_container;
      ConstraintLayout scrollTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollTipContainer == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast again and is the same
      // object as coordinatorLayout.
      return new ActivityPhotoDetailViewpagerBinding((CoordinatorLayout) rootView, backImageView,
          coordinatorLayout, leftImageView, photoDetailViewpager, progressBar, rightImageView,
          scrollTipContainer, shareImageView, toolbar);
    }
    // Reached only via a break; getResourceName converts the failing id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
