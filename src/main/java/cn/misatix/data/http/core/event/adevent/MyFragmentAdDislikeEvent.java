package cn.misatix.data.http.core.event.adevent;

/**
 * 《我的》广告不在显示事件
 */

public class MyFragmentAdDislikeEvent {
}
