package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import java.io.File;

/**
 * Provides application storage paths
 *
 */
public final class StorageUtils2 {

    public static final TaggedLogger LOG = VideoCacheUtils.createCacheEntry("StorageUtils");

    public static final String VIDEO_CACHE_DIR_NAME = "video-cache";

    /**
     * Deletes a file or a whole directory tree, children first. A missing path counts as success.
     * Only the last delete sets the result, so a child that fails to go leaves the directory
     * non-empty and false is returned.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.isFile()) {

                return file.delete();
            } else {

                // A null listing skips the children, but deleting the directory is still tried.
                String[] fileList = file.list();
                if (fileList != null) {
                    for (String fileName : fileList) {
                        deleteRecursively(path + File.separator + fileName);
                    }
                }

                return file.delete();
            }
        }

        return true;

    }

    /**
     * Removes only plain files directly inside; subdirectories stay. Stops at the first failed
     * delete and returns false, leaving later files. A null listing returns true.
     */
    public static boolean deleteContents(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File childFile : files) {
                if (!childFile.isDirectory() && childFile.exists()) {
                    if (!childFile.delete()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns application cache directory. Falls back to <i>"/data/data/[app_package_name]/cache/"</i>
     * if {@link Context#getCacheDir() Context.getCacheDir()} returns null.
     *
     * @param context        Application context
     * @param preferExternal Not used
     * @return Cache {@link File directory}
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = context.getCacheDir();
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            LOG.error("Can't define system cache directory! '" + cacheDirPath + "%s' will be used.");
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * Returns the "video-cache" directory inside the application cache directory.
     *
     * @param context     Application context
     * @return Cache {@link File directory}
     */
    public static File getVideoCacheDirectory(Context context) {
        File appCacheDir = getCacheDirectory(context, true);
        return new File(appCacheDir, VIDEO_CACHE_DIR_NAME);
    }
}
