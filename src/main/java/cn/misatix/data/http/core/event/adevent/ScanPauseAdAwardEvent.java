/*
 * No fields, so any reward amount must come from elsewhere.
 */
package cn.misatix.data.http.core.event.adevent;

public class ScanPauseAdAwardEvent {
    //扫描暂停广告奖励
}
