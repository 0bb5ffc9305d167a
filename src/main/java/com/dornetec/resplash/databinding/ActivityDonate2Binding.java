/*
 * Binds the views of the activity_donate2 layout to typed, final fields so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads or hands an already inflated root to bind. Both inflate paths end in bind, which looks
 * up each required child id in turn and passes every found view to the private constructor. The
 * root must be a CoordinatorLayout and every listed id must exist below it, or bind throws before
 * any binding object is created. Once built, the object holds no other state, and getRoot returns
 * the same root view that bind received.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference for each id-bearing view that bind requires, plus the root. All fields
 * are set once in the constructor and never reassigned, so a binding stays tied to the single view
 * tree it was built from. Inflating or binding again yields a new, separate object.
 */
public final class ActivityDonate2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the CoordinatorLayout type
   * that bind cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id app_bar. Like every public field here it is never null, because bind throws
   * instead of constructing when any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView bannerTextView;

  /**
   * cardView1 through cardView7 are seven MaterialCardView fields with contiguous suffixes. image1
   * through image7 further down use the same numbering, but nothing in this class links a card to
   * the image with the same number.
   */
  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final MaterialCardView cardView7;

  /**
   * The collapsing toolbar and the plain toolbar are bound as separate fields. This class sets up
   * no relation between them, and any nesting comes from the layout alone.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Bound as the concrete NestedScrollView type, so callers can use its scroll methods without a
   * cast.
   */
  @NonNull
  public final NestedScrollView container;

  /**
   * Two dividers, looked up under divider_1 and divider_2. The field names drop the underscore
   * that appears in the ids.
   */
  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  /**
   * Typed as a plain TextView rather than a Button subclass, so any click behaviour comes from
   * listeners the caller sets.
   */
  @NonNull
  public final TextView donateButton;

  /**
   * The eight donation fields named one through eight are CheckedTextView, so each carries its own
   * checked state. This class sets none of those states and does nothing to keep them mutually
   * exclusive. They are declared in alphabetical order of name, not numeric order.
   */
  @NonNull
  public final CheckedTextView donationEightTextView;

  @NonNull
  public final CheckedTextView donationFiveTextView;

  @NonNull
  public final CheckedTextView donationFourTextView;

  @NonNull
  public final CheckedTextView donationOneTextView;

  @NonNull
  public final CheckedTextView donationSevenTextView;

  @NonNull
  public final CheckedTextView donationSixTextView;

  /**
   * Unlike its neighbours, donationTextView is a plain TextView and is not part of the checkable
   * set of eight.
   */
  @NonNull
  public final TextView donationTextView;

  @NonNull
  public final CheckedTextView donationThreeTextView;

  @NonNull
  public final CheckedTextView donationTwoTextView;

  /**
   * Seven ImageView fields with suffixes 1 to 7, each looked up under the id of the same name with
   * no underscore.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  /**
   * marketButton, like donateButton and shareButton, is a TextView, so it has no Button-specific
   * behaviour.
   */
  @NonNull
  public final TextView marketButton;

  @NonNull
  public final TextView marketDesTextView;

  /**
   * The only LinearLayout field, looked up under market_start_container.
   */
  @NonNull
  public final LinearLayout marketStartContainer;

  @NonNull
  public final TextView marketTextView;

  /**
   * otherAmountTextInputLayout and wordTextInputLayout are the two TextInputLayout fields. Typed
   * text is read through each layout's inner edit text, which this class does not bind separately.
   */
  @NonNull
  public final TextInputLayout otherAmountTextInputLayout;

  /**
   * shareAppImageView is an ImageView apart from the numbered image fields and is not counted
   * among image1 to image7.
   */
  @NonNull
  public final ImageView shareAppImageView;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView shareDesTextView;

  @NonNull
  public final TextView shareTextView;

  /**
   * The sku title, description and price groups each hold seven TextView fields whose suffixes are
   * none, 1, 2, 4, 5, 6 and 7. Code that picks one of these by number has to use these exact
   * names.
   */
  @NonNull
  public final TextView skuDescriptionTextView;

  @NonNull
  public final TextView skuDescriptionTextView1;

  @NonNull
  public final TextView skuDescriptionTextView2;

  @NonNull
  public final TextView skuDescriptionTextView4;

  @NonNull
  public final TextView skuDescriptionTextView5;

  @NonNull
  public final TextView skuDescriptionTextView6;

  @NonNull
  public final TextView skuDescriptionTextView7;

  @NonNull
  public final TextView skuPriceTextView;

  @NonNull
  public final TextView skuPriceTextView1;

  @NonNull
  public final TextView skuPriceTextView2;

  @NonNull
  public final TextView skuPriceTextView4;

  @NonNull
  public final TextView skuPriceTextView5;

  @NonNull
  public final TextView skuPriceTextView6;

  @NonNull
  public final TextView skuPriceTextView7;

  @NonNull
  public final TextView skuTitleTextView;

  @NonNull
  public final TextView skuTitleTextView1;

  @NonNull
  public final TextView skuTitleTextView2;

  @NonNull
  public final TextView skuTitleTextView4;

  @NonNull
  public final TextView skuTitleTextView5;

  @NonNull
  public final TextView skuTitleTextView6;

  @NonNull
  public final TextView skuTitleTextView7;

  /**
   * A TextView looked up under support_des_text_view. It is checked after the sku groups, in
   * alphabetical order.
   */
  @NonNull
  public final TextView supportDesTextView;

  /**
   * A MaterialToolbar found under the id toolbar. It is looked up next to last in bind, just
   * before wordTextInputLayout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The last field in declaration order, matching the last lookup in bind and the last constructor
   * parameter.
   */
  @NonNull
  public final TextInputLayout wordTextInputLayout;

  /**
   * Private, so bind is the only way to obtain an instance. Parameters come in the same order as
   * the fields and as the arguments at the end of bind. Swapping two parameters of the same type
   * would still compile but would silently bind the wrong views.
   */
  private ActivityDonate2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView bannerImageView, @NonNull TextView bannerTextView,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull MaterialCardView cardView4,
      @NonNull MaterialCardView cardView5, @NonNull MaterialCardView cardView6,
      @NonNull MaterialCardView cardView7, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView container, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider2, @NonNull TextView donateButton,
      @NonNull CheckedTextView donationEightTextView,
      @NonNull CheckedTextView donationFiveTextView,
      @NonNull CheckedTextView donationFourTextView, @NonNull CheckedTextView donationOneTextView,
      @NonNull CheckedTextView donationSevenTextView,
      @NonNull CheckedTextView donationSixTextView, @NonNull TextView donationTextView,
      @NonNull CheckedTextView donationThreeTextView,
      @NonNull CheckedTextView donationTwoTextView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull TextView marketButton, @NonNull TextView marketDesTextView,
      @NonNull LinearLayout marketStartContainer, @NonNull TextView marketTextView,
      @NonNull TextInputLayout otherAmountTextInputLayout, @NonNull ImageView shareAppImageView,
      @NonNull TextView shareButton, @NonNull TextView shareDesTextView,
      @NonNull TextView shareTextView, @NonNull TextView skuDescriptionTextView,
      @NonNull TextView skuDescriptionTextView1, @NonNull TextView skuDescriptionTextView2,
      @NonNull TextView skuDescriptionTextView4, @NonNull TextView skuDescriptionTextView5,
      @NonNull TextView skuDescriptionTextView6, @NonNull TextView skuDescriptionTextView7,
      @NonNull TextView skuPriceTextView, @NonNull TextView skuPriceTextView1,
      @NonNull TextView skuPriceTextView2, @NonNull TextView skuPriceTextView4,
      @NonNull TextView skuPriceTextView5, @NonNull TextView skuPriceTextView6,
      @NonNull TextView skuPriceTextView7, @NonNull TextView skuTitleTextView,
      @NonNull TextView skuTitleTextView1, @NonNull TextView skuTitleTextView2,
      @NonNull TextView skuTitleTextView4, @NonNull TextView skuTitleTextView5,
      @NonNull TextView skuTitleTextView6, @NonNull TextView skuTitleTextView7,
      @NonNull TextView supportDesTextView, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout wordTextInputLayout) {
    // Plain assignments with no checks. The guarantee that no field is null comes entirely from
    // bind having rejected failed lookups before this call.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerImageView = bannerImageView;
    this.bannerTextView = bannerTextView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.donateButton = donateButton;
    this.donationEightTextView = donationEightTextView;
    this.donationFiveTextView = donationFiveTextView;
    this.donationFourTextView = donationFourTextView;
    this.donationOneTextView = donationOneTextView;
    this.donationSevenTextView = donationSevenTextView;
    this.donationSixTextView = donationSixTextView;
    this.donationTextView = donationTextView;
    this.donationThreeTextView = donationThreeTextView;
    this.donationTwoTextView = donationTwoTextView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.marketButton = marketButton;
    this.marketDesTextView = marketDesTextView;
    this.marketStartContainer = marketStartContainer;
    this.marketTextView = marketTextView;
    this.otherAmountTextInputLayout = otherAmountTextInputLayout;
    this.shareAppImageView = shareAppImageView;
    this.shareButton = shareButton;
    this.shareDesTextView = shareDesTextView;
    this.shareTextView = shareTextView;
    this.skuDescriptionTextView = skuDescriptionTextView;
    this.skuDescriptionTextView1 = skuDescriptionTextView1;
    this.skuDescriptionTextView2 = skuDescriptionTextView2;
    this.skuDescriptionTextView4 = skuDescriptionTextView4;
    this.skuDescriptionTextView5 = skuDescriptionTextView5;
    this.skuDescriptionTextView6 = skuDescriptionTextView6;
    this.skuDescriptionTextView7 = skuDescriptionTextView7;
    this.skuPriceTextView = skuPriceTextView;
    this.skuPriceTextView1 = skuPriceTextView1;
    this.skuPriceTextView2 = skuPriceTextView2;
    this.skuPriceTextView4 = skuPriceTextView4;
    this.skuPriceTextView5 = skuPriceTextView5;
    this.skuPriceTextView6 = skuPriceTextView6;
    this.skuPriceTextView7 = skuPriceTextView7;
    this.skuTitleTextView = skuTitleTextView;
    this.skuTitleTextView1 = skuTitleTextView1;
    this.skuTitleTextView2 = skuTitleTextView2;
    this.skuTitleTextView4 = skuTitleTextView4;
    this.skuTitleTextView5 = skuTitleTextView5;
    this.skuTitleTextView6 = skuTitleTextView6;
    this.skuTitleTextView7 = skuTitleTextView7;
    this.supportDesTextView = supportDesTextView;
    this.toolbar = toolbar;
    this.wordTextInputLayout = wordTextInputLayout;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root exactly as bind received it. This is the view to pass to setContentView or
    // to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityDonate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. With a null parent, LayoutInflater has nothing to
    // resolve the root's layout_ attributes against, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent here only
    // supplies layout parameters. Attaching happens in the next step through addView. This keeps
    // the inflated view equal to the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_donate2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so if bind throws for a missing id, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required id. The root itself is cast, not looked
   * up, so it must be a CoordinatorLayout. The first missing id in the listed order is the one
   * reported, and later ids are not checked.
   */
  @NonNull
  public static ActivityDonate2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. break missingId skips the rest of
    // the block, including the return, and control lands on the error lines after it. Reaching the
    // return means all 64 lookups succeeded.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none carries it. The result is assigned to the declared type without a check, so
      // a view of another class under this id fails with a ClassCastException instead of taking
      // the missing-id path.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_text_view;
      TextView bannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names. That is why cardView1 to
      // cardView7 are checked right after the two banner views.
      id = R.id.cardView1;
      MaterialCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      MaterialCardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      MaterialCardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      MaterialCardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      // The collapsing toolbar is checked after the cards and before container, again by name
      // order.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The id container is matched among the views below rootView, so the root's own id plays no
      // part.
      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.donate_button;
      TextView donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      // Because of the alphabetical order, donation eight is checked before five, four and one. A
      // layout missing both donation_one_text_view and donation_eight_text_view reports only the
      // eight id.
      id = R.id.donation_eight_text_view;
      CheckedTextView donationEightTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationEightTextView == null) {
        break missingId;
      }

      id = R.id.donation_five_text_view;
      CheckedTextView donationFiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationFiveTextView == null) {
        break missingId;
      }

      id = R.id.donation_four_text_view;
      CheckedTextView donationFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationFourTextView == null) {
        break missingId;
      }

      id = R.id.donation_one_text_view;
      CheckedTextView donationOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationOneTextView == null) {
        break missingId;
      }

      id = R.id.donation_seven_text_view;
      CheckedTextView donationSevenTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationSevenTextView == null) {
        break missingId;
      }

      id = R.id.donation_six_text_view;
      CheckedTextView donationSixTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationSixTextView == null) {
        break missingId;
      }

      // This plain TextView is checked between the six and three lookups only because of name
      // order.
      id = R.id.donation_text_view;
      TextView donationTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationTextView == null) {
        break missingId;
      }

      id = R.id.donation_three_text_view;
      CheckedTextView donationThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationThreeTextView == null) {
        break missingId;
      }

      id = R.id.donation_two_text_view;
      CheckedTextView donationTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationTwoTextView == null) {
        break missingId;
      }

      // The seven image lookups run in suffix order 1 to 7. A layout missing image2 and image5
      // reports image2.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.market_button;
      TextView marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.market_des_text_view;
      TextView marketDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketDesTextView == null) {
        break missingId;
      }

      // Declared as LinearLayout. If the layout holds a different view class under
      // market_start_container, the assignment fails with a ClassCastException instead of the
      // missing-id message.
      id = R.id.market_start_container;
      LinearLayout marketStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketStartContainer == null) {
        break missingId;
      }

      id = R.id.market_text_view;
      TextView marketTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketTextView == null) {
        break missingId;
      }

      // otherAmountTextInputLayout is checked here, while wordTextInputLayout is checked last of
      // all, because the two names sort far apart.
      id = R.id.other_amount_text_input_layout;
      TextInputLayout otherAmountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.share_app_image_view;
      ImageView shareAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareAppImageView == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_des_text_view;
      TextView shareDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareDesTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // The sku lookups check description, then price, then title, each in suffix order none, 1,
      // 2, 4, 5, 6, 7, for 21 lookups in all.
      id = R.id.sku_description_text_view;
      TextView skuDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sku_description_text_view1;
      TextView skuDescriptionTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView1 == null) {
        break missingId;
      }

      id = R.id.sku_description_text_view2;
      TextView skuDescriptionTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView2 == null) {
        break missingId;
      }

      id = R.id.sku_description_text_view4;
      TextView skuDescriptionTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView4 == null) {
        break missingId;
      }

      id = R.id.sku_description_text_view5;
      TextView skuDescriptionTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView5 == null) {
        break missingId;
      }

      id = R.id.sku_description_text_view6;
      TextView skuDescriptionTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView6 == null) {
        break missingId;
      }

      id = R.id.sku_description_text_view7;
      TextView skuDescriptionTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTextView7 == null) {
        break missingId;
      }

      // The price group starts here, after all seven descriptions have been found.
      id = R.id.sku_price_text_view;
      TextView skuPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView == null) {
        break missingId;
      }

      id = R.id.sku_price_text_view1;
      TextView skuPriceTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView1 == null) {
        break missingId;
      }

      id = R.id.sku_price_text_view2;
      TextView skuPriceTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView2 == null) {
        break missingId;
      }

      id = R.id.sku_price_text_view4;
      TextView skuPriceTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView4 == null) {
        break missingId;
      }

      id = R.id.sku_price_text_view5;
      TextView skuPriceTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView5 == null) {
        break missingId;
      }

      id = R.id.sku_price_text_view6;
      TextView skuPriceTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView6 == null) {
        break missingId;
      }

      id = R.id.sku_price_text_view7;
      TextView skuPriceTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTextView7 == null) {
        break missingId;
      }

      // The title group starts here. A missing title is reported only after every description and
      // price has been found.
      id = R.id.sku_title_text_view;
      TextView skuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView == null) {
        break missingId;
      }

      id = R.id.sku_title_text_view1;
      TextView skuTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView1 == null) {
        break missingId;
      }

      id = R.id.sku_title_text_view2;
      TextView skuTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.sku_title_text_view4;
      TextView skuTitleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView4 == null) {
        break missingId;
      }

      id = R.id.sku_title_text_view5;
      TextView skuTitleTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView5 == null) {
        break missingId;
      }

      id = R.id.sku_title_text_view6;
      TextView skuTitleTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView6 == null) {
        break missingId;
      }

      id = R.id.sku_title_text_view7;
      TextView skuTitleTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTextView7 == null) {
        break missingId;
      }

      id = R.id.support_des_text_view;
      TextView supportDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportDesTextView == null) {
        break missingId;
      }

      // Like the other lookups, this one only reads the tree. Nothing in bind changes a view's
      // state, listeners or visibility.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last required lookup. Passing it means all 64 child views were found.
      id = R.id.word_text_input_layout;
      TextInputLayout wordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordTextInputLayout == null) {
        break missingId;
      }

      // The only place rootView is cast. Because it runs after every lookup has succeeded, a root
      // that is not a CoordinatorLayout fails here with a ClassCastException rather than through
      // the missing-id path.
      return new ActivityDonate2Binding((CoordinatorLayout) rootView, appBar, bannerImageView,
          bannerTextView, cardView1, cardView2, cardView3, cardView4, cardView5, cardView6,
          cardView7, collapsingToolbar, container, divider1, divider2, donateButton,
          donationEightTextView, donationFiveTextView, donationFourTextView, donationOneTextView,
          donationSevenTextView, donationSixTextView, donationTextView, donationThreeTextView,
          donationTwoTextView, image1, image2, image3, image4, image5, image6, image7, marketButton,
          marketDesTextView, marketStartContainer, marketTextView, otherAmountTextInputLayout,
          shareAppImageView, shareButton, shareDesTextView, shareTextView, skuDescriptionTextView,
          skuDescriptionTextView1, skuDescriptionTextView2, skuDescriptionTextView4,
          skuDescriptionTextView5, skuDescriptionTextView6, skuDescriptionTextView7,
          skuPriceTextView, skuPriceTextView1, skuPriceTextView2, skuPriceTextView4,
          skuPriceTextView5, skuPriceTextView6, skuPriceTextView7, skuTitleTextView,
          skuTitleTextView1, skuTitleTextView2, skuTitleTextView4, skuTitleTextView5,
          skuTitleTextView6, skuTitleTextView7, supportDesTextView, toolbar,
          wordTextInputLayout);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed.
    // getResourceName turns it into a package:type/entry name, such as package:id/cardView3 when
    // the cardView3 lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in line with the @NonNull return, so callers never
    // receive a partly bound object. The message reads, for instance, Missing required view with
    // ID: package:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
