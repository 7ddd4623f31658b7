package cn.misatix.data.http.core.event;

/**
 * Field-less marker type; a receiver can tell it apart only by class.
 */
public class EngineerOrderEvent {
    //一键下单事件
}
