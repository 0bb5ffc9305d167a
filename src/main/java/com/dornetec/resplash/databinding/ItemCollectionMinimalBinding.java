/*
 * Gives typed access to the item_collection_minimal layout: inflate builds the tree from that
 * resource and hands the root to bind. bind finds four child views by id and returns a binding
 * that holds them together with the ConstraintLayout root. If a child is missing, binding stops
 * with a NullPointerException naming that view, so no field is ever null.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

/**
 * ViewBinding implementation for item_collection_minimal.xml
 */
public final class ItemCollectionMinimalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionCountTextView;

  @NonNull
  public final ImageView collectionImageView;

  @NonNull
  public final TextView collectionNameTextView;

  @NonNull
  public final ImageView collectionPrivateIcon;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the view
   * tree.
   */
  private ItemCollectionMinimalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionCountTextView, @NonNull ImageView collectionImageView,
      @NonNull TextView collectionNameTextView, @NonNull ImageView collectionPrivateIcon) {
    this.rootView = rootView;
    this.collectionCountTextView = collectionCountTextView;
    this.collectionImageView = collectionImageView;
    this.collectionNameTextView = collectionNameTextView;
    this.collectionPrivateIcon = collectionPrivateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; attaching
    // happens only through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionMinimalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.collection_count_text_view;
      TextView collectionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCountTextView == null) {
        break missingId;
      }

      id = R.id.collection_image_view;
      ImageView collectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (collectionImageView == null) {
        break missingId;
      }

      id = R.id.collection_name_text_view;
      TextView collectionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameTextView == null) {
        break missingId;
      }

      id = R.id.collection_private_icon;
      ImageView collectionPrivateIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionPrivateIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemCollectionMinimalBinding((ConstraintLayout) rootView,
          collectionCountTextView, collectionImageView, collectionNameTextView,
          collectionPrivateIcon);
    }
    // Example: if collection_count_text_view is absent, the first check breaks at once and no
    // later lookup runs. The message then names that id even if other views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
