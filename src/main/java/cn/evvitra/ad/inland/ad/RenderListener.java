package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * The feed ad's render result: the rendered creative is framed in a CustomAdView, whose clicks,
 * exposure and close are reported and passed to the feed's bidding listener, and the frame is what
 * the listener gets as the rendered ad.
 */
public final class RenderListener implements AdRenderListener {
    public final FeedAdManager owner;
    public final EvvitraCustomParseAdData adData;

    public RenderListener(FeedAdManager owner, EvvitraCustomParseAdData adData) {
        this.owner = owner;
        this.adData = adData;
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        LogEvvitra.e("EvvitraCustomFeedAdManager onAdRenderSuccess");
        CustomAdView adView = new CustomAdView(FeedAdManager.getContext(owner));
        adView.bind(view, adData == null ? null : adData.getTitle(), adData == null ? null : adData.getDes(), new NativeAdEventCallback() {
            @Override
            public void onClose() {
                if (FeedAdManager.getBiddingListener(owner) != null) {
                    FeedAdManager.getBiddingListener(owner).onAdClose();
                }
            }

            @Override
            public void onClick(EvvitraADClickType clickType) {
                if (FeedAdManager.getAdConfig(owner) != null) {
                    FeedAdManager.getAdConfig(owner).setEvvitraADClickType(clickType);
                }
                AdEventTracker.reportClick(adData);
                AdEventTracker.tryOpenDeeplink(FeedAdManager.getContext(owner), adData);
                if (FeedAdManager.getBiddingListener(owner) != null) {
                    FeedAdManager.getBiddingListener(owner).onAdClick();
                }
            }

            @Override
            public void onExposure() {
                AdEventTracker.reportExposure(adData);
                if (FeedAdManager.getBiddingListener(owner) != null) {
                    FeedAdManager.getBiddingListener(owner).onAdExposure();
                }
            }
        });
        FeedAdManager.setAdView(owner, adView);
        if (FeedAdManager.getBiddingListener(owner) != null) {
            FeedAdManager.getBiddingListener(owner).onAdRenderSuccess(adView);
        }
    }

    @Override
    public final void onRenderFailure(AdError2 error) {
        if (FeedAdManager.getBiddingListener(owner) != null && error != null) {
            FeedAdManager.getBiddingListener(owner).onAdRenderFailure(error.getCode(), error.getMessage());
        }
    }
}
