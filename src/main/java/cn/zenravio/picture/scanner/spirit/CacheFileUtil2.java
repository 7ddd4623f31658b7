/*
 * Looks up files stored for a URL in a FileCache. A cache entry counts only when its file still
 * exists on disk.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/**
 * 缓存工具类
 */
public final class CacheFileUtil2 {

    public static File getCachedFile(String url, FileCache fileCache) {
        File filePath = fileCache.get(url);

        // A stale entry whose file was removed is treated the same as a missing one.
        if (filePath == null || !filePath.exists()) {
            return null;
        }

        return filePath;
    }

    public static boolean deleteCachedFile(String url, FileCache fileCache) {
        File file = fileCache.get(url);

        // This is false when there is no entry, when the file is already gone, or when the delete
        // itself fails.
        return file != null && file.exists() && file.delete();
    }
}
