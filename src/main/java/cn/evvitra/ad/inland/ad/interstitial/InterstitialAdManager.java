package cn.evvitra.ad.inland.ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.AdLoader;
import cn.evvitra.ad.inland.ad.AdParamValidator;
import cn.evvitra.ad.inland.ad.AdReporter;
import cn.evvitra.ad.inland.ad.FileDownloader;
import cn.evvitra.ad.inland.ad.SdkInitHelper;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.network.VideoCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

import okhttp3.ResponseBody;

/**
 * One own interstitial: loadAd bids on the own-ad server (the price goes to the bidding listener),
 * a won bid is made ready (a video ad's video is downloaded into the cache; render success then),
 * show opens the interstitial page on it.
 */
public class InterstitialAdManager {
    public final Context context;
    public EvvitraAdapterADConfig adConfig;
    public EvvitraBiddingListener biddingListener;
    public EvvitraCustomParseAdData adData;
    public String videoPath;
    public boolean ready;

    public InterstitialAdManager(Context context, EvvitraAdapterADConfig config) {
        this.context = context;
        this.adConfig = config;
    }

    public void setBiddingListener(EvvitraBiddingListener listener) {
        this.biddingListener = listener;
    }

    public void loadAd() {
        if (adConfig == null) {
            fail(AdError2.CONFIG_NULL);
            return;
        }
        AdError2 error = AdParamValidator.validate(adConfig.getSlotID());
        if (error != null) {
            fail(error);
            return;
        }
        AdLoader.load(AdLoader.AD_TYPE_INTERSTITIAL, adConfig, new HttpCallBack() {
            @Override
            public void onSuccess(Object result) {
                EvvitraCustomParseAdData parsed = (EvvitraCustomParseAdData) result;
                adData = parsed.parseBid();
                if (adData != null) {
                    adConfig.setDspid(adData.getDspid());
                    adConfig.setCrid(adData.getCrid());
                    adConfig.setAd_type(adData.isVideo());
                }
                if (biddingListener != null) {
                    biddingListener.onAdBiddingSuccess(parsed.getBidPrice());
                }
            }

            @Override
            public void onFail(EvvitraAdBaseError error) {
                if (biddingListener != null && error != null) {
                    biddingListener.onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
                }
            }
        });
    }

    private void fail(AdError2 error) {
        if (biddingListener != null) {
            biddingListener.onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /** Tells the server whether the bid won; a won video ad's video is fetched first. */
    public void notifyWinPrice(boolean isWin) {
        AdReporter.reportWin(adData, isWin);
        if (!isWin) {
            return;
        }
        if (adData == null) {
            renderFailure(AdError2.NO_AD_DATA.getCode(), AdError2.NO_AD_DATA.getMessage());
            return;
        }
        if (!adData.isVideo() || TextUtils.isEmpty(adData.getVideoUrl())) {
            renderSuccess();
            return;
        }
        File dir = SdkInitHelper.videoCacheDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            renderFailure(AdError2.RENDER_ERROR.getCode(), AdError2.RENDER_ERROR.getMessage());
            return;
        }
        videoPath = new File(dir, Integer.toHexString(adData.getVideoUrl().hashCode()) + ".mp4").getAbsolutePath();
        AdLoader.downloadVideo(adData.getVideoUrl(), new VideoCallback() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                FileDownloader.downloadToFile(responseBody, videoPath, new FileDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess() {
                        renderSuccess();
                    }

                    @Override
                    public void onError(EvvitraAdBaseError error) {
                        renderFailure(error.getErrorCode(), error.getErrorMessage());
                    }
                });
            }

            @Override
            public void onFail(EvvitraAdBaseError error) {
                renderFailure(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    private void renderSuccess() {
        ready = true;
        if (biddingListener != null) {
            biddingListener.onAdRenderSuccess(null);
        }
    }

    private void renderFailure(int code, String message) {
        if (biddingListener != null) {
            biddingListener.onAdRenderFailure(code, message);
        }
    }

    /** Opens the interstitial page; without a ready ad the listener hears a show failure. */
    public void show(Activity activity) {
        if (!ready || activity == null) {
            if (biddingListener != null) {
                biddingListener.onAdShowFailure(AdError2.RENDER_ERROR.getCode(), AdError2.RENDER_ERROR.getMessage());
            }
            return;
        }
        EvvitraCustomInterstitialActivity.start(activity, adData, adConfig, videoPath,
                new InterstitialAdBridge(biddingListener, adData, adConfig));
    }

    public void destroy() {
        biddingListener = null;
    }
}
