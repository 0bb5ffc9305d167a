/*
 * Binds the activity_alipay layout to its two MaterialButton fields. inflate() builds the view
 * tree and hands it to bind(), which looks up alipay_client_button, then wechat_button. The
 * binding is built only when both are found. The root view is cast to LinearLayout unchecked, so a
 * layout with a different top view would throw ClassCastException.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the activity_alipay layout; bind() checks each one.
 */
public final class ActivityAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton alipayClientButton;

  @NonNull
  public final MaterialButton wechatButton;

  private ActivityAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton alipayClientButton, @NonNull MaterialButton wechatButton) {
    this.rootView = rootView;
    this.alipayClientButton = alipayClientButton;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.alipay_client_button;
      // The generic lookup casts to MaterialButton, so a view of another class under this id would
      // throw ClassCastException.
      MaterialButton alipayClientButton = ViewBindings.findChildViewById(rootView, id);
      if (alipayClientButton == null) {
        break missingId;
      }

      id = R.id.wechat_button;
      MaterialButton wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      return new ActivityAlipayBinding((LinearLayout) rootView, alipayClientButton, wechatButton);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
