package cn.evvitra.ad.inland.base.natives;

/**
 * Playback events of a native ad's video (times in seconds).
 */
public interface EvvitraNativesAdVideoListener {
    void VideoWillStart();

    void VideoStart();

    void VideoPause();

    void VideoCompleted();

    void VideoError(int what, int extra);

    void onAdVideoPlaying(int current, int total, int remaining);

    void onAdVideoPlayError(String message);
}
