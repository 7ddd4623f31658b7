/*
 * Stand-in for the Evvitra mediation's adapter of the Tanx ad SDK (VTA), which is not served here:
 * it answers every load with no fill (see NoFillPlatformAdapter).
 */
package cn.evvitra.ad.inland.ta;

import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;

public class EvvitraTaAdapter extends NoFillPlatformAdapter {
    public EvvitraTaAdapter() {
        super("VTA", 20001);
    }
}
