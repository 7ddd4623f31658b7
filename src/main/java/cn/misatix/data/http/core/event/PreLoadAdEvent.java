package cn.misatix.data.http.core.event;

/**
 * 预加载广告位事件
 */

public class PreLoadAdEvent {
}
