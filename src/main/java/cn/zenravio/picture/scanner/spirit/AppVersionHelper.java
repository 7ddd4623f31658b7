/*
 * Reads the app's version name from the PackageManager once and caches it in static fields. It
 * then splits the name on dots into integer major, minor and patch parts, each cached with -1
 * meaning not yet parsed. Every getter goes through getVersionName, so they can be called in any
 * order.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionHelper {
    /**
     * Holds major and minor joined by a dot; version "2.5.1" gives "2.5". It is rebuilt while null
     * or empty.
     */
    public static String cachedVersionPair;
    public static String cachedVersionName;
    public static int patchVersion = -1;
    public static int minorVersion = -1;
    public static int majorVersion = -1;

    public static String getVersionName(Context context) {
        // A failed lookup leaves this null, so callers get an empty string and the next call
        // queries the PackageManager again.
        if (cachedVersionName == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                cachedVersionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String versionName = cachedVersionName;
        if (versionName == null) {
            return "";
        }
        return versionName;
    }

    public static int getPatchVersion(Context context) {
        if (patchVersion == -1) {
            String[] split = getVersionName(context).split("\\.");
            // A name with fewer than three parts, as in "2.5", leaves -1 here and parsing is
            // retried on every call. A non-numeric part such as "1-beta" makes parseInt throw
            // NumberFormatException.
            if (split.length >= 3) {
                patchVersion = Integer.parseInt(split[2]);
            }
        }
        return patchVersion;
    }

    public static String getMajorMinorVersion(Context context) {
        if (cachedVersionPair == null || cachedVersionPair.equals("")) {
            cachedVersionPair = getMajorVersion(context) + "." + getMinorVersion(context);
        }
        return cachedVersionPair;
    }

    public static int getMajorVersion(Context context) {
        if (majorVersion == -1) {
            String[] split = getVersionName(context).split("\\.");
            if (split.length != 0) {
                majorVersion = Integer.parseInt(split[0]);
            }
        }
        return majorVersion;
    }

    public static int getMinorVersion(Context context) {
        if (minorVersion == -1) {
            String[] split = getVersionName(context).split("\\.");
            if (split.length >= 2) {
                minorVersion = Integer.parseInt(split[1]);
            }
        }
        return minorVersion;
    }
}
