/*
 * Binds the activity_auto_wallpaper_collection layout, which holds an included layout under id
 * tab_layout and a ViewPager. bind finds the included root first and wraps it in a
 * CustomerMaterialToolbarTablayoutBinding, then finds the pager. The outer binding therefore
 * exposes the included views through a nested binding object rather than through direct fields.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dornetec.resplash.R;

public final class ActivityAutoWallpaperCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomerMaterialToolbarTablayoutBinding tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAutoWallpaperCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomerMaterialToolbarTablayoutBinding tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auto_wallpaper_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoWallpaperCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      // Typed only as View because this id marks the root of an included layout; its inner views
      // are reached through the nested binding built next.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is checked, so any exception it raises comes from
      // that call and not from the missingId path below.
      CustomerMaterialToolbarTablayoutBinding binding_tabLayout = CustomerMaterialToolbarTablayoutBinding.bind(tabLayout);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAutoWallpaperCollectionBinding((CoordinatorLayout) rootView,
          binding_tabLayout, viewPager);
    }
    // id holds tab_layout or view_pager, whichever lookup returned null first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
