/*
 * Forwards the video end card's close, button and body clicks to the ad's click handler, each
 * through its own AdClickHandler callback. On close it also passes the int returned by the video
 * holder layout's getCurrent. When no handler was given, every event is ignored.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.video.EvvitraVideoEndCardView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * EndCard监听封装类
 * 用于处理EndCard的点击和关闭事件，并转发给主广告点击监听器
 */
public final class EndCardListener implements EvvitraVideoEndCardView.OnEndCardListener {

    /**
     * Read only on close to get the video layout's current value, so it must be non-null whenever
     * the listener is.
     */
    public final DownloadVideoAdView videoHolder;
    /**
     * May be null; each callback checks it first and casts it to AdClickHandler to reach the
     * end-card methods.
     */
    public final AdClickListener listener;

    /**
     * EndCardVideoView关闭按钮被点击
     */
    @Override
    public final void onAdClose() {
        // 检查监听器是否已设置
        if (listener != null) {
            // 通知EndCard关闭事件
            int progress = videoHolder.videoLayout.getCurrent();
            ((AdClickHandler) listener).onAdEndCardClose(progress);
        }
    }

    /**
     * 构造EndCard监听封装类
     *
     * @param videoHolder 视频广告视图
     * @param listener    主广告点击监听器
     */
    public EndCardListener(DownloadVideoAdView videoHolder, AdClickListener listener) {
        this.videoHolder = videoHolder;
        this.listener = listener;
    }

    /**
     * EndCardVideoView按钮被点击
     *
     * @param evvitraADClickType 点击数据
     */
    @Override
    public final void onButtonClick(EvvitraADClickType evvitraADClickType) {
        // A button click and a click on the card body go to different handler methods, so the
        // handler can tell them apart.
        if (listener != null) {
            ((AdClickHandler) listener).onAdEndCardButtonClick(evvitraADClickType);
        }
    }

    /**
     * EndCardVideoView被点击
     *
     * @param evvitraADClickType 点击数据
     */
    @Override
    public final void onEndCardClick(EvvitraADClickType evvitraADClickType) {
        if (listener != null) {
            ((AdClickHandler) listener).onAdEndCardAdClick(evvitraADClickType);
        }
    }
}
