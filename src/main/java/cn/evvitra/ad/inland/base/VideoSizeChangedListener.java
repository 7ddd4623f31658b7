/*
 * Keeps the NativeVideoView's stored video size and surface layout in step when MediaPlayer
 * reports new dimensions after preparation.
 */
package cn.evvitra.ad.inland.base;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 视频尺寸变化Listener
 */
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final NativeVideoView videoView;

    public VideoSizeChangedListener(NativeVideoView videoView){
        this.videoView = videoView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        LogEvvitra.e("EvvitraBaseNativesVideoView onVideoSizeChanged() mVideoWidth=" + videoView.videoWidth + " width=" + width + "mVideoHeight = " + videoView.videoHeight + " height=" + height);
        // Only acts once a nonzero size was stored and the reported size differs. For example,
        // stored 1280x720 with reported 640x360 triggers a relayout, while a stored 0x0 is
        // ignored.
        if (videoView.videoWidth > 0 && videoView.videoHeight > 0 && (width != videoView.videoWidth || height != videoView.videoHeight)) {
            LogEvvitra.e("EvvitraBaseNativesVideoView onVideoSizeChanged() requestLayout=");
            // The new size is read back from the player rather than taken from the callback
            // arguments.
            videoView.videoWidth = mp.getVideoWidth();
            videoView.videoHeight = mp.getVideoHeight();
            videoView.surfaceView.setVideoDimension(videoView.videoWidth, videoView.videoHeight);
            videoView.surfaceView.requestLayout();
        }
    }
}
