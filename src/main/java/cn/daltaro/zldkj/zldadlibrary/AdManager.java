/*
 * Routes each ad request from the app to one of three ad-network implementations of ZldAd and, for
 * some formats, falls back to other networks when the first one fails. getAd asks AdRecordUtil
 * which platform code is stored for an ad type and builds a fresh implementation for it, or
 * returns null, which every public method turns into the caller's error callback. For splash,
 * interstitial, reward video and single native ads, the caller's listener is wrapped so that an
 * error starts a showNext method. That method reads the fill order for the ad type from
 * AdRuleConfigUtil as a JSON string list, drops the network that just failed and tries up to two
 * of the rest. Banner, draw native, full screen video and native express requests get no fallback,
 * and no per-request state is kept between calls.
 */
package cn.daltaro.zldkj.zldadlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.daltaro.zldkj.zldadlibrary.ad.ZldAd;
import cn.daltaro.zldkj.zldadlibrary.ad.impl.GdtAd;
import cn.daltaro.zldkj.zldadlibrary.ad.impl.RSAd;
import cn.daltaro.zldkj.zldadlibrary.ad.impl.TTAd;
import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRecordUtil;
import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRuleConfigUtil;
import cn.daltaro.zldkj.zldadlibrary.listener.BannerAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.DrawNativeAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeExpressAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.SplashADListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    private String TAG = "AdManager";

    /**
     * Created lazily on the first getInstance call and reused afterwards; it is only read or
     * written while the AdManager class lock is held inside getInstance.
     */
    private static AdManager instance;

    public static AdManager getInstance() {
        // Every call takes the class lock, so two threads calling at the same time cannot both see
        // null and build two instances.
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager();
            }
            return instance;
        }
    }

    /**
     * Maps the integer platform code stored for the given ad type to a new implementation. Only
     * NULL_ADPLATFORM yields null. A code that matches none of the three known platforms falls
     * through to TTAd, so an unexpected value still produces an ad attempt rather than an error. A
     * new object is built on every call, so two calls never share an instance.
     */
    public ZldAd getAd(int adPosition) {
        int adPlatform = AdRecordUtil.getAdPlatform(adPosition);
        if (adPlatform == AdConstants.NULL_ADPLATFORM) {
            return null;
        } else if (adPlatform == AdConstants.TT_ADPLATFORM) {
            return new TTAd();
        } else if (adPlatform == AdConstants.GDT_ADPLATFORM) {
            return new GdtAd();
        } else if (adPlatform == AdConstants.RS_ADPLATFORM) {
            return new RSAd();
        } else {
            return new TTAd();
        }
    }

    /**
     * Returns a readable label by checking the runtime class. Any object other than a GdtAd or
     * RSAd, including null, for which instanceof is false, gets the same label as TTAd.
     */
    private String getAdString(ZldAd ad) {
        if (ad instanceof TTAd) {
            return "穿山甲广告";
        } else if (ad instanceof GdtAd) {
            return "优量汇广告";
        } else if (ad instanceof RSAd) {
            return "瑞狮广告";
        } else {
            return "穿山甲广告";
        }
    }

    /**
     * Turns one fill-order key into an implementation. The keys csj_ad, ylh_ad and rs_ad are
     * matched exactly and case-sensitively, and any other key becomes TTAd. The key must not be
     * null, because equals is called on it.
     */
    private ZldAd getAdImpel(String adPlatform) {
        if (adPlatform.equals("csj_ad")) {
            return new TTAd();
        } else if (adPlatform.equals("ylh_ad")) {
            return new GdtAd();
        } else if (adPlatform.equals("rs_ad")) {
            return new RSAd();
        } else {
            return new TTAd();
        }
    }


    /**
     * Loads without showing, and no fallback is attempted. When the full-screen slot has no
     * platform, the listener gets onAdError right away.
     */
    public void loadFullScreenVideoAd(Activity activity, FullScreenVideoADListener fullScreenVideoADListener) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_FULLSCREEN_VIDEO);
        if (ad != null) {
            ad.loadFullScreenVideoAd(activity, fullScreenVideoADListener);
        } else {
            fullScreenVideoADListener.onAdError();
        }

    }

    /**
     * The banner path has no fallback chain: the chosen implementation reports to bannerAdListener
     * directly, including its own errors.
     */
    public void showBannerAd(Activity activity, ViewGroup mExpressContainer, BannerAdListener bannerAdListener) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_BANNER);
        if (ad != null) {
            ad.showBannerAd(activity, mExpressContainer, bannerAdListener);

        } else {
            bannerAdListener.onAdError();
        }
    }

    /**
     * Passes the size and count straight to the chosen implementation. A missing platform is
     * reported through onAdLoadErro, which is this listener's error method.
     */
    public void showDrawNativeAd(Activity activity, float expressViewWidth, float expressViewHeight, int adCount, final DrawNativeAdListener drawNativeAdListener) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_DRAW_NATIVE);
        if (ad != null) {
            ad.showDrawNativeAd(activity, expressViewWidth, expressViewHeight, adCount, drawNativeAdListener);
        } else {
            drawNativeAdListener.onAdLoadErro();
        }
    }

    /**
     * getAd is called again rather than reusing an earlier instance, so the ZldAd object used here
     * is not the one loadFullScreenVideoAd used.
     */
    public void showFullScreenVideoAd(Activity context, FullScreenVideoADListener fullScreenVideoADListener) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_FULLSCREEN_VIDEO);
        if (ad != null) {
            ad.showFullScreenVideoAd(context, fullScreenVideoADListener);
        } else {
            fullScreenVideoADListener.onAdError();
        }
    }

    /**
     * Shows one native ad with fallback. Success and dislike are forwarded unchanged. Only
     * onAdLoadErro is intercepted and handed to showNextInfotAd with the failed implementation, so
     * the caller sees an error only when the fallback also gives up.
     */
    public void showInfoFlowAd(final Activity activity, final NativeOneAdListener nativeOneAdListener) {
        final ZldAd ad = getAd(AdConstants.AD_TYPE_NATIVE);
        if (ad != null) {
            ad.showInfoFlowAd(activity, new NativeOneAdListener() {
                @Override
                public void onAdLoadSuccess(View view) {
                    nativeOneAdListener.onAdLoadSuccess(view);
                }

                @Override
                public void onDislikeSelected() {
                    nativeOneAdListener.onDislikeSelected();
                }

                @Override
                public void onAdLoadErro() {
                    // The failed ad is passed along so its key can be removed from the fill order
                    // before a replacement is chosen.
                    showNextInfotAd(ad, activity, nativeOneAdListener);
                }
            });
        } else {
            nativeOneAdListener.onAdLoadErro();
        }
    }

    /**
     * Same as showInfoFlowAd but goes through showInfoFlowAd2 with an explicit width and height,
     * which are carried into every fallback attempt.
     */
    public void showInfoFlowAd2(final Activity activity, final NativeOneAdListener nativeOneAdListener, int width, int height) {
        final ZldAd ad = getAd(AdConstants.AD_TYPE_NATIVE);
        if (ad != null) {
            ad.showInfoFlowAd2(activity, new NativeOneAdListener() {
                @Override
                public void onAdLoadSuccess(View view) {
                    nativeOneAdListener.onAdLoadSuccess(view);
                }

                @Override
                public void onDislikeSelected() {
                    nativeOneAdListener.onDislikeSelected();
                }

                @Override
                public void onAdLoadErro() {
                    // width and height are effectively final parameters, which is what lets this
                    // anonymous listener capture them for the later fallback call.
                    showNextInfoFlowAd2(ad, activity, nativeOneAdListener, width, height);
                }
            }, width, height);
        } else {
            nativeOneAdListener.onAdLoadErro();
        }
    }

    /**
     * Fallback for the native one-ad path. It parses the native fill order into a fresh list,
     * removes the key of the network that just failed and tries what is left. For example, with
     * fill order ["csj_ad","ylh_ad","rs_ad"] and a failed TTAd, the list becomes
     * ["ylh_ad","rs_ad"]. GdtAd is tried first and, if it errors, RSAd is tried with the caller's
     * own listener, so an error from RSAd reaches the caller.
     */
    private void showNextInfotAd(ZldAd ad, final Activity activity, final NativeOneAdListener nativeOneAdListener) {
        String fillOrder = AdRuleConfigUtil.getAdRuleConfig(AdConstants.AD_TYPE_NATIVE).getFillOrder();
        // Gson returns null for a null fill-order string, which the check below treats like an
        // empty list. The TypeToken supplies the element type, so each entry comes back as a
        // String.
        List<String> adList = new Gson().fromJson(fillOrder, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (adList != null && adList.size() != 0) {
            // Maps the failed implementation back to its fill-order key, mirroring getAdImpel; an
            // object of any other class is treated as csj_ad.
            String failedKey = ad instanceof TTAd ? "csj_ad" : (ad instanceof GdtAd ? "ylh_ad" : "csj_ad");
            // RSAd is checked separately and overrides the result of the line above.
            failedKey = ad instanceof RSAd ? "rs_ad" : failedKey;
            // List.remove(Object) drops only the first matching entry, so a key listed twice stays
            // once. If the key is absent, the list is unchanged and every listed network remains a
            // candidate.
            adList.remove(failedKey);

            // The failed network was the only entry, so nothing is left to try and the caller gets
            // the error.
            if (adList.size() == 0) {
                nativeOneAdListener.onAdLoadErro();
                return;
            }
            // Only the first pass of this loop ever runs. With two or more entries the first
            // branch breaks, and with one entry index 0 is already the last index. So at most
            // entries 0 and 1 are tried, and entries from index 2 onward are never used.
            for (int i = 0; i < adList.size(); i++) {
                String adPlatform = adList.get(i);
                ZldAd adImpel = getAdImpel(adPlatform);
                // True when a second candidate exists, so entry 0 is wrapped with a listener that
                // moves on to entry 1 on error.
                if (i < adList.size() - 1) {
                    // Copied into an effectively final local so the anonymous listener can still
                    // read the index when its error callback fires.
                    int finalI = i;
                    adImpel.showInfoFlowAd(activity, new NativeOneAdListener() {
                        @Override
                        public void onAdLoadSuccess(View view) {
                            nativeOneAdListener.onAdLoadSuccess(view);
                        }

                        @Override
                        public void onDislikeSelected() {
                            nativeOneAdListener.onDislikeSelected();
                        }

                        @Override
                        public void onAdLoadErro() {
                            // finalI is 0 here, so this picks entry 1. That attempt uses the
                            // caller's listener directly, so its failure ends the chain.
                            String adPlatform = adList.get(finalI + 1);
                            getAdImpel(adPlatform).showInfoFlowAd(activity, nativeOneAdListener);
                        }
                    });
                    // Stops after starting the first attempt; the second attempt is started only
                    // from the error callback above.
                    break;
                } else {
                    // A single candidate is left, and it reports straight to the caller's listener
                    // with no further fallback.
                    adImpel.showInfoFlowAd(activity, nativeOneAdListener);
                }
            }
        } else {
            // A missing or empty fill order means there are no alternatives, so the original
            // failure is passed on.
            nativeOneAdListener.onAdLoadErro();
        }
    }

    /**
     * Same selection steps as showNextInfotAd, but every attempt goes through showInfoFlowAd2 and
     * keeps the caller's width and height.
     */
    private void showNextInfoFlowAd2(ZldAd ad, final Activity activity, final NativeOneAdListener nativeOneAdListener, int width, int height) {
        String fillOrder = AdRuleConfigUtil.getAdRuleConfig(AdConstants.AD_TYPE_NATIVE).getFillOrder();
        List<String> adList = new Gson().fromJson(fillOrder, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (adList != null && adList.size() != 0) {
            String failedKey = ad instanceof TTAd ? "csj_ad" : (ad instanceof GdtAd ? "ylh_ad" : "csj_ad");
            failedKey = ad instanceof RSAd ? "rs_ad" : failedKey;
            adList.remove(failedKey);

            if (adList.size() == 0) {
                nativeOneAdListener.onAdLoadErro();
                return;
            }
            for (int i = 0; i < adList.size(); i++) {
                String adPlatform = adList.get(i);
                ZldAd adImpel = getAdImpel(adPlatform);
                if (i < adList.size() - 1) {
                    int finalI = i;
                    adImpel.showInfoFlowAd2(activity, new NativeOneAdListener() {
                        @Override
                        public void onAdLoadSuccess(View view) {
                            nativeOneAdListener.onAdLoadSuccess(view);
                        }

                        @Override
                        public void onDislikeSelected() {
                            nativeOneAdListener.onDislikeSelected();
                        }

                        @Override
                        public void onAdLoadErro() {
                            // Entry 1 receives the caller's listener and the same size, so its
                            // error ends the chain.
                            String adPlatform = adList.get(finalI + 1);
                            getAdImpel(adPlatform).showInfoFlowAd2(activity, nativeOneAdListener, width, height);
                        }
                    }, width, height);
                    break;
                } else {
                    adImpel.showInfoFlowAd2(activity, nativeOneAdListener, width, height);
                }
            }
        } else {
            nativeOneAdListener.onAdLoadErro();
        }
    }

    /**
     * Requests a list of native express ads; the chosen platform reports to the listener directly,
     * with no fallback.
     */
    public void showInfoFlowAdList(Activity activity, int adCount, NativeExpressAdListener listener) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_NATIVE);
        if (ad != null) {
            ad.showInfoFlowAdList(activity, adCount, listener);
        } else {
            listener.onAdLoadErro();
        }
    }

    /**
     * Interstitial with fallback. Every callback except onAdError is forwarded as is, and
     * onAdError moves to showNextInsertAd with the same adType.
     */
    public void showInsertAd(Activity context, int adType, final InteractionADListener clicklistener) {
        final ZldAd ad = getAd(AdConstants.AD_TYPE_INTERACTION);
        if (ad != null) {
            ad.showInsertAd(context, adType, new InteractionADListener() {
                @Override
                public void onAdClicked() {
                    clicklistener.onAdClicked();
                }

                @Override
                public void onAdError() {
                    showNextInsertAd(ad, context, adType, clicklistener);
                }

                @Override
                public void onADClosed() {
                    clicklistener.onADClosed();
                }

                @Override
                public void onAdLoad(int adType, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD unifiedInterstitialAD) {
                    clicklistener.onAdLoad(adType, ttNativeExpressAd, unifiedInterstitialAD);
                }

                @Override
                public void onAdShow() {
                    clicklistener.onAdShow();
                }
            });
        } else {
            clicklistener.onAdError();
        }
    }

    /**
     * Interstitial fallback driven by the interstitial fill order, using the same parse, remove
     * and try-two steps as the native one-ad fallback. With ["ylh_ad","csj_ad"] and a failed
     * GdtAd, only csj_ad remains, and TTAd then reports to clicklistener directly.
     */
    private void showNextInsertAd(ZldAd ad, final Activity context, final int adType, final InteractionADListener clicklistener) {
        String fillOrder = AdRuleConfigUtil.getAdRuleConfig(AdConstants.AD_TYPE_INTERACTION).getFillOrder();
        List<String> adList = new Gson().fromJson(fillOrder, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (adList != null && adList.size() != 0) {
            String failedKey = ad instanceof TTAd ? "csj_ad" : (ad instanceof GdtAd ? "ylh_ad" : "csj_ad");
            failedKey = ad instanceof RSAd ? "rs_ad" : failedKey;
            adList.remove(failedKey);
            if (adList.size() == 0) {
                clicklistener.onAdError();
                return;
            }
            for (int i = 0; i < adList.size(); i++) {
                String adPlatform = adList.get(i);
                ZldAd adImpel = getAdImpel(adPlatform);
                if (i < adList.size() - 1) {
                    int finalI = i;
                    adImpel.showInsertAd(context, adType, new InteractionADListener() {
                        @Override
                        public void onAdClicked() {
                            clicklistener.onAdClicked();
                        }

                        @Override
                        public void onAdError() {
                            // Second and final attempt, made with the original adType and
                            // clicklistener.
                            String adPlatform = adList.get(finalI + 1);
                            getAdImpel(adPlatform).showInsertAd(context, adType, clicklistener);
                        }

                        @Override
                        public void onADClosed() {
                            clicklistener.onADClosed();
                        }

                        @Override
                        public void onAdLoad(int adType, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD unifiedInterstitialAD) {
                            clicklistener.onAdLoad(adType, ttNativeExpressAd, unifiedInterstitialAD);
                        }

                        @Override
                        public void onAdShow() {
                            clicklistener.onAdShow();
                        }
                    });
                    break;
                } else {
                    adImpel.showInsertAd(context, adType, clicklistener);
                }
            }
        } else {
            clicklistener.onAdError();
        }
    }

    /**
     * Native express with an explicit size and no fallback; the size is passed only to
     * showNative2ExpressAd.
     */
    public void showNative2Ad(Activity activity, int adCount, NativeExpressAdListener nativeExpressListener, int adWidth, int adHeight) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_NATIVE);
        if (ad != null) {
            ad.showNative2ExpressAd(activity, adCount, nativeExpressListener, adWidth, adHeight);
        } else {
            nativeExpressListener.onAdLoadErro();
        }
    }

    /**
     * Variant without a size that goes through showNativeExpressAd; errors from the platform go
     * straight to the listener.
     */
    public void showNativeAd(Activity activity, int adCount, NativeExpressAdListener nativeExpressListener) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_NATIVE);
        if (ad != null) {
            ad.showNativeExpressAd(activity, adCount, nativeExpressListener);
        } else {
            nativeExpressListener.onAdLoadErro();
        }
    }

    /**
     * Overload of showNative2Ad without a size that calls the implementation's size-less
     * showNative2ExpressAd.
     */
    public void showNative2Ad(Activity activity, int adCount, NativeExpressAdListener nativeExpressListener) {
        ZldAd ad = getAd(AdConstants.AD_TYPE_NATIVE);
        if (ad != null) {
            ad.showNative2ExpressAd(activity, adCount, nativeExpressListener);
        } else {
            nativeExpressListener.onAdLoadErro();
        }
    }

    /**
     * Splash with fallback. A missing platform ends here with onAdError. Otherwise skip, dismiss,
     * show, timeout and click are forwarded, and only onAdError starts showNextSplashAd.
     */
    public void showSplashAd(Activity act, int mAdType, ViewGroup mContainer, final SplashADListener splashADListener) {
        final ZldAd ad = getAd(AdConstants.AD_TYPE_SPLASH);
        if (ad == null) {
            splashADListener.onAdError();
            return;
        }
        ad.showSplashAd(act, mAdType, mContainer, new SplashADListener() {
            @Override
            public void onAdSkip() {
                splashADListener.onAdSkip();

            }

            @Override
            public void onADDismissed() {
                splashADListener.onADDismissed();
            }

            @Override
            public void onAdShow() {
                splashADListener.onAdShow();
            }

            @Override
            public void onAdTimeout() {
                // A timeout is forwarded as onAdTimeout and does not trigger the fallback; only
                // onAdError does.
                splashADListener.onAdTimeout();

            }

            @Override
            public void onAdClick() {
                splashADListener.onAdClick();
            }

            @Override
            public void onAdError() {
                showNextSplashAd(ad, act, mAdType, mContainer, splashADListener);
            }
        });
    }

    /**
     * Splash fallback using the splash fill order, reusing the same container and mAdType for each
     * attempt. For ["csj_ad","rs_ad","ylh_ad"] after a TTAd error, RSAd is tried and, on its
     * error, GdtAd.
     */
    private void showNextSplashAd(ZldAd ad, final Activity act, final int mAdType, final ViewGroup mContainer, final SplashADListener splashADListener) {
        String fillOrder = AdRuleConfigUtil.getAdRuleConfig(AdConstants.AD_TYPE_SPLASH).getFillOrder();
        List<String> adList = new Gson().fromJson(fillOrder, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (adList != null && adList.size() != 0) {
            String failedKey = ad instanceof TTAd ? "csj_ad" : (ad instanceof GdtAd ? "ylh_ad" : "csj_ad");
            failedKey = ad instanceof RSAd ? "rs_ad" : failedKey;
            adList.remove(failedKey);
            if (adList.size() == 0) {
                splashADListener.onAdError();
                return;
            }
            for (int i = 0; i < adList.size(); i++) {
                String adPlatform = adList.get(i);
                ZldAd adImpel = getAdImpel(adPlatform);
                if (i < adList.size() - 1) {
                    int finalI = i;
                    adImpel.showSplashAd(act, mAdType, mContainer, new SplashADListener() {
                        @Override
                        public void onAdSkip() {
                            splashADListener.onAdSkip();

                        }

                        @Override
                        public void onADDismissed() {
                            splashADListener.onADDismissed();
                        }

                        @Override
                        public void onAdShow() {
                            splashADListener.onAdShow();
                        }

                        @Override
                        public void onAdTimeout() {
                            // Timeouts from the first fallback attempt go to the caller and do not
                            // move on to the next entry.
                            splashADListener.onAdTimeout();
                        }

                        @Override
                        public void onAdClick() {
                            splashADListener.onAdClick();
                        }

                        @Override
                        public void onAdError() {
                            String adPlatform = adList.get(finalI + 1);
                            // Entry 1 gets the caller's listener unwrapped, so its errors and
                            // timeouts go straight to the caller.
                            getAdImpel(adPlatform).showSplashAd(act, mAdType, mContainer, splashADListener);
                        }
                    });
                    break;
                } else {
                    adImpel.showSplashAd(act, mAdType, mContainer, splashADListener);
                }
            }
        } else {
            splashADListener.onAdError();
        }


    }

    /**
     * Reward video with fallback. All seven non-error callbacks pass through, and onAdError hands
     * the failed implementation and adType to showNextVideoAd.
     */
    public void showVideoAd(Activity activity, int adType, final RewardVideoADListener rewardVideoADListener) {
        final ZldAd ad = getAd(AdConstants.AD_TYPE_REWARD);
        if (ad != null) {
            ad.showVideoAd(activity, adType, new RewardVideoADListener() {
                @Override
                public void onADLoad(int adType, TTRewardVideoAd ttRewardVideoAd, RewardVideoAD rewardVideoAD) {
                    rewardVideoADListener.onADLoad(adType, ttRewardVideoAd, rewardVideoAD);
                }

                @Override
                public void onAdShow() {
                    rewardVideoADListener.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    rewardVideoADListener.onAdClicked();
                }

                @Override
                public void onReward() {
                    rewardVideoADListener.onReward();
                }

                @Override
                public void onVideoComplete() {
                    rewardVideoADListener.onVideoComplete();
                }

                @Override
                public void onADClosed() {
                    rewardVideoADListener.onADClosed();
                }

                @Override
                public void onCached() {
                    rewardVideoADListener.onCached();
                }

                @Override
                public void onAdError() {
                    // adType here is the outer method parameter, not the onADLoad parameter of the
                    // same name, because onAdError declares no parameters.
                    showNextVideoAd(ad, activity, adType, rewardVideoADListener);
                }
            });
        } else {
            rewardVideoADListener.onAdError();
        }
    }

    /**
     * Fallback for reward video. The fill order is read from the slot 3 rule config, and the same
     * removal and at-most-two-attempts steps apply.
     */
    private void showNextVideoAd(ZldAd ad, final Activity activity, final int adType, final RewardVideoADListener rewardVideoADListener) {
        String fillOrder = AdRuleConfigUtil.getAdRuleConfig(AdConstants.AD_TYPE_REWARD).getFillOrder();
        List<String> adList = new Gson().fromJson(fillOrder, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (adList != null && adList.size() != 0) {
            String failedKey = ad instanceof TTAd ? "csj_ad" : (ad instanceof GdtAd ? "ylh_ad" : "csj_ad");
            failedKey = ad instanceof RSAd ? "rs_ad" : failedKey;
            // Removal works as in the other fallbacks: only the first matching key goes, and an
            // absent key leaves the list unchanged.
            adList.remove(failedKey);
            if (adList.size() == 0) {
                rewardVideoADListener.onAdError();
                return;
            }
            for (int i = 0; i < adList.size(); i++) {
                String adPlatform = adList.get(i);
                ZldAd adImpel = getAdImpel(adPlatform);
                if (i < adList.size() - 1) {
                    int finalI = i;
                    adImpel.showVideoAd(activity, adType, new RewardVideoADListener() {
                        @Override
                        public void onADLoad(int adType, TTRewardVideoAd ttRewardVideoAd, RewardVideoAD rewardVideoAD) {
                            rewardVideoADListener.onADLoad(adType, ttRewardVideoAd, rewardVideoAD);
                        }

                        @Override
                        public void onAdShow() {
                            rewardVideoADListener.onAdShow();
                        }

                        @Override
                        public void onAdClicked() {
                            rewardVideoADListener.onAdClicked();
                        }

                        @Override
                        public void onReward() {
                            rewardVideoADListener.onReward();
                        }

                        @Override
                        public void onVideoComplete() {
                            rewardVideoADListener.onVideoComplete();
                        }

                        @Override
                        public void onADClosed() {
                            rewardVideoADListener.onADClosed();
                        }

                        @Override
                        public void onCached() {
                            rewardVideoADListener.onCached();
                        }

                        @Override
                        public void onAdError() {
                            // finalI + 1 is always 1 and always a valid index here, because this
                            // listener is built only when the list has at least two entries.
                            String adPlatform = adList.get(finalI + 1);
                            getAdImpel(adPlatform).showVideoAd(activity, adType, rewardVideoADListener);
                        }
                    });
                    break;
                } else {
                    // Only reached when one candidate remains; reward and close events, as well as
                    // errors, then go straight to the caller.
                    adImpel.showVideoAd(activity, adType, rewardVideoADListener);
                }
            }
        } else {
            rewardVideoADListener.onAdError();
        }
    }

    /**
     * Sized native one-ad with fallback. Unlike showInfoFlowAd2, it calls the implementation's
     * sized showInfoFlowAd overload, and errors go to the five-argument showNextInfotAd so the
     * size carries into the fallback.
     */
    public void showInfoFlowAd(final Activity activity, final NativeOneAdListener nativeOneAdListener, int infoWidth, int infoHeigth) {
        final ZldAd ad = getAd(AdConstants.AD_TYPE_NATIVE);
        if (ad != null) {
            ad.showInfoFlowAd(activity, new NativeOneAdListener() {
                @Override
                public void onAdLoadSuccess(View view) {
                    nativeOneAdListener.onAdLoadSuccess(view);
                }

                @Override
                public void onDislikeSelected() {
                    nativeOneAdListener.onDislikeSelected();
                }

                @Override
                public void onAdLoadErro() {
                    showNextInfotAd(ad, activity, nativeOneAdListener, infoWidth, infoHeigth);
                }
            }, infoWidth, infoHeigth);
        } else {
            nativeOneAdListener.onAdLoadErro();
        }
    }


    /**
     * Sized overload of showNextInfotAd with identical selection steps, passing infoWidth and
     * infoHeigth to each attempt.
     */
    private void showNextInfotAd(ZldAd ad, final Activity activity, final NativeOneAdListener nativeOneAdListener, int infoWidth, int infoHeigth) {
        String fillOrder = AdRuleConfigUtil.getAdRuleConfig(AdConstants.AD_TYPE_NATIVE).getFillOrder();
        List<String> adList = new Gson().fromJson(fillOrder, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (adList != null && adList.size() != 0) {
            String failedKey = ad instanceof TTAd ? "csj_ad" : (ad instanceof GdtAd ? "ylh_ad" : "csj_ad");
            failedKey = ad instanceof RSAd ? "rs_ad" : failedKey;
            // With ["rs_ad"] and a failed RSAd, the list empties and the caller gets onAdLoadErro.
            // With ["rs_ad","csj_ad"] and a failed GdtAd, nothing is removed, and RSAd and then
            // TTAd are tried.
            adList.remove(failedKey);

            if (adList.size() == 0) {
                nativeOneAdListener.onAdLoadErro();
                return;
            }
            for (int i = 0; i < adList.size(); i++) {
                String adPlatform = adList.get(i);
                ZldAd adImpel = getAdImpel(adPlatform);
                if (i < adList.size() - 1) {
                    int finalI = i;
                    adImpel.showInfoFlowAd(activity, new NativeOneAdListener() {
                        @Override
                        public void onAdLoadSuccess(View view) {
                            nativeOneAdListener.onAdLoadSuccess(view);
                        }

                        @Override
                        public void onDislikeSelected() {
                            nativeOneAdListener.onDislikeSelected();
                        }

                        @Override
                        public void onAdLoadErro() {
                            String adPlatform = adList.get(finalI + 1);
                            // Second and final attempt; the caller's listener and the original
                            // size go to entry 1.
                            getAdImpel(adPlatform).showInfoFlowAd(activity, nativeOneAdListener, infoWidth, infoHeigth);
                        }
                    }, infoWidth, infoHeigth);
                    break;
                } else {
                    adImpel.showInfoFlowAd(activity, nativeOneAdListener, infoWidth, infoHeigth);
                }
            }
        } else {
            nativeOneAdListener.onAdLoadErro();
        }
    }
}
