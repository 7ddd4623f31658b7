/*
 * Holds fixed build constants for a release build with debugging off, an empty flavor, version
 * code 31 and version name 4.1.0.
 */
package cn.zenravio.picture.scanner.spirit;

public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.contrarywind.view";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.contrarywind.view";
    public static final int VERSION_CODE = 31;
    public static final String VERSION_NAME = "4.1.0";
}
