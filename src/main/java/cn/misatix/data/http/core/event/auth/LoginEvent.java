package cn.misatix.data.http.core.event.auth;

/**
 * 注册登录广告事件
 */

public class LoginEvent {

}
