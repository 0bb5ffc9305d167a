/*
 * Gives typed access to the item_goods_detail_preview layout: a LinearLayout root with
 * twenty-eight child views found by id, plus the root itself exposed a second time as
 * llGoodsContainer. inflate builds the tree from the layout resource and passes the root to bind,
 * and bind can also be called directly on a tree the caller already holds. bind runs each lookup
 * in a fixed order inside a labeled block and builds the binding only after every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id, so no field of an
 * instance is ever null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.AspectRatioImageView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * ViewBinding implementation for item_goods_detail_preview.xml
 */
public final class ItemGoodsDetailPreviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; llGoodsContainer holds this same object, not a separate child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton buyGoodsButton;

    @NonNull
    public final LottieAnimationView checkAnimationView;

    @NonNull
    public final LinearLayout commentCountContainer;

    @NonNull
    public final TextView commentCountTextView;

    @NonNull
    public final TextView commentTextView;

    @NonNull
    public final LinearLayout couponCountContainer;

    @NonNull
    public final TextView couponCountTextView;

    @NonNull
    public final TextView couponCountTipTextView;

    @NonNull
    public final LinearLayout currentPriceContainer;

    @NonNull
    public final TextView currentPriceText;

    @NonNull
    public final TextView currentPriceTextView;

    @NonNull
    public final TextView currentPriceTipTextView;

    @NonNull
    public final LinearLayout deliveryContainer;

    @NonNull
    public final TextView deliveryTextView;

    /**
     * Typed as plain View, so bind accepts any view class carrying this id, and only View methods
     * are available without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final LinearLayout fromPlaceCountContainer;

    @NonNull
    public final TextView fromPlaceCountTextView;

    @NonNull
    public final TextView fromPlaceTextView;

    @NonNull
    public final AspectRatioImageView goodsImageView;

    @NonNull
    public final TextView goodsTitleTextView;

    /**
     * Not found by id: bind stores the root here, so this field and getRoot always return the same
     * LinearLayout, and any change made through one shows through the other.
     */
    @NonNull
    public final LinearLayout llGoodsContainer;

    @NonNull
    public final LinearLayout originalPriceContainer;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView originalPriceTextView;

    @NonNull
    public final TextView originalPriceTipTextView;

    @NonNull
    public final ImageView shopImageView;

    @NonNull
    public final TextView shopTextView;

    @NonNull
    public final TextView sizeTextView;

    /**
     * Bound to the descendant whose id is R.id.view. Like divider1, it is typed as plain View, so
     * its class is never checked.
     */
    @NonNull
    public final View view;

    /**
     * Private; bind is its only caller. bind passes the root twice, as rootView and as
     * llGoodsContainer, and passes each of the other twenty-eight arguments only after finding it.
     */
    private ItemGoodsDetailPreviewBinding(@NonNull LinearLayout rootView,
                                          @NonNull ExtendedFloatingActionButton buyGoodsButton, @NonNull LottieAnimationView checkAnimationView,
                                          @NonNull LinearLayout commentCountContainer, @NonNull TextView commentCountTextView,
                                          @NonNull TextView commentTextView, @NonNull LinearLayout couponCountContainer,
                                          @NonNull TextView couponCountTextView, @NonNull TextView couponCountTipTextView,
                                          @NonNull LinearLayout currentPriceContainer, @NonNull TextView currentPriceText,
                                          @NonNull TextView currentPriceTextView, @NonNull TextView currentPriceTipTextView,
                                          @NonNull LinearLayout deliveryContainer, @NonNull TextView deliveryTextView,
                                          @NonNull View divider1, @NonNull LinearLayout fromPlaceCountContainer,
                                          @NonNull TextView fromPlaceCountTextView, @NonNull TextView fromPlaceTextView,
                                          @NonNull AspectRatioImageView goodsImageView, @NonNull TextView goodsTitleTextView,
                                          @NonNull LinearLayout llGoodsContainer, @NonNull LinearLayout originalPriceContainer,
                                          @NonNull TextView originalPriceText, @NonNull TextView originalPriceTextView,
                                          @NonNull TextView originalPriceTipTextView, @NonNull ImageView shopImageView,
                                          @NonNull TextView shopTextView, @NonNull TextView sizeTextView, @NonNull View view) {
        this.rootView = rootView;
        this.buyGoodsButton = buyGoodsButton;
        this.checkAnimationView = checkAnimationView;
        this.commentCountContainer = commentCountContainer;
        this.commentCountTextView = commentCountTextView;
        this.commentTextView = commentTextView;
        this.couponCountContainer = couponCountContainer;
        this.couponCountTextView = couponCountTextView;
        this.couponCountTipTextView = couponCountTipTextView;
        this.currentPriceContainer = currentPriceContainer;
        this.currentPriceText = currentPriceText;
        this.currentPriceTextView = currentPriceTextView;
        this.currentPriceTipTextView = currentPriceTipTextView;
        this.deliveryContainer = deliveryContainer;
        this.deliveryTextView = deliveryTextView;
        this.divider1 = divider1;
        this.fromPlaceCountContainer = fromPlaceCountContainer;
        this.fromPlaceCountTextView = fromPlaceCountTextView;
        this.fromPlaceTextView = fromPlaceTextView;
        this.goodsImageView = goodsImageView;
        this.goodsTitleTextView = goodsTitleTextView;
        this.llGoodsContainer = llGoodsContainer;
        this.originalPriceContainer = originalPriceContainer;
        this.originalPriceText = originalPriceText;
        this.originalPriceTextView = originalPriceTextView;
        this.originalPriceTipTextView = originalPriceTipTextView;
        this.shopImageView = shopImageView;
        this.shopTextView = shopTextView;
        this.sizeTextView = sizeTextView;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against a container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false, so it returns the LinearLayout root rather
        // than the parent; a non-null parent still shapes that root's layout params. Attaching is
        // done afterwards through addView, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_goods_detail_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of an item_goods_detail_preview tree. The lookups
     * search only its descendants, never the root itself, and the root is cast to LinearLayout
     * twice, once midway through the lookups and once at construction.
     */
    @NonNull
    public static ItemGoodsDetailPreviewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.buy_goods_button;
            // findChildViewById hands back its result as the declared type. A descendant with this
            // id but an unrelated class therefore fails here with a ClassCastException, not with
            // the missing-view exception below.
            ExtendedFloatingActionButton buyGoodsButton = ViewBindings.findChildViewById(rootView, id);
            if (buyGoodsButton == null) {
                break missingId;
            }

            id = R.id.check_animation_view;
            // The lookup succeeds only if the view with check_animation_view is a
            // LottieAnimationView or a subclass of it.
            LottieAnimationView checkAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (checkAnimationView == null) {
                break missingId;
            }

            id = R.id.comment_count_container;
            LinearLayout commentCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentCountContainer == null) {
                break missingId;
            }

            id = R.id.comment_count_text_view;
            TextView commentCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentCountTextView == null) {
                break missingId;
            }

            id = R.id.comment_text_view;
            TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.coupon_count_container;
            LinearLayout couponCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (couponCountContainer == null) {
                break missingId;
            }

            id = R.id.coupon_count_text_view;
            TextView couponCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (couponCountTextView == null) {
                break missingId;
            }

            id = R.id.coupon_count_tip_text_view;
            TextView couponCountTipTextView = ViewBindings.findChildViewById(rootView, id);
            if (couponCountTipTextView == null) {
                break missingId;
            }

            id = R.id.current_price_container;
            LinearLayout currentPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentPriceContainer == null) {
                break missingId;
            }

            id = R.id.current_price_text;
            TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
            if (currentPriceText == null) {
                break missingId;
            }

            id = R.id.current_price_text_view;
            TextView currentPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentPriceTextView == null) {
                break missingId;
            }

            id = R.id.current_price_tip_text_view;
            TextView currentPriceTipTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentPriceTipTextView == null) {
                break missingId;
            }

            id = R.id.delivery_container;
            LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryContainer == null) {
                break missingId;
            }

            id = R.id.delivery_text_view;
            TextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTextView == null) {
                break missingId;
            }

            id = R.id.divider_1;
            // Declared as View, so this lookup fails only when no descendant has id divider_1,
            // whatever that view's class.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.from_place_count_container;
            LinearLayout fromPlaceCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (fromPlaceCountContainer == null) {
                break missingId;
            }

            id = R.id.from_place_count_text_view;
            TextView fromPlaceCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (fromPlaceCountTextView == null) {
                break missingId;
            }

            id = R.id.from_place_text_view;
            TextView fromPlaceTextView = ViewBindings.findChildViewById(rootView, id);
            if (fromPlaceTextView == null) {
                break missingId;
            }

            id = R.id.goods_image_view;
            // AspectRatioImageView comes from the app's own widget package. A plain ImageView
            // under goods_image_view would fail the cast here.
            AspectRatioImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
            if (goodsImageView == null) {
                break missingId;
            }

            id = R.id.goods_title_text_view;
            TextView goodsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (goodsTitleTextView == null) {
                break missingId;
            }

            // No id is set and no lookup runs for this field. The root is cast directly, so a root
            // that is not a LinearLayout fails here with a ClassCastException before the remaining
            // nine lookups. id keeps the goods_title_text_view value until the next assignment,
            // but nothing breaks out in between.
            LinearLayout llGoodsContainer = (LinearLayout) rootView;

            id = R.id.original_price_container;
            LinearLayout originalPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceContainer == null) {
                break missingId;
            }

            id = R.id.original_price_text;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.original_price_text_view;
            TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTextView == null) {
                break missingId;
            }

            id = R.id.original_price_tip_text_view;
            TextView originalPriceTipTextView = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTipTextView == null) {
                break missingId;
            }

            id = R.id.shop_image_view;
            ImageView shopImageView = ViewBindings.findChildViewById(rootView, id);
            if (shopImageView == null) {
                break missingId;
            }

            id = R.id.shop_text_view;
            TextView shopTextView = ViewBindings.findChildViewById(rootView, id);
            if (shopTextView == null) {
                break missingId;
            }

            id = R.id.size_text_view;
            TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (sizeTextView == null) {
                break missingId;
            }

            id = R.id.view;
            // The last lookup in the order. A missing view here is reported only when all
            // twenty-seven earlier lookups succeeded.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all twenty-eight lookups succeed. The same root object fills both
            // the rootView and llGoodsContainer parameters.
            return new ItemGoodsDetailPreviewBinding((LinearLayout) rootView, buyGoodsButton,
                    checkAnimationView, commentCountContainer, commentCountTextView, commentTextView,
                    couponCountContainer, couponCountTextView, couponCountTipTextView, currentPriceContainer,
                    currentPriceText, currentPriceTextView, currentPriceTipTextView, deliveryContainer,
                    deliveryTextView, divider1, fromPlaceCountContainer, fromPlaceCountTextView,
                    fromPlaceTextView, goodsImageView, goodsTitleTextView, llGoodsContainer,
                    originalPriceContainer, originalPriceText, originalPriceTextView, originalPriceTipTextView,
                    shopImageView, shopTextView, sizeTextView, view);
        }
        // Example: if the tree has every view except size_text_view and view, the size_text_view
        // check breaks first with id set to R.id.size_text_view. The message names only that id,
        // and the lookup for view never runs. getResourceName gives the full package, type and
        // entry name, such as com.dornetec.resplash:id/size_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
