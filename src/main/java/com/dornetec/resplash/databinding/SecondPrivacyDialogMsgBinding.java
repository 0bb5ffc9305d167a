/*
 * Binds a dialog layout whose LinearLayout root holds four TextViews, found under the
 * dialog_title, dialog_msg, dialog_confirm and dialog_cancel ids. inflate turns the layout
 * resource into views and passes the root to bind. bind fetches each TextView by id and returns a
 * binding only when all four are present. After construction every field is final and non-null,
 * and getRoot returns the LinearLayout itself.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

public final class SecondPrivacyDialogMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  private SecondPrivacyDialogMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondPrivacyDialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondPrivacyDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout's own LinearLayout root, which bind casts;
    // with true the parent would come back instead.
    View root = inflater.inflate(R.layout.second_privacy_dialog_msg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondPrivacyDialogMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming the missing view.
    int id;
    missingId: {
      // Lookups run cancel, confirm, message, then title, and id tracks the current one. The error
      // therefore names the first missing TextView in that order; for example, a layout lacking
      // both message and title reports dialog_msg.
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; that check happens
      // only after all four lookups succeed.
      return new SecondPrivacyDialogMsgBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          dialogMsg, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix plus the full resource name, such as one ending in
    // ":id/dialog_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
