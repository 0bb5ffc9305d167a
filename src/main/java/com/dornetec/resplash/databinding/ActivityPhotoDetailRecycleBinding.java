/*
 * Gives typed access to the views of R.layout.activity_photo_detail_recycle, which include a
 * RecyclerView, a SwipeRefreshLayout, a progress bar and two sub-layouts that get their own
 * bindings. inflate builds the tree and hands its root to bind. bind resolves the ids in a fixed
 * order, wraps the two sub-layouts in EmptyErrorStateLayoutBinding objects, and throws on the
 * first id it cannot find. The resulting object is immutable, and its views are reached through
 * public fields and getRoot.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.ContentLoadingLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPhotoDetailRecycleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ContentLoadingLayout contentLoadingLayout;

  /**
   * Same object as the root, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Held as a nested binding rather than a View, so the sub-layout's views are reached through
   * this object; errorStateLayout uses the same binding class over a different view.
   */
  @NonNull
  public final EmptyErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final EmptyErrorStateLayoutBinding errorStateLayout;

  @NonNull
  public final FrameLayout flPhotoDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout swipeRefreshLayoutContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private ActivityPhotoDetailRecycleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backImageView, @NonNull ContentLoadingLayout contentLoadingLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyErrorStateLayoutBinding emptyStateLayout,
      @NonNull EmptyErrorStateLayoutBinding errorStateLayout,
      @NonNull FrameLayout flPhotoDetail, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shareImageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout swipeRefreshLayoutContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.contentLoadingLayout = contentLoadingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.errorStateLayout = errorStateLayout;
    this.flPhotoDetail = flPhotoDetail;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shareImageView = shareImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root, and the attachment is done by
    // hand below; attachToParent true therefore needs a non-null parent, and the root is already
    // attached if bind then throws.
    View root = inflater.inflate(R.layout.activity_photo_detail_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a CoordinatorLayout root holding the eleven ids below; the cast comes after two
   * lookups, so a missing back_image_view or content_loading_layout is reported before a wrong
   * root type.
   */
  @NonNull
  public static ActivityPhotoDetailRecycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.content_loading_layout;
      ContentLoadingLayout contentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingLayout == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_state_layout;
      // Looked up as a plain View because only its id matters here; the whole view is then handed
      // to the nested binding.
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // a missing id later in this list.
      EmptyErrorStateLayoutBinding binding_emptyStateLayout = EmptyErrorStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.error_state_layout;
      View errorStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorStateLayout == null) {
        break missingId;
      }
      // Same pattern as the empty-state view; the two wrappers are separate objects over different
      // views even though they share a binding class.
      EmptyErrorStateLayoutBinding binding_errorStateLayout = EmptyErrorStateLayoutBinding.bind(errorStateLayout);

      id = R.id.fl_photo_detail;
      FrameLayout flPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_container;
      FrameLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the two wrappers reach the constructor, not the raw views found for the sub-layouts.
      return new ActivityPhotoDetailRecycleBinding((CoordinatorLayout) rootView, backImageView,
          contentLoadingLayout, coordinatorLayout, binding_emptyStateLayout, binding_errorStateLayout,
          flPhotoDetail, progressBar, recyclerView, shareImageView, swipeRefreshLayout,
          swipeRefreshLayoutContainer, toolbar);
    }
    // id holds the first id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
