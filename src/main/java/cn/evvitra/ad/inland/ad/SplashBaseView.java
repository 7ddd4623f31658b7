package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the own splash styles: a container that can be torn down and whose touch area takes a
 * touch listener.
 */
public abstract class SplashBaseView extends FrameLayout {

    public SplashBaseView(Context context) {
        super(context);
    }

    /** Stops the view's animations and drops what it holds. */
    public abstract void destroy();

    public abstract void settingEvvitraViewTouch(TouchSetting touchSetting);
}
