package cn.evvitra.ad.inland.base;

import cn.evvitra.ad.inland.base.util.date.EvvitraDateUtils;

/**
 * Keeps the day the SDK's own report last reached the ad server (in the SDK's preferences when
 * they are open, else for this run), so that the report goes out once a day.
 */
public final class EventReportManager {
    private static final String KEY_REPORT_DATE = "evvitra_key_report_sdk_date";
    private static volatile EventReportManager instance;

    private String reportedDay;

    public static EventReportManager getInstance() {
        if (instance == null) {
            synchronized (EventReportManager.class) {
                if (instance == null) {
                    instance = new EventReportManager();
                }
            }
        }
        return instance;
    }

    private EventReportManager() {
    }

    /** The server took the report: today's report is done. */
    public void onReportSuccess() {
        reportedDay = EvvitraDateUtils.dateFormatDay();
        if (PrefsHelper.preferences != null) {
            PrefsHelper.preferences.edit().putString(KEY_REPORT_DATE, reportedDay).apply();
        }
    }
}
