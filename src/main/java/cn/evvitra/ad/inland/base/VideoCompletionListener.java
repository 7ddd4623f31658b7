/*
 * Reacts to the end of playback for a NativeVideoView. When the view still holds a media player,
 * it notifies the view's ad listener and cancels pending progressTimer callbacks. Unless autoPlay
 * is set, it then shows the cover again.
 */
package cn.evvitra.ad.inland.base;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 视频结束播放监听
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final NativeVideoView videoView;

    public VideoCompletionListener(NativeVideoView videoView){
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Completion is ignored once the view's mediaPlayer field is null.
        if (videoView.mediaPlayer != null) {
            LogEvvitra.e("EvvitraBaseNativesVideoView onCompletion() onAdVideoEnd=");
            EvvitraNativesAdVideoListener listener = videoView.listener;
            if (null != listener) {
                listener.VideoCompleted();
            }

            if (videoView.progressTimer != null) {
                videoView.removeCallbacks(videoView.progressTimer);
            }
            if (!videoView.autoPlay) {
                videoView.showCover();
            }
        }
    }
}
