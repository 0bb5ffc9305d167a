/*
 * Holds typed references to the views of the dialog_pay layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or passes an already inflated view straight to bind. bind finds eighteen
 * views by id under the root and hands them, with the root, to the private constructor. If any
 * lookup fails, it throws instead. Every field is final and set only by that constructor, so a
 * binding never changes after bind returns.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds one view that bind found by id. The id is the field name in
   * snake case; for example, alipayContainer comes from alipay_container. None of these fields is
   * null once construction succeeds.
   */
  @NonNull
  public final ConstraintLayout alipayContainer;

  @NonNull
  public final MaterialCheckBox alipayPayCheckImageView;

  @NonNull
  public final ImageView alipayPayImageView;

  @NonNull
  public final TextView alipayPayRecTextView;

  @NonNull
  public final TextView alipayPayTipTextView;

  @NonNull
  public final TextView donateAmountTextView;

  @NonNull
  public final TextView donateAmountTipTextView;

  @NonNull
  public final TextView donateChannelTextView;

  @NonNull
  public final MaterialButton donatePayButton;

  @NonNull
  public final TextView donatePayThanks;

  @NonNull
  public final TextView donatePayThanksTextView;

  @NonNull
  public final TextView donateTextView;

  @NonNull
  public final MaterialButton payButton;

  /**
   * This group has the same types as the alipay group above: a ConstraintLayout container, a
   * MaterialCheckBox, an ImageView and two TextViews.
   */
  @NonNull
  public final ConstraintLayout wechatContainer;

  @NonNull
  public final MaterialCheckBox wechatPayCheckImageView;

  @NonNull
  public final ImageView wechatPayImageView;

  @NonNull
  public final TextView wechatPayRecTextView;

  @NonNull
  public final TextView wechatPayTipTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument order in bind's constructor
   * call.
   */
  private DialogPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alipayContainer, @NonNull MaterialCheckBox alipayPayCheckImageView,
      @NonNull ImageView alipayPayImageView, @NonNull TextView alipayPayRecTextView,
      @NonNull TextView alipayPayTipTextView, @NonNull TextView donateAmountTextView,
      @NonNull TextView donateAmountTipTextView, @NonNull TextView donateChannelTextView,
      @NonNull MaterialButton donatePayButton, @NonNull TextView donatePayThanks,
      @NonNull TextView donatePayThanksTextView, @NonNull TextView donateTextView,
      @NonNull MaterialButton payButton, @NonNull ConstraintLayout wechatContainer,
      @NonNull MaterialCheckBox wechatPayCheckImageView, @NonNull ImageView wechatPayImageView,
      @NonNull TextView wechatPayRecTextView, @NonNull TextView wechatPayTipTextView) {
    this.rootView = rootView;
    this.alipayContainer = alipayContainer;
    this.alipayPayCheckImageView = alipayPayCheckImageView;
    this.alipayPayImageView = alipayPayImageView;
    this.alipayPayRecTextView = alipayPayRecTextView;
    this.alipayPayTipTextView = alipayPayTipTextView;
    this.donateAmountTextView = donateAmountTextView;
    this.donateAmountTipTextView = donateAmountTipTextView;
    this.donateChannelTextView = donateChannelTextView;
    this.donatePayButton = donatePayButton;
    this.donatePayThanks = donatePayThanks;
    this.donatePayThanksTextView = donatePayThanksTextView;
    this.donateTextView = donateTextView;
    this.payButton = payButton;
    this.wechatContainer = wechatContainer;
    this.wechatPayCheckImageView = wechatPayCheckImageView;
    this.wechatPayImageView = wechatPayImageView;
    this.wechatPayRecTextView = wechatPayRecTextView;
    this.wechatPayTipTextView = wechatPayTipTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout parameters declared on the root of dialog_pay have
   * no parent to resolve against, and the root is left detached.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so that the inflater returns the layout's
   * root rather than the parent, which is what bind needs. parent is still passed so the root's
   * layout parameters are built for it. An attachToParent of true needs a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. The first lookup that returns null breaks out of
   * the labeled block to the throw below. The constructor is reached only when all eighteen
   * lookups succeed.
   */
  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.alipay_container;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view that
      // has this id but another type fails the implicit cast with a ClassCastException instead of
      // taking the null path.
      ConstraintLayout alipayContainer = ViewBindings.findChildViewById(rootView, id);
      if (alipayContainer == null) {
        break missingId;
      }

      id = R.id.alipay_pay_check_image_view;
      MaterialCheckBox alipayPayCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayCheckImageView == null) {
        break missingId;
      }

      id = R.id.alipay_pay_image_view;
      ImageView alipayPayImageView = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayImageView == null) {
        break missingId;
      }

      id = R.id.alipay_pay_rec_text_view;
      TextView alipayPayRecTextView = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayRecTextView == null) {
        break missingId;
      }

      id = R.id.alipay_pay_tip_text_view;
      TextView alipayPayTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayTipTextView == null) {
        break missingId;
      }

      id = R.id.donate_amount_text_view;
      TextView donateAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (donateAmountTextView == null) {
        break missingId;
      }

      id = R.id.donate_amount_tip_text_view;
      TextView donateAmountTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (donateAmountTipTextView == null) {
        break missingId;
      }

      id = R.id.donate_channel_text_view;
      TextView donateChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (donateChannelTextView == null) {
        break missingId;
      }

      // Example: if dialog_pay has no view with donate_pay_button, the eight lookups above succeed
      // and id is set here. The null check below then breaks, and the exception message names
      // donate_pay_button.
      id = R.id.donate_pay_button;
      MaterialButton donatePayButton = ViewBindings.findChildViewById(rootView, id);
      if (donatePayButton == null) {
        break missingId;
      }

      id = R.id.donate_pay_thanks;
      TextView donatePayThanks = ViewBindings.findChildViewById(rootView, id);
      if (donatePayThanks == null) {
        break missingId;
      }

      id = R.id.donate_pay_thanks_text_view;
      TextView donatePayThanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (donatePayThanksTextView == null) {
        break missingId;
      }

      id = R.id.donate_text_view;
      TextView donateTextView = ViewBindings.findChildViewById(rootView, id);
      if (donateTextView == null) {
        break missingId;
      }

      // payButton and donatePayButton are separate ids, and both must be present, or bind fails.
      id = R.id.pay_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.wechat_container;
      ConstraintLayout wechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (wechatContainer == null) {
        break missingId;
      }

      id = R.id.wechat_pay_check_image_view;
      MaterialCheckBox wechatPayCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayCheckImageView == null) {
        break missingId;
      }

      id = R.id.wechat_pay_image_view;
      ImageView wechatPayImageView = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayImageView == null) {
        break missingId;
      }

      id = R.id.wechat_pay_rec_text_view;
      TextView wechatPayRecTextView = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayRecTextView == null) {
        break missingId;
      }

      id = R.id.wechat_pay_tip_text_view;
      TextView wechatPayTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayTipTextView == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups pass. It throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new DialogPayBinding((ConstraintLayout) rootView, alipayContainer,
          alipayPayCheckImageView, alipayPayImageView, alipayPayRecTextView, alipayPayTipTextView,
          donateAmountTextView, donateAmountTipTextView, donateChannelTextView, donatePayButton,
          donatePayThanks, donatePayThanksTextView, donateTextView, payButton, wechatContainer,
          wechatPayCheckImageView, wechatPayImageView, wechatPayRecTextView, wechatPayTipTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // that is not a known resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // return. A caller that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
