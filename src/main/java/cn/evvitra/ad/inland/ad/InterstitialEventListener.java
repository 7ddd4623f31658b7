package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.core.InterstitialCallback;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * What the own interstitial page reports: its exposure, each click (with how it was made) and its
 * close. The mediation's other interstitial events do not come from the page and are ignored.
 */
public abstract class InterstitialEventListener implements InterstitialCallback {
    public abstract void onExposure();

    public abstract void onClickEvent(cn.evvitra.ad.inland.base.javabean.EvvitraADClickType clickType);

    @Override
    public void onAdRenderSuccess(View adView) {
    }

    @Override
    public void onAdRenderFailure(EvvitraAdError error) {
    }

    @Override
    public void onAdBiddingSuccess(double price) {
    }

    @Override
    public void onAdExposure() {
        onExposure();
    }

    @Override
    public void onAdShowFailure(EvvitraAdError error) {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdError(EvvitraAdError error) {
    }
}
