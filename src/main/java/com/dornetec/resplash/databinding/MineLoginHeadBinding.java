/*
 * Binds the views of the mine_login_head layout to typed fields so callers can reach them without
 * repeated id lookups. Either inflate overload inflates the layout and hands the new root to bind.
 * bind looks up each required child by id and builds the instance through the private constructor,
 * and callers may also call it directly on a view they inflated themselves. The root must be a
 * ConstraintLayout, and each of the sixteen child ids must resolve to a view of the declared type;
 * otherwise bind throws rather than returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

public final class MineLoginHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView bioTextView;

  @NonNull
  public final LinearLayout collectionsCountContainer;

  @NonNull
  public final TextView collectionsCountTextView;

  @NonNull
  public final TextView collectionsTextView;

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

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot always refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout userContentLayout;

  @NonNull
  public final TextView userDetailTextView;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private MineLoginHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImageView,
      @NonNull TextView bioTextView, @NonNull LinearLayout collectionsCountContainer,
      @NonNull TextView collectionsCountTextView, @NonNull TextView collectionsTextView,
      @NonNull LinearLayout followCountContainer, @NonNull TextView followCountTextView,
      @NonNull TextView followTextView, @NonNull TextView locationTextView,
      @NonNull LinearLayout photosCountContainer, @NonNull TextView photosCountTextView,
      @NonNull TextView photosTextView, @NonNull ConstraintLayout userContentLayout,
      @NonNull TextView userDetailTextView, @NonNull ImageView userImageView,
      @NonNull TextView userNameTextView, @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bioTextView = bioTextView;
    this.collectionsCountContainer = collectionsCountContainer;
    this.collectionsCountTextView = collectionsCountTextView;
    this.collectionsTextView = collectionsTextView;
    this.followCountContainer = followCountContainer;
    this.followCountTextView = followCountTextView;
    this.followTextView = followTextView;
    this.locationTextView = locationTextView;
    this.photosCountContainer = photosCountContainer;
    this.photosCountTextView = photosCountTextView;
    this.photosTextView = photosTextView;
    this.userContentLayout = userContentLayout;
    this.userDetailTextView = userDetailTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.vipImageView = vipImageView;
  }

  /**
   * Returns the top view of the inflated layout; when inflate ran without attaching, the caller
   * must add this view to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left off here and done by hand below.
    View root = inflater.inflate(R.layout.mine_login_head, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLoginHeadBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup fails and control breaks out of the
    // block, id still holds the id of the missing view.
    int id;
    // A null lookup jumps past the return to the error path below. Lookups run in field order, so
    // only the first missing id is reported: if both bio_text_view and location_text_view are
    // absent, the message names bio_text_view.
    missingId: {
      id = R.id.banner_image_view;
      // findChildViewById searches the root's descendants but not the root itself. A view that has
      // this id but a different class fails at this assignment with ClassCastException, not with
      // the missing-view error.
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bio_text_view;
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

      // The root is the user content layout itself, so no lookup is needed; this cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout userContentLayout = (ConstraintLayout) rootView;

      id = R.id.user_detail_text_view;
      TextView userDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailTextView == null) {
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

      id = R.id.vip_image_view;
      ImageView vipImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new MineLoginHeadBinding((ConstraintLayout) rootView, bannerImageView, bioTextView,
          collectionsCountContainer, collectionsCountTextView, collectionsTextView,
          followCountContainer, followCountTextView, followTextView, locationTextView,
          photosCountContainer, photosCountTextView, photosTextView, userContentLayout,
          userDetailTextView, userImageView, userNameTextView, vipImageView);
    }
    // Turns the numeric id into a readable name for the message; a missing vip_image_view, for
    // example, gives a name ending in id/vip_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException that names the absent view, so no binding with a
    // null field can be handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
