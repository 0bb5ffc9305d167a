/*
 * Binds fragment_swipe_recycler_view, whose root is itself a SwipeRefreshLayout holding a
 * ContentLoadingLayout, a RecyclerView, a FrameLayout container and two included sections typed
 * EmptyErrorStateLayoutBinding. bind resolves the child ids in order, binds each included section
 * as soon as it is found, and throws naming the first absent id. The root view is reachable both
 * through getRoot and through the swipeRefreshLayout field.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.ContentLoadingLayout;

public final class FragmentSwipeRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLoadingLayout contentLoadingLayout;

  /**
   * Shares its binding class with errorStateLayout; the two are told apart only by the ids
   * empty_state_layout and error_state_layout they were found under.
   */
  @NonNull
  public final EmptyErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final EmptyErrorStateLayoutBinding errorStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout swipeRefreshLayoutContainer;

  private FragmentSwipeRecyclerViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLoadingLayout contentLoadingLayout,
      @NonNull EmptyErrorStateLayoutBinding emptyStateLayout,
      @NonNull EmptyErrorStateLayoutBinding errorStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout swipeRefreshLayoutContainer) {
    this.rootView = rootView;
    this.contentLoadingLayout = contentLoadingLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.errorStateLayout = errorStateLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the SwipeRefreshLayout root that
    // bind casts twice below.
    View root = inflater.inflate(R.layout.fragment_swipe_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_loading_layout;
      ContentLoadingLayout contentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingLayout == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped by its own binding; if it is absent, the break
      // reports empty_state_layout before error_state_layout is tried.
      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      EmptyErrorStateLayoutBinding binding_emptyStateLayout = EmptyErrorStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.error_state_layout;
      View errorStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorStateLayout == null) {
        break missingId;
      }
      EmptyErrorStateLayoutBinding binding_errorStateLayout = EmptyErrorStateLayoutBinding.bind(errorStateLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById searches only below the root; id is
      // not reassigned here, so no break can name this step.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.swipe_refresh_layout_container;
      FrameLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      // Both rootView and swipeRefreshLayout receive the same root object, so code may use either
      // one.
      return new FragmentSwipeRecyclerViewBinding((SwipeRefreshLayout) rootView,
          contentLoadingLayout, binding_emptyStateLayout, binding_errorStateLayout, recyclerView,
          swipeRefreshLayout, swipeRefreshLayoutContainer);
    }
    // The message names the first id whose lookup returned null, in the order
    // content_loading_layout, empty_state_layout, error_state_layout, recycler_view,
    // swipe_refresh_layout_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
