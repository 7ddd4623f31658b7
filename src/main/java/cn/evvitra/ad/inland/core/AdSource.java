package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

import java.util.ArrayList;

public abstract class AdSource implements AdController {

    public Context context;
    public Activity activity;

    public volatile ArrayList<AdAdapter> adSources;
    public AdAdapter endData = null;
    public AdAdapter failData = null;

    public boolean hasLoaded = false;
    public volatile boolean loadAllFinished = false;
    public volatile boolean timedOut = false;

    public AdCallback callback;

    /**
     * Reports the load result to the callback, unless the opposite path
     * (timeout or finished loading) has already taken place.
     */
    public final synchronized void checkLoadResultCallback(boolean isTimeOutCheck, boolean isLoadFinishSuccess) {

        LogEvvitra.e("EvvitraBaseAdSource checkLoadResultCallback  isTimeOutCheck=" + isTimeOutCheck
                + " isLoadAllFinished()=" + loadAllFinished
                + "  isLoadFinishSuccess=" + isLoadFinishSuccess
                + " isTimeOut()=" + timedOut
                + " endBaseAdSourceData=" + (endData == null)
                + " failBaseAdSourceData=" + failData);

        if (isTimeOutCheck) {
            // Timeout path: a held endData is reported as a bidding success with its price;
            // otherwise the error carries failData's code and message, or empty strings with the
            // timeout variant when no adapter failed.
            if (!loadAllFinished) {
                if (endData != null) {
                    if (callback != null) {
                        // A null callback drops the result silently, with no retry later.
                        callback.onBiddingSuccess(endData.getPrice());
                    }
                } else {
                    if (failData != null) {
                        if (callback == null) return;
                        callback.onAdError(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(),
                                EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), String.valueOf(failData.getErrorCode()), failData.getErrorMessage()));
                    } else {
                        if (callback == null) return;
                        callback.onAdError(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorCode(),
                                EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorMessage(), "", ""));
                    }
                }
            }
        } else {
            // Load-finish path mirrors the timeout path, but uses onWaterfallPrice and
            // onAdLoadFailure, and the no-failData case still uses the plain not-filled error
            // rather than the timeout one.
            if (!timedOut) {
                if (endData != null) {
                    if (callback != null) {
                        callback.onWaterfallPrice(endData.getPrice());
                    }
                } else {
                    if (failData != null) {
                        if (callback == null) return;
                        callback.onAdLoadFailure(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(),
                                String.valueOf(failData.getErrorCode()), failData.getErrorMessage()));
                    } else {
                        if (callback == null) return;
                        callback.onAdLoadFailure(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(),
                                "", ""));
                    }
                }
            }
        }
    }

    public AdSource(Context context, Activity activity, ArrayList<AdAdapter> adSources) {
        this.context = context;
        this.activity = activity;
        this.adSources = adSources;
    }

    public final void setFailData(AdAdapter failData) {
        this.failData = failData;
    }

    /**
     * Releases endData, failData and every listed adapter, then empties the list so a second call
     * finds nothing left to release. If endData or failData is also in adSources, it is released
     * twice.
     */
    public void release2() {

        if (endData != null) {
            endData.release();
            endData = null;
        }

        if (failData != null) {
            failData.release();
            failData = null;
        }

        if (adSources != null && adSources.size() > 0) {
            for (int i = 0; i < adSources.size(); i++) {
                AdAdapter baseAdAdapter = adSources.get(i);
                if (baseAdAdapter != null) baseAdAdapter.release();
            }
            adSources.clear();
        }
    }

    public final AdAdapter getFailData() {
        return failData;
    }

    public final AdAdapter getEndData() {
        return endData;
    }

    public final boolean isLoadAllFinished2() {
        return loadAllFinished;
    }

    /**
     * True only while neither finishing nor timing out has happened yet.
     */
    public final boolean isLoading() {
        return !loadAllFinished && !timedOut;
    }

    public final boolean isTimedOut() {
        return timedOut;
    }

    /**
     * Sets the flag only; the caller must invoke checkLoadResultCallback(false, ...) itself.
     */
    public final void setLoadAllFinished() {
        LogEvvitra.e("EvvitraBaseAdSource setLoadAllFinished=" + true);
        loadAllFinished = true;
    }

    /**
     * The flag is set before the check, but the check's timeout branch reads only loadAllFinished,
     * so the order matters only to other readers of timedOut.
     */
    public final void setTimedOut() {
        timedOut = true;
        LogEvvitra.e("EvvitraBaseAdSource setTimeOut");
        checkLoadResultCallback(true, false);
    }
}
