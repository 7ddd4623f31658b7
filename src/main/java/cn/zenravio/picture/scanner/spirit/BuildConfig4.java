/*
 * Build-time constants: debug off, release build type, and the application id.
 */
package cn.zenravio.picture.scanner.spirit;

public final class BuildConfig4 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.misatix.data.ordercoder";
    public static final String BUILD_TYPE = "release";
}
