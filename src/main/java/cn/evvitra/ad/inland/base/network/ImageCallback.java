package cn.evvitra.ad.inland.base.network;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

/**
 * The result of an ad image download: the decoded image's size on success, the mediation's error
 * otherwise.
 */
public interface ImageCallback {
    void onSuccess(EvvitraImageSuccessData data);

    void onFail(EvvitraAdBaseError error);
}
