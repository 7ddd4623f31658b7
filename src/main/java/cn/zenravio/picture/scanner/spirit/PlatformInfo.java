package cn.zenravio.picture.scanner.spirit;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * The phone's brand and system UI (ROM): which vendor skin runs (Huawei EMUI/HarmonyOS, Xiaomi
 * MIUI, the OPPO/vivo/Meizu "special" ROMs, or another one) and its version, read from the system
 * properties the vendors set.
 */
public class PlatformInfo {
    public static PlatformInfo instance;

    public static synchronized PlatformInfo getInstance() {
        if (instance == null) {
            instance = new PlatformInfo();
        }
        return instance;
    }

    public String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /** The vendor UI name and version, e.g. "EMUI 11" or "MIUI V12"; the Android version otherwise. */
    public String getUiVersion() {
        String emui = prop("ro.build.version.emui");
        if (!TextUtils.isEmpty(emui)) {
            return emui;
        }
        String miui = prop("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(miui)) {
            return "MIUI " + miui;
        }
        String color = prop("ro.build.version.opporom");
        if (!TextUtils.isEmpty(color)) {
            return "ColorOS " + color;
        }
        String funtouch = prop("ro.vivo.os.version");
        if (!TextUtils.isEmpty(funtouch)) {
            return "Funtouch " + funtouch;
        }
        String flyme = prop("ro.build.display.id");
        if (!TextUtils.isEmpty(flyme) && flyme.toLowerCase().contains("flyme")) {
            return flyme;
        }
        return "Android " + Build.VERSION.RELEASE;
    }

    /** The ROM's build version (the display id), or the Android version when there is none. */
    public String getRomVersion() {
        String display = Build.DISPLAY;
        return TextUtils.isEmpty(display) ? Build.VERSION.RELEASE : display;
    }

    public static boolean isHuawei() {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("huawei") || brand.contains("honor") || !TextUtils.isEmpty(prop("ro.build.version.emui"));
    }

    public static boolean isXiaomi() {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("xiaomi") || brand.contains("redmi") || !TextUtils.isEmpty(prop("ro.miui.ui.version.name"));
    }

    /** OPPO / realme / OnePlus, vivo and Meizu ROMs, which handle backups and permissions their own way. */
    public static boolean isSpecialRom() {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("oppo") || brand.contains("realme") || brand.contains("oneplus")
                || brand.contains("vivo") || brand.contains("meizu");
    }

    public static boolean isOtherRom() {
        return !isHuawei() && !isXiaomi() && !isSpecialRom();
    }

    /** A system property, or "" when it is not set or can't be read. */
    public static String prop(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
