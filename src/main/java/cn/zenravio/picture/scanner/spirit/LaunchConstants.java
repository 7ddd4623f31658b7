/*
 * Groups launch constants: three string keys, two distinct negative id sentinels, and a splash
 * delay of 2000 milliseconds.
 */
package cn.zenravio.picture.scanner.spirit;

public class LaunchConstants implements Marker4 {
    public static final String KEY_URL = "url";
    public static final int INVALID_ID = -2;
    public static final int DEFAULT_ID = -1;
    public static final String KEY_FORCE_ORIENTATION = "forceOrientation";
    public static final String KEY_LAUNCH_TIME = "launchTime";
    public static final int SPLASH_DELAY_MS = 2 * 1000;
}
