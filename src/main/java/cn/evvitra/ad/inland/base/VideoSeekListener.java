/*
 * After a seek completes on a NativeVideoView's player, resumes playback when the view autoplays
 * or has a pending start request; otherwise it shows the view's cover.
 */
package cn.evvitra.ad.inland.base;

import android.media.MediaPlayer;
import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final NativeVideoView view;

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        LogEvvitra.e(LogMessageBuilder.begin("EvvitraBaseNativesVideoView onSeekComplete isAutoPlay=").append(this.view.autoPlay).toString());
        if (this.view.autoPlay || this.view.notifyStart) {
            MediaPlayer mediaPlayer = this.view.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            // The update timer and volume are applied even when mediaPlayer is null.
            this.view.startUpdateTimer();
            this.view.updateVolume();
            // Clearing notifyStart makes the start request one-shot: a later seek without autoplay
            // leaves playback stopped and shows the cover.
            this.view.notifyStart = false;
            return;
        }
        View coverView = this.view.coverView;
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    public VideoSeekListener(NativeVideoView view) {
        this.view = view;
    }
}
