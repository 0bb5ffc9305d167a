/*
 * Gives typed access to the item_donation layout, whose root is a MaterialCardView holding four
 * child views. inflate builds that tree from the layout resource and passes its root to bind. bind
 * finds each child by id and either returns a binding with all four views or throws, naming the
 * first view it could not find.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding implementation for item_donation.xml
 */
public final class ItemDonationBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a MaterialCardView, the type that bind casts the root to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView skuDescriptionTextView;

  @NonNull
  public final ImageView skuImage;

  @NonNull
  public final TextView skuPriceTextView;

  @NonNull
  public final TextView skuTitleTextView;

  private ItemDonationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView skuDescriptionTextView, @NonNull ImageView skuImage,
      @NonNull TextView skuPriceTextView, @NonNull TextView skuTitleTextView) {
    this.rootView = rootView;
    this.skuDescriptionTextView = skuDescriptionTextView;
    this.skuImage = skuImage;
    this.skuPriceTextView = skuPriceTextView;
    this.skuTitleTextView = skuTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card itself and not the parent. A
    // parent given with attachToParent true receives the card through addView, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the MaterialCardView root of an item_donation tree. The four lookups search
   * its descendants only, and a root of another type fails the cast at construction.
   */
  @NonNull
  public static ItemDonationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.sku_description_text_view;
      TextView skuDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sku_image;
      ImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_price_text_view;
      TextView skuPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView == null) {
        break missingId;
      }

      id = R.id.sku_title_text_view;
      TextView skuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four views are found, so every public field is non-null.
      return new ItemDonationBinding((MaterialCardView) rootView, skuDescriptionTextView, skuImage,
          skuPriceTextView, skuTitleTextView);
    }
    // Example: with sku_description_text_view and sku_image present but sku_price_text_view
    // absent, the third check breaks with id set to R.id.sku_price_text_view. The exception names
    // that id, and sku_title_text_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
