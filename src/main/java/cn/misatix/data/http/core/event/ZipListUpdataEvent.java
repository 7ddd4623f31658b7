/*
 * Empty marker class; receivers must reload the list themselves.
 */
package cn.misatix.data.http.core.event;

public class ZipListUpdataEvent {
    //压缩页面列表更新事件
}
