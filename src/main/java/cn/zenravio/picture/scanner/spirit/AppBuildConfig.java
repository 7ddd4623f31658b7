/*
 * Compile-time build constants for a release build with debugging off and a fixed application id.
 */
package cn.zenravio.picture.scanner.spirit;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.misatix.app.general.module";
  public static final String BUILD_TYPE = "release";
}
