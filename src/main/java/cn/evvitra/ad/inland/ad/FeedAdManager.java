/*
 * Manages one feed ad from load to teardown. startLoad() asks AdLoader for a feed ad and hands a
 * BiddingCallback that holds this manager. notifyWinPrice() then renders whatever ad data has been
 * stored by that point, through a new AdTimer and RenderListener. destroy() releases the renderer,
 * the view and the data in that order. The static accessors let other classes in the package read
 * and set this manager's fields.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 信息流
 */
public final class FeedAdManager extends AdBase {
    /**
     * 配置信息
     */
    public EvvitraAdapterADConfig adConfig;
    /**
     * 上下文
     */
    public Context context;
    /**
     *广告数据
     */
    public EvvitraCustomParseAdData adData;
    /**
     *广告展示view
     */
    public CustomAdView adView;
    /**
     * 绑定监听
     */
    public EvvitraBiddingListener biddingListener;

    /**
     * Created anew by each notifyWinPrice() call; destroy() releases it and sets it back to null.
     */
    public AdTimer renderer = null;

    /**
     * 初始化
     *
     * @param context  上下文
     * @param config  信息
     */
    public FeedAdManager(Context context, EvvitraAdapterADConfig config) {
        this.context = context;
        this.adConfig = config;
    }

    /**
     * 加载
     */
    public final void startLoad() {
        LogEvvitra.e("EvvitraCustomFeedAdManager loadData=");
        // The callback receives this manager, so load results can be applied back to it.
        AdLoader.load(AdLoader.AD_TYPE_FEED, adConfig, new BiddingCallback(this));
    }

    /**
     * 渲染
     */
    public final void notifyWinPrice(boolean singleBid) {
        EvvitraCustomParseAdData data = this.adData;
        // Nothing can render without data, so the listener, if one is set, receives the NO_AD_DATA
        // code and description instead.
        if (data == null) {
            if (biddingListener != null) {
                AdError2 error = AdError2.NO_AD_DATA;
                biddingListener.onAdRenderFailure(error.getCode(), error.getDesc());
            }
            return;
        }
        // The flag is stored on the data object itself, which is then handed to the renderer.
        data.setSingleBid(singleBid);
        EvvitraCustomParseAdData parseAdData = this.adData;
        LogEvvitra.e("EvvitraCustomFeedAdManager initView");
        // The render listener receives both this manager and the data being rendered.
        renderer = new AdTimer(context, new RenderListener(this, parseAdData));
        this.renderer.render(parseAdData, this.adConfig);
    }

    public static EvvitraCustomParseAdData getAdData(FeedAdManager manager) {
        return manager.adData;
    }

    public static void setAdData(FeedAdManager manager, EvvitraCustomParseAdData data) {
        manager.adData = data;
    }

    public static void setAdView(FeedAdManager manager, CustomAdView view) {
        manager.adView = view;
    }

    public static EvvitraAdapterADConfig getAdConfig(FeedAdManager manager) {
        return manager.adConfig;
    }

    public static EvvitraBiddingListener getBiddingListener(FeedAdManager manager) {
        return manager.biddingListener;
    }

    public static CustomAdView getAdView(FeedAdManager manager) {
        return manager.adView;
    }

    public static Context getContext(FeedAdManager manager) {
        return manager.context;
    }

    /**
     * 销毁
     */
    public final void destroy() {
        // Each step checks for null first, so a second call does nothing.
        if (this.renderer != null) {
            this.renderer.destroy();
            this.renderer = null;
        }
        if (adView != null) {
            adView.destroy();
            // The view's own destroy() runs before its children are removed and the reference is
            // dropped.
            adView.removeAllViews();
            adView = null;
        }
        if (adData != null) {
            this.adData = null;
        }
    }

    /**
     * 绑定监听
     *
     * @param listener 监听
     */
    public final void setBiddingListener(EvvitraBiddingListener listener) {
        this.biddingListener = listener;
    }

}
