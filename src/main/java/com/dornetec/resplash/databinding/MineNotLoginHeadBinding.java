/*
 * Binds the views of the mine_not_login_head layout to typed fields. The layout repeats the banner
 * and the photos, collections and follow count rows found in the logged-in header. It adds a login
 * tip, a row holding a MaterialCheckBox and agreement and privacy text views, and four image views
 * named email, qq, sina and weixin. Both inflate overloads end in bind, which resolves twenty
 * child ids in field order and builds the instance only if every one is found. The root must be a
 * ConstraintLayout, and it also serves as userContentLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class MineNotLoginHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final LinearLayout collectionsCountContainer;

  @NonNull
  public final TextView collectionsCountTextView;

  @NonNull
  public final TextView collectionsTextView;

  @NonNull
  public final LinearLayout followCountContainer;

  @NonNull
  public final TextView followCountTextView;

  @NonNull
  public final TextView followTextView;

  /**
   * Found by ll_login_agreement and typed LinearLayout; a view with that id of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llLoginAgreement;

  @NonNull
  public final TextView loginTipTextView;

  @NonNull
  public final TextView otherLoginTextView;

  @NonNull
  public final LinearLayout photosCountContainer;

  @NonNull
  public final TextView photosCountTextView;

  @NonNull
  public final TextView photosTextView;

  /**
   * Typed as MaterialCheckBox, whatever the field name suggests; the view under
   * privacy_radio_button must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox privacyRadioButton;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Same object as the root: bind assigns the root view here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout userContentLayout;

  @NonNull
  public final ImageView userEmailImageView;

  @NonNull
  public final ImageView userQqImageView;

  @NonNull
  public final ImageView userSinaImageView;

  @NonNull
  public final ImageView userWeixinImageView;

  /**
   * Only bind calls this, after all twenty lookups succeed, so every field of a constructed
   * binding is non-null.
   */
  private MineNotLoginHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull LinearLayout collectionsCountContainer,
      @NonNull TextView collectionsCountTextView, @NonNull TextView collectionsTextView,
      @NonNull LinearLayout followCountContainer, @NonNull TextView followCountTextView,
      @NonNull TextView followTextView, @NonNull LinearLayout llLoginAgreement,
      @NonNull TextView loginTipTextView, @NonNull TextView otherLoginTextView,
      @NonNull LinearLayout photosCountContainer, @NonNull TextView photosCountTextView,
      @NonNull TextView photosTextView, @NonNull MaterialCheckBox privacyRadioButton,
      @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy,
      @NonNull ConstraintLayout userContentLayout, @NonNull ImageView userEmailImageView,
      @NonNull ImageView userQqImageView, @NonNull ImageView userSinaImageView,
      @NonNull ImageView userWeixinImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.collectionsCountContainer = collectionsCountContainer;
    this.collectionsCountTextView = collectionsCountTextView;
    this.collectionsTextView = collectionsTextView;
    this.followCountContainer = followCountContainer;
    this.followCountTextView = followCountTextView;
    this.followTextView = followTextView;
    this.llLoginAgreement = llLoginAgreement;
    this.loginTipTextView = loginTipTextView;
    this.otherLoginTextView = otherLoginTextView;
    this.photosCountContainer = photosCountContainer;
    this.photosCountTextView = photosCountTextView;
    this.photosTextView = photosTextView;
    this.privacyRadioButton = privacyRadioButton;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.userContentLayout = userContentLayout;
    this.userEmailImageView = userEmailImageView;
    this.userQqImageView = userQqImageView;
    this.userSinaImageView = userSinaImageView;
    this.userWeixinImageView = userWeixinImageView;
  }

  /**
   * Returns the top view of the inflated layout, which callers add to a parent themselves when
   * inflate did not attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNotLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNotLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is always left
    // off here and done below if asked for.
    View root = inflater.inflate(R.layout.mine_not_login_head, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, so a parent is required in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNotLoginHeadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that came back null.
    int id;
    // The first null lookup leaves this block and skips the return. If several views are absent,
    // only the earliest in this order is named; for example, a layout without both tv_agreement
    // and user_qq_image_view reports tv_agreement.
    missingId: {
      id = R.id.banner_image_view;
      // banner_image_view is the same R.id value used by MineLoginHeadBinding, but the search
      // covers only this root's descendants, so it finds this layout's view only.
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.collections_count_container;
      LinearLayout collectionsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionsCountContainer == null) {
        break missingId;
      }

      id = R.id.collections_count_text_view;
      TextView collectionsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsCountTextView == null) {
        break missingId;
      }

      id = R.id.collections_text_view;
      TextView collectionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsTextView == null) {
        break missingId;
      }

      id = R.id.follow_count_container;
      LinearLayout followCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (followCountContainer == null) {
        break missingId;
      }

      id = R.id.follow_count_text_view;
      TextView followCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (followCountTextView == null) {
        break missingId;
      }

      id = R.id.follow_text_view;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.ll_login_agreement;
      LinearLayout llLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llLoginAgreement == null) {
        break missingId;
      }

      id = R.id.login_tip_text_view;
      TextView loginTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTipTextView == null) {
        break missingId;
      }

      id = R.id.other_login_text_view;
      TextView otherLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTextView == null) {
        break missingId;
      }

      id = R.id.photos_count_container;
      LinearLayout photosCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosCountContainer == null) {
        break missingId;
      }

      id = R.id.photos_count_text_view;
      TextView photosCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (photosCountTextView == null) {
        break missingId;
      }

      id = R.id.photos_text_view;
      TextView photosTextView = ViewBindings.findChildViewById(rootView, id);
      if (photosTextView == null) {
        break missingId;
      }

      id = R.id.privacy_radio_button;
      // findChildViewById casts its result to the declared type, so a view of the wrong class
      // under this id throws ClassCastException at this line.
      MaterialCheckBox privacyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyRadioButton == null) {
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

      // The root itself is the content layout, so there is no lookup; this cast throws
      // ClassCastException if the inflated top view is not a ConstraintLayout.
      ConstraintLayout userContentLayout = (ConstraintLayout) rootView;

      id = R.id.user_email_image_view;
      ImageView userEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailImageView == null) {
        break missingId;
      }

      id = R.id.user_qq_image_view;
      ImageView userQqImageView = ViewBindings.findChildViewById(rootView, id);
      if (userQqImageView == null) {
        break missingId;
      }

      id = R.id.user_sina_image_view;
      ImageView userSinaImageView = ViewBindings.findChildViewById(rootView, id);
      if (userSinaImageView == null) {
        break missingId;
      }

      id = R.id.user_weixin_image_view;
      ImageView userWeixinImageView = ViewBindings.findChildViewById(rootView, id);
      if (userWeixinImageView == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null; the root is cast a second time
      // for the rootView field.
      return new MineNotLoginHeadBinding((ConstraintLayout) rootView, bannerImageView,
          collectionsCountContainer, collectionsCountTextView, collectionsTextView,
          followCountContainer, followCountTextView, followTextView, llLoginAgreement,
          loginTipTextView, otherLoginTextView, photosCountContainer, photosCountTextView,
          photosTextView, privacyRadioButton, tvAgreement, tvPrivacy, userContentLayout,
          userEmailImageView, userQqImageView, userSinaImageView, userWeixinImageView);
    }
    // Looks up the resource name for the failed id so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an unchecked exception here means callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
