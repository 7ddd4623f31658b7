/*
 * An ImageCallback that ignores both outcomes, for callers that start an image load without
 * needing to react to success or failure.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

// 自定义空ImageCallback
public final class NoOpImageCallback implements ImageCallback {
    @Override
    public void onSuccess(EvvitraImageSuccessData evvitraImageSuccessData) {
        // 空实现，无需处理
    }

    @Override
    public void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        // 空实现，无需处理
    }
}
