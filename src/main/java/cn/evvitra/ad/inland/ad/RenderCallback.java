/*
 * Receives the render result for a splash ad and passes it on to the host SplashManager's
 * listener. On failure it forwards the error code and message. On success it creates an
 * AdActionManager whose callbacks report close, skip, click and exposure events, stores that
 * manager on the host, binds the rendered view into the host's ad view, and then announces
 * success. All state is read through SplashManager's static accessors on the host, and each
 * listener call is guarded by a null check on that listener.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfigParse;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;

// 渲染回调
public final class RenderCallback implements AdRenderListener {
    public final SplashManager host;

    public RenderCallback(SplashManager host) {
        this.host = host;
    }

    @Override
    public final void onRenderFailure(AdError2 error) {
        // Both the listener and the error must be present, because the error's code and message
        // are read; a null error is dropped without any callback.
        if (SplashManager.getListener(host) != null && error != null) {
            // 调用错误回调
            SplashManager.getListener(host).onAdRenderFailure(error.getCode(), error.getMessage());
        }
    }

    @Override
    public final void onAdRenderSuccess(View adView) {
        // 设置广告动作回调
        AdActionManager actionManager = new AdActionManager(
                SplashManager.getContext(host),
                new AdActionCallback() {
                    @Override
                    public final void onClose() {
                        if (SplashManager.getListener(host) != null) {
                            // 广告关闭回调
                            SplashManager.getListener(host).onAdClose();
                        }
                    }

                    @Override
                    public final void onSkip(int time) {
                        // The skip is recorded against the ad parameters with the given time
                        // before the listener is notified, and it is recorded even when no
                        // listener is set.
                        EvvitraADEventManager.getParameterSkip(SplashManager.getAdParameter(host), time);
                        if (SplashManager.getListener(host) != null) {
                            // 广告跳过回调
                            SplashManager.getListener(host).onAdSkip();
                        }
                    }

                    @Override
                    public final void onClick(EvvitraADClickType type) {
                        // The click type is stored on the ad parameters before the click is
                        // reported or handled.
                        if (SplashManager.getAdParameter(host) != null)
                            SplashManager.getAdParameter(host).setEvvitraADClickType(type);
                        AdReporter.reportClick(SplashManager.getAdData(host)); // 广告点击上报
                        // The boolean returned by handleClick only decides whether the deep-link
                        // check below runs; the listener is told of the click either way.
                        boolean isDeepLinkClick = AdReporter.handleClick(SplashManager.getContext(host), SplashManager.getAdData(host));
                        if (SplashManager.getListener(host) != null) {
                            // 广告点击回调
                            SplashManager.getListener(host).onAdClick();
                        }

                        // 处理deeplink检测
                        if (isDeepLinkClick) {
                            // Starts a cache check with the configured deep-link count; onFinish
                            // does nothing, and onResult reports the times value it receives.
                            SplashManager.getAdCache(host).check(
                                    EvvitraServiceConfigParse.getInstance().getDeeplinkTimes(),
                                    new AdCache.CheckCallback() {
                                        @Override
                                        public final void onFinish() {

                                        }

                                        @Override
                                        public final void onResult(int times) {
                                            // When no ad data is held, both values stay empty and
                                            // the check is still reported with the times value.
                                            String deeplinkValue = "";
                                            String appPkg = "";
                                            if (SplashManager.getAdData(host) != null) {
                                                deeplinkValue = SplashManager.getAdData(host).getBidBean().getDeeplink();
                                                appPkg = SplashManager.getAdData(host).getBidBean().getPkgname();
                                            }
                                            EvvitraADEventManager.getParameterDeepLinkCheck(SplashManager.getAdParameter(host), deeplinkValue, appPkg, times);
                                        }
                                    });
                        }
                    }

                    @Override
                    public final void onExposure() {
                        // Exposure is reported before the listener is notified, and it is reported
                        // even when no listener is set.
                        AdReporter.reportExposure(SplashManager.getAdData(host)); // 广告曝光上报

                        if (SplashManager.getListener(host) != null) {
                            // 广告曝光回调
                            SplashManager.getListener(host).onAdExposure();
                        }
                    }
                }
        );
        // 构建并添加交互容器
        SplashManager.setActionManager(host, actionManager);
        // The rendered view is bound together with the ad parameters into the host's ad view, and
        // that ad view, not the raw adView, is what onAdRenderSuccess receives.
        SplashManager.getAdView(host).bindView(adView, SplashManager.getAdParameter(host));
        if (SplashManager.getListener(host) != null)
            SplashManager.getListener(host).onAdRenderSuccess(SplashManager.getAdView(host));
    }
}
