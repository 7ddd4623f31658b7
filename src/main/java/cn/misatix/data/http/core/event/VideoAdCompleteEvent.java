/*
 * No payload fields; receivers react to the type alone.
 */
package cn.misatix.data.http.core.event;

public class VideoAdCompleteEvent {
    //视频广告播放完成，（激励广告）
}
