package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;

/**
 * 验证广告请求的基础参数
 *
 */
public final class AdParamValidator {

    /**
     * 校验 AppID 和 广告位 ID 是否合法
     *
     * @param slotId 广告位 ID
     * @return 包含错误信息的 AdError2，若无错误则返回 null
     */
    public static AdError2 validate(String slotId) {
        // The app ID is checked before the slot ID, so with both empty the caller gets
        // APP_ID_EMPTY. A null return means both are set.
        if (TextUtils.isEmpty(EvvitraCustomSDk.getInstance().getAppId())) {
            return AdError2.APP_ID_EMPTY;
        }
        if (TextUtils.isEmpty(slotId)) {
            return AdError2.SLOT_ID_EMPTY;
        }
        return null;
    }
}
