/*
 * Holds typed references to the views of the fragment_main_mine2 layout, whose root is a
 * NestedScrollView: a user image, name, location and bio, three count containers with their count
 * and label texts, a content ConstraintLayout and a NavigationView. Both inflate overloads build
 * the view tree and end in bind, and callers holding an already inflated root can call bind
 * directly. bind resolves every child id in a fixed order and either returns a binding with all
 * fields filled or throws on the first id it cannot find, so a returned instance never carries a
 * null field. All fields are final and set once in the private constructor.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.navigation.NavigationView;

public final class FragmentMainMine2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * already cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bioTextView;

  /**
   * bind checks only that some LinearLayout exists under this id, not how the count and label text
   * views are nested inside it.
   */
  @NonNull
  public final LinearLayout collectionsCountContainer;

  @NonNull
  public final TextView collectionsCountTextView;

  @NonNull
  public final TextView collectionsTextView;

  @NonNull
  public final NavigationView drawerNavigationView;

  @NonNull
  public final LinearLayout followCountContainer;

  @NonNull
  public final TextView followCountTextView;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout photosCountContainer;

  @NonNull
  public final TextView photosCountTextView;

  @NonNull
  public final TextView photosTextView;

  @NonNull
  public final ConstraintLayout userContentLayout;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentMainMine2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView bioTextView, @NonNull LinearLayout collectionsCountContainer,
      @NonNull TextView collectionsCountTextView, @NonNull TextView collectionsTextView,
      @NonNull NavigationView drawerNavigationView, @NonNull LinearLayout followCountContainer,
      @NonNull TextView followCountTextView, @NonNull TextView followTextView,
      @NonNull TextView locationTextView, @NonNull LinearLayout photosCountContainer,
      @NonNull TextView photosCountTextView, @NonNull TextView photosTextView,
      @NonNull ConstraintLayout userContentLayout, @NonNull ImageView userImageView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.bioTextView = bioTextView;
    this.collectionsCountContainer = collectionsCountContainer;
    this.collectionsCountTextView = collectionsCountTextView;
    this.collectionsTextView = collectionsTextView;
    this.drawerNavigationView = drawerNavigationView;
    this.followCountContainer = followCountContainer;
    this.followCountTextView = followCountTextView;
    this.followTextView = followTextView;
    this.locationTextView = locationTextView;
    this.photosCountContainer = photosCountContainer;
    this.photosCountTextView = photosCountTextView;
    this.photosTextView = photosTextView;
    this.userContentLayout = userContentLayout;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * The covariant return type narrows ViewBinding's View to NestedScrollView, so callers get the
   * scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflater has no parent from which to build layout
   * params for the root.
   */
  @NonNull
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent type while still returning the layout's own root; with true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_main_mine2, parent, false);
    // When attachToParent is true, the root is added as the last child of parent before binding,
    // so parent has to be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMine2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block ends either in the return or in a break, and a break leaves id holding
    // the last id tried; for example, if bio_text_view is found but collections_count_container is
    // not, id is R.id.collections_count_container when control leaves the block, and the exception
    // names that resource.
    missingId: {
      id = R.id.bio_text_view;
      // findChildViewById searches the views below rootView, not rootView itself, and matches by
      // id only; its generic return type means a view of another class under this id fails with
      // ClassCastException at this assignment rather than producing null.
      TextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.collections_count_container;
      LinearLayout collectionsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionsCountContainer == null) {
        break missingId;
      }

      id = R.id.collections_count_text_view;
      TextView collectionsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsCountTextView == null) {
        break missingId;
      }

      id = R.id.collections_text_view;
      TextView collectionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsTextView == null) {
        break missingId;
      }

      id = R.id.drawer_navigation_view;
      NavigationView drawerNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationView == null) {
        break missingId;
      }

      id = R.id.follow_count_container;
      LinearLayout followCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (followCountContainer == null) {
        break missingId;
      }

      id = R.id.follow_count_text_view;
      TextView followCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (followCountTextView == null) {
        break missingId;
      }

      id = R.id.follow_text_view;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.photos_count_container;
      LinearLayout photosCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosCountContainer == null) {
        break missingId;
      }

      id = R.id.photos_count_text_view;
      TextView photosCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (photosCountTextView == null) {
        break missingId;
      }

      id = R.id.photos_text_view;
      TextView photosTextView = ViewBindings.findChildViewById(rootView, id);
      if (photosTextView == null) {
        break missingId;
      }

      id = R.id.user_content_layout;
      ConstraintLayout userContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userContentLayout == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_name_text_view;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; a root of any other type
      // throws ClassCastException even after every child was found.
      return new FragmentMainMine2Binding((NestedScrollView) rootView, bioTextView,
          collectionsCountContainer, collectionsCountTextView, collectionsTextView,
          drawerNavigationView, followCountContainer, followCountTextView, followTextView,
          locationTextView, photosCountContainer, photosCountTextView, photosTextView,
          userContentLayout, userImageView, userNameTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind and no partial binding is returned, so the layout must
    // contain every id looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
