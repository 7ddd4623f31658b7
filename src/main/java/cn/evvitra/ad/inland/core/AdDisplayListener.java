package cn.evvitra.ad.inland.core;

import android.view.View;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 广告展示监听器，用于监听广告生命周期事件,包含广告展示、点击、错误等回调
 */
public interface AdDisplayListener {
    // 广告渲染成功，提供广告视图
    void onAdRenderSuccess(View adView);

    //渲染失败
    void onAdRenderFailure(EvvitraAdError error);

    // 广告竞价成功
    void onAdBiddingSuccess(double price);

    // 广告展示曝光
    void onAdExposure();

    // 广告展示失败
    void onAdShowFailure(EvvitraAdError error);

    // 广告被点击
    void onAdClick();

    // 广告关闭
    void onAdClose();

    //跳过
    void onAdSkip();

    // 广告出错
    void onAdError(EvvitraAdError error);
}
