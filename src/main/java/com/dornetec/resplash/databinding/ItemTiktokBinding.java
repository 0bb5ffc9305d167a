/*
 * Holds typed references to the views of the item_tiktok layout, a FrameLayout holding an
 * IjkVideoView together with its thumbnail, play control, texts, a wallpaper button and an ad
 * container. inflate creates the view tree and passes its root to bind, which looks up ten child
 * ids in a fixed order. If every lookup succeeds, bind returns a binding whose fields are all
 * non-null and final; otherwise it throws for the first id it could not find. Callers hold on to
 * the returned binding and read the public fields rather than searching the tree again.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.ijkplayer.IjkVideoView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ItemTiktokBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the given root to this type after all
   * children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final RelativeLayout rlVideoInfo;

  @NonNull
  public final ExtendedFloatingActionButton setAsWallpaperButton;

  @NonNull
  public final ImageView thumbView;

  /**
   * Typed as a FrameLayout, so whatever is placed in it is laid out with FrameLayout rules.
   */
  @NonNull
  public final FrameLayout ttAdContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView videoName;

  /**
   * Typed as the app's IjkVideoView, so a layout that puts another view class under video_view
   * fails in bind with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * Private; bind is the only caller and passes the views in the same order as the lookups, and
   * the argument order matters because several parameters share the ImageView and TextView types.
   */
  private ItemTiktokBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView playView, @NonNull RelativeLayout rlVideoInfo,
      @NonNull ExtendedFloatingActionButton setAsWallpaperButton, @NonNull ImageView thumbView,
      @NonNull FrameLayout ttAdContainer, @NonNull TextView tvComment,
      @NonNull TextView tvMusicName, @NonNull TextView videoName, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.playView = playView;
    this.rlVideoInfo = rlVideoInfo;
    this.setAsWallpaperButton = setAsWallpaperButton;
    this.thumbView = thumbView;
    this.ttAdContainer = ttAdContainer;
    this.tvComment = tvComment;
    this.tvMusicName = tvMusicName;
    this.videoName = videoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow declaration order, so if several views are absent the reported id is the
    // earliest in this sequence, iv_avatar first.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView only, so an id on the root itself is never
      // returned here.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rl_video_info;
      RelativeLayout rlVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoInfo == null) {
        break missingId;
      }

      id = R.id.set_as_wallpaper_button;
      ExtendedFloatingActionButton setAsWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsWallpaperButton == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tt_ad_container;
      FrameLayout ttAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a FrameLayout still fails
      // here with ClassCastException.
      return new ItemTiktokBinding((FrameLayout) rootView, ivAvatar, playView, rlVideoInfo,
          setAsWallpaperButton, thumbView, ttAdContainer, tvComment, tvMusicName, videoName,
          videoView);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
