/*
 * Image-load callback whose success and failure handlers both ignore the result.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

public final class EmptyImageCallback implements ImageCallback {
    @Override
    public final void onSuccess(EvvitraImageSuccessData evvitraImageSuccessData) {

    }

    @Override
    public final void onFail(EvvitraAdBaseError evvitraAdBaseError) {

    }
}
