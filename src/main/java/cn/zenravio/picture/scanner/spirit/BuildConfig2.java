/*
 * Compile-time constants for a release library build: debug off, empty flavor, version code 3 and
 * an unspecified version name. The deprecated LIBRARY_PACKAGE_NAME holds the same id as
 * APPLICATION_ID.
 */
package cn.zenravio.picture.scanner.spirit;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.chad.library";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.chad.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "unspecified";
}
