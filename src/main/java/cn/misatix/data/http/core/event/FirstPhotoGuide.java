/*
 * Holds no data; only the class identity tells receivers anything.
 */
package cn.misatix.data.http.core.event;

public class FirstPhotoGuide {
    //相册跳转到首页指导
}
