/*
 * Fixed constants for a release build with debugging off; Java inlines such constants into
 * callers, so changing one needs those callers recompiled.
 */
package cn.zenravio.picture.scanner.spirit;

public final class AppConfig2 {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";

    @Deprecated
    public static final String LEGACY_KEY = "";
}
