package cn.misatix.data.http.core.event.auth;

/**
 * Field-less marker; it is distinguished from its sibling only by class.
 */
public class UpdataUserInfoV1Event {
    //用户信息更新事件
}
