/*
 * Reports the result of a rewarded-video load: a bidding price or an EvvitraAdError.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 激励视频展示监听器：加载结果（竞价价格或错误）
 */
public interface RewardVideoDisplayListener {
    void onBiddingSuccess(double price);

    void onAdError(EvvitraAdError error);
}
