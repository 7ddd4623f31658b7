/*
 * Field-less signal; it can only announce, not parameterize, a rescan.
 */
package cn.misatix.data.http.core.event.adevent;

public class ScanPauseAdReScanEvent {
    //扫描暂停广告显示完成，重新执行扫描
}
