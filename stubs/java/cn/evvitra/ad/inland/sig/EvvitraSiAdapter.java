/*
 * Stand-in for the Evvitra mediation's adapter of the Sigmob ad SDK (VS), which is not served here:
 * it answers every load with no fill (see NoFillPlatformAdapter).
 */
package cn.evvitra.ad.inland.sig;

import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;

public class EvvitraSiAdapter extends NoFillPlatformAdapter {
    public EvvitraSiAdapter() {
        super("VS", 20001);
    }
}
