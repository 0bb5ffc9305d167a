/*
 * Finds the next-button image and text of the auto_wallpaper_app_widget layout and keeps them,
 * with its RelativeLayout root, as public final fields. The inflate overloads inflate the layout
 * and hand the root to bind. bind is the one place the views are found, and a binding exists only
 * if every required view was found.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

public final class AutoWallpaperAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView autoWallpaperNextButton;

  @NonNull
  public final TextView autoWallpaperNextText;

  private AutoWallpaperAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoWallpaperNextButton, @NonNull TextView autoWallpaperNextText) {
    this.rootView = rootView;
    this.autoWallpaperNextButton = autoWallpaperNextButton;
    this.autoWallpaperNextText = autoWallpaperNextText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWallpaperAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWallpaperAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_wallpaper_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWallpaperAppWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so breaking out of this block leaves it naming the
    // first missing view; for example, a missing text view leaves id at
    // R.id.auto_wallpaper_next_text.
    missingId: {
      id = R.id.auto_wallpaper_next_button;
      ImageView autoWallpaperNextButton = ViewBindings.findChildViewById(rootView, id);
      if (autoWallpaperNextButton == null) {
        break missingId;
      }

      id = R.id.auto_wallpaper_next_text;
      TextView autoWallpaperNextText = ViewBindings.findChildViewById(rootView, id);
      if (autoWallpaperNextText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new AutoWallpaperAppWidgetBinding((RelativeLayout) rootView, autoWallpaperNextButton,
          autoWallpaperNextText);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
