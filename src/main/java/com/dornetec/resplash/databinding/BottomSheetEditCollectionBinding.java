/*
 * Collects the eleven views of the bottom_sheet_edit_collection layout under its ConstraintLayout
 * root: a title, name and description inputs, a private checkbox, save, cancel and delete buttons,
 * a confirmation text with yes and no buttons, and a progress bar. inflate hands the inflated root
 * to bind, which looks up each view and builds the binding only when all are present. Otherwise
 * bind throws, naming the missing ID.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references only and sets no listeners, text or visibility on the views; that belongs to
 * the code that owns the binding.
 */
public final class BottomSheetEditCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSureTextView;

  @NonNull
  public final MaterialButton cancelCollectionButton;

  @NonNull
  public final TextInputLayout collectionDescriptionTextInputLayout;

  @NonNull
  public final TextInputLayout collectionNameTextInputLayout;

  @NonNull
  public final MaterialButton deleteCollectionButton;

  @NonNull
  public final MaterialButton deleteNoCollectionButton;

  @NonNull
  public final MaterialButton deleteYesCollectionButton;

  @NonNull
  public final TextView editCollectionTitle;

  @NonNull
  public final MaterialCheckBox makeCollectionPrivateCheckbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveCollectionButton;

  private BottomSheetEditCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouSureTextView, @NonNull MaterialButton cancelCollectionButton,
      @NonNull TextInputLayout collectionDescriptionTextInputLayout,
      @NonNull TextInputLayout collectionNameTextInputLayout,
      @NonNull MaterialButton deleteCollectionButton,
      @NonNull MaterialButton deleteNoCollectionButton,
      @NonNull MaterialButton deleteYesCollectionButton, @NonNull TextView editCollectionTitle,
      @NonNull MaterialCheckBox makeCollectionPrivateCheckbox, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton saveCollectionButton) {
    this.rootView = rootView;
    this.areYouSureTextView = areYouSureTextView;
    this.cancelCollectionButton = cancelCollectionButton;
    this.collectionDescriptionTextInputLayout = collectionDescriptionTextInputLayout;
    this.collectionNameTextInputLayout = collectionNameTextInputLayout;
    this.deleteCollectionButton = deleteCollectionButton;
    this.deleteNoCollectionButton = deleteNoCollectionButton;
    this.deleteYesCollectionButton = deleteYesCollectionButton;
    this.editCollectionTitle = editCollectionTitle;
    this.makeCollectionPrivateCheckbox = makeCollectionPrivateCheckbox;
    this.progressBar = progressBar;
    this.saveCollectionButton = saveCollectionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root in the XML are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater; with a null parent and
    // true this throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run in the order of the fields; the first null one breaks out and leaves
    // id set to its ID. For example, if only delete_no_collection_button is missing, the first
    // five lookups succeed and the message names that ID.
    missingId: {
      id = R.id.are_you_sure_text_view;
      TextView areYouSureTextView = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureTextView == null) {
        break missingId;
      }

      id = R.id.cancel_collection_button;
      MaterialButton cancelCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollectionButton == null) {
        break missingId;
      }

      id = R.id.collection_description_text_input_layout;
      TextInputLayout collectionDescriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.collection_name_text_input_layout;
      TextInputLayout collectionNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.delete_collection_button;
      MaterialButton deleteCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCollectionButton == null) {
        break missingId;
      }

      id = R.id.delete_no_collection_button;
      MaterialButton deleteNoCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteNoCollectionButton == null) {
        break missingId;
      }

      // The yes and no delete buttons are as required as the rest; a layout that lacks them cannot
      // be bound and fails here rather than later.
      id = R.id.delete_yes_collection_button;
      MaterialButton deleteYesCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteYesCollectionButton == null) {
        break missingId;
      }

      id = R.id.edit_collection_title;
      TextView editCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCollectionTitle == null) {
        break missingId;
      }

      id = R.id.make_collection_private_checkbox;
      MaterialCheckBox makeCollectionPrivateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (makeCollectionPrivateCheckbox == null) {
        break missingId;
      }

      // R.id.progress_bar is the same ID the add-collection bottom sheet uses; the search stays
      // within this rootView, so the two layouts do not interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_collection_button;
      MaterialButton saveCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCollectionButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new BottomSheetEditCollectionBinding((ConstraintLayout) rootView, areYouSureTextView,
          cancelCollectionButton, collectionDescriptionTextInputLayout, collectionNameTextInputLayout,
          deleteCollectionButton, deleteNoCollectionButton, deleteYesCollectionButton,
          editCollectionTitle, makeCollectionPrivateCheckbox, progressBar, saveCollectionButton);
    }
    // Turns the failing ID into its package-qualified resource name, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
