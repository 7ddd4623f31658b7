package cn.evvitra.ad.inland.ad;

/**
 * The check, after a deeplink click, whether the app the deeplink opened really came up; the
 * result code is reported to the ad server.
 */
public interface DeeplinkCheckCallback {

    void onStart();

    void onResult(int resultCode);
}
