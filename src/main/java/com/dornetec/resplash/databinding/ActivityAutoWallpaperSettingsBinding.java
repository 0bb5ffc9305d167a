/*
 * Binds the activity_auto_wallpaper_settings layout, a CoordinatorLayout root holding a
 * FrameLayout container and a FloatingActionButton. bind looks up container and then next_fab,
 * stopping at the first missing one. It exposes the root twice: privately as rootView for getRoot,
 * and publicly as rootContainer.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAutoWallpaperSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton nextFab;

  /**
   * Refers to the same CoordinatorLayout instance as rootView, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  private ActivityAutoWallpaperSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull FloatingActionButton nextFab,
      @NonNull CoordinatorLayout rootContainer) {
    this.rootView = rootView;
    this.container = container;
    this.nextFab = nextFab;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoWallpaperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoWallpaperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_wallpaper_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoWallpaperSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.next_fab;
      FloatingActionButton nextFab = ViewBindings.findChildViewById(rootView, id);
      if (nextFab == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast and reused, so this field can
      // never be the missing one.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      return new ActivityAutoWallpaperSettingsBinding((CoordinatorLayout) rootView, container,
          nextFab, rootContainer);
    }
    // id names container or next_fab, whichever was absent first; a missing container means
    // next_fab is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
