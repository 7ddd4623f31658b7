package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * The own-ad server's answer for a native ad: the parsed bid goes to the manager, which builds
 * the native ad data; a failure goes to its load listener.
 */
public final class AdLoadCallback implements HttpCallBack {
    public final NativeAdManager manager;

    public AdLoadCallback(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object object) {
        EvvitraCustomParseAdData parseAdData = (EvvitraCustomParseAdData) object;
        NativeAdManager.handleParsedData(manager, parseAdData.parseBid());
    }

    @Override
    public void onFail(EvvitraAdBaseError error) {
        if (NativeAdManager.getLoadListener(manager) != null && error != null) {
            NativeAdManager.getLoadListener(manager).onAdLoadFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
