package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.active.EvvitraAdClosedView;

/**
 * The splash's skip button: tells the host's handler of the skip with the seconds left.
 */
public final class SkipClickListener implements EvvitraAdClosedView.OnCloseListener {
    public final SplashCanvasView view;
    public final ClickDispatcher dispatcher;

    public SkipClickListener(SplashCanvasView view, ClickDispatcher dispatcher) {
        this.view = view;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onClose() {
        SplashAdCallback handler = dispatcher == null ? null : dispatcher.host.clickHandler;
        if (handler != null) {
            handler.onSkipEvent(view.skipSeconds);
        }
    }

    @Override
    public void onClose(boolean closed) {
        onClose();
    }
}
