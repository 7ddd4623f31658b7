/*
 * Compile-time constants for a release, non-debug build with no flavor; nothing here runs logic.
 */
package cn.zenravio.picture.scanner.spirit;

public final class BuildConfig5 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.alibaba.sdk.android.oss_android_sdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 39;
    public static final String VERSION_NAME = "2.9.1";
}
