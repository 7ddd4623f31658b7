/*
 * An image-download callback whose success and failure methods both do nothing, so a load result
 * is neither reported nor retried.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

// 图片加载回调
public final class ImageLoadCallback implements ImageCallback {
    @Override public final void onSuccess(EvvitraImageSuccessData data) {}
    @Override public final void onFail(EvvitraAdBaseError error) {}
}
