/*
 * Connects one parsed custom-rendered ad to the material listener base class. registerNativeView
 * builds a NativeViewManager whose callback handles close, click and exposure events, and destroy
 * tears that manager down again. Each event goes first to the owner's load listener, if present,
 * and then to the listener passed at registration. The owner's state (load listener, ad config,
 * context, native advert) is read through static NativeAdManager accessors on every use, so events
 * see the owner's current values. No view events can arrive until registerNativeView has run,
 * because that call creates the view manager.
 */
package cn.evvitra.ad.inland.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfigParse;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdImpMaterialListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvertLayout;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.List;

/**
 * 自定义渲染控制器
 */
public final class CustomNativeAdListener extends EvvitraNativeAdImpMaterialListener {

    public final EvvitraCustomParseAdData adData;
    public final NativeAdManager owner;
    /**
     * Set by registerNativeView and cleared by destroy, so it is null before registration and
     * after teardown.
     */
    public NativeViewManager viewManager;

    public CustomNativeAdListener(NativeAdManager nativeAdManager, EvvitraCustomParseAdData parseAdData) {
        this.owner = nativeAdManager;
        this.adData = parseAdData;
    }

    @Override
    public final void destroy() {
        super.destroy();

        // The view manager is nulled after destroying it, so a repeated destroy call skips this
        // step.
        if (viewManager != null) {
            viewManager.destroy();
            viewManager = null;
        }

        // The owner's native advert is destroyed and then cleared on the owner, so a second
        // destroy finds null and does nothing here.
        if (NativeAdManager.getNativeAdvert(owner) != null) {
            NativeAdManager.getNativeAdvert(owner).destroy();
            NativeAdManager.clearNativeAdvert(owner);
        }
    }

    @Override
    public final void notifyWinPrice() {
        // Win-price results are relayed only to the owner's load listener; the listener given at
        // registration is not told.
        if (NativeAdManager.getLoadListener(owner) != null) {
            NativeAdManager.getLoadListener(owner).notifyWinPrice();
        }
        LogEvvitra.e("EvvitraCustomNativeAdManager notifyWinPrice");
    }

    @Override
    public final void notifyWinPriceFailure(final double price) {
        if (NativeAdManager.getLoadListener(owner) != null) {
            NativeAdManager.getLoadListener(owner).notifyWinPriceFailure(price);
        }
        LogEvvitra.e("EvvitraCustomNativeAdManager price=" + price);
    }

    @Override
    public final void registerNativeView(
            Activity activity,
            ViewGroup evvitraNativeContainer,
            EvvitraNativeAdvertLayout evvitraNativeTopLayout,
            List<View> clickViewList,
            List<View> creativeViewList,
            List<View> closeViewList,
            final EvvitraNativeADEventListener listener) {

        // The base registration runs first, then a show event is reported with the owner's ad
        // config before the view manager is built.
        super.registerNativeView(activity, evvitraNativeContainer, evvitraNativeTopLayout, clickViewList, creativeViewList, closeViewList, listener);
        EvvitraADEventManager.getParameterShow(NativeAdManager.getAdConfig(owner), "EvvitraCustomNativeAdManager");
        viewManager = new NativeViewManager(activity, evvitraNativeContainer, clickViewList, closeViewList, new NativeAdEventCallback() {
            @Override
            public void onClose() {
                LogEvvitra.e("EvvitraCustomNativeAdManager onClose");

                if (NativeAdManager.getLoadListener(owner) != null) {
                    NativeAdManager.getLoadListener(owner).onClose();
                }
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onClick(EvvitraADClickType clickType) {
                LogEvvitra.e("EvvitraCustomNativeAdManager onAdClick");
                // The click type is written onto the owner's ad config before reporting, so the
                // config holds the type of the latest click.
                if (NativeAdManager.getAdConfig(owner) != null){
                    NativeAdManager.getAdConfig(owner).setEvvitraADClickType(clickType);
                }
                AdEventTracker.reportClick(adData);
                // The click is reported and both listeners are told whether or not a deeplink
                // opened; the returned flag only decides if the check below runs.
                boolean deeplinkFlag = AdEventTracker.tryOpenDeeplink(NativeAdManager.getContext(owner), adData);

                if (NativeAdManager.getLoadListener(owner) != null) {
                    NativeAdManager.getLoadListener(owner).onClick();
                }
                if (listener != null) {
                    listener.onClick();
                }
                if (deeplinkFlag){
                    // 在点击后检查 deeplink 有效性
                    NativeAdManager.getNativeAdvert(owner).checkDeeplink(EvvitraServiceConfigParse.getInstance().getDeeplinkTimes(), new DeeplinkCheckCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onResult(int resultCode) {
                            // With no ad data, empty strings are reported for the deeplink and
                            // package name together with the check's result code.
                            String deepLink = adData != null ? adData.getBidBean().getDeeplink() : "";
                            String pkgName = adData != null ? adData.getBidBean().getPkgname() : "";
                            // 上报 deeplink 检查结果
                            EvvitraADEventManager.getParameterDeepLinkCheck(NativeAdManager.getAdConfig(owner), deepLink, pkgName, resultCode);
                        }
                    });
                }

            }

            @Override
            public void onExposure() {
                LogEvvitra.e("EvvitraCustomNativeAdManager onAdExposure");
                // Exposure is reported from the ad data before either listener is told.
                AdEventTracker.reportExposure(adData);
                if (NativeAdManager.getLoadListener(owner) != null) {
                    NativeAdManager.getLoadListener(owner).onExposure();
                }
                if (listener != null) {
                    listener.onExposure();
                }
            }
        });
    }

}
