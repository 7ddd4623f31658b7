/*
 * Stand-in for the Evvitra mediation's adapter of the JD ad SDK (JM), which is not served here:
 * it answers every load with no fill (see NoFillPlatformAdapter).
 */
package cn.evvitra.ad.inland.jd;

import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;

public class EvvitraJDAdapter extends NoFillPlatformAdapter {
    public EvvitraJDAdapter() {
        super("JM", 20001);
    }
}
