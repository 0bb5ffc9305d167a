/*
 * Wraps the photo search filter bottom sheet and holds typed references to its views: an apply
 * button, a color filter dropdown with its title, and three button toggle groups for content
 * filter, sort order and orientation, each with their buttons and a title. Either inflate overload
 * loads the layout and hands the root to bind. bind looks up every required child by ID and stops
 * at the first one it cannot find. Callers read the public final fields after that, and reach the
 * NestedScrollView root through getRoot.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and is set only by the private constructor, so an instance exists only
 * after bind has found every view.
 */
public final class BottomSheetSearchPhotoFilterBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextInputLayout colorFilterDropdownMenu;

  @NonNull
  public final TextView colorFilterTitle;

  @NonNull
  public final MaterialButton contentFilterHighButton;

  @NonNull
  public final MaterialButton contentFilterLowButton;

  @NonNull
  public final TextView contentFilterTitle;

  @NonNull
  public final MaterialButtonToggleGroup contentFilterToggleGroup;

  @NonNull
  public final MaterialButtonToggleGroup orderByToggleGroup;

  @NonNull
  public final MaterialButton orderLatestButton;

  @NonNull
  public final MaterialButton orderRelevanceButton;

  @NonNull
  public final MaterialButton orientationAnyButton;

  @NonNull
  public final MaterialButton orientationLandscapeButton;

  @NonNull
  public final MaterialButton orientationPortraitButton;

  @NonNull
  public final MaterialButton orientationSquareButton;

  @NonNull
  public final TextView orientationTitle;

  @NonNull
  public final MaterialButtonToggleGroup orientationToggleGroup;

  /**
   * The constructor is private, so bind's null checks always run first; the constructor only
   * stores references and validates nothing.
   */
  private BottomSheetSearchPhotoFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton applyButton, @NonNull TextInputLayout colorFilterDropdownMenu,
      @NonNull TextView colorFilterTitle, @NonNull MaterialButton contentFilterHighButton,
      @NonNull MaterialButton contentFilterLowButton, @NonNull TextView contentFilterTitle,
      @NonNull MaterialButtonToggleGroup contentFilterToggleGroup,
      @NonNull MaterialButtonToggleGroup orderByToggleGroup,
      @NonNull MaterialButton orderLatestButton, @NonNull MaterialButton orderRelevanceButton,
      @NonNull MaterialButton orientationAnyButton,
      @NonNull MaterialButton orientationLandscapeButton,
      @NonNull MaterialButton orientationPortraitButton,
      @NonNull MaterialButton orientationSquareButton, @NonNull TextView orientationTitle,
      @NonNull MaterialButtonToggleGroup orientationToggleGroup) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.colorFilterDropdownMenu = colorFilterDropdownMenu;
    this.colorFilterTitle = colorFilterTitle;
    this.contentFilterHighButton = contentFilterHighButton;
    this.contentFilterLowButton = contentFilterLowButton;
    this.contentFilterTitle = contentFilterTitle;
    this.contentFilterToggleGroup = contentFilterToggleGroup;
    this.orderByToggleGroup = orderByToggleGroup;
    this.orderLatestButton = orderLatestButton;
    this.orderRelevanceButton = orderRelevanceButton;
    this.orientationAnyButton = orientationAnyButton;
    this.orientationLandscapeButton = orientationLandscapeButton;
    this.orientationPortraitButton = orientationPortraitButton;
    this.orientationSquareButton = orientationSquareButton;
    this.orientationTitle = orientationTitle;
    this.orientationToggleGroup = orientationToggleGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot into a view tree.
   */
  @NonNull
  public static BottomSheetSearchPhotoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchPhotoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, and parent only lets
    // the inflater build layout params. Attaching by hand below keeps root as the inflated view,
    // not the parent the inflater would return. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_search_photo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. rootView must itself be a NestedScrollView, or the cast at
   * construction throws ClassCastException, and that happens only after all child lookups have
   * succeeded.
   */
  @NonNull
  public static BottomSheetSearchPhotoFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. Lookups
    // run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.apply_button;
      // The generic result is assigned to the declared type, so a view with this ID but of another
      // class fails with ClassCastException, not with the missing-view message.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.color_filter_dropdown_menu;
      // Example: if apply_button is found but this view is absent, id still holds
      // R.id.color_filter_dropdown_menu at the break, and the message names that resource.
      TextInputLayout colorFilterDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (colorFilterDropdownMenu == null) {
        break missingId;
      }

      id = R.id.color_filter_title;
      TextView colorFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorFilterTitle == null) {
        break missingId;
      }

      id = R.id.content_filter_high_button;
      MaterialButton contentFilterHighButton = ViewBindings.findChildViewById(rootView, id);
      if (contentFilterHighButton == null) {
        break missingId;
      }

      id = R.id.content_filter_low_button;
      MaterialButton contentFilterLowButton = ViewBindings.findChildViewById(rootView, id);
      if (contentFilterLowButton == null) {
        break missingId;
      }

      id = R.id.content_filter_title;
      TextView contentFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentFilterTitle == null) {
        break missingId;
      }

      id = R.id.content_filter_toggle_group;
      MaterialButtonToggleGroup contentFilterToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentFilterToggleGroup == null) {
        break missingId;
      }

      id = R.id.order_by_toggle_group;
      MaterialButtonToggleGroup orderByToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderByToggleGroup == null) {
        break missingId;
      }

      id = R.id.order_latest_button;
      MaterialButton orderLatestButton = ViewBindings.findChildViewById(rootView, id);
      if (orderLatestButton == null) {
        break missingId;
      }

      id = R.id.order_relevance_button;
      MaterialButton orderRelevanceButton = ViewBindings.findChildViewById(rootView, id);
      if (orderRelevanceButton == null) {
        break missingId;
      }

      id = R.id.orientation_any_button;
      MaterialButton orientationAnyButton = ViewBindings.findChildViewById(rootView, id);
      if (orientationAnyButton == null) {
        break missingId;
      }

      id = R.id.orientation_landscape_button;
      MaterialButton orientationLandscapeButton = ViewBindings.findChildViewById(rootView, id);
      if (orientationLandscapeButton == null) {
        break missingId;
      }

      id = R.id.orientation_portrait_button;
      MaterialButton orientationPortraitButton = ViewBindings.findChildViewById(rootView, id);
      if (orientationPortraitButton == null) {
        break missingId;
      }

      id = R.id.orientation_square_button;
      MaterialButton orientationSquareButton = ViewBindings.findChildViewById(rootView, id);
      if (orientationSquareButton == null) {
        break missingId;
      }

      id = R.id.orientation_title;
      TextView orientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (orientationTitle == null) {
        break missingId;
      }

      id = R.id.orientation_toggle_group;
      MaterialButtonToggleGroup orientationToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (orientationToggleGroup == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every @NonNull field is
      // satisfied.
      return new BottomSheetSearchPhotoFilterBinding((NestedScrollView) rootView, applyButton,
          colorFilterDropdownMenu, colorFilterTitle, contentFilterHighButton,
          contentFilterLowButton, contentFilterTitle, contentFilterToggleGroup, orderByToggleGroup,
          orderLatestButton, orderRelevanceButton, orientationAnyButton,
          orientationLandscapeButton, orientationPortraitButton, orientationSquareButton,
          orientationTitle, orientationToggleGroup);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
