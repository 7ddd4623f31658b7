/*
 * Watches an ad view's exposure and reports it to a listener. show runs once when the view becomes
 * exposed while attached, focused and window-visible, remove runs when it is unexposed again, and
 * attach and detach are forwarded. It also times how long the view stays visible: onPreDraw starts
 * a clock once enough of the view shows, and losing visibility or focus, or detaching, stops the
 * clock and stores the elapsed time. The required visible fraction comes from remote config when
 * present.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.SystemClock;

import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.orange.bean.FeedMonitorBean;
import com.alimm.tanx.core.orange.bean.OrangeBean;
import com.alimm.tanx.core.orange.bean.OrangeUtBean;

public class FeedExposureMonitor extends ExposureBase {

    public ExposureListener exposureListener;
    public long visibleStartTime;
    public long visibleDuration;
    public boolean exposing;
    public int lastWidth;
    public int lastHeight;
    /**
     * Fraction of each view dimension that must be visible before timing starts; it stays 0.2
     * unless the remote feed monitor config supplies another value.
     */
    public float minRatio = 0.2f;
    /**
     * Keeps show from being called twice in a row; onUnexposed clears it after calling remove, and
     * detaching clears it without calling remove.
     */
    public boolean shown = false;

    public FeedExposureMonitor(TanxAdView adView, ExposureListener exposureListener) {
        super(adView, exposureListener, 2);
        this.exposing = true;
        this.exposureListener = exposureListener;
        OrangeBean orangeBean = OrangeConfigManager.getInstance().getConfig();
        if (orangeBean != null) {
            OrangeUtBean utBean = orangeBean.ut;
            if (utBean != null) {
                FeedMonitorBean feedMonitorBean = utBean.feedMonitor;
                if (feedMonitorBean != null) {
                    this.minRatio = feedMonitorBean.getMinRatio();
                }
            }
        }
    }

    // stops the visible timer once the view is no longer fully visible
    private void updateVisibility() {
        if (!ExposureUtils.isEnabled()) {
            return;
        }

        boolean allVisible = attached && focused && windowVisible
                && visibleRect.width() > 0
                && visibleRect.height() > 0;

        if (!allVisible) {
            // A visibleStartTime of zero means no timer is running, so resetting it lets the next
            // onPreDraw start a new one. Clearing exposing keeps later calls from overwriting the
            // stored duration until visibility or focus is regained.
            if (visibleStartTime != 0 && exposing) {
                exposing = false;
                visibleDuration = SystemClock.elapsedRealtime() - visibleStartTime;
                visibleStartTime = 0;
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            exposing = true;
        } else {
            updateVisibility();
        }
    }

    @Override
    public void onExposed() {
        super.onExposed();
        if (attached && focused && windowVisible && !shown) {
            exposureListener.show();
            shown = true;
        }
    }

    @Override
    public void onUnexposed() {
        super.onUnexposed();
        if (attached && shown) {
            exposureListener.remove();
            shown = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        exposureListener.onAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateVisibility();
        shown = false;
        exposureListener.onDetach();
    }

    @Override
    public boolean onPreDraw() {
        boolean bPreDraw = super.onPreDraw();
        // Example: for a 1000 by 500 view with minRatio 0.2, timing starts only when more than 200
        // pixels of width and 100 of height are visible. elapsedRealtime keeps counting through
        // sleep and ignores wall-clock changes.
        boolean allRatio = Math.abs(visibleRect.height()) > view.getHeight() * minRatio &&
                Math.abs(visibleRect.width()) > view.getWidth() * minRatio;
        if (allRatio && visibleStartTime == 0) {
            visibleStartTime = SystemClock.elapsedRealtime();
        }
        lastWidth = view.getWidth();
        lastHeight = view.getHeight();
        return bPreDraw;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            exposing = true;
        } else {
            updateVisibility();
        }
    }

    @Override
    public void release() {
        super.release();
    }

}
