package cn.misatix.data.http.core.event;

/**
 * 更新广告的配置表
 */

public class UpdateServiceConfigEvent {
}
