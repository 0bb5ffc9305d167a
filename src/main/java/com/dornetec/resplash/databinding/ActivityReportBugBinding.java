/*
 * Wraps the activity_report_bug layout, a LinearLayout root holding a MaterialButton and an
 * EditText, in one object with typed fields. Both inflate overloads end in bind. bind looks up
 * each child by ID and throws at the first missing one. Only after both lookups succeed does it
 * build the instance through the private constructor, so a built binding has every field set.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the activity_report_bug layout; bind() checks each one.
 */
public final class ActivityReportBugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final EditText reportEditText;

  private ActivityReportBugBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton reportButton, @NonNull EditText reportEditText) {
    this.rootView = rootView;
    this.reportButton = reportButton;
    this.reportEditText = reportEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself, so bind always gets the
   * layout's own root rather than the parent. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBugBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call. id keeps the ID last tried,
    // so if report_button is found but report_edit_text is not, the message names
    // report_edit_text.
    missingId: {
      id = R.id.report_button;
      MaterialButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.report_edit_text;
      EditText reportEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportEditText == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is cast directly, and the cast throws
      // ClassCastException if the given view is not a LinearLayout.
      return new ActivityReportBugBinding((LinearLayout) rootView, reportButton, reportEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
