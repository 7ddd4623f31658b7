package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.natives.EvvitraNativeADListener;

/**
 * The listener of a native request through the mediation: the winning advert or the failure.
 */
public interface NativeLoadListener extends EvvitraNativeADListener {
}
