package cn.misatix.data.http.core.event;

/**
 * 更新免费使用的次数
 */

public class UpdateFreeUseNumEvent {
}
