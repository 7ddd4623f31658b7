/*
 * Receives report events as a name-key-value triple or as five detailed fields.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ReportCallback {
    void onReport(String eventName, String key, String value);

    void onReportDetailed(String tab,String pop,String entrance,String keyword,String content);
}
