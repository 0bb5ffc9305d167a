/*
 * Wraps the item_ran_six_img layout: a LinearLayout root with a name text view, a rank tip text
 * view and six image views numbered one to six. bind checks all eight children and throws on the
 * first missing ID; only then does the private constructor run. The lookup order, like the field
 * and constructor order, is alphabetical by name rather than numeric, so photo five comes before
 * photo one.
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

/**
 * Holds the views of the item_ran_six_img layout; bind() checks each one.
 */
public final class ItemRanSixImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullNameTextView;

  /**
   * The image fields are declared five, four, one, six, three, two. The name, not the position,
   * tells which photo slot a field holds.
   */
  @NonNull
  public final ImageView photoFiveImageView;

  @NonNull
  public final ImageView photoFourImageView;

  @NonNull
  public final ImageView photoOneImageView;

  @NonNull
  public final ImageView photoSixImageView;

  @NonNull
  public final ImageView photoThreeImageView;

  @NonNull
  public final ImageView photoTwoImageView;

  @NonNull
  public final TextView rankTipTextView;

  /**
   * Parameters follow the same non-numeric order, so the bind call must pass the image views in
   * exactly that order. Swapping two ImageView arguments would still compile but bind the wrong
   * slots.
   */
  private ItemRanSixImgBinding(@NonNull LinearLayout rootView, @NonNull TextView fullNameTextView,
      @NonNull ImageView photoFiveImageView, @NonNull ImageView photoFourImageView,
      @NonNull ImageView photoOneImageView, @NonNull ImageView photoSixImageView,
      @NonNull ImageView photoThreeImageView, @NonNull ImageView photoTwoImageView,
      @NonNull TextView rankTipTextView) {
    this.rootView = rootView;
    this.fullNameTextView = fullNameTextView;
    this.photoFiveImageView = photoFiveImageView;
    this.photoFourImageView = photoFourImageView;
    this.photoOneImageView = photoOneImageView;
    this.photoSixImageView = photoSixImageView;
    this.photoThreeImageView = photoThreeImageView;
    this.photoTwoImageView = photoTwoImageView;
    this.rankTipTextView = rankTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanSixImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind sees the layout root. addView runs only when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ItemRanSixImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ran_six_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanSixImgBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, the first missing ID wins. For example, if photo_one_image_view is
    // absent, the three lookups before it succeed and the break leaves id at
    // R.id.photo_one_image_view. The four after it are never tried.
    missingId: {
      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.photo_five_image_view;
      ImageView photoFiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoFiveImageView == null) {
        break missingId;
      }

      id = R.id.photo_four_image_view;
      ImageView photoFourImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoFourImageView == null) {
        break missingId;
      }

      id = R.id.photo_one_image_view;
      ImageView photoOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoOneImageView == null) {
        break missingId;
      }

      id = R.id.photo_six_image_view;
      ImageView photoSixImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoSixImageView == null) {
        break missingId;
      }

      id = R.id.photo_three_image_view;
      ImageView photoThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoThreeImageView == null) {
        break missingId;
      }

      id = R.id.photo_two_image_view;
      ImageView photoTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoTwoImageView == null) {
        break missingId;
      }

      // Last of the eight lookups; getting past it means every child was found.
      id = R.id.rank_tip_text_view;
      TextView rankTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTipTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ItemRanSixImgBinding((LinearLayout) rootView, fullNameTextView, photoFiveImageView,
          photoFourImageView, photoOneImageView, photoSixImageView, photoThreeImageView,
          photoTwoImageView, rankTipTextView);
    }
    // Reached only by a break. getResourceName gives the readable name of whichever ID failed, in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
