/*
 * Reports whether the device exposes any of three ro.miui build property keys, read through
 * BuildProperties, and answers false when reading fails.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

/**
 * 检测是否 MIUI 系统
 */
public final class MiuiChecker {

    public static final String KEY_MIUI_UI_VERSION_CODE = "ro.miui.ui.version.code";
    public static final String KEY_MIUI_UI_VERSION_NAME = "ro.miui.ui.version.name";
    public static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * 检测是否 MIUI 系统
     *
     * @return true:是。
     */
    public static boolean isMiui() {
        try {
            BuildProperties buildProperties = BuildProperties.getInstance();
            // The || chain stops at the first key whose getProperty(key, null) returns non-null;
            // all three must be absent for false.
            return buildProperties.getProperty(KEY_MIUI_UI_VERSION_CODE, null) != null
                    || buildProperties.getProperty(KEY_MIUI_UI_VERSION_NAME, null) != null
                    || buildProperties.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
        } catch (IOException e) {
            // An IOException from loading or lookup gives false instead of propagating.
            return false;
        }
    }

}
