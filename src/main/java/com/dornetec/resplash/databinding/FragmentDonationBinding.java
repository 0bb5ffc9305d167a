/*
 * Wraps the views of the fragment_donation layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind finds twenty-one child views by id, stopping at the first
 * one that is absent, and passes them all to the private constructor. A successful bind therefore
 * yields an object whose fields are all set and never change, while a missing id ends in a
 * NullPointerException naming that id. The root must be a NestedScrollView, since bind casts it to
 * that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only and keeps no other state; the sole way to get an instance is bind,
 * called directly or through inflate.
 */
public final class FragmentDonationBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; it is the same object
   * bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView donateButton;

  /**
   * The eight CheckedTextView fields are declared, assigned and looked up in alphabetical order of
   * their names, not in counting order, so eight comes before five and two comes last; keep that
   * in mind when matching constructor arguments by position.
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

  @NonNull
  public final TextView donationTextView;

  @NonNull
  public final CheckedTextView donationThreeTextView;

  @NonNull
  public final CheckedTextView donationTwoTextView;

  @NonNull
  public final TextView marketButton;

  @NonNull
  public final TextView marketDesTextView;

  @NonNull
  public final LinearLayout marketStartContainer;

  @NonNull
  public final TextView marketTextView;

  /**
   * Refers to the TextInputLayout wrapper, not the editable field; the text field inside is
   * reached through getEditText(), which returns null if the wrapper holds none.
   */
  @NonNull
  public final TextInputLayout otherAmountTextInputLayout;

  @NonNull
  public final ImageView shareAppImageView;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView shareDesTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView supportDesTextView;

  @NonNull
  public final TextInputLayout wordTextInputLayout;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has
   * succeeded; that is what makes the NonNull marks on the fields hold.
   */
  private FragmentDonationBinding(@NonNull NestedScrollView rootView, @NonNull TextView donateButton,
      @NonNull CheckedTextView donationEightTextView,
      @NonNull CheckedTextView donationFiveTextView,
      @NonNull CheckedTextView donationFourTextView,
      @NonNull CheckedTextView donationOneTextView,
      @NonNull CheckedTextView donationSevenTextView,
      @NonNull CheckedTextView donationSixTextView, @NonNull TextView donationTextView,
      @NonNull CheckedTextView donationThreeTextView,
      @NonNull CheckedTextView donationTwoTextView, @NonNull TextView marketButton,
      @NonNull TextView marketDesTextView, @NonNull LinearLayout marketStartContainer,
      @NonNull TextView marketTextView, @NonNull TextInputLayout otherAmountTextInputLayout,
      @NonNull ImageView shareAppImageView, @NonNull TextView shareButton,
      @NonNull TextView shareDesTextView, @NonNull TextView shareTextView,
      @NonNull TextView supportDesTextView, @NonNull TextInputLayout wordTextInputLayout) {
    this.rootView = rootView;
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
    this.marketButton = marketButton;
    this.marketDesTextView = marketDesTextView;
    this.marketStartContainer = marketStartContainer;
    this.marketTextView = marketTextView;
    this.otherAmountTextInputLayout = otherAmountTextInputLayout;
    this.shareAppImageView = shareAppImageView;
    this.shareButton = shareButton;
    this.shareDesTextView = shareDesTextView;
    this.shareTextView = shareTextView;
    this.supportDesTextView = supportDesTextView;
    this.wordTextInputLayout = wordTextInputLayout;
  }

  /**
   * Narrows the return type from View to NestedScrollView, so callers can use scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root is created with no container to resolve its layout
    // parameters against; the three-argument form gives the inflater one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // rather than the new view and bind would search the wrong tree; attaching is done by hand
    // below, while the parent still supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_donation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the error path after it, and only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.donate_button;
      // Searches the views under rootView for the id; null means the layout has no such view,
      // while a view with the id but of another class makes this assignment throw
      // ClassCastException instead.
      TextView donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        // Leaves at the first missing view, so the lookups below never run and only this one id is
        // reported even if several are absent.
        break missingId;
      }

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

      id = R.id.support_des_text_view;
      TextView supportDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportDesTextView == null) {
        break missingId;
      }

      id = R.id.word_text_input_layout;
      TextInputLayout wordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordTextInputLayout == null) {
        break missingId;
      }

      // The cast comes last, after all lookups: a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentDonationBinding((NestedScrollView) rootView, donateButton,
          donationEightTextView, donationFiveTextView, donationFourTextView, donationOneTextView,
          donationSevenTextView, donationSixTextView, donationTextView, donationThreeTextView,
          donationTwoTextView, marketButton, marketDesTextView, marketStartContainer,
          marketTextView, otherAmountTextInputLayout, shareAppImageView, shareButton,
          shareDesTextView, shareTextView, supportDesTextView, wordTextInputLayout);
    }
    // By this point id holds the id of the lookup that failed, so the message names that view. For
    // example, it might read "com.dornetec.resplash:id/donate_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns null; a caller either receives a full binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
