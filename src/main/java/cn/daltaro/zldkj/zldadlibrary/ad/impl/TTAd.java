package cn.daltaro.zldkj.zldadlibrary.ad.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.daltaro.zldkj.zldadlibrary.ZldAdConfig;
import cn.daltaro.zldkj.zldadlibrary.ad.ZldAd;
import cn.daltaro.zldkj.zldadlibrary.listener.BannerAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.DrawNativeAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeExpressAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.SplashADListener;
import cn.daltaro.zldkj.zldadlibrary.ttad.TTAdManagerHolder;
import cn.daltaro.zldkj.zldadlibrary.utils.UIUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Pangle (穿山甲) implementation of the ad slots, with the code ids of ZldAdConfig. A slot with no
 * code id, or a load error, goes straight to the listener's error callback so AdManager can fall
 * back to the next platform.
 */
public class TTAd implements ZldAd {
    private static final int AD_TYPE = 1;
    private static final int SPLASH_TIMEOUT = 3500;

    private TTAdNative adNative(Activity activity) {
        return TTAdManagerHolder.get().createAdNative(activity);
    }

    private AdSlot expressSlot(String codeId, int count, float widthDp, float heightDp) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(count)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build();
    }

    @Override
    public void showSplashAd(Activity activity, int channel, ViewGroup container, SplashADListener listener) {
        String codeId = channel == 1 ? ZldAdConfig.getInstance().getTtSpalashWarmbootAdId() : ZldAdConfig.getInstance().getTtSpalashAdId();
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdError();
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), UIUtils.getScreenHeightInPx(activity))
                .build();
        adNative(activity).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                listener.onAdError();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (activity.isFinishing() || container == null) {
                    listener.onAdError();
                    return;
                }
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        listener.onAdClick();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // 1 is the skip button, anything else the countdown or a click.
                        if (closeType == 1) {
                            listener.onAdSkip();
                        } else {
                            listener.onADDismissed();
                        }
                    }
                });
                container.removeAllViews();
                container.addView(ad.getSplashView());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                listener.onAdError();
            }
        }, SPLASH_TIMEOUT);
    }

    @Override
    public void showBannerAd(Activity activity, ViewGroup container, BannerAdListener listener) {
        String codeId = ZldAdConfig.getInstance().getTtBannerAdId();
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdError();
            return;
        }
        adNative(activity).loadBannerExpressAd(expressSlot(codeId, 1, UIUtils.getScreenWidthDp(activity), 0), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onAdError();
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        listener.onAdError();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                ad.render();
            }
        });
    }

    @Override
    public void showCustomNativeExpressAd(Activity activity, int adCount, NativeExpressAdListener listener) {
        loadExpressList(activity, ZldAdConfig.getInstance().getTtCustomNativeAdId(), adCount, listener);
    }

    @Override
    public void showInfoFlowAdList(Activity activity, int adCount, NativeExpressAdListener listener) {
        loadExpressList(activity, ZldAdConfig.getInstance().getTtNativeAdId(), adCount, listener);
    }

    @Override
    public void showNativeExpressAd(Activity activity, int adCount, NativeExpressAdListener listener) {
        loadExpressList(activity, ZldAdConfig.getInstance().getTtNativeAdId(), adCount, listener);
    }

    @Override
    public void showNative2ExpressAd(Activity activity, int adCount, NativeExpressAdListener listener, int adWidth, int adHeight) {
        loadExpressList(activity, ZldAdConfig.getInstance().getTtNative2AdId(), adCount, listener);
    }

    @Override
    public void showNative2ExpressAd(Activity activity, int adCount, NativeExpressAdListener listener) {
        loadExpressList(activity, ZldAdConfig.getInstance().getTtNative2AdId(), adCount, listener);
    }

    /** Loads count express ads and hands the list over; count below 1 asks for one. */
    private void loadExpressList(Activity activity, String codeId, int count, NativeExpressAdListener listener) {
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdLoadErro();
            return;
        }
        adNative(activity).loadNativeExpressAd(expressSlot(codeId, Math.max(1, count), UIUtils.getScreenWidthDp(activity), 0), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdLoadErro();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onAdLoadErro();
                    return;
                }
                listener.onAdLoadSuccess(AD_TYPE, null, ads);
            }
        });
    }

    @Override
    public void showDrawNativeAd(Activity activity, float width, float height, int adCount, DrawNativeAdListener listener) {
        String codeId = ZldAdConfig.getInstance().getTtDrawVideoAdId();
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdLoadErro();
            return;
        }
        adNative(activity).loadExpressDrawFeedAd(expressSlot(codeId, Math.max(1, adCount), width, height), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdLoadErro();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onAdLoadErro();
                    return;
                }
                List<View> views = new ArrayList<>();
                for (TTNativeExpressAd ad : ads) {
                    ad.render();
                    views.add(ad.getExpressAdView());
                }
                listener.onAdLoadSuccess(views);
            }
        });
    }

    @Override
    public void showInfoFlowAd(Activity activity, NativeOneAdListener listener, int width, int height) {
        loadOneInfoFlow(activity, ZldAdConfig.getInstance().getTtNativeAdId(), listener, width, height);
    }

    @Override
    public void showInfoFlowAd(Activity activity, NativeOneAdListener listener) {
        loadOneInfoFlow(activity, ZldAdConfig.getInstance().getTtNativeAdId(), listener, (int) UIUtils.getScreenWidthDp(activity), 0);
    }

    @Override
    public void showInfoFlowAd2(Activity activity, NativeOneAdListener listener, int width, int height) {
        loadOneInfoFlow(activity, ZldAdConfig.getInstance().getTtNative2AdId(), listener, width, height);
    }

    /** One rendered information-flow view, width and height in dp (height 0 is automatic). */
    private void loadOneInfoFlow(Activity activity, String codeId, NativeOneAdListener listener, int width, int height) {
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdLoadErro();
            return;
        }
        adNative(activity).loadNativeExpressAd(expressSlot(codeId, 1, width, height), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdLoadErro();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onAdLoadErro();
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        listener.onAdLoadErro();
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {
                        listener.onAdLoadSuccess(view);
                    }
                });
                ad.render();
            }
        });
    }

    private String rewardCodeId(int channel) {
        return channel == 1 ? ZldAdConfig.getInstance().getTtRewardvideo2AdId() : ZldAdConfig.getInstance().getTtRewardvideo1AdId();
    }

    @Override
    public void loadVideoAd(Activity activity, int channel, RewardVideoADListener listener) {
        loadReward(activity, channel, listener, false);
    }

    @Override
    public void showVideoAd(Activity activity, int dr, RewardVideoADListener listener) {
        loadReward(activity, dr, listener, true);
    }

    private void loadReward(Activity activity, int channel, RewardVideoADListener listener, boolean showWhenLoaded) {
        String codeId = rewardCodeId(channel);
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdError();
            return;
        }
        adNative(activity).loadRewardVideoAd(expressSlot(codeId, 1, UIUtils.getScreenWidthDp(activity), 0), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdError();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                listener.onADLoad(AD_TYPE, ad, null);
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onADClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        listener.onAdError();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, android.os.Bundle extraInfo) {
                        if (isRewardValid) {
                            listener.onReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                if (showWhenLoaded && !activity.isFinishing()) {
                    ad.showRewardVideoAd(activity);
                }
            }

            @Override
            public void onRewardVideoCached() {
                listener.onCached();
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener) {
        loadFullScreen(activity, ZldAdConfig.getInstance().getTtFullScreenVideoAdID(), listener, false);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener) {
        loadFullScreen(activity, ZldAdConfig.getInstance().getTtFullScreenVideoAdID(), listener, true);
    }

    private void loadFullScreen(Activity activity, String codeId, FullScreenVideoADListener listener, boolean showWhenLoaded) {
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdError();
            return;
        }
        adNative(activity).loadFullScreenVideoAd(expressSlot(codeId, 1, UIUtils.getScreenWidthDp(activity), 0), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdError();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                listener.onADLoad(AD_TYPE, ad, null);
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onADClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                if (showWhenLoaded && !activity.isFinishing()) {
                    ad.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                listener.onCached();
            }
        });
    }

    private String insertCodeId(int channel) {
        return channel == 0 ? ZldAdConfig.getInstance().getTtHomepageInteractionAdId() : ZldAdConfig.getInstance().getTtFunctionInteractionAdId();
    }

    @Override
    public void showInsertAd(Activity activity, int channel, InteractionADListener listener) {
        loadInsert(activity, channel, listener, true);
    }

    @Override
    public void loadInsertAd(Activity activity, int channel, InteractionADListener listener) {
        loadInsert(activity, channel, listener, false);
    }

    /** The new-style insert ad of Pangle is an express ad shown as an interaction window. */
    private void loadInsert(Activity activity, int channel, InteractionADListener listener, boolean showWhenLoaded) {
        String codeId = insertCodeId(channel);
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdError();
            return;
        }
        adNative(activity).loadNativeExpressAd(expressSlot(codeId, 1, 300, 450), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onAdError();
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                listener.onAdLoad(AD_TYPE, ad, null);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        listener.onAdError();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (showWhenLoaded && !activity.isFinishing()) {
                            ad.showInteractionExpressAd(activity);
                        }
                    }
                });
                ad.render();
            }
        });
    }
}
