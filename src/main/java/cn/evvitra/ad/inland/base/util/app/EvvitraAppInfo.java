package cn.evvitra.ad.inland.base.util.app;

import android.content.Context;
import android.media.AudioManager;

/**
 * Facts of the device the ads play on.
 */
public final class EvvitraAppInfo {
    private static volatile EvvitraAppInfo instance;

    public static EvvitraAppInfo getInstance() {
        if (instance == null) {
            synchronized (EvvitraAppInfo.class) {
                if (instance == null) {
                    instance = new EvvitraAppInfo();
                }
            }
        }
        return instance;
    }

    private EvvitraAppInfo() {
    }

    /**
     * The media volume as a share of its maximum (0 to 1); 0 when it can't be read.
     */
    public float getSystemVolume(Context context) {
        if (context == null) {
            return 0f;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0f;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0f;
        }
        return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }
}
