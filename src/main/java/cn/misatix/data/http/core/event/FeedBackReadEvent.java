/*
 * Empty marker class; its meaning comes from its type alone.
 */
package cn.misatix.data.http.core.event;

public class FeedBackReadEvent {
    //反馈已读的事件
}
