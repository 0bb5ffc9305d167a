/*
 * Binds the activity_donate3 layout to a banner ImageView and a RecyclerView. inflate() creates
 * the tree, and bind() resolves banner_image_view, then recycler_view, beneath the root. The
 * binding exists only if both are found; otherwise bind() throws a NullPointerException naming the
 * first missing id. The root is cast to LinearLayout without a check.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

/**
 * Holds the views of the activity_donate3 layout; bind() checks each one.
 */
public final class ActivityDonate3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDonate3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent for the root's
    // layout params without adding it. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_donate3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonate3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw.
    missingId: {
      id = R.id.banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityDonate3Binding((LinearLayout) rootView, bannerImageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
