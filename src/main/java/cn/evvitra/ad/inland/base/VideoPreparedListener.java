/*
 * Runs once the MediaPlayer is prepared. It stores the video's size on the NativeVideoView, passes
 * that size to the surface view and asks for a new layout and redraw. It then either starts
 * playback or shows the cover, depending on autoPlay. The stored size is what the size-change
 * handler later compares against.
 */
package cn.evvitra.ad.inland.base;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 视频加载完成
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NativeVideoView videoView;


    public VideoPreparedListener(NativeVideoView videoView){
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Position is logged in whole seconds, so 1500 ms becomes Math.round(1.5f) = 2.
        LogEvvitra.e("EvvitraBaseNativesVideoView onPrepared getCurrentPosition" + Math.round(videoView.mediaPlayer.getCurrentPosition() / 1000f));
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();

        LogEvvitra.e("EvvitraBaseNativesVideoView onPrepared null!=mSurfaceView =" + (videoView.surfaceView != null));
        if (null != videoView.surfaceView) {
            videoView.surfaceView.setVideoDimension(videoView.videoWidth, videoView.videoHeight);
            videoView.surfaceView.requestLayout();
            videoView.surfaceView.invalidate();
        }
        if (videoView.autoPlay) {
            LogEvvitra.e("EvvitraBaseNativesVideoView refreshData=");
            videoView.startVideo(false);
        } else {
            videoView.showCover();
        }
    }
}
