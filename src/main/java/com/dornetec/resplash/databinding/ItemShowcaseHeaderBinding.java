/*
 * Binds the four required children of the item_showcase_header layout, a Banner, an ImageView and
 * two TextViews, under a LinearLayout root. Both inflate overloads hand the new view to bind(),
 * which finds the children by ID one after another and throws NullPointerException naming the
 * first one absent, so a built binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.youth.banner.Banner;

/**
 * Holds the views of the item_showcase_header layout; bind() checks each one.
 */
public final class ItemShowcaseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView headerPhotoImageView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView showcaseContentTextView;

  private ItemShowcaseHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView headerPhotoImageView, @NonNull TextView moreTextView,
      @NonNull TextView showcaseContentTextView) {
    this.rootView = rootView;
    this.banner = banner;
    this.headerPhotoImageView = headerPhotoImageView;
    this.moreTextView = moreTextView;
    this.showcaseContentTextView = showcaseContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowcaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowcaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens once, through addView, and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_showcase_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowcaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner, header photo, more text, then content text, and a null result breaks out
    // with id still set to that lookup's ID. For example, with the banner and header photo present
    // but more_text_view absent, the message names more_text_view.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header_photo_image_view;
      ImageView headerPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerPhotoImageView == null) {
        break missingId;
      }

      id = R.id.more_text_view;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.showcase_content_text_view;
      TextView showcaseContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (showcaseContentTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ItemShowcaseHeaderBinding((LinearLayout) rootView, banner, headerPhotoImageView,
          moreTextView, showcaseContentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
