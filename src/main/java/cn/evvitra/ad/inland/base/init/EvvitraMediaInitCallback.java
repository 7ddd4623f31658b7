package cn.evvitra.ad.inland.base.init;

/**
 * The answer of an ad source's SDK start (BaseAdAdapter.initialize): started, or failed with the
 * SDK's message.
 */
public interface EvvitraMediaInitCallback {
    void onSuccess();

    void onFail(String errorMessage);
}
