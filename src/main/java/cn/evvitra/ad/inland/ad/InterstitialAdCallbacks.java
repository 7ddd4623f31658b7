package cn.evvitra.ad.inland.ad;

/**
 * Callbacks of the own interstitial page.
 */
public final class InterstitialAdCallbacks {
    private InterstitialAdCallbacks() {
    }

    /** The interstitial's video: playing, its position (ms), its end, and a skip at a position. */
    public interface VideoPlayListener {
        void onVideoPlaying();

        void onVideoProgress(int milTime);

        void onVideoComplete();

        void onSkip(int milTime, boolean isSkip);
    }
}
