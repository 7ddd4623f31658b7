package cn.zenravio.picture.scanner.spirit;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Second static door to the process Application (same Application as AppContextHolder), plus the
 * app's Huawei AppGallery id read from the manifest.
 */
public class AppContextHolder2 {

    /** Manifest meta-data of the Huawei HMS app id ("appid=123456" or "123456"). */
    public static final String HUAWEI_APPID_META = "com.huawei.hms.client.appid";

    public static Application getApplication() {
        return AppContextHolder.getApplication();
    }

    public static Application getApp() {
        return AppContextHolder.getApplication();
    }

    public static Application getInstance() {
        return AppContextHolder.getApplication();
    }

    public static Application getContext() {
        return AppContextHolder.getApplication();
    }

    /** The Huawei app id from the manifest, or "" when the manifest has none. */
    public static String getHuaweiAppId() {
        try {
            Context context = getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(HUAWEI_APPID_META);
            if (value == null) {
                return "";
            }
            String id = String.valueOf(value);
            return id.startsWith("appid=") ? id.substring("appid=".length()) : id;
        } catch (Exception e) {
            return "";
        }
    }
}
