/*
 * Binds the expandable_card_view layout: a LinearLayout root holding two ViewStubs, one for a
 * header and one for content. bind finds both stubs by id, and cardRoot refers to the same object
 * as the root. The inflate overloads inflate the layout and delegate to bind. A missing stub makes
 * bind throw a NullPointerException that names its id.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

public final class ExpandableCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub leaves the hierarchy once it is inflated. These final fields keep pointing at the
   * stubs, not at whatever replaces them.
   */
  @NonNull
  public final ViewStub cardContent;

  @NonNull
  public final ViewStub cardHeader;

  /**
   * The same object as rootView. bind does not look it up separately.
   */
  @NonNull
  public final LinearLayout cardRoot;

  private ExpandableCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub cardContent, @NonNull ViewStub cardHeader, @NonNull LinearLayout cardRoot) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardHeader = cardHeader;
    this.cardRoot = cardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root LinearLayout. attachToParent then
    // decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content stub is looked up before the header stub. If both are missing, only
      // card_content is named.
      id = R.id.card_content;
      ViewStub cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_header;
      ViewStub cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      // Taken by casting the root rather than by findChildViewById, which searches only
      // descendants and would not find the root's own id.
      LinearLayout cardRoot = (LinearLayout) rootView;

      return new ExpandableCardViewBinding((LinearLayout) rootView, cardContent, cardHeader,
          cardRoot);
    }
    // Only the two stub lookups can break here. A root of the wrong type fails earlier, at the
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
