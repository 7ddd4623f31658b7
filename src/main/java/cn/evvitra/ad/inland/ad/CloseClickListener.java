/*
 * Forwards a click on a close view to the close callback that the view manager returns, logging
 * the view's position first; nothing happens when no callback is returned.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 关闭点击事件
 */
public final class CloseClickListener implements View.OnClickListener {

    public final NativeViewManager viewManager;
    public final int position;

    public CloseClickListener(NativeViewManager viewManager, int position) {

        this.viewManager = viewManager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LogEvvitra.e("EvvitraNativeViewEventManager closeList position= " + position);
        if (NativeViewManager.getCallback(viewManager) != null) {
            NativeViewManager.getCallback(viewManager).onClose();
        }
    }
}
