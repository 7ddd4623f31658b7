/*
 * Empty type with no fields; it can signal only by its class.
 */
package cn.misatix.data.http.core.event;

public class FirstFileGuide {
    //文件页面跳转到添加文件页面指导
}
