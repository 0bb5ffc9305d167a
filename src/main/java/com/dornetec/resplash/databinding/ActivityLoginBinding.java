/*
 * Binds the activity_login layout to eleven typed fields, including two TextInputLayouts, a
 * MaterialCheckBox and three ImageViews. Either inflate overload builds the view tree and passes
 * it to bind(), which resolves each child by id in a fixed order. The binding is constructed only
 * once all eleven are found. A missing child stops the search at that id and ends in a
 * NullPointerException carrying its resource name. bind() casts the root to LinearLayout without
 * checking, so a different top view throws ClassCastException.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of the activity_login layout; bind() checks each one.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView forgetPasswordTextView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * Holds the MaterialCheckBox found under privacy_radio_button.
   */
  @NonNull
  public final MaterialCheckBox privacyRadioButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qqLoginImageView;

  @NonNull
  public final ImageView sinaLoginImageView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ImageView wechatLoginImageView;

  /**
   * Private constructor: the only route to an instance is bind(), so every field is non-null once
   * a binding exists.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextView forgetPasswordTextView,
      @NonNull MaterialButton loginButton, @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull MaterialCheckBox privacyRadioButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView qqLoginImageView, @NonNull ImageView sinaLoginImageView,
      @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy,
      @NonNull ImageView wechatLoginImageView) {
    this.rootView = rootView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.loginButton = loginButton;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.privacyRadioButton = privacyRadioButton;
    this.progressBar = progressBar;
    this.qqLoginImageView = qqLoginImageView;
    this.sinaLoginImageView = sinaLoginImageView;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.wechatLoginImageView = wechatLoginImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params and addView below attaches, so a null parent combined with true fails there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      // Checks follow constructor order; if several views are absent, the first one in this
      // sequence is the one reported.
      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.forget_password_text_view;
      TextView forgetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTextView == null) {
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
      // findChildViewById is generic, so the assignment casts; a view of another class under this
      // id would throw ClassCastException instead.
      MaterialCheckBox privacyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyRadioButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qq_login_image_view;
      ImageView qqLoginImageView = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginImageView == null) {
        break missingId;
      }

      id = R.id.sina_login_image_view;
      ImageView sinaLoginImageView = ViewBindings.findChildViewById(rootView, id);
      if (sinaLoginImageView == null) {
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

      id = R.id.wechat_login_image_view;
      ImageView wechatLoginImageView = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginImageView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new ActivityLoginBinding((LinearLayout) rootView, emailTextInputLayout,
          forgetPasswordTextView, loginButton, passwordTextInputLayout, privacyRadioButton,
          progressBar, qqLoginImageView, sinaLoginImageView, tvAgreement, tvPrivacy,
          wechatLoginImageView);
    }
    // Only a break leads here; getResourceName gives the package:type/entry name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
