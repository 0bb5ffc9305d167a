/*
 * Binds the activity_category_detail layout: a CoordinatorLayout with an included layout at
 * tab_layout and a ViewPager at view_pager, the same structure the auto-wallpaper collection
 * binding handles. bind wraps the included root in its own nested binding before it looks for the
 * pager. Any missing id ends in a NullPointerException that carries that id's resource name.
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

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomerMaterialToolbarTablayoutBinding tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCategoryDetailBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      // Found as a plain View; the nested CustomerMaterialToolbarTablayoutBinding built from it is
      // what callers use to reach the included layout's views.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Built before view_pager is looked up, so if the pager is missing, this nested binding has
      // already been created and is then discarded by the throw.
      CustomerMaterialToolbarTablayoutBinding binding_tabLayout = CustomerMaterialToolbarTablayoutBinding.bind(tabLayout);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The tabLayout field holds the nested binding object, not a View, while viewPager holds the
      // pager directly.
      return new ActivityCategoryDetailBinding((CoordinatorLayout) rootView, binding_tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
