/*
 * Binds fragment_preference_list, a NestedScrollView that mixes platform ids (android.R.id.empty
 * and android.R.id.list_container) with app ids for two MaterialButtons and a divider. inflate
 * passes the inflated root to bind, which resolves the five ids in order and either returns the
 * binding or throws naming the first missing one.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPreferenceListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final MaterialButton loginOffButton;

  @NonNull
  public final MaterialButton loginOutButton;

  @NonNull
  public final View viewDivider;

  private FragmentPreferenceListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView empty, @NonNull FrameLayout listContainer,
      @NonNull MaterialButton loginOffButton, @NonNull MaterialButton loginOutButton,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainer = listContainer;
    this.loginOffButton = loginOffButton;
    this.loginOutButton = loginOutButton;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the NestedScrollView root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_preference_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from android.R, so the layout must declare them as @android:id/empty and
      // @android:id/list_container; app ids with the same names would not match these lookups.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // From here the ids come from the app's R class again, and the search order continues with
      // the two buttons and then the divider.
      id = R.id.login_off_button;
      MaterialButton loginOffButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOffButton == null) {
        break missingId;
      }

      id = R.id.login_out_button;
      MaterialButton loginOutButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOutButton == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the NestedScrollView root; the FrameLayout and TextView found under
      // platform ids are stored like any other field.
      return new FragmentPreferenceListBinding((NestedScrollView) rootView, empty, listContainer,
          loginOffButton, loginOutButton, viewDivider);
    }
    // For a platform id the resource name carries the android package, as in android:id/empty, so
    // the message tells platform and app ids apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
