/*
 * Stand-in for the Evvitra mediation's adapter of the Tencent GDT ad SDK (VGD), which is not served here:
 * it answers every load with no fill (see NoFillPlatformAdapter).
 */
package cn.evvitra.ad.inland.gd;

import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;

public class EvvitraGdAdapter extends NoFillPlatformAdapter {
    public EvvitraGdAdapter() {
        super("VGD", 20001);
    }
}
