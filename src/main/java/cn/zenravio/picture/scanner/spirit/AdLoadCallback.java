/*
 * Callback contract for loading an ad slot: success reports the slot, result and an ad id; failure
 * reports the slot and result.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.request.TanxAdSlot;

/**
 * 广告加载回调接口
 */
public interface AdLoadCallback {
    void onAdLoaded(TanxAdSlot tanxAdSlot, AdSlotLoader.AdSlotResult adSlotResult, long adId);

    void onAdFailed(TanxAdSlot tanxAdSlot, AdSlotLoader.AdSlotResult adSlotResult);

    void cancel();
}
