package cn.evvitra.ad.inland.base;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the SDK events the backend took (EvvitraADEventManager's uploads answer through
 * ReportSdkCallback).
 */
public final class EventReportManager {
    private static final EventReportManager INSTANCE = new EventReportManager();
    private final AtomicInteger reported = new AtomicInteger();

    private EventReportManager() {
    }

    public static EventReportManager getInstance() {
        return INSTANCE;
    }

    public void onReportSuccess() {
        reported.incrementAndGet();
    }

    /** How many events the backend has taken so far. */
    public int getReportedCount() {
        return reported.get();
    }
}
