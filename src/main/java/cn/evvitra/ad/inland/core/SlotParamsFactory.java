/*
 * Builds the AdLoadParams for one load from a slot configuration and a retry count. It copies the
 * slot id, size, image scale and hide-skip flag, and converts the slot's tolerate time through
 * EvvitraTimeConfig.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.config.EvvitraTimeConfig;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;

/**
 * AdLoadParams 工厂类
 * 职责：从 EvvitraSlotConfig 创建 AdLoadParams
 *
 */
public final class SlotParamsFactory {

    /**
     * 从 EvvitraSlotConfig 创建 AdLoadParams
     *
     * @param adSlot   广告配置
     * @param retryNum 重试次数
     * @return AdLoadParams
     */
    public static AdLoadParams create(EvvitraSlotConfig adSlot, int retryNum) {
        AdLoadParams params = new AdLoadParams();

        // A null slot yields default params with no slot id, retry count or tolerate time set,
        // which then fail the slot id check in AdRequestValidator.
        if (adSlot == null) {
            return params;
        }

        params.setSlotId(adSlot.getSlotID());
        params.setWidth(adSlot.getWidth());
        params.setHeight(adSlot.getHeight());
        params.setImageScale(adSlot.getImageScale());
        params.setHideSkip(adSlot.isHideSkip());
        // The retry count comes from the caller, not from the slot.
        params.setRetryCount(retryNum);
        // The tolerate time is not copied raw; EvvitraTimeConfig.getMaxTolerateTime converts it
        // first.
        params.setMaxTolerateTime(EvvitraTimeConfig.getMaxTolerateTime(adSlot.getTolerateTime()));

        return params;
    }
}
