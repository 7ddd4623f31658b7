/*
 * Relays an image result to a CoverImageView in the same way as ImageSizeCallback. The size is
 * copied from a non-null result before the view's callback gets onSuccess, a null result is
 * reported as OTHER_AD_SHOW_ERROR, and a failure is forwarded only when both the callback and the
 * error are non-null.
 */
package cn.evvitra.ad.inland.base;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

/**
 * 图片回调,记录图片宽高
 */
public final class LogImageCallback implements ImageCallback {
    public final CoverImageView owner;

    public LogImageCallback(CoverImageView owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(EvvitraImageSuccessData data) {
        // Width and height are written before the callback runs, so the callback can read them
        // from owner.
        if (data != null) {
            owner.width = data.getWidth();
            owner.height = data.getHeight();
            new StringBuilder("getHeight ==").append(owner.height).append("-----getWidth-").append(owner.width);
            if (owner.callback != null) {
                owner.callback.onSuccess(data);
            }
        } else {
            if (owner.callback != null) {
                owner.callback.onFail(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR);
            }
        }

    }

    @Override
    public final void onFail(EvvitraAdBaseError error) {
        if (owner.callback != null && error != null) {
            owner.callback.onFail(error);
        }
    }
}
