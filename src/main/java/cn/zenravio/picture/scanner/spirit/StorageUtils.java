package cn.zenravio.picture.scanner.spirit;

import android.os.Environment;
import android.os.StatFs;

/**
 * Sizes of the phone's shared storage, in bytes.
 */
public class StorageUtils {

    public static long getTotalSize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getTotalBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long getAvailableSize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
