/*
 * Binds the activity_register layout to ten typed fields, among them three TextInputLayouts, two
 * MaterialButtons and a MaterialCheckBox. inflate() builds the view tree and passes it to bind(),
 * which looks up each child by id in a fixed order. The binding is constructed only after all ten
 * are found. The first missing id stops the search and is reported in a NullPointerException. The
 * root is cast to LinearLayout without a check.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the activity_register layout; bind() checks each one.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot() as the layout's top LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTimeTextView;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final MaterialCheckBox privacyRadioButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final MaterialButton verifyCodeButton;

  @NonNull
  public final TextInputLayout verifyTextInputLayout;

  /**
   * Private constructor, so instances exist only via bind(), and every field is then non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTimeTextView, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull MaterialButton loginButton, @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull MaterialCheckBox privacyRadioButton, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy,
      @NonNull MaterialButton verifyCodeButton, @NonNull TextInputLayout verifyTextInputLayout) {
    this.rootView = rootView;
    this.codeTimeTextView = codeTimeTextView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.loginButton = loginButton;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.privacyRadioButton = privacyRadioButton;
    this.progressBar = progressBar;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyTextInputLayout = verifyTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own view. The parent only supplies
    // layout params, and addView below attaches it, failing if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure path after the labeled block can report it.
    int id;
    missingId: {
      // Checks follow the constructor's parameter order, so when several views are missing the
      // error names the first in this sequence.
      id = R.id.code_time_text_view;
      TextView codeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTimeTextView == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.privacy_radio_button;
      // The generic lookup casts to MaterialCheckBox; a different view class under this id throws
      // ClassCastException, not the NullPointerException below.
      MaterialCheckBox privacyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyRadioButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.verify_code_button;
      MaterialButton verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.verify_text_input_layout;
      TextInputLayout verifyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityRegisterBinding((LinearLayout) rootView, codeTimeTextView,
          emailTextInputLayout, loginButton, passwordTextInputLayout, privacyRadioButton,
          progressBar, tvAgreement, tvPrivacy, verifyCodeButton, verifyTextInputLayout);
    }
    // Only a break leads here; getResourceName yields the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
