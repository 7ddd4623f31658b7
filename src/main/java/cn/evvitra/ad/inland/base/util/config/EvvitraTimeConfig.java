package cn.evvitra.ad.inland.base.util.config;

/**
 * How long (seconds) an ad request may wait for its ad sources: the slot's own time, kept within
 * 1 to 10 seconds; 0 or less gives the default of 5.
 */
public final class EvvitraTimeConfig {
    public static final float DEFAULT_TOLERATE_TIME = 5;
    public static final float MIN_TOLERATE_TIME = 1;
    public static final float MAX_TOLERATE_TIME = 10;

    private EvvitraTimeConfig() {
    }

    public static float getMaxTolerateTime(float tolerateTime) {
        if (tolerateTime <= 0) {
            return DEFAULT_TOLERATE_TIME;
        }
        return Math.max(MIN_TOLERATE_TIME, Math.min(MAX_TOLERATE_TIME, tolerateTime));
    }
}
