/*
 * A click listener for the shake icon. When the owning SplashCanvasView has a listener, it sends
 * that listener a click record tagged "main" and "shakeIcon".
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

//摇一摇图标点击监听
public final class ShakeClickListener implements View.OnClickListener {
    public final SplashCanvasView shakeOwner;
    /**
     * Its getRawXY is read at click time to fill the coordinates of the click record.
     */
    public final AdClickInfoProvider clickTracker;

    public ShakeClickListener(SplashCanvasView shakeOwner, AdClickInfoProvider clickTracker) {
        this.shakeOwner = shakeOwner;
        this.clickTracker = clickTracker;
    }

    @Override
    public final void onClick(View view) {
        // The listener is cast to ClickDispatcher without a check. Any other listener type
        // throws ClassCastException.
        if (SplashCanvasView.getListener(shakeOwner) != null) {
            ((ClickDispatcher) SplashCanvasView.getListener(shakeOwner)).onClickButtonAPP(new EvvitraADClickType("click", clickTracker.getRawXY(), "main", "shakeIcon"));
        }
    }

}
