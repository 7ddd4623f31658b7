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
}
