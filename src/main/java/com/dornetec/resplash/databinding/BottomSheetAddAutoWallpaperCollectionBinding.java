/*
 * Finds the add-collection button, the collection URL input and the progress bar inside the
 * bottom_sheet_add_auto_wallpaper_collection layout and holds them with the ScrollView root.
 * Callers either inflate through the two inflate overloads, which delegate to bind, or bind a view
 * inflated elsewhere. The fields are set once in the private constructor and do not change
 * afterwards.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetAddAutoWallpaperCollectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addCollectionButton;

  @NonNull
  public final TextInputLayout collectionUrlTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  private BottomSheetAddAutoWallpaperCollectionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addCollectionButton,
      @NonNull TextInputLayout collectionUrlTextInputLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addCollectionButton = addCollectionButton;
    this.collectionUrlTextInputLayout = collectionUrlTextInputLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddAutoWallpaperCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddAutoWallpaperCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; the root is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_add_auto_wallpaper_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddAutoWallpaperCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in this order: button, input layout, progress bar. The first null lookup
    // breaks out with id still set to that view's ID, so only the first missing view is reported
    // even if later ones are also absent.
    missingId: {
      id = R.id.add_collection_button;
      MaterialButton addCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addCollectionButton == null) {
        break missingId;
      }

      id = R.id.collection_url_text_input_layout;
      TextInputLayout collectionUrlTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionUrlTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ScrollView or the cast
      // throws.
      return new BottomSheetAddAutoWallpaperCollectionBinding((ScrollView) rootView,
          addCollectionButton, collectionUrlTextInputLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
