/*
 * Adapts the Evvitra ad SDK to the library's ZldAd interface: interstitial, rewarded-video, splash
 * and feed requests each take a slot ID from ZldAdConfig and a size from the screen or the caller,
 * and turn the SDK's callbacks into calls on the library's own listeners. Each request method runs
 * the same steps: choose the slot ID, build an EvvitraSlotConfig, create the ad object, attach an
 * anonymous SDK listener, then call loadAd. A load success only reports the win price. Rendering
 * is where interstitials, videos and splashes are shown, while feed views are handed to the caller
 * instead. Rendering is also where recordNum counts the impression, in every request method except
 * loadVideoAd. Close and skip callbacks destroy the ad object, and the only state shared across
 * calls is the Disposable of the latest recordNum.
 */
package cn.daltaro.zldkj.zldadlibrary.ad.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.daltaro.zldkj.zldadlibrary.AdConstants;
import cn.daltaro.zldkj.zldadlibrary.ZldAdConfig;
import cn.daltaro.zldkj.zldadlibrary.ad.ZldAd;
import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRecordUtil;
import cn.daltaro.zldkj.zldadlibrary.listener.BannerAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.DrawNativeAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeExpressAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.SplashADListener;
import cn.daltaro.zldkj.zldadlibrary.utils.AdBaseObserver;
import cn.daltaro.zldkj.zldadlibrary.utils.AdRxUtils;
import cn.daltaro.zldkj.zldadlibrary.utils.UIUtils;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.feed.EvvitraFeedAd;
import cn.evvitra.ad.inland.core.feed.EvvitraFeedListener;
import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialAd;
import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialListener;
import cn.evvitra.ad.inland.core.reward.EvvitraRewardVideoListener;
import cn.evvitra.ad.inland.core.reward.EvvitraRewardedVideoAd;
import cn.evvitra.ad.inland.core.splash.EvvitraSplashAd;
import cn.evvitra.ad.inland.core.splash.EvvitraSplashListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

/**
 * 类描述：RS 广告实现类
 */
public class RSAd implements ZldAd {
    /**
     * Holds only the subscription from the latest recordNum call; each call overwrites it, so
     * clearRecordNumDisposable can reach that one alone and earlier subscriptions are no longer
     * reachable from this class.
     */
    private Disposable recordNumDisposable;
    private String TAG = "打印-TTAd";


    /**
     * The body is empty, as it is for several overrides below, so no Evvitra request is made for
     * this ad kind and the passed listener never receives a callback from it.
     */
    @Override
    public void showNativeExpressAd(Activity activity, int adCount, NativeExpressAdListener listener) {

    }

