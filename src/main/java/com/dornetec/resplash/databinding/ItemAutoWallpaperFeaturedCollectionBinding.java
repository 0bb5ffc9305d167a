/*
 * Wraps the item_auto_wallpaper_featured_collection layout: a FrameLayout root with a
 * MaterialCardView, a collection image, an add-button image, and text views for the collection
 * name and user name. bind checks the five children in field order and throws NullPointerException
 * naming the first missing ID. The private constructor is reached only after all five lookups
 * succeed, so every public field of a built instance is non-null.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the item_auto_wallpaper_featured_collection layout; bind() checks each one.
 */
public final class ItemAutoWallpaperFeaturedCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as an ImageView, so the view under add_button must be an ImageView or a subclass for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final MaterialCardView collectionCardView;

  @NonNull
  public final ImageView collectionImageView;

  @NonNull
  public final TextView collectionNameTextView;

  @NonNull
  public final TextView userNameTextView;

  private ItemAutoWallpaperFeaturedCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addButton, @NonNull MaterialCardView collectionCardView,
      @NonNull ImageView collectionImageView, @NonNull TextView collectionNameTextView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.collectionCardView = collectionCardView;
    this.collectionImageView = collectionImageView;
    this.collectionNameTextView = collectionNameTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoWallpaperFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. The root is added to parent afterwards only when
   * attachToParent is true, which then needs a non-null parent, and bind always receives that
   * root.
   */
  @NonNull
  public static ItemAutoWallpaperFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_wallpaper_featured_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoWallpaperFeaturedCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_button, collection_card_view, collection_image_view,
    // collection_name_text_view, user_name_text_view. A null at any step breaks out with id still
    // set to that step's ID, and later steps are skipped.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.collection_card_view;
      MaterialCardView collectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCardView == null) {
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

      id = R.id.user_name_text_view;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout rather than looked up, and the cast throws
      // ClassCastException for any other root type.
      return new ItemAutoWallpaperFeaturedCollectionBinding((FrameLayout) rootView, addButton,
          collectionCardView, collectionImageView, collectionNameTextView, userNameTextView);
    }
    // Reached only through a break. For example, when user_name_text_view was the failing lookup,
    // the message is the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
