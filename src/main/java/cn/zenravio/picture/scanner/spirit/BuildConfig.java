package cn.zenravio.picture.scanner.spirit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.airbnb.lottie";
  public static final String BUILD_TYPE = "release";
}
