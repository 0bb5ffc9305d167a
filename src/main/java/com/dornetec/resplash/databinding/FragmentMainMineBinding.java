/*
 * Holds typed references to the fragment_main_mine layout, rooted at a NestedScrollView, with an
 * app bar, donate card and texts, a logout button, a progress bar, a navigation view, two
 * dividers, and two nested bindings, MineLoginHeadBinding and MineNotLoginHeadBinding. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each id in turn, wraps the two
 * header views with their own bind methods as soon as they are found, and returns a fully
 * populated instance or throws naming the first absent id.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView donateButton;

  @NonNull
  public final TextView donateDescTextView;

  @NonNull
  public final MaterialCardView donateMaterialCard;

  @NonNull
  public final NavigationView drawerNavigationView;

  @NonNull
  public final View listDivider;

  @NonNull
  public final MaterialButton loginOutButton;

  /**
   * Holds a binding rather than a view, so code reaches the header's children through it; it is
   * built from the view found under mine_login_head.
   */
  @NonNull
  public final MineLoginHeadBinding mineLoginHead;

  @NonNull
  public final MineNotLoginHeadBinding mineNotLoginHead;

  @NonNull
  public final TextView oneDonateTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that construction goes through bind, which supplies the nested bindings already
   * built from their found views.
   */
  private FragmentMainMineBinding(@NonNull NestedScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView donateButton, @NonNull TextView donateDescTextView,
      @NonNull MaterialCardView donateMaterialCard, @NonNull NavigationView drawerNavigationView,
      @NonNull View listDivider, @NonNull MaterialButton loginOutButton,
      @NonNull MineLoginHeadBinding mineLoginHead,
      @NonNull MineNotLoginHeadBinding mineNotLoginHead, @NonNull TextView oneDonateTextView,
      @NonNull ProgressBar progressBar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.donateButton = donateButton;
    this.donateDescTextView = donateDescTextView;
    this.donateMaterialCard = donateMaterialCard;
    this.drawerNavigationView = drawerNavigationView;
    this.listDivider = listDivider;
    this.loginOutButton = loginOutButton;
    this.mineLoginHead = mineLoginHead;
    this.mineNotLoginHead = mineNotLoginHead;
    this.oneDonateTextView = oneDonateTextView;
    this.progressBar = progressBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attachToRoot stays false, so the returned
    // view is this layout's root and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // On a break, id names the first lookup that returned null, because each step assigns id
    // before searching and nothing changes it afterwards.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.donate_button;
      TextView donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.donate_desc_text_view;
      TextView donateDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (donateDescTextView == null) {
        break missingId;
      }

      id = R.id.donate_material_card;
      MaterialCardView donateMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (donateMaterialCard == null) {
        break missingId;
      }

      id = R.id.drawer_navigation_view;
      NavigationView drawerNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationView == null) {
        break missingId;
      }

      // This id is spelled listDivider in camel case, unlike the other ids here, so the layout
      // must declare exactly that spelling.
      id = R.id.listDivider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.login_out_button;
      MaterialButton loginOutButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOutButton == null) {
        break missingId;
      }

      id = R.id.mine_login_head;
      // Looked up as a plain View since only its presence matters here; a missing header is
      // reported under mine_login_head before the nested bind is reached.
      View mineLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (mineLoginHead == null) {
        break missingId;
      }
      // Anything thrown by the nested bind passes out of this method uncaught, without going
      // through the missingId message below.
      MineLoginHeadBinding binding_mineLoginHead = MineLoginHeadBinding.bind(mineLoginHead);

      id = R.id.mine_not_login_head;
      View mineNotLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (mineNotLoginHead == null) {
        break missingId;
      }
      MineNotLoginHeadBinding binding_mineNotLoginHead = MineNotLoginHeadBinding.bind(mineNotLoginHead);

      id = R.id.one_donate_text_view;
      TextView oneDonateTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneDonateTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast demands a NestedScrollView root; the two header arguments are the nested
      // bindings, not the raw views found above.
      return new FragmentMainMineBinding((NestedScrollView) rootView, appBar, donateButton,
          donateDescTextView, donateMaterialCard, drawerNavigationView, listDivider, loginOutButton,
          binding_mineLoginHead, binding_mineNotLoginHead, oneDonateTextView, progressBar,
          viewDivider);
    }
    // Builds the message from the resource name of whichever id was being tried when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
