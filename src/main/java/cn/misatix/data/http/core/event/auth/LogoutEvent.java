package cn.misatix.data.http.core.event.auth;

/**
 * 退出广告事件
 */

public class LogoutEvent {

}
