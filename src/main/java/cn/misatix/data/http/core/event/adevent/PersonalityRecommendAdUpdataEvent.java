package cn.misatix.data.http.core.event.adevent;

/**
 * 推荐列表更新事件
 */

public class PersonalityRecommendAdUpdataEvent {
}
