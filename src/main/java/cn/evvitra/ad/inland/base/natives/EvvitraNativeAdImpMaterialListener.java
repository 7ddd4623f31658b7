package cn.evvitra.ad.inland.base.natives;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The ad source's side of a loaded native ad (its "material"): the app registers the views it
 * drew the ad into, and the mediation tells the source whether it won the bid. Each ad source
 * extends this with its own click, exposure and close handling.
 */
public abstract class EvvitraNativeAdImpMaterialListener {
    protected Activity activity;
    protected ViewGroup nativeContainer;
    protected EvvitraNativeAdvertLayout nativeAdvertLayout;
    protected List<View> clickViewList;
    protected List<View> creativeViewList;
    protected List<View> closeViewList;
    protected EvvitraNativeADEventListener eventListener;

    /**
     * Keeps what the app registered; an ad source's override adds its own event handling on top.
     */
    public void registerNativeView(Activity activity,
                                   ViewGroup evvitraNativeContainer,
                                   EvvitraNativeAdvertLayout evvitraNativeTopLayout,
                                   List<View> clickViewList,
                                   List<View> creativeViewList,
                                   List<View> closeViewList,
                                   EvvitraNativeADEventListener listener) {
        this.activity = activity;
        this.nativeContainer = evvitraNativeContainer;
        this.nativeAdvertLayout = evvitraNativeTopLayout;
        this.clickViewList = clickViewList;
        this.creativeViewList = creativeViewList;
        this.closeViewList = closeViewList;
        this.eventListener = listener;
    }

    /** The ad won the mediation's bid. */
    public abstract void notifyWinPrice();

    /** The ad lost the bid to another source's price. */
    public abstract void notifyWinPriceFailure(double price);

    /** Lets go of the registered views and listener. */
    public void destroy() {
        activity = null;
        nativeContainer = null;
        nativeAdvertLayout = null;
        clickViewList = null;
        creativeViewList = null;
        closeViewList = null;
        eventListener = null;
    }
}
