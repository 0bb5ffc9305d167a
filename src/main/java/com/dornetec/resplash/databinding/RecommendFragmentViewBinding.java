/*
 * Wraps the inflated recommend layout and exposes its views as final fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind finds each required child by id, wraps the two nested state layouts
 * in their own bindings, and throws as soon as a view is absent. The root is a SwipeRefreshLayout
 * that also serves as the swipeRefreshLayout field, so that field and getRoot return the same
 * object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.ContentLoadingLayout;

public final class RecommendFragmentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the view it was given, cast to SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLoadingLayout contentLoadingLayout;

  /**
   * Binding for the nested empty-state view. It shares one binding type with errorStateLayout, but
   * the two wrap different sub-views found under different ids.
   */
  @NonNull
  public final EmptyErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final EmptyErrorStateLayoutBinding errorStateLayout;

  @NonNull
  public final ViewPager2 recViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout swipeRefreshLayoutContainer;

  private RecommendFragmentViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLoadingLayout contentLoadingLayout,
      @NonNull EmptyErrorStateLayoutBinding emptyStateLayout,
      @NonNull EmptyErrorStateLayoutBinding errorStateLayout, @NonNull ViewPager2 recViewPager,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout swipeRefreshLayoutContainer) {
    this.rootView = rootView;
    this.contentLoadingLayout = contentLoadingLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.errorStateLayout = errorStateLayout;
    this.recViewPager = recViewPager;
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
  public static RecommendFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // false. With false, inflate returns the layout's own root rather than the parent, which is
    // what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.recommend_fragment_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFragmentViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each one, so only the first
      // absent view in this order is reported. For example, if both the loading layout and the
      // pager are missing, only content_loading_layout is named.
      id = R.id.content_loading_layout;
      ContentLoadingLayout contentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the children of that sub-view itself.
      EmptyErrorStateLayoutBinding binding_emptyStateLayout = EmptyErrorStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.error_state_layout;
      View errorStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorStateLayout == null) {
        break missingId;
      }
      EmptyErrorStateLayoutBinding binding_errorStateLayout = EmptyErrorStateLayoutBinding.bind(errorStateLayout);

      id = R.id.rec_viewPager;
      ViewPager2 recViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout. If the root is another type, this cast throws
      // ClassCastException instead of the missing-view error, and it only runs once the earlier
      // lookups have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.swipe_refresh_layout_container;
      FrameLayout swipeRefreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainer == null) {
        break missingId;
      }

      return new RecommendFragmentViewBinding((SwipeRefreshLayout) rootView,
          contentLoadingLayout, binding_emptyStateLayout, binding_errorStateLayout, recViewPager,
          recyclerView, swipeRefreshLayout, swipeRefreshLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:type/entry" name of the last id tried, for example a
    // name ending in ":id/rec_viewPager" when the pager is missing. NullPointerException is
    // unchecked, so callers need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
