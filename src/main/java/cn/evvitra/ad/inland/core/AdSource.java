package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class AdSource implements AdController {

    public Context context;
    public Activity activity;

    public volatile ArrayList<AdAdapter> adSources;
    public AdAdapter endData = null;
    public AdAdapter failData = null;

    public boolean hasLoaded = false;
    /** Whether endData was the first adapter to fill (the win notice tells the adapter so). */
    public boolean isMaxPrice = false;
    public volatile boolean loadAllFinished = false;
    public volatile boolean timedOut = false;
    private boolean timeoutReported = false;
    private boolean finishReported = false;

    public AdCallback callback;

    /**
     * Reports the load result to the callback, unless the opposite path
     * (timeout or finished loading) has already reported it.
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
            if (!loadAllFinished || !finishReported) {
                timeoutReported = true;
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
            if (!timedOut || !timeoutReported) {
                finishReported = true;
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
    public void releaseAdapters() {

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

    public final boolean isLoadAllFinished() {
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
     * The flag is set before the check, but the check's timeout branch reads only loadAllFinished
     * and whether the finish path has reported, so the order matters only to other readers of timedOut.
     */
    public final void setTimedOut() {
        timedOut = true;
        LogEvvitra.e("EvvitraBaseAdSource setTimeOut");
        checkLoadResultCallback(true, false);
    }

    public final boolean isTimeOut() {
        return timedOut;
    }

    /** True while loading: neither finished nor timed out. */
    public final boolean isNotFinished() {
        return isLoading();
    }

    /** True once the load finished or timed out: display events of the result are passed on. */
    public final boolean isFinished() {
        return !isLoading();
    }

    /** Records an adapter that failed to fill. */
    public final void markAdapterFinished(AdAdapter adapter) {
        setFailData(adapter);
    }

    public final void addFailedAdapter(AdAdapter adapter) {
        setFailData(adapter);
    }

    /** Marks the load finished and reports its result (see checkLoadResultCallback). */
    public final void setFinished(boolean isTimeOutCheck, boolean isLoadFinishSuccess) {
        setLoadAllFinished();
        checkLoadResultCallback(isTimeOutCheck, isLoadFinishSuccess);
    }

    public final void finishLoad(boolean isTimeOutCheck, boolean isLoadFinishSuccess) {
        setFinished(isTimeOutCheck, isLoadFinishSuccess);
    }

    /** The load's time is up: reports what it has (see setTimedOut). */
    public final void onTimeOver() {
        setTimedOut();
    }

    /**
     * Settles the result before it is read: the highest-priced adapter that filled, else an
     * adapter that failed.
     */
    public final synchronized void prepareResult() {
        if (adSources == null) {
            return;
        }
        for (AdAdapter adapter : adSources) {
            if (adapter == null) {
                continue;
            }
            if (adapter.getLoadSuccessState() == 1 && (endData == null || adapter.getPrice() > endData.getPrice())) {
                endData = adapter;
            } else if (adapter.getLoadSuccessState() == 2 && failData == null) {
                failData = adapter;
            }
        }
    }

    /** The adapter whose ad is shown: the winner, or null when none filled. */
    public final AdAdapter getResultAdapter() {
        return endData;
    }

    /** An adapter that failed, for the error's source code and message; null when none failed. */
    public final AdAdapter getError() {
        return failData;
    }

    /** The state of the load, for logs. */
    public final String getLogInfo() {
        return " sources=" + (adSources == null ? 0 : adSources.size())
                + " loadAllFinished=" + loadAllFinished + " timedOut=" + timedOut
                + " endData=" + (endData == null ? null : endData.getPlatform())
                + " failData=" + (failData == null ? null : failData.getPlatform());
    }

    public abstract void notifyBannerWinPrice();

    public abstract void notifyFeedWinPrice();

    public abstract void notifySplashWinPrice();

    public abstract void notifyInterstitialWinPrice();

    public abstract void notifyRewardVideoWinPrice();

    public abstract void showSplash(ViewGroup splashContainer);

    public abstract void showInterstitial(Activity activity);

    public abstract void showRewardVideo(Activity activity);

    @Override
    public void showInto(ViewGroup container) {
        showSplash(container);
    }

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        release();
    }

    @Override
    public void release() {
        releaseAdapters();
    }

    /** A source loads through the calls of each ad kind, which bring their listeners. */
    @Override
    public void loadAd(Activity activity) {
    }
}
