/*
 * Stand-in for the Evvitra mediation's adapter of the Pangle / CSJ GroMore ad SDK (VGM), which is not served here:
 * it answers every load with no fill (see NoFillPlatformAdapter).
 */
package cn.evvitra.ad.inland.cs;

import cn.evvitra.ad.inland.nofill.NoFillPlatformAdapter;

public class EvvitraCsAdapter extends NoFillPlatformAdapter {
    public EvvitraCsAdapter() {
        super("VGM", 20001);
    }
}