    @Override
    public void loadFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener) {

    }

    @Override
    public void showBannerAd(Activity activity, ViewGroup container, BannerAdListener listener) {

    }

    @Override
    public void showFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener) {

    }

    @Override
    public void showNative2ExpressAd(Activity activity, int adCount, NativeExpressAdListener listener) {

    }

    @Override
    public void showNative2ExpressAd(Activity activity, int adCount, NativeExpressAdListener listener, int width, int height) {

    }

    @Override
    public void showCustomNativeExpressAd(Activity activity, int adCount, NativeExpressAdListener listener) {

    }

    /**
     * Requests an interstitial and shows it as soon as it has rendered, so this "load" both loads
     * and displays. Unlike showInsertAd, a show failure here is also reported to the caller as
     * onAdError.
     */
    @Override
    public void loadInsertAd(Activity activity, int adType, InteractionADListener listener) {
        //插屏广告的ad id
        String insertAdId = "";
        // adType 1 selects the function-page interstitial slot; every other value, including 0, 2
        // or a negative number, falls through to the homepage slot.
        if (adType == 1) {
            insertAdId=ZldAdConfig.getInstance().getRsFunctionInteractionAdId();
        } else {
            insertAdId=ZldAdConfig.getInstance().getRsHomepageInteractionAdId();
        }
        // Width and height come in pixels from UIUtils, so the reference area is the whole screen,
        // not any view of the caller's.
        int adContainerW = UIUtils.getScreenWidthInPx(activity);
        int adContainerH = UIUtils.getScreenHeight(activity);

        // Worked example: on a 1080 x 2340 px screen the request asks for 864.0 x 1872.0. The
        // double product is narrowed to float because setSize receives floats here.
        float expectW =(float) (adContainerW * 0.8);//期望的广告宽度
        float expectH =(float) (adContainerH * 0.8);//期望的广告高度

        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(insertAdId)
                        .setSize(expectW, expectH)
                        .setTolerateTime(5)
                        .setImageScale(4)
                        .build();

        //6，创建广告对象VlionInterstitialAd
        EvvitraInterstitialAd evvitraInterstitialAd
                = new EvvitraInterstitialAd(activity, evvitraSlotConfig);

        // 7，创建监听器VlionInterstitialListener
        EvvitraInterstitialListener evvitraInterstitialListener
                = new EvvitraInterstitialListener() {
            //广告加载失败
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                new StringBuilder().append("onAdLoadFailure:").append(error.printStackTrace()).toString();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            //广告加载成功
            @Override
            public void onAdLoadSuccess(double ecpm) {
                // A load success only reports the win price back to the SDK and shows nothing yet;
                // display waits for onAdRenderSuccess.
                evvitraInterstitialAd.notifyWinPrice();
            }

            //广告播放失败
            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                // Show, render and load failures all end in the same onAdError, so the caller
                // cannot tell which step failed.
                if (listener != null) {
                    listener.onAdError();
                }
            }

            //广告渲染成功
            @Override
            public void onAdRenderSuccess() {
                // Display happens here, after rendering, followed by the impression count and the
                // caller's onAdShow. onAdShow therefore means showAd was called, not that an
                // exposure was reported, since onAdExposure is ignored.
                evvitraInterstitialAd.showAd();
                recordNum(AdConstants.AD_TYPE_INTERACTION);
                if (listener != null) {
                    listener.onAdShow();
                }

            }

            //广告渲染失败
            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                if (listener != null) {
                    listener.onAdError();
                }
            }

            //广告曝光回调
            @Override
            public void onAdExposure() {
            }

            //广告点击回调
            @Override
            public void onAdClick() {
                // A click is forwarded without closing or destroying the ad; the SDK object is
                // released only in onAdClose.
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            //广告关闭回调
            @Override
            public void onAdClose() {
                // The caller hears onADClosed before the ad is destroyed, so listener code runs
                // while the SDK object still exists.
                if (listener != null) {
                    listener.onADClosed();
                }

                if (evvitraInterstitialAd != null) {
                    evvitraInterstitialAd.destroy();
                }
            }
        };

        //8，设置广告监听器
        evvitraInterstitialAd.setEvvitraInterstitialListener(evvitraInterstitialListener);
        // The listener is set before loadAd so that load and render callbacks have a receiver. The
        // ad object lives only in this local and in the listener's closure, so destroy on close is
        // the only cleanup this class does for it.
        evvitraInterstitialAd.loadAd();
    }

    /**
     * Same slot choice, 80% sizing and callback flow as loadInsertAd, but the height comes from
     * UIUtils.getScreenHeightInPx. The impression is counted before showAd, and onAdShowFailure is
     * empty, so a show failure reaches the caller as no callback at all.
     */
    @Override
    public void showInsertAd(Activity activity, int adType, InteractionADListener listener) {
        //插屏广告的ad id
        String insertAdId = "";
        if (adType == 1) {
            insertAdId=ZldAdConfig.getInstance().getRsFunctionInteractionAdId();
        } else {
            insertAdId=ZldAdConfig.getInstance().getRsHomepageInteractionAdId();
        }
        int adContainerW = UIUtils.getScreenWidthInPx(activity);
        int adContainerH = UIUtils.getScreenHeightInPx(activity);

        float expectW =(float) (adContainerW * 0.8);//期望的广告宽度
        float expectH =(float) (adContainerH * 0.8);//期望的广告高度

        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(insertAdId)
                        .setSize(expectW, expectH)
                        .setTolerateTime(5)
                        .setImageScale(4)
                        .build();

        //6，创建广告对象VlionInterstitialAd
        EvvitraInterstitialAd evvitraInterstitialAd
                = new EvvitraInterstitialAd(activity, evvitraSlotConfig);

        // 7，创建监听器VlionInterstitialListener
        EvvitraInterstitialListener evvitraInterstitialListener
                = new EvvitraInterstitialListener() {
            //广告加载失败
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                new StringBuilder().append("onAdLoadFailure:").append(error.printStackTrace()).toString();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            //广告加载成功
            @Override
            public void onAdLoadSuccess(double ecpm) {
                evvitraInterstitialAd.notifyWinPrice();
            }

            //广告播放失败
            @Override
            public void onAdShowFailure(EvvitraAdError error) {
            }

            //广告渲染成功
            @Override
            public void onAdRenderSuccess() {
                recordNum(AdConstants.AD_TYPE_INTERACTION);
                evvitraInterstitialAd.showAd();
                if (listener != null) {
                    listener.onAdShow();
                }

            }

            //广告渲染失败
            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                if (listener != null) {
                    listener.onAdError();
                }
            }

            //广告曝光回调
            @Override
            public void onAdExposure() {
            }

            //广告点击回调
            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            //广告关闭回调
            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onADClosed();
                }

                if (evvitraInterstitialAd != null) {
                    evvitraInterstitialAd.destroy();
                }

            }
        };

        //8，设置广告监听器
        evvitraInterstitialAd.setEvvitraInterstitialListener(evvitraInterstitialListener);
        evvitraInterstitialAd.loadAd();
    }

    /**
     * Loads a full-screen rewarded video and shows it in the given Activity once it has rendered.
     * Unlike showVideoAd, this never calls recordNum, so videos shown through this path are not
     * counted.
     */
    @Override
    public void loadVideoAd(Activity activity, int adType, RewardVideoADListener listener) {
        //激励视频广告的ad id
        String videoAdId = "";
        // adType 1 maps to the first rewarded-video slot and any other value to the second.
        if (adType == 1) {
            videoAdId=ZldAdConfig.getInstance().getRsRewardvideo1AdId();
        } else {
            videoAdId=ZldAdConfig.getInstance().getRsRewardvideo2AdId();
        }

        // The full screen size is requested unscaled, unlike the 80% used by the interstitial
        // methods; e.g. a 1080 x 2340 screen gives a 1080 x 2340 slot.
        int adContainerW = UIUtils.getScreenWidthInPx(activity);
        int adContainerH = UIUtils.getScreenHeight(activity);

        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(videoAdId)
                        .setSize(adContainerW, adContainerH)
                        .setTolerateTime(5)
                        .setImageScale(4)
                        .build();
        //6，创建广告对象
        EvvitraRewardedVideoAd evvitraRewardedVideoAd
                = new EvvitraRewardedVideoAd(activity, evvitraSlotConfig);

        //7，广告事件监听器
        EvvitraRewardVideoListener evvitraRewardVideoListener
                = new EvvitraRewardVideoListener() {
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                // Each error path here prints the SDK error and then calls the single onAdError,
                // so load, render, show and play failures look the same to the caller.
                error.printStackTrace();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                error.printStackTrace();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onAdRenderSuccess() {
                // showAd uses the Activity captured from the enclosing call. The caller's onAdShow
                // fires right after it, not on onAdExposure or onVideoStart, both of which are
                // ignored.
                evvitraRewardedVideoAd.showAd(activity);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdLoadSuccess(double ecpm) {
                // The win price is reported on every load success; the ecpm argument itself is not
                // used.
                evvitraRewardedVideoAd.notifyWinPrice();

            }

            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                error.printStackTrace();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onVideoStart() {
            }

            // Completion and reward are separate SDK events forwarded to separate listener
            // methods. The SDK's onAdReward maps only to onReward, so reward logic belongs there
            // rather than in onVideoComplete.
            @Override
            public void onVideoCompleted() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onAdVideoSkip() {
            }

            @Override
            public void onAdPlayFailure(EvvitraAdError error) {
                error.printStackTrace();
                if (listener != null) {
                    listener.onAdError();
                }

            }

            @Override
            public void onAdReward() {
                if (listener != null) {
                    listener.onReward();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onADClosed();
                }
                // onADClosed reaches the caller before the video object is destroyed. A skip
                // (onAdVideoSkip) does nothing, so cleanup still waits for close.
                if (evvitraRewardedVideoAd != null) {
                    evvitraRewardedVideoAd.destroy();
                }
            }
        };

        //8,设置广告事件监听器
        evvitraRewardedVideoAd.setEvvitraRewardVideoListener(evvitraRewardVideoListener);
        evvitraRewardedVideoAd.loadAd();
    }

    /**
     * Same request as loadVideoAd, with the same slot choice and full-screen size, but it counts
     * the impression with AD_TYPE_REWARD. A play failure here goes to onAdError without printing
     * the error.
     */
    @Override
    public void showVideoAd(Activity activity, int adType, RewardVideoADListener listener) {
        //激励视频广告的ad id
        String videoAdId = "";
        if (adType == 1) {
            videoAdId=ZldAdConfig.getInstance().getRsRewardvideo1AdId();
        } else {
            videoAdId=ZldAdConfig.getInstance().getRsRewardvideo2AdId();
        }

        int adContainerW = UIUtils.getScreenWidthInPx(activity);
        int adContainerH = UIUtils.getScreenHeight(activity);

        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(videoAdId)
                        .setSize(adContainerW, adContainerH)
                        .setTolerateTime(5)
                        .setImageScale(4)
                        .build();
        //6，创建广告对象
        EvvitraRewardedVideoAd evvitraRewardedVideoAd
                = new EvvitraRewardedVideoAd(activity, evvitraSlotConfig);

        //7，广告事件监听器
        EvvitraRewardVideoListener evvitraRewardVideoListener
                = new EvvitraRewardVideoListener() {
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                error.printStackTrace();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                error.printStackTrace();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onAdRenderSuccess() {
                // The count is requested before showAd, so an impression is recorded even when
                // onAdShowFailure or onAdPlayFailure follows.
                recordNum(AdConstants.AD_TYPE_REWARD);
                evvitraRewardedVideoAd.showAd(activity);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdLoadSuccess(double ecpm) {
                evvitraRewardedVideoAd.notifyWinPrice();
            }

            @Override
            public void onAdExposure() {

            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                error.printStackTrace();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCompleted() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onAdVideoSkip() {
            }

            @Override
            public void onAdPlayFailure(EvvitraAdError error) {
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onAdReward() {
                if (listener != null) {
                    listener.onReward();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onADClosed();
                }
                if (evvitraRewardedVideoAd != null) {
                    evvitraRewardedVideoAd.destroy();
                }
            }
        };

        //8,设置广告事件监听器
        evvitraRewardedVideoAd.setEvvitraRewardVideoListener(evvitraRewardVideoListener);
        evvitraRewardedVideoAd.loadAd();
    }

    @Override
    public void showDrawNativeAd(Activity activity, float expectWidth, float expectHeight, int counts, DrawNativeAdListener listener) {

    }

    @Override
    public void showInfoFlowAdList(Activity activity, int counts, NativeExpressAdListener listener) {

    }


    /**
     * Shows a splash inside the given container. The size is the full screen in pixels, not the
     * container's own size, and the image scale is 3 where every other request in this class uses
     * 4.
     */
    @Override
    public void showSplashAd(Activity activity, int splashType, ViewGroup container, SplashADListener listener) {

        int adContainerW = UIUtils.getScreenWidthInPx(activity);
        int adContainerH = UIUtils.getScreenHeight(activity);


        //开屏广告的ad id
        String splashAdId = "";
        // splashType 0 picks the cold-start splash slot; any other value, such as 1, picks the
        // warm-boot slot.
        if (splashType == 0) {
            splashAdId=ZldAdConfig.getInstance().getRsSpalashAdId();
        } else {
            splashAdId=ZldAdConfig.getInstance().getRsSpalashWarmbootAdId();
        }

        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(splashAdId)
                        .setSize(adContainerW, adContainerH)
                        .setTolerateTime(5)
                        .setImageScale(3)
                        .build();

        //6，创建广告对象VlionSplashAd
        EvvitraSplashAd evvitraSplashAd = new EvvitraSplashAd(activity, evvitraSlotConfig);

        // 7，创建监听器VlionSplashListener
        EvvitraSplashListener evvitraSplashListener = new EvvitraSplashListener() {
            //广告加载失败
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                new StringBuilder().append("onAdLoadFailure").append(error.printStackTrace()).toString();
                if (listener != null) {
                    listener.onAdError();
                }

            }

            //广告加载成功
            @Override
            public void onAdLoadSuccess(double ecpm) {
                evvitraSplashAd.notifyWinPrice();
            }

            //广告展示失败
            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                if (listener != null) {
                    listener.onAdError();
                }
            }

            //广告展示成功
            @Override
            public void onAdRenderSuccess() {
                // The impression is counted before the splash is placed into the container, and
                // onAdShow follows the showAd call.
                recordNum(AdConstants.AD_TYPE_SPLASH);

                evvitraSplashAd.showAd(container);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                if (listener != null) {
                    listener.onAdError();
                }
            }

            //曝光回调
            @Override
            public void onAdExposure() {

            }

            @Override
            public void onAdClose() {
                // Splash close and skip destroy the ad first and only then tell the caller, the
                // reverse of the interstitial and video close handlers, so listener code must not
                // rely on the SDK object still existing.
                if (evvitraSplashAd != null) {
                    evvitraSplashAd.destroy();
                }

                if (listener != null) {
                    listener.onADDismissed();
                }
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }

            }

            //广告跳过
            @Override
            public void onAdSkip() {
                // A skip is reported as onAdSkip rather than onADDismissed, so a caller that moves
                // on to the next screen after dismissal must handle skip as well.
                if (evvitraSplashAd != null) {
                    evvitraSplashAd.destroy();
                }

                if (listener != null) {
                    listener.onAdSkip();
                }
            }
        };
        //8，设置广告监听器
        evvitraSplashAd.setEvvitraSplashListener(evvitraSplashListener);
        // Loading starts only after the listener is set; every later step, from the price report
        // to display and cleanup, runs from SDK callbacks.
        evvitraSplashAd.loadAd();
    }

    /**
     * 记录广告展示次数
     *
     * @param type
     */
    public void recordNum(int type) {
        //启用子线程加载
        recordNumDisposable =
                Observable.just(type)
                        .map(it -> {
                            //修改广告记录次数
                            AdRecordUtil.updataRecordNum(it, AdConstants.RS_ADPLATFORM);
                            // The map step writes the count through AdRecordUtil under the
                            // RS_ADPLATFORM key and returns a constant false. The Boolean only
                            // gives the stream an item to emit, and onNext ignores it.
                            return false;
                        })
                        .compose(AdRxUtils.rxIOSchedulerHelper())
                        .subscribeWith(new AdBaseObserver<Boolean>(null) {
                            @Override
                            public void onNext(Boolean aBoolean) {

                            }

                            // Errors from the record update are swallowed here, so a failed count
                            // leaves no trace and never reaches any ad listener.
                            @Override
                            public void onError(Throwable e) {
                            }
                        });

    }

    /**
     * Disposes only the latest recordNum subscription, and only while it is still active. Calling
     * it before any recordNum, or twice in a row, does nothing.
     */
    public void clearRecordNumDisposable() {
        if (recordNumDisposable != null && !recordNumDisposable.isDisposed()) {
            recordNumDisposable.dispose();
        }
    }

    /**
     * Requests one feed ad as wide as the screen and 500 tall. The rendered View is passed to the
     * caller through onAdLoadSuccess rather than shown here, so the caller must attach it to a
     * layout.
     */
    @Override
    public void showInfoFlowAd(Activity activity, NativeOneAdListener listener) {
        String nativeAdId = "";
        nativeAdId=ZldAdConfig.getInstance().getRsNativeAdId();

        int adContainerW = UIUtils.getScreenWidthInPx(activity);
        int adContainerH = UIUtils.getScreenHeight(activity);

        int expectW = adContainerW;//期望的广告宽度
        // 500 is fixed and does not depend on density or orientation; a 1080 px wide screen, for
        // example, requests a 1080 x 500 slot.
        int expectH = 500;//期望的广告高度

        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(nativeAdId)
                        .setSize(expectW, expectH)
                        .setTolerateTime(5)
                        .setImageScale(4)
                        .build();

        //6.创建广告对象
        EvvitraFeedAd evvitraFeedAd = new EvvitraFeedAd(activity, evvitraSlotConfig);

        // 7.创建监听器VlionFeedListener
        EvvitraFeedListener evvitraFeedListener = new EvvitraFeedListener() {
            //广告加载失败
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                new StringBuilder().append("onAdLoadFailure:").append(error.printStackTrace()).toString();
                if (listener != null) {
                    listener.onAdLoadErro();
                }
            }

            //广告加载成功
            @Override
            public void onAdLoadSuccess(double ecpm) {
                evvitraFeedAd.notifyWinPrice();
            }

            //广告展示失败
            @Override
            public void onAdShowFailure(EvvitraAdError error) {


            }

            //广告渲染成功
            @Override
            public void onAdRenderSuccess(View view) {
                // The impression is counted as soon as the view renders, before the caller has
                // placed it anywhere.
                recordNum(AdConstants.AD_TYPE_NATIVE);
                if (listener != null) {
                    listener.onAdLoadSuccess(view);
                }

            }

            //广告渲染失败
            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                if (listener != null) {
                    listener.onAdLoadErro();
                }

            }

            //广告曝光回调
            @Override
            public void onAdExposure() {

            }

            //广告点击回调
            @Override
            public void onAdClick() {

            }

            //广告窗口关闭回调(不点击)
            @Override
            public void onAdClose() {
                // Close is reported as onDislikeSelected, and the feed ad is destroyed after that.
                // Clicks and exposure are not forwarded for feeds, so the caller hears only load
                // errors, the loaded view or a dislike.
                if (listener != null) {
                    listener.onDislikeSelected();
                }


                if (evvitraFeedAd != null) {
                    evvitraFeedAd.destroy();
                }

            }
        };

        //7.设置触发广告监听器
        evvitraFeedAd.setEvvitraFeedListener(evvitraFeedListener);
        evvitraFeedAd.loadAd();
    }

    /**
     * Same flow as the two-argument showInfoFlowAd, but the caller's width and height go directly
     * into the slot size without any check, so zero or negative values reach the SDK as given.
     */
    @Override
    public void showInfoFlowAd(Activity activity, NativeOneAdListener listener, int width, int height) {
        String nativeAdId = "";
        nativeAdId=ZldAdConfig.getInstance().getRsNativeAdId();
        int expectW = width;
        int expectH = height;//期望的广告高度
        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(nativeAdId)
                        .setSize(expectW, expectH)
                        .setTolerateTime(5)
                        .setImageScale(4)
                        .build();

        //6.创建广告对象
        EvvitraFeedAd evvitraFeedAd = new EvvitraFeedAd(activity, evvitraSlotConfig);

        // 7.创建监听器VlionFeedListener
        EvvitraFeedListener evvitraFeedListener = new EvvitraFeedListener() {
            //广告加载失败
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {

                // Here a load failure only calls onAdLoadErro and does not touch the error object,
                // unlike the two-argument variant.
                if (listener != null) {
                    listener.onAdLoadErro();
                }
            }

            //广告加载成功
            @Override
            public void onAdLoadSuccess(double ecpm) {
                evvitraFeedAd.notifyWinPrice();
            }

            //广告展示失败
            @Override
            public void onAdShowFailure(EvvitraAdError error) {


            }

            //广告渲染成功
            @Override
            public void onAdRenderSuccess(View view) {

                // Counted under the same AD_TYPE_NATIVE as the other feed methods, so the record
                // does not show which feed method or size produced the impression.
                recordNum(AdConstants.AD_TYPE_NATIVE);
                if (listener != null) {
                    listener.onAdLoadSuccess(view);
                }

            }

            //广告渲染失败
            @Override
            public void onAdRenderFailure(EvvitraAdError error) {


                if (listener != null) {
                    listener.onAdLoadErro();
                }

            }

            //广告曝光回调
            @Override
            public void onAdExposure() {

            }

            //广告点击回调
            @Override
            public void onAdClick() {

            }

            //广告窗口关闭回调(不点击)
            @Override
            public void onAdClose() {
                // As in the other feed methods, close becomes onDislikeSelected followed by
                // destroy, so a dislike is the only close signal the caller receives.
                if (listener != null) {
                    listener.onDislikeSelected();
                }


                if (evvitraFeedAd != null) {
                    evvitraFeedAd.destroy();
                }

            }
        };

        //7.设置触发广告监听器
        evvitraFeedAd.setEvvitraFeedListener(evvitraFeedListener);
        evvitraFeedAd.loadAd();
    }

    /**
     * Identical to the sized showInfoFlowAd except that the slot ID comes from getRsNative2AdId. A
     * second feed slot is requested this way but counted under the same AD_TYPE_NATIVE.
     */
    @Override
    public void showInfoFlowAd2(Activity activity, NativeOneAdListener listener, int width, int height) {
        String nativeAdId = "";
        // The slot ID is read afresh from the ZldAdConfig singleton on each call, so a change to
        // the configured ID takes effect on the next request.
        nativeAdId=ZldAdConfig.getInstance().getRsNative2AdId();
        int expectW = width;
        int expectH = height;//期望的广告高度
        //5，创建广告请求参数VlionSlotConfig
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()
                        .setSlotID(nativeAdId)
                        .setSize(expectW, expectH)
                        .setTolerateTime(5)
                        .setImageScale(4)
                        .build();

        //6.创建广告对象
        EvvitraFeedAd evvitraFeedAd = new EvvitraFeedAd(activity, evvitraSlotConfig);

        // 7.创建监听器VlionFeedListener
        EvvitraFeedListener evvitraFeedListener = new EvvitraFeedListener() {
            //广告加载失败
            @Override
            public void onAdLoadFailure(EvvitraAdError error) {

                if (listener != null) {
                    listener.onAdLoadErro();
                }
            }

            //广告加载成功
            @Override
            public void onAdLoadSuccess(double ecpm) {
                evvitraFeedAd.notifyWinPrice();
            }

            //广告展示失败
            @Override
            public void onAdShowFailure(EvvitraAdError error) {


            }

            //广告渲染成功
            @Override
            public void onAdRenderSuccess(View view) {
                recordNum(AdConstants.AD_TYPE_NATIVE);
                if (listener != null) {
                    listener.onAdLoadSuccess(view);
                }

            }

            //广告渲染失败
            @Override
            public void onAdRenderFailure(EvvitraAdError error) {

                if (listener != null) {
                    listener.onAdLoadErro();
                }

            }

            //广告曝光回调
            @Override
            public void onAdExposure() {

            }

            //广告点击回调
            @Override
            public void onAdClick() {

            }

            //广告窗口关闭回调(不点击)
            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onDislikeSelected();
                }


                if (evvitraFeedAd != null) {
                    evvitraFeedAd.destroy();
                }

            }
        };

        //7.设置触发广告监听器
        evvitraFeedAd.setEvvitraFeedListener(evvitraFeedListener);
        // Nothing in this class keeps evvitraFeedAd apart from the listener closure, so the
        // destroy in onAdClose is the only release of this feed ad.
        evvitraFeedAd.loadAd();
    }
}
