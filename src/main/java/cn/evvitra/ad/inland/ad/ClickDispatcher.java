/*
 * Forwards splash click events to the host's click handler, which must be a SplashAdListener. The
 * handler is read from the host on each call, and nothing happens while it is null.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

public final class ClickDispatcher implements SplashActionListener {
    public final SplashHost host;

    public final void onClickButtonAPP(EvvitraADClickType clickType) {
        // 点击事件分发给宿主的点击处理器
        SplashAdCallback clickHandler = host.clickHandler;
        if (clickHandler != null) {
            ((SplashAdListener) clickHandler).onClickEvent(clickType);
        }
    }

    public ClickDispatcher(SplashHost host) {
        this.host = host;
    }
}
