/*
 * Keeps an EvvitraBaseVideoView's recorded video size in step with the size the MediaPlayer
 * reports, and re-lays out the view's video layout when it changes. All reads and writes of that
 * size go through static accessors on the view class.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * @Description 视频尺寸改变监听器
 */
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    // 所属的视频视图，其记录的视频尺寸在此被更新
    public final EvvitraBaseVideoView videoView;

    public VideoSizeChangedListener(EvvitraBaseVideoView videoView) {
        this.videoView = videoView;
    }

    @Override public final void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
        LogEvvitra.e(LogMessageBuilder.createBuilder("EvvitraBaseVideoView onVideoSizeChanged() mVideoWidth=")
                .append(EvvitraBaseVideoView.getVideoWidth(videoView))
                .append(" width=")
                .append(width)
                .append("mVideoHeight = ")
                .append(EvvitraBaseVideoView.getVideoHeight(videoView))
                .append(" height=")
                .append(height)
                .toString());
        // Only acts once a size is already recorded (both sides positive) and the new one differs:
        // a recorded 0x0 is left untouched, while a recorded 640x360 with a reported 1280x720
        // triggers an update.
        if (EvvitraBaseVideoView.getVideoWidth(videoView) > 0 && EvvitraBaseVideoView.getVideoHeight(videoView) > 0 && (width != EvvitraBaseVideoView.getVideoWidth(videoView) || height != EvvitraBaseVideoView.getVideoHeight(videoView))) {
            LogEvvitra.e("EvvitraBaseVideoView onVideoSizeChanged() requestLayout=");
            // The new size is read back from the player, not from the callback's arguments.
            EvvitraBaseVideoView.setVideoWidth(videoView, mp.getVideoWidth());
            EvvitraBaseVideoView.setVideoHeight(videoView, mp.getVideoHeight());
            // The layout gets the new size before requestLayout, so the next measure pass uses it.
            EvvitraBaseVideoView.getVideoLayout(videoView).setVideoSize(EvvitraBaseVideoView.getVideoWidth(videoView), EvvitraBaseVideoView.getVideoHeight(videoView));
            EvvitraBaseVideoView.getVideoLayout(videoView).requestLayout();
        }
    }
}
