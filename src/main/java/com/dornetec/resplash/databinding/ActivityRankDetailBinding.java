/*
 * Binds the activity_rank_detail layout to a FrameLayout and two text views beneath a LinearLayout
 * root. inflate() builds the view tree and hands it to bind(), which resolves fl_member_list,
 * rank_tip_text_view and rank_update_text_view in that order. The binding is constructed only when
 * all three exist. If one is absent, the search stops there and a NullPointerException names its
 * resource.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;

/**
 * Holds the views of the activity_rank_detail layout; bind() checks each one.
 */
public final class ActivityRankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMemberList;

  @NonNull
  public final TextView rankTipTextView;

  @NonNull
  public final TextView rankUpdateTextView;

  /**
   * Private, so a binding only comes from bind(), after each view was found non-null.
   */
  private ActivityRankDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMemberList, @NonNull TextView rankTipTextView,
      @NonNull TextView rankUpdateTextView) {
    this.rootView = rootView;
    this.flMemberList = flMemberList;
    this.rankTipTextView = rankTipTextView;
    this.rankUpdateTextView = rankUpdateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches afterwards. With attachToParent
    // true, a null parent throws there.
    View root = inflater.inflate(R.layout.activity_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.fl_member_list;
      FrameLayout flMemberList = ViewBindings.findChildViewById(rootView, id);
      if (flMemberList == null) {
        break missingId;
      }

      id = R.id.rank_tip_text_view;
      TextView rankTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTipTextView == null) {
        break missingId;
      }

      id = R.id.rank_update_text_view;
      TextView rankUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankUpdateTextView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked and throws ClassCastException if the layout's
      // top view is another type.
      return new ActivityRankDetailBinding((LinearLayout) rootView, flMemberList, rankTipTextView,
          rankUpdateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
