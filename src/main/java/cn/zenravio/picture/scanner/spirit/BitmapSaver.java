package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes a bitmap to a file at full quality, creating the parent folder first.
 */
public class BitmapSaver {

    /**
     * Returns false for a null or recycled bitmap or a failed write; the bitmap is recycled after
     * the write when recycle is set.
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok;
        try (OutputStream os = new FileOutputStream(file)) {
            ok = bitmap.compress(format, 100, os);
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return ok;
    }
}
