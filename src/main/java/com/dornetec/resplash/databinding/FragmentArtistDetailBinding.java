/*
 * Binds the fragment_artist_detail layout, whose root is a NestedScrollView. Inside it are a
 * ConstraintLayout, several TextViews, a plain ImageView and two CircleImageViews. bind finds
 * eight views by id and takes rootContainer by casting the root, then passes all nine with the
 * root to the private constructor. The inflate overloads inflate the layout and end in bind. A
 * missing id makes bind throw a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.CircleImageView;

public final class FragmentArtistDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The public rootContainer field holds the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bioTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView moreFollowTextView;

  /**
   * pixivImageView and twitterImageView use the app's CircleImageView, while userImageView is a
   * plain ImageView. The layout must declare each id with the matching class, or the cast in bind
   * fails.
   */
  @NonNull
  public final CircleImageView pixivImageView;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up, because
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final NestedScrollView rootContainer;

  @NonNull
  public final CircleImageView twitterImageView;

  @NonNull
  public final ConstraintLayout userContentLayout;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private; the parameter order must match the argument order in the constructor call at the end
   * of bind.
   */
  private FragmentArtistDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bioTextView, @NonNull TextView locationTextView,
      @NonNull TextView moreFollowTextView, @NonNull CircleImageView pixivImageView,
      @NonNull NestedScrollView rootContainer, @NonNull CircleImageView twitterImageView,
      @NonNull ConstraintLayout userContentLayout, @NonNull ImageView userImageView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.bioTextView = bioTextView;
    this.locationTextView = locationTextView;
    this.moreFollowTextView = moreFollowTextView;
    this.pixivImageView = pixivImageView;
    this.rootContainer = rootContainer;
    this.twitterImageView = twitterImageView;
    this.userContentLayout = userContentLayout;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the NestedScrollView root, and bind's cast
    // holds. Attaching, when asked, happens through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the first view that was not found.
    int id;
    missingId: {
      // Lookups follow field order: bio, location, more-follow and pixiv, then the root cast, then
      // twitter, user content layout, user image and user name.
      id = R.id.bio_text_view;
      TextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.more_follow_text_view;
      TextView moreFollowTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreFollowTextView == null) {
        break missingId;
      }

      id = R.id.pixiv_image_view;
      CircleImageView pixivImageView = ViewBindings.findChildViewById(rootView, id);
      if (pixivImageView == null) {
        break missingId;
      }

      // This cast sits between lookups. If pixiv_image_view is present but the root is not a
      // NestedScrollView, ClassCastException is thrown here before twitter_image_view is checked.
      NestedScrollView rootContainer = (NestedScrollView) rootView;

      id = R.id.twitter_image_view;
      CircleImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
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

      // For example, with every view present except user_name_text_view, all checks above pass, id
      // is set here, and the exception names user_name_text_view.
      id = R.id.user_name_text_view;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same object, so rootView and
      // rootContainer are identical.
      return new FragmentArtistDetailBinding((NestedScrollView) rootView, bioTextView,
          locationTextView, moreFollowTextView, pixivImageView, rootContainer, twitterImageView,
          userContentLayout, userImageView, userNameTextView);
    }
    // Converts the failed id to its resource name so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
