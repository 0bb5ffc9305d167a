/*
 * Binds fragment_selected_auto_wallpaper_collection, a FrameLayout root holding a RecyclerView and
 * an included empty-state section wrapped in EmptyErrorStateLayoutBinding. bind checks
 * empty_state_layout first and binds it, then checks recycler_view, and throws naming the first
 * absent id; inflate only builds the tree and defers to bind.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

public final class FragmentSelectedAutoWallpaperCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSelectedAutoWallpaperCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyErrorStateLayoutBinding emptyStateLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedAutoWallpaperCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedAutoWallpaperCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_selected_auto_wallpaper_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedAutoWallpaperCollectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_state_layout;
      // Found as a plain View; its children are resolved by the nested binding, not by this
      // method.
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is checked, so a layout missing both ids fails
      // on empty_state_layout.
      EmptyErrorStateLayoutBinding binding_emptyStateLayout = EmptyErrorStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the second argument is the nested
      // binding, not the raw view.
      return new FragmentSelectedAutoWallpaperCollectionBinding((FrameLayout) rootView,
          binding_emptyStateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
