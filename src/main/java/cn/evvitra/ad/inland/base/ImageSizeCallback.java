/*
 * Relays an image load result to the CoverImageView given at construction. A non-null result first
 * stores its width and height on that view and is then passed to the view's callback, while a null
 * result becomes OTHER_AD_SHOW_ERROR.
 */
package cn.evvitra.ad.inland.base;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

/**
 * 图片回调
 */
public final class ImageSizeCallback implements ImageCallback {
    public final CoverImageView owner;

    public ImageSizeCallback(CoverImageView owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(EvvitraImageSuccessData data) {
        if (data != null) {
            owner.width = data.getWidth();
            owner.height = data.getHeight();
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
        // A null error is dropped, so the view's callback hears nothing for it.
        if (owner.callback != null && error != null) {
            owner.callback.onFail(error);
        }
    }
}
