/*
 * Carries no state, so receivers must re-read the selection themselves.
 */
package cn.misatix.data.http.core.event;

public class FileSelectUpdateEvent {
    //文件选中的状态改变的情况下触发此事件
}
