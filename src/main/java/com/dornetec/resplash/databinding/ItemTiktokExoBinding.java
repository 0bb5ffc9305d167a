/*
 * Binds the item_tiktok_exo layout, a FrameLayout whose player is an ExoPlayer PlayerView, along
 * with a DonutProgress, volume controls, like, collect and download texts, a wallpaper button and
 * an ad container. inflate builds the view tree and hands its root to bind; code that already has
 * an inflated root can call bind directly. bind resolves fifteen child ids in one fixed sequence,
 * so a returned binding always has every field set to a non-null view. The first id that cannot be
 * found ends the sequence and is reported by name in a NullPointerException.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.DonutProgress;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ItemTiktokExoBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DonutProgress donutProgress;

  /**
   * imgVolume and tvVolume come from separate ids, img_volume and tv_volume, so they are two
   * distinct views.
   */
  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final RelativeLayout rlVideoInfo;

  @NonNull
  public final ExtendedFloatingActionButton setAsWallpaperButton;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final FrameLayout ttAdContainer;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView videoName;

  /**
   * Typed as ExoPlayer's PlayerView; a different view class under video_view makes bind fail with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private; bind is the only caller, and because many parameters share the ImageView and TextView
   * types, an argument out of order would still compile but bind views to the wrong fields.
   */
  private ItemTiktokExoBinding(@NonNull FrameLayout rootView,
      @NonNull DonutProgress donutProgress, @NonNull ImageView imgVolume,
      @NonNull LinearLayout llContainer, @NonNull ImageView playView,
      @NonNull RelativeLayout rlVideoInfo,
      @NonNull ExtendedFloatingActionButton setAsWallpaperButton, @NonNull ImageView thumbView,
      @NonNull FrameLayout ttAdContainer, @NonNull TextView tvCollect,
      @NonNull TextView tvDownload, @NonNull TextView tvLike, @NonNull TextView tvMusicName,
      @NonNull TextView tvVolume, @NonNull TextView videoName, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.imgVolume = imgVolume;
    this.llContainer = llContainer;
    this.playView = playView;
    this.rlVideoInfo = rlVideoInfo;
    this.setAsWallpaperButton = setAsWallpaperButton;
    this.thumbView = thumbView;
    this.ttAdContainer = ttAdContainer;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvMusicName = tvMusicName;
    this.tvVolume = tvVolume;
    this.videoName = videoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokExoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the addView
    // below attaches the root and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiktok_exo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokExoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks sets which id is reported: with several views absent, the first one
    // in this sequence, donut_progress, is named.
    missingId: {
      id = R.id.donut_progress;
      // findChildViewById searches only the descendants of rootView, so the root's own id cannot
      // satisfy any lookup.
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      // set_as_wallpaper_button, play_view, rl_video_info, thumb_view, tt_ad_container,
      // tv_music_name and video_name are also used by the item_tiktok layout; each lookup stays
      // within this root, so they resolve to this layout's views.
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

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // Last lookup of the fifteen; once it passes, every local holds a non-null view.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, even
      // though all children were found.
      return new ItemTiktokExoBinding((FrameLayout) rootView, donutProgress, imgVolume, llContainer,
          playView, rlVideoInfo, setAsWallpaperButton, thumbView, ttAdContainer, tvCollect,
          tvDownload, tvLike, tvMusicName, tvVolume, videoName, videoView);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
