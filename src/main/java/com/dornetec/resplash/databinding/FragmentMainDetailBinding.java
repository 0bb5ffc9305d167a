/*
 * Wraps the fragment_main_detail layout, rooted in a CoordinatorLayout, with fields for a header
 * image, a search row, a toolbar, a text view and the tab, app bar and pager trio. inflate creates
 * the tree without letting the inflater attach it and hands the root to bind. bind checks seven
 * ids one after another and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first gap.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dornetec.resplash.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as MaterialToolbar, so the layout view with this id must be that class or a subclass, or
   * the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only once all seven views are non-null.
   */
  private FragmentMainDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView headerImageView, @NonNull LinearLayout llSearch,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topAppBar, @NonNull TextView topText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.topText = topText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs; the parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_image_view;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // tab_layout, top_app_bar and view_pager are the same R.id constants the main common,
      // discovery and landscape bindings use; each search stays inside its own root, so sharing
      // the ids causes no clash.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting last means a root of the wrong type surfaces as ClassCastException only after
      // every id was found.
      return new FragmentMainDetailBinding((CoordinatorLayout) rootView, headerImageView, llSearch,
          tabLayout, toolbar, topAppBar, topText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
