package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Device facts used by the engineer order screens.
 */
public class DeviceUtil {
    /**
     * Brand, UI version, model and Android version, sent as user_equipment_info.
     */
    public static String getDeviceInfo() {
        return ZldMobclickAgent.getDeviceInfo();
    }

    /**
     * Whether a Huawei phone runs EMUI 10 or later (or HarmonyOS), whose backup tool has the newer
     * screens the backup guide shows; "EmotionUI_10.1.0" gives true, "EmotionUI_9.1.0" false.
     */
    public static boolean isNewVersion() {
        String emui = PlatformInfo.prop("ro.build.version.emui");
        Matcher matcher = Pattern.compile("_(\\d+)").matcher(emui);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) >= 10 : !emui.isEmpty();
    }
}
