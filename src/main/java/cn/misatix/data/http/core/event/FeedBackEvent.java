/*
 * Has no fields or methods, so it can carry no payload at all.
 */
package cn.misatix.data.http.core.event;

public class FeedBackEvent {
    //反馈更新完成
}
