package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.AdLoader;
import cn.evvitra.ad.inland.ad.AdReporter;
import cn.evvitra.ad.inland.ad.BiddingResponseCallback;
import cn.evvitra.ad.inland.ad.SdkInitHelper;
import cn.evvitra.ad.inland.ad.VideoDownloadTask;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * One own reward video: loadAd bids on the own-ad server, a won bid's video is downloaded into the
 * cache (render success once it is there), show opens the reward video page on it.
 */
public class RewardAdBidManager {
    public final Context context;
    public EvvitraAdapterADConfig adBean;
    public EvvitraBiddingRewardVideoListener biddingListener;
    public EvvitraCustomParseAdData bidInfo;
    public String videoPath;
    public long cacheTime;
    public boolean videoCached;

    public RewardAdBidManager(Context context, EvvitraAdapterADConfig config) {
        this.context = context;
        this.adBean = config;
    }

    public void setBiddingListener(EvvitraBiddingRewardVideoListener listener) {
        this.biddingListener = listener;
    }

    public void loadAd() {
        AdLoader.load(AdLoader.AD_TYPE_REWARD_VIDEO, adBean, new BiddingResponseCallback(this));
    }

    /** Tells the server whether the bid won; a won bid's video is fetched. */
    public void notifyWinPrice(boolean isWin) {
        AdReporter.reportWin(bidInfo, isWin);
        if (!isWin) {
            return;
        }
        if (bidInfo == null || TextUtils.isEmpty(bidInfo.getVideoUrl())) {
            if (biddingListener != null) {
                biddingListener.onAdRenderFailure(AdError2.NO_AD_DATA.getCode(), AdError2.NO_AD_DATA.getMessage());
            }
            return;
        }
        File dir = SdkInitHelper.videoCacheDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            LogEvvitra.e("RewardAdBidManager no cache folder " + dir);
        }
        videoPath = new File(dir, Integer.toHexString(bidInfo.getVideoUrl().hashCode()) + ".mp4").getAbsolutePath();
        new VideoDownloadTask(this, bidInfo.getVideoUrl()).run();
    }

    /** Opens the reward video page; without a cached video the listener hears a show failure. */
    public void show(Activity activity) {
        if (!videoCached || activity == null) {
            if (biddingListener != null) {
                biddingListener.onAdShowFailure(AdError2.RENDER_ERROR.getCode(), AdError2.RENDER_ERROR.getMessage());
            }
            return;
        }
        EvvitraRewardVideoActivity.start(activity, bidInfo, adBean, videoPath,
                new RewardAdListenerBridge(biddingListener, bidInfo, adBean));
    }

    public void release() {
        biddingListener = null;
    }

    public static EvvitraBiddingRewardVideoListener getBiddingCallback(RewardAdBidManager manager) {
        return manager.biddingListener;
    }

    public static EvvitraBiddingRewardVideoListener getRenderListener(RewardAdBidManager manager) {
        return manager.biddingListener;
    }

    public static void setBidInfo(RewardAdBidManager manager, EvvitraCustomParseAdData bidInfo) {
        manager.bidInfo = bidInfo;
    }

    public static EvvitraCustomParseAdData getBidInfo(RewardAdBidManager manager) {
        return manager.bidInfo;
    }

    public static EvvitraAdapterADConfig getAdBean(RewardAdBidManager manager) {
        return manager.adBean;
    }

    public static void setCacheTime(RewardAdBidManager manager, long time) {
        manager.cacheTime = time;
    }

    /** The video is in the cache: the ad can be shown. */
    public static void onVideoCached(RewardAdBidManager manager) {
        manager.videoCached = true;
    }
}
