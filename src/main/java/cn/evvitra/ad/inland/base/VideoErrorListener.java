/*
 * Forwards MediaPlayer errors to the NativeVideoView's ad listener with the raw what and extra
 * codes, then reports them as unhandled.
 */
package cn.evvitra.ad.inland.base;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 视频播放错误监听
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final NativeVideoView videoView;

    public VideoErrorListener(NativeVideoView videoView) {
        this.videoView = videoView;
    }


    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        LogEvvitra.e("EvvitraBaseNativesVideoView onError()" + what + " extra=" + extra);
        EvvitraNativesAdVideoListener listener = videoView.listener;
        if (null != listener) {
            listener.VideoError(what, extra);
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener.
        return false;
    }
}
