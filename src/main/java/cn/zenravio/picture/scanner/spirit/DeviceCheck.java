package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.utils.ZldMobclickAgent;

/**
 * Device facts sent with a recovery order.
 */
public class DeviceCheck {
    /**
     * Brand, UI version, model and Android version, sent as user_equipment_info.
     */
    public static String getDeviceInfo() {
        return ZldMobclickAgent.getDeviceInfo();
    }

    /**
     * Whether the phone's own backup tool makes a WeChat backup the backup reader can open: the
     * Huawei and Xiaomi ones (see BackUpPresenter).
     */
    public static boolean isSupported() {
        return PlatformInfo.isHuawei() || PlatformInfo.isXiaomi();
    }
}
