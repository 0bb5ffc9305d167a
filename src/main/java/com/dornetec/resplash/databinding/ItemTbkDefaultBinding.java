/*
 * Binds the item_tbk_default layout, whose root is a LinearLayout, to twenty typed view fields so
 * callers can fill in its texts and images directly. inflate creates the view tree and hands the
 * root to bind; bind can also be called on a root inflated elsewhere. bind looks up every child id
 * in a fixed sequence, and the binding only exists if all twenty are found, which is why each
 * public field can be marked non-null. The first lookup that fails stops the sequence and becomes
 * an exception naming that id, so a partly bound object is never returned.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemTbkDefaultBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final MaterialCardView goodsCardView;

  @NonNull
  public final TextView goodsPriceTextView;

  @NonNull
  public final TextView goodsPriceTipTextView;

  /**
   * Bound to goods_title, a different id from goods_title_text_view, so this field and
   * goodsTitleTextView are two separate views.
   */
  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView goodsTitleTextView;

  @NonNull
  public final MaterialCardView imgCardView;

  @NonNull
  public final LinearLayout llLogoTitle;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialCardView photoCardView;

  @NonNull
  public final ImageView pictImageView;

  @NonNull
  public final TextView showcaseTitle;

  @NonNull
  public final ImageView smallImgBottomImageView;

  @NonNull
  public final ImageView smallImgTopImageView;

  @NonNull
  public final TextView sponsoredTextView;

  @NonNull
  public final TextView tvGoodsBuy;

  /**
   * The user_container, user_image_view and user_text_view ids are also used by the showcase photo
   * layout; the lookup is limited to this binding's root, so these fields always point into this
   * layout.
   */
  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final ImageView whiteImageView;

  /**
   * Private: instances come only from bind, which passes a non-null view for every parameter; the
   * argument order must match the field list, because several parameters share a type and a swap
   * would still compile.
   */
  private ItemTbkDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView couponTextView,
      @NonNull MaterialCardView goodsCardView, @NonNull TextView goodsPriceTextView,
      @NonNull TextView goodsPriceTipTextView, @NonNull TextView goodsTitle,
      @NonNull TextView goodsTitleTextView, @NonNull MaterialCardView imgCardView,
      @NonNull LinearLayout llLogoTitle, @NonNull ImageView logoImageView,
      @NonNull MaterialCardView photoCardView, @NonNull ImageView pictImageView,
      @NonNull TextView showcaseTitle, @NonNull ImageView smallImgBottomImageView,
      @NonNull ImageView smallImgTopImageView, @NonNull TextView sponsoredTextView,
      @NonNull TextView tvGoodsBuy, @NonNull LinearLayout userContainer,
      @NonNull ImageView userImageView, @NonNull TextView userTextView,
      @NonNull ImageView whiteImageView) {
    this.rootView = rootView;
    this.couponTextView = couponTextView;
    this.goodsCardView = goodsCardView;
    this.goodsPriceTextView = goodsPriceTextView;
    this.goodsPriceTipTextView = goodsPriceTipTextView;
    this.goodsTitle = goodsTitle;
    this.goodsTitleTextView = goodsTitleTextView;
    this.imgCardView = imgCardView;
    this.llLogoTitle = llLogoTitle;
    this.logoImageView = logoImageView;
    this.photoCardView = photoCardView;
    this.pictImageView = pictImageView;
    this.showcaseTitle = showcaseTitle;
    this.smallImgBottomImageView = smallImgBottomImageView;
    this.smallImgTopImageView = smallImgTopImageView;
    this.sponsoredTextView = sponsoredTextView;
    this.tvGoodsBuy = tvGoodsBuy;
    this.userContainer = userContainer;
    this.userImageView = userImageView;
    this.userTextView = userTextView;
    this.whiteImageView = whiteImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbkDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbkDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // left to the explicit addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_tbk_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbkDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks follow declaration order, so with several views absent the reported id is the
    // first in this sequence, coupon_text_view before the rest.
    missingId: {
      id = R.id.coupon_text_view;
      // findChildViewById searches only the descendants of rootView, so an id carried by the root
      // itself would not be matched.
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.goods_card_view;
      MaterialCardView goodsCardView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCardView == null) {
        break missingId;
      }

      id = R.id.goods_price_text_view;
      TextView goodsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTextView == null) {
        break missingId;
      }

      id = R.id.goods_price_tip_text_view;
      TextView goodsPriceTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTipTextView == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.goods_title_text_view;
      TextView goodsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleTextView == null) {
        break missingId;
      }

      id = R.id.img_card_view;
      MaterialCardView imgCardView = ViewBindings.findChildViewById(rootView, id);
      if (imgCardView == null) {
        break missingId;
      }

      // ll_logo_title is looked up as a LinearLayout; a view of another type under this id would
      // fail at this assignment with a ClassCastException instead of taking the missing-view path.
      id = R.id.ll_logo_title;
      LinearLayout llLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLogoTitle == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.photo_card_view;
      MaterialCardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.pict_image_view;
      ImageView pictImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictImageView == null) {
        break missingId;
      }

      id = R.id.showcase_title;
      TextView showcaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (showcaseTitle == null) {
        break missingId;
      }

      id = R.id.small_img_bottom_image_view;
      ImageView smallImgBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallImgBottomImageView == null) {
        break missingId;
      }

      id = R.id.small_img_top_image_view;
      ImageView smallImgTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallImgTopImageView == null) {
        break missingId;
      }

      id = R.id.sponsored_text_view;
      TextView sponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTextView == null) {
        break missingId;
      }

      id = R.id.tv_goods_buy;
      TextView tvGoodsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBuy == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_text_view;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // Last of the twenty lookups; once it succeeds every local holds a non-null view.
      id = R.id.white_image_view;
      ImageView whiteImageView = ViewBindings.findChildViewById(rootView, id);
      if (whiteImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // though every child was found.
      return new ItemTbkDefaultBinding((LinearLayout) rootView, couponTextView, goodsCardView,
          goodsPriceTextView, goodsPriceTipTextView, goodsTitle, goodsTitleTextView, imgCardView,
          llLogoTitle, logoImageView, photoCardView, pictImageView, showcaseTitle,
          smallImgBottomImageView, smallImgTopImageView, sponsoredTextView, tvGoodsBuy,
          userContainer, userImageView, userTextView, whiteImageView);
    }
    // Reached only by a break; id still holds the id whose lookup returned null, and
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
