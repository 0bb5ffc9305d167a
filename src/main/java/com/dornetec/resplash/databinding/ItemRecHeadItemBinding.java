/*
 * Binds the one required child of the item_rec_head_item layout, a ViewPager2, to a FrameLayout
 * root. Both inflate overloads end in bind(), which looks the pager up by ID and throws when it is
 * missing, so a built binding never holds a null view.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dornetec.resplash.R;

/**
 * Holds the views of the item_rec_head_item layout; bind() checks each one.
 */
public final class ItemRecHeadItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 recViewPager;

  private ItemRecHeadItemBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 recViewPager) {
    this.rootView = rootView;
    this.recViewPager = recViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params of the
    // parent's type from the root's XML attributes. The view is then added at most once, by
    // addView below. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rec_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to the ID that failed, so the
    // exception below names that ID.
    missingId: {
      id = R.id.rec_viewPager;
      ViewPager2 recViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRecHeadItemBinding((FrameLayout) rootView, recViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
