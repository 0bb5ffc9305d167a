/*
 * Gives typed access to the views of the activity_artist_detail layout. Both inflate forms turn
 * the layout resource into a view tree and end in bind. bind looks up each of the twenty-three
 * required child views by id, and the private constructor stores them with the root. The first id
 * that cannot be found stops binding with a NullPointerException naming that id, so no instance is
 * ever built with only some of its views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.ContentLoadingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityArtistDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * as a CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field below is final and is set once by the constructor from a lookup in
   * bind that has already rejected null, so callers can use the fields without null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView artistNameTextVew;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView bioTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout collectionsCountContainer;

  @NonNull
  public final TextView collectionsCountTextView;

  @NonNull
  public final TextView collectionsTextView;

  @NonNull
  public final ContentLoadingLayout contentLoadingLayout;

  @NonNull
  public final LinearLayout likesCountContainer;

  @NonNull
  public final TextView likesCountTextView;

  @NonNull
  public final TextView likesTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final LinearLayout photosCountContainer;

  @NonNull
  public final TextView photosCountTextView;

  @NonNull
  public final TextView photosTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout userContentLayout;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself only assigns and does no checking.
   */
  private ActivityArtistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView artistNameTextVew,
      @NonNull ImageView backImageView, @NonNull TextView bioTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout collectionsCountContainer,
      @NonNull TextView collectionsCountTextView, @NonNull TextView collectionsTextView,
      @NonNull ContentLoadingLayout contentLoadingLayout,
      @NonNull LinearLayout likesCountContainer, @NonNull TextView likesCountTextView,
      @NonNull TextView likesTextView, @NonNull TextView locationTextView,
      @NonNull TextView moreTextView, @NonNull LinearLayout photosCountContainer,
      @NonNull TextView photosCountTextView, @NonNull TextView photosTextView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout userContentLayout, @NonNull ImageView userImageView,
      @NonNull TextView userNameTextView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.artistNameTextVew = artistNameTextVew;
    this.backImageView = backImageView;
    this.bioTextView = bioTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.collectionsCountContainer = collectionsCountContainer;
    this.collectionsCountTextView = collectionsCountTextView;
    this.collectionsTextView = collectionsTextView;
    this.contentLoadingLayout = contentLoadingLayout;
    this.likesCountContainer = likesCountContainer;
    this.likesCountTextView = likesCountTextView;
    this.likesTextView = likesTextView;
    this.locationTextView = locationTextView;
    this.moreTextView = moreTextView;
    this.photosCountContainer = photosCountContainer;
    this.photosCountTextView = photosCountTextView;
    this.photosTextView = photosTextView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userContentLayout = userContentLayout;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and never attaches, so the inflater has no ViewGroup from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching. The parent is still passed so its
    // layout parameters apply to the root, and the inflater returns the inflated root itself
    // rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_artist_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id that failed; the block either returns or falls through to the throw.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Lookups run in a fixed order and stop at the first miss: if app_bar and back_image_view
      // were both absent, only app_bar is reported.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.artist_name_text_vew;
      // findChildViewById is generic and its result is cast on assignment, so a view with this id
      // but of another class fails with ClassCastException here rather than with the missing-id
      // message.
      TextView artistNameTextVew = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTextVew == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bio_text_view;
      TextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.content_loading_layout;
      ContentLoadingLayout contentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingLayout == null) {
        break missingId;
      }

      id = R.id.likes_count_container;
      LinearLayout likesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (likesCountContainer == null) {
        break missingId;
      }

      id = R.id.likes_count_text_view;
      TextView likesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTextView == null) {
        break missingId;
      }

      id = R.id.likes_text_view;
      TextView likesTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesTextView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.more_text_view;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the view passed in is not a CoordinatorLayout, and that happens after every child has
      // already been found.
      return new ActivityArtistDetailBinding((CoordinatorLayout) rootView, appBar,
          artistNameTextVew, backImageView, bioTextView, collapsingToolbar,
          collectionsCountContainer, collectionsCountTextView, collectionsTextView,
          contentLoadingLayout, likesCountContainer, likesCountTextView, likesTextView,
          locationTextView, moreTextView, photosCountContainer, photosCountTextView, photosTextView,
          tabLayout, toolbar, userContentLayout, userImageView, userNameTextView, viewPager);
    }
    // Turns the failing id into its resource name, for example "com.dornetec.resplash:id/view_pager",
    // so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout lacking one of these ids fails as soon as bind runs
    // instead of later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
