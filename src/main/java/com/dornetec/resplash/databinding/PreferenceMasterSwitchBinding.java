/*
 * Binds the preference_master_switch layout: a LinearLayout root holding a SwitchMaterial and a
 * summary TextView. These are found through the platform ids android.R.id.checkbox and
 * android.R.id.summary rather than app ids. Both inflate overloads delegate to bind, which fails
 * with an exception naming the first id it cannot find.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PreferenceMasterSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial checkbox;

  @NonNull
  public final TextView summary;

  private PreferenceMasterSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial checkbox, @NonNull TextView summary) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceMasterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceMasterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preference_master_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceMasterSwitchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Platform ids resolve through the same Resources, so a missing one is reported under the
      // android package by getResourceName; the view found here must be a SwitchMaterial, or a
      // ClassCastException is thrown.
      id = android.R.id.checkbox;
      SwitchMaterial checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a LinearLayout.
      return new PreferenceMasterSwitchBinding((LinearLayout) rootView, checkbox, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
