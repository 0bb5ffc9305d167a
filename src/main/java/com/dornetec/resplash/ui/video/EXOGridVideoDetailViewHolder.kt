/*
 * Binds one video item in a grid-style detail list, filling the thumbnail, name and tags from a
 * VideoDetailBean and wiring each button to an EXOVideoDetailListAdapter.ItemEventCallback. Play
 * and pause go through whatever player is already attached to videoView, so tapping does nothing
 * until one is set. The volume label's text doubles as state: the toggles flip it, and the
 * wallpaper click reads it. Like, collect and volume states are first applied with the flag true,
 * then re-applied with false on each click.
 */
package com.dornetec.resplash.ui.video

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.databinding.ItemTiktokExoBinding
import com.dornetec.resplash.util.loadAiVideoThumbnail
import com.dornetec.resplash.util.getVideoPhotoUrl
import com.google.android.exoplayer2.Player

class EXOGridVideoDetailViewHolder(parent: View) : RecyclerView.ViewHolder(parent){
    private val binding:ItemTiktokExoBinding by viewBinding()
    fun bind(video: VideoDetailBean?, itemEventCallback: EXOVideoDetailListAdapter.ItemEventCallback){
        var currentVideo=video
        // A null video returns without touching any view, so a recycled holder keeps its previous
        // content and listeners.
        if (currentVideo!=null){
            val binding=binding
            // The id goes on itemView and the video value on videoView, tying each view back to
            // the bean it shows.
            itemView.tag = currentVideo!!.id

            // The ad container is hidden for every bound item.
            binding.ttAdContainer.visibility = View.GONE
            // img must be non-null here or the !! throws; width and height go with it to
            // getVideoPhotoUrl.
            binding.thumbView.loadAiVideoThumbnail(getVideoPhotoUrl(currentVideo!!.img!!, currentVideo!!.width, currentVideo!!.height), "#ffffff")

            binding.videoView.tag = currentVideo!!.video
            binding.videoName.text = currentVideo!!.name
            // With a player attached, each tap flips play and pause, and playView is visible only
            // while paused.
            binding.thumbView.setOnClickListener {
                val player: Player? = binding.videoView.player
                if (player != null) {
                    if (player.isPlaying) {
                        player.pause()
                        binding.playView.visibility = View.VISIBLE
                    } else {
                        player.play()
                        binding.playView.visibility = View.GONE
                    }
                }
            }
            // The last argument is true only when the label exactly equals the silent text at the
            // moment of the click.
            binding.setAsWallpaperButton.setOnClickListener {
                // The volume label tells whether the wallpaper is set without sound
                itemEventCallback.onVideoWallpaperClick(
                    currentVideo!!,
                    binding.donutProgress,
                    binding.tvVolume.text == "无声壁纸"
                )
            }
            binding.tvDownload.setOnClickListener {
                itemEventCallback.onClickDownloadVideo(currentVideo!!, binding.donutProgress)
            }
            // True marks this first pass at bind time; the click handlers below call the same
            // methods with false.
            itemEventCallback.setLikeButtonState(currentVideo!!, binding.tvLike, true)
            itemEventCallback.setCollectButtonState(currentVideo!!, binding.tvCollect, true)
            itemEventCallback.setVolumeButtonState(binding.tvVolume, binding.imgVolume, true)
            binding.tvLike.setOnClickListener {
                itemEventCallback.setLikeButtonState(currentVideo!!, binding.tvLike, false)
            }
            binding.tvCollect.setOnClickListener {
                itemEventCallback.setCollectButtonState(currentVideo!!, binding.tvCollect, false)
            }
            // The label and icon flip first, so the callback sees the new state, not the old one.
            binding.tvVolume.setOnClickListener {
                if (binding.tvVolume.text == "无声壁纸") {
                    binding.tvVolume.text = "有声壁纸"
                    binding.imgVolume.setImageResource(R.drawable.baseline_volume_down_24)
                } else {
                    binding.tvVolume.text = "无声壁纸"
                    binding.imgVolume.setImageResource(R.drawable.baseline_volume_mute_24)
                }
                itemEventCallback.setVolumeButtonState(binding.tvVolume, binding.imgVolume, false)
            }
            // This is the same toggle as on tvVolume, so tapping the icon or the label has the
            // same effect.
            binding.imgVolume.setOnClickListener {
                if (binding.tvVolume.text == "无声壁纸") {
                    binding.tvVolume.text = "有声壁纸"
                    binding.imgVolume.setImageResource(R.drawable.baseline_volume_down_24)
                } else {
                    binding.tvVolume.text = "无声壁纸"
                    binding.imgVolume.setImageResource(R.drawable.baseline_volume_mute_24)
                }
                itemEventCallback.setVolumeButtonState(binding.tvVolume, binding.imgVolume, false)
            }
        }
    }
}
