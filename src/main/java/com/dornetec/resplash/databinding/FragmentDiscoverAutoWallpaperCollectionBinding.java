/*
 * Binds the fragment_discover_auto_wallpaper_collection layout. Its NestedScrollView root holds
 * two RecyclerViews, an OverflowPagerIndicator and a TextView. bind finds those four by id and
 * takes rootContainer by casting the root, so the binding has six references that all stay fixed
 * after construction. The inflate overloads inflate the layout and delegate to bind. A missing
 * view makes bind throw a NullPointerException naming its id.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

import cz.intik.overflowindicator.OverflowPagerIndicator;

public final class FragmentDiscoverAutoWallpaperCollectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two RecyclerView fields are separate ids, and both must be present, or bind fails.
   */
  @NonNull
  public final RecyclerView featuredCollectionRecyclerView;

  /**
   * Typed as the indicator library's OverflowPagerIndicator, so the layout must declare
   * page_indicator with that class, or the cast in bind fails.
   */
  @NonNull
  public final OverflowPagerIndicator pageIndicator;

  @NonNull
  public final RecyclerView popularCollectionsRecyclerView;

  @NonNull
  public final TextView popularTitleTextView;

  /**
   * The same object as rootView; bind takes it by cast because findChildViewById does not search
   * the root itself.
   */
  @NonNull
  public final NestedScrollView rootContainer;

  /**
   * Private, so instances come only from bind. Parameters arrive in the same order as the fields
   * are declared.
   */
  private FragmentDiscoverAutoWallpaperCollectionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView featuredCollectionRecyclerView,
      @NonNull OverflowPagerIndicator pageIndicator,
      @NonNull RecyclerView popularCollectionsRecyclerView, @NonNull TextView popularTitleTextView,
      @NonNull NestedScrollView rootContainer) {
    this.rootView = rootView;
    this.featuredCollectionRecyclerView = featuredCollectionRecyclerView;
    this.pageIndicator = pageIndicator;
    this.popularCollectionsRecyclerView = popularCollectionsRecyclerView;
    this.popularTitleTextView = popularTitleTextView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverAutoWallpaperCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverAutoWallpaperCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind casts. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_discover_auto_wallpaper_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverAutoWallpaperCollectionBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it names the failed view.
    int id;
    missingId: {
      // Lookups run featured list, indicator, popular list, then title. Example: if only
      // page_indicator is missing, the featured lookup passes, id is set to page_indicator, and
      // the exception names it.
      id = R.id.featured_collection_recycler_view;
      RecyclerView featuredCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      OverflowPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.popular_collections_recycler_view;
      RecyclerView popularCollectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularCollectionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular_title_text_view;
      TextView popularTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (popularTitleTextView == null) {
        break missingId;
      }

      // Done after all four lookups. A root that is not a NestedScrollView throws
      // ClassCastException here rather than the NullPointerException below.
      NestedScrollView rootContainer = (NestedScrollView) rootView;

      return new FragmentDiscoverAutoWallpaperCollectionBinding((NestedScrollView) rootView,
          featuredCollectionRecyclerView, pageIndicator, popularCollectionsRecyclerView,
          popularTitleTextView, rootContainer);
    }
    // Only one of the four lookups can lead here, through a break. The message is the fixed prefix
    // followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
