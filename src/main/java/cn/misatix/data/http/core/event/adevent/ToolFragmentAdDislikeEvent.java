package cn.misatix.data.http.core.event.adevent;

/**
 * 首页《我的工具》广告不在显示事件
 */

public class ToolFragmentAdDislikeEvent {
}
