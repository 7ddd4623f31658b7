package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;

/**
 * Base of the interstitial's video ad views (horizontal and vertical): binding the ad and its
 * video, the close button, the action text and progress, the end card, pause, resume and release.
 * The two views name some of these differently; each name here leads to the other one, so either
 * form may be called on either view.
 */
public abstract class BaseAdView extends FrameLayout {
    /** Whether the close button may close the ad at once (given to the video layout). */
    public boolean closeEnabled;
    public boolean showClose;

    public BaseAdView(Context context) {
        super(context);
    }

    public abstract void setImageGravity(int gravity);

    public abstract void setProgress(int progress);

    public void bindAd(EvvitraCustomParseAdData data, View video, boolean appMode, boolean autoPlay, int skipSeconds, AdClickHandler listener) {
        render(data, video, appMode, autoPlay, skipSeconds, listener);
    }

    public void render(EvvitraCustomParseAdData data, View video, boolean appMode, boolean autoPlay, int skipSeconds, AdClickHandler listener) {
        bindAd(data, video, appMode, autoPlay, skipSeconds, listener);
    }

    public void updateStatus(String text, boolean show) {
        setActionText(text, show);
    }

    public void setActionText(String text, boolean show) {
        updateStatus(text, show);
    }

    public void showClosedView(String text, boolean showClose, boolean closeEnabled) {
        setupClose(text, closeEnabled, showClose);
    }

    public void setupClose(String text, boolean enableCountDown, boolean show) {
        showClosedView(text, show, enableCountDown);
    }

    public boolean isEndCardVisible() {
        return isEndCardShowing();
    }

    public boolean isEndCardShowing() {
        return isEndCardVisible();
    }

    public void resume() {
        resumeVideo();
    }

    public void resumeVideo() {
        resume();
    }

    public void pause() {
        pauseVideo();
    }

    public void pauseVideo() {
        pause();
    }

    public void release() {
        destroyVideo();
    }

    public void destroyVideo() {
        release();
    }
}
