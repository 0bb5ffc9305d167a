/*
 * Binds the empty_error_state_layout view: a ConstraintLayout root with an ImageView and two
 * TextViews, all held in final fields. Callers inflate through either inflate overload or wrap an
 * existing view with bind. bind finds each child by id in a fixed order and builds the binding
 * only if all three are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class EmptyErrorStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three public fields is set once by the constructor and is non-null whenever a
   * binding exists.
   */
  @NonNull
  public final ImageView emptyErrorStateImageView;

  @NonNull
  public final TextView emptyErrorStateSubtitle;

  @NonNull
  public final TextView emptyErrorStateTitle;

  /**
   * Private; bind is the only caller, and it passes the image view, subtitle and title in that
   * order.
   */
  private EmptyErrorStateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyErrorStateImageView, @NonNull TextView emptyErrorStateSubtitle,
      @NonNull TextView emptyErrorStateTitle) {
    this.rootView = rootView;
    this.emptyErrorStateImageView = emptyErrorStateImageView;
    this.emptyErrorStateSubtitle = emptyErrorStateSubtitle;
    this.emptyErrorStateTitle = emptyErrorStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root, which bind needs.
    // The optional addView then attaches it to parent, so attachToParent of true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_error_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyErrorStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image, subtitle, title. For example, if only the title is missing, the first
      // two pass, id ends as empty_error_state_title, and the message names it.
      id = R.id.empty_error_state_image_view;
      ImageView emptyErrorStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorStateImageView == null) {
        break missingId;
      }

      id = R.id.empty_error_state_subtitle;
      TextView emptyErrorStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_error_state_title;
      TextView emptyErrorStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorStateTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass. A root of another type raises
      // ClassCastException here.
      return new EmptyErrorStateLayoutBinding((ConstraintLayout) rootView, emptyErrorStateImageView,
          emptyErrorStateSubtitle, emptyErrorStateTitle);
    }
    // Turns the failed numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
