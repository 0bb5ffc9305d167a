/*
 * Binds the dialog_thanks layout: a ConstraintLayout root that holds a TextView and a
 * LottieAnimationView. bind resolves both by id and stores them in final fields. The two inflate
 * overloads inflate the layout and delegate to bind, and bind can also wrap a view inflated
 * elsewhere.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornetec.resplash.R;

public final class DialogThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView thanksTextView;

  /**
   * Typed as the Lottie library's view, so the layout must declare this id with that class, or the
   * cast in bind fails.
   */
  @NonNull
  public final LottieAnimationView trophyAnimationView;

  private DialogThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView thanksTextView, @NonNull LottieAnimationView trophyAnimationView) {
    this.rootView = rootView;
    this.thanksTextView = thanksTextView;
    this.trophyAnimationView = trophyAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than the inflater, so the returned view is the layout root
    // that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksBinding bind(@NonNull View rootView) {
    int id;
    // The text view is looked up first, then the animation view. On the first null, id still names
    // that view for the exception below.
    missingId: {
      id = R.id.thanks_text_view;
      TextView thanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksTextView == null) {
        break missingId;
      }

      id = R.id.trophy_animation_view;
      LottieAnimationView trophyAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (trophyAnimationView == null) {
        break missingId;
      }

      return new DialogThanksBinding((ConstraintLayout) rootView, thanksTextView,
          trophyAnimationView);
    }
    // Reached only through a break, so id is always one of the two lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
