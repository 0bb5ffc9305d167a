/*
 * Binds the three required children of the item_showcase_default layout, a photo ImageView and two
 * TextViews, under a FrameLayout root. Both inflate overloads always go through bind(), which
 * finds each child by ID in a fixed order and throws on the first one missing, so every public
 * field of a built binding is non-null.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

/**
 * Holds the views of the item_showcase_default layout; bind() checks each one.
 */
public final class ItemShowcaseDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView showcaseTimeTextView;

  @NonNull
  public final TextView showcaseTitleOver;

  private ItemShowcaseDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoImageView, @NonNull TextView showcaseTimeTextView,
      @NonNull TextView showcaseTitleOver) {
    this.rootView = rootView;
    this.photoImageView = photoImageView;
    this.showcaseTimeTextView = showcaseTimeTextView;
    this.showcaseTitleOver = showcaseTitleOver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowcaseDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowcaseDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type without adding the view. addView then attaches it only when asked, and attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_showcase_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowcaseDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. For example, if
    // photo_image_view is found but showcase_time_text_view is not, the exception names
    // showcase_time_text_view, and showcase_title_over is never looked up.
    missingId: {
      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.showcase_time_text_view;
      TextView showcaseTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (showcaseTimeTextView == null) {
        break missingId;
      }

      id = R.id.showcase_title_over;
      TextView showcaseTitleOver = ViewBindings.findChildViewById(rootView, id);
      if (showcaseTitleOver == null) {
        break missingId;
      }

      // All three views were found at this point, and the root must be a FrameLayout for this cast
      // to succeed.
      return new ItemShowcaseDefaultBinding((FrameLayout) rootView, photoImageView,
          showcaseTimeTextView, showcaseTitleOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
