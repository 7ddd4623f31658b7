/*
 * Supplies an ImageCallback whose success and failure methods both do nothing, so a caller can
 * start an image load, such as an app icon, and ignore how it ends.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

// 自定义空ImageCallback，用于应用图标加载
public final class AppIconImageCallback implements ImageCallback {
    @Override
    public void onSuccess(EvvitraImageSuccessData evvitraImageSuccessData) {
        // 空实现，无需处理图片加载成功逻辑
    }

    @Override
    public void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        // 空实现，无需处理图片加载失败逻辑
    }
}
