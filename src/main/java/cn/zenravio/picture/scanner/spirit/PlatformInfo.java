package cn.zenravio.picture.scanner.spirit;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;

/**
 * The phone's brand and system UI (ROM) version, as sent with analytics events and orders.
 */
public class PlatformInfo {
    private static final PlatformInfo INSTANCE = new PlatformInfo();

    public static PlatformInfo getInstance() {
        return INSTANCE;
    }

    /**
     * The ROM's maker name (e.g. "huawei", "xiaomi"), or Build.BRAND when the ROM is not known.
     */
    public String getBrand() {
        String name = RomUtils.getRomInfo().getName();
        return TextUtils.isEmpty(name) || "unknown".equals(name) ? Build.BRAND : name;
    }

    /**
     * The ROM's own version (EMUI, MIUI, ...), or Build.DISPLAY when it has none.
     */
    public String getUiVersion() {
        String version = RomUtils.getRomInfo().getVersion();
        return TextUtils.isEmpty(version) || "unknown".equals(version) ? Build.DISPLAY : version;
    }
}
