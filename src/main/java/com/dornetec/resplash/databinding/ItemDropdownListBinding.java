/*
 * Wraps the item_dropdown_list layout, whose whole tree is a single TextView, so bind looks up no
 * children and simply holds the root, which getRoot returns as a TextView.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornetec.resplash.R;

/**
 * ViewBinding implementation for item_dropdown_list.xml
 */
public final class ItemDropdownListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDropdownListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned; when attachToParent is true it is
    // added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dropdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownListBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds, so without this check
    // a null root would produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must itself be a TextView; any other view type fails here with a
    // ClassCastException.
    return new ItemDropdownListBinding((TextView) rootView);
  }
}
