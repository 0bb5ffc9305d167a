/*
 * Binds the activity_artist_list layout, whose only required child is the FrameLayout
 * fl_member_list under a CoordinatorLayout root. Both inflate forms route through bind, which
 * looks up that one id, throws a NullPointerException naming it when it is absent, and otherwise
 * wraps the root and the frame.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

public final class ActivityArtistListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flMemberList;

  private ActivityArtistListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flMemberList) {
    this.rootView = rootView;
    this.flMemberList = flMemberList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_artist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistListBinding bind(@NonNull View rootView) {
    int id = R.id.fl_member_list;
    FrameLayout flMemberList = ViewBindings.findChildViewById(rootView, id);
    if (flMemberList == null) {
      // With a single lookup no labeled block is needed, but the id is still resolved to its
      // resource name so the message identifies the missing entry.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ActivityArtistListBinding((CoordinatorLayout) rootView, flMemberList);
  }
}
