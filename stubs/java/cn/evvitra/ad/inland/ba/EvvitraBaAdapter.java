/*
 * Stand-in for the Evvitra mediation's adapter of the Baidu ad SDK (VB), which is not served here:
 * it answers every load with no fill (see NoFillPlatformAdapter).
 */
package cn.evvitra.ad.inland.ba;

import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;

public class EvvitraBaAdapter extends NoFillPlatformAdapter {
    public EvvitraBaAdapter() {
        super("VB", 20001);
    }
}
