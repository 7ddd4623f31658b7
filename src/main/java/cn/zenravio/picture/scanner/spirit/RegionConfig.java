/*
 * Process-wide region setting held in a static field that starts as the empty string.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

public class RegionConfig {

    public static String region = "";

    public static String getRegion() {
        return region;
    }

    public static void setRegion(String region) {
        RegionConfig.region = region;
    }

    /**
     * Null, empty and "cn" all count as the default region; any other value, including "CN", does
     * not, because TextUtils.equals is case-sensitive.
     */
    public static boolean isDefaultRegion() {
        return TextUtils.isEmpty(RegionConfig.region) || TextUtils.equals("cn", RegionConfig.region);
    }
}
