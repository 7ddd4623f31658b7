/*
 * Wraps MobclickAgent.onEvent so callers can send an event with one, two or any even number of
 * string key-value pairs, each packed into a new HashMap. The user-id overloads add a pair keyed
 * "Um_Key_UserID" with SimplifyUtil.getUserId() and then hand off to the plain overloads.
 * getDeviceInfo builds one underscore-joined label from brand, UI version, model and SDK level.
 */
package cn.misatix.data.http.core.utils;

import android.content.Context;
import android.os.Build;

import cn.zenravio.picture.scanner.spirit.PlatformInfo;

import com.blankj.utilcode.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟打点帮助类
 */
public class ZldMobclickAgent {

    /**
     * 获取手机系统，版本
     *
     * @return 设备信息
     */
    public static String getDeviceInfo() {

        // For a device on SDK level 30 the label ends with "_android版本：30"; each part is fetched
        // at call time.
        return "品牌：" + PlatformInfo.getInstance().getBrand() + "_" +
                "UI版本：" + PlatformInfo.getInstance().getUiVersion() + "_" +
                "设备型号：" + DeviceUtils.getModel() + "_" +
                "android版本：" + Build.VERSION.SDK_INT;

    }

    /**
     * 封装友盟打点，一组键值参数
     *
     * @param context
     * @param event
     * @param key
     * @param value
     */
    public static void onEvent(Context context, String event, String key, String value) {
        //埋点参数所要求的格式是 ：Map<String,  String>，Map 是接口不能直接创建，所以采用 HashMap (实现了 Map 接口)
        Map<String, String> _e = new HashMap<>();
        _e.put(key, value);
        MobclickAgent.onEvent(context, event, _e);
    }

    public static void onEventOfNeesUserId(Context context, String event, String key, String value) {
        // Six strings match the two-pair onEvent, so the caller's pair and the user-id pair are
        // sent together.
        onEvent(context, event, key, value, "Um_Key_UserID", SimplifyUtil.getUserId());
    }

    public static void onEventOfNeesUserId(Context context, String event, String key, String value, String key2, String value2) {
        // Eight strings match no fixed overload, so this resolves to the varargs onEvent and sends
        // three pairs.
        onEvent(context, event, key, value, key2, value2, "Um_Key_UserID", SimplifyUtil.getUserId());
    }

    /**
     * 封装友盟打点，两组键值参数
     *
     * @param context
     * @param event
     * @param key
     * @param value
     * @param key1
     * @param value0
     */
    public static void onEvent(Context context, String event, String key, String value, String key1, String value0) {
        //埋点参数所要求的格式是 ：Map<String,  String>，Map 是接口不能直接创建，所以采用 HashMap (实现了 Map 接口)
        Map<String, String> _e = new HashMap<>();
        _e.put(key, value);
        // If key1 equals key, the HashMap keeps only value0, so the event carries a single pair.
        _e.put(key1, value0);
        MobclickAgent.onEvent(context, event, _e);
    }


    /**
     * EventId 事件
     * keyValue 依次为键和值，个数须为偶数，否则不打点
     */
    public static void onEvent(Context context, String event, String... keyValue) {
        // Nothing is sent when there are no pairs or an odd count, such as three strings; this
        // check also keeps keyValue[i + 1] in range in the loop below.
        if (null == keyValue || keyValue.length < 2 || keyValue.length % 2 != 0) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValue.length; ) {
            // When a key appears twice, the later value overwrites the earlier one in the map.
            map.put(keyValue[i], keyValue[i + 1]);
            i = i + 2;
        }
        MobclickAgent.onEvent(context, event, map);

    }


}
