/*
 * Media player info listener that only logs the what and extra codes; returning false reports the
 * event as unhandled, leaving it to the player's default handling.
 */
package cn.evvitra.ad.inland.base;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoInfoLogger implements MediaPlayer.OnInfoListener {
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        LogEvvitra.e("EvvitraBaseNativesVideoView onInfo() what=" + what + " extra=" + extra);
        return false;
    }
}
