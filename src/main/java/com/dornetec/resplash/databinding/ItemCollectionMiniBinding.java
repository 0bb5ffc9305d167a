/*
 * Gives typed access to the eight child views of an item_collection_mini layout whose root is a
 * ConstraintLayout. inflate builds the tree from that layout resource and passes its root to bind,
 * and bind can also be called on a tree the caller already holds. bind looks up each child by id
 * in a fixed order and builds an instance only when all of them are found; otherwise it throws, so
 * no field of an instance is ever null.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding implementation for item_collection_mini.xml
 */
public final class ItemCollectionMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar collectionAddProgress;

  @NonNull
  public final ImageView collectionAddedIcon;

  @NonNull
  public final ImageView collectionImageView;

  @NonNull
  public final TextView collectionNameTextView;

  @NonNull
  public final ImageView collectionPrivateIcon;

  @NonNull
  public final FrameLayout imageOverlay;

  @NonNull
  public final MaterialCardView photoCardView;

  @NonNull
  public final TextView photosCountTextView;

  private ItemCollectionMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar collectionAddProgress, @NonNull ImageView collectionAddedIcon,
      @NonNull ImageView collectionImageView, @NonNull TextView collectionNameTextView,
      @NonNull ImageView collectionPrivateIcon, @NonNull FrameLayout imageOverlay,
      @NonNull MaterialCardView photoCardView, @NonNull TextView photosCountTextView) {
    this.rootView = rootView;
    this.collectionAddProgress = collectionAddProgress;
    this.collectionAddedIcon = collectionAddedIcon;
    this.collectionImageView = collectionImageView;
    this.collectionNameTextView = collectionNameTextView;
    this.collectionPrivateIcon = collectionPrivateIcon;
    this.imageOverlay = imageOverlay;
    this.photoCardView = photoCardView;
    this.photosCountTextView = photosCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the new view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the layout root rather than the
   * parent, while a non-null parent still shapes the root's layout params. The root is then added
   * by hand. parent must be non-null whenever attachToParent is true, because addView is called on
   * it directly.
   */
  @NonNull
  public static ItemCollectionMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an item_collection_mini tree and must be a ConstraintLayout. Any
   * other root type fails the cast at construction with a ClassCastException, and only after all
   * eight lookups have run.
   */
  @NonNull
  public static ItemCollectionMiniBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.collection_add_progress;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none of them carries the id.
      ProgressBar collectionAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (collectionAddProgress == null) {
        break missingId;
      }

      id = R.id.collection_added_icon;
      ImageView collectionAddedIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionAddedIcon == null) {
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

      id = R.id.image_overlay;
      FrameLayout imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.photo_card_view;
      MaterialCardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.photos_count_text_view;
      TextView photosCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (photosCountTextView == null) {
        break missingId;
      }

      return new ItemCollectionMiniBinding((ConstraintLayout) rootView, collectionAddProgress,
          collectionAddedIcon, collectionImageView, collectionNameTextView, collectionPrivateIcon,
          imageOverlay, photoCardView, photosCountTextView);
    }
    // Example: if collection_add_progress is found but collection_added_icon is not, the second
    // check breaks out with id still set to R.id.collection_added_icon. The message is then
    // "Missing required view with ID: " followed by that full resource name, such as
    // com.dornetec.resplash:id/collection_added_icon. Only the first missing view in lookup order
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
