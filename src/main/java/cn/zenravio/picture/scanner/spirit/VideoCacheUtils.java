/*
 * Static shortcuts: logVideoCache forwards to ErrorLogger2.log under "VideoCache", and
 * createCacheEntry returns a new TaggedLogger.
 */
package cn.zenravio.picture.scanner.spirit;

public class VideoCacheUtils {

    public static void logVideoCache(String... params) {
        ErrorLogger2.log("VideoCache", params);
    }

    public static TaggedLogger createCacheEntry(String tag) {
        return new TaggedLogger(tag);
    }
}
