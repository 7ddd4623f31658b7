package cn.misatix.data.http.core.event.auth;

/**
 * Carries no user data, so receivers must fetch fresh info themselves.
 */
public class UpdataUserInfoEvent {

    //更新用户信息事件
}
