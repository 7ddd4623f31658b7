/*
 * Handles the JPG file type. The constructor registers one FileItem that describes it, and process
 * fills an item's size and time from the file at its path. loadThumbnail decodes a scaled bitmap,
 * and buildBundle builds an "info" text with the name, the size and, when decoding works, the
 * dimensions. parseItem returns null, so no item is built from raw sectors.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.os.Bundle;

import cn.misatix.data.recover.core.R;

import java.io.File;

public class JpegScanStrategy extends BaseFileType {

    public JpegScanStrategy () {
        super();

        items.add(new FileItem(this,
                256,
                true, true,100,
                false,
                R.mipmap.ic_def,
                "JPG",
                "Images from digital cameras and the web.",
                "image/jpeg"));
    }

    @Override
    public void process (DataSource2 source, FileItem2 item) {
        try {
            // The size is set to zero first, so a failure before the length is read, which the
            // empty catch swallows, leaves 0 instead of an older size.
            item.setFileSize(0);
            File f = new File(item.getPath());
            item.setFileSize(f.length());
            // The processed-size field receives the file's last-modified time in milliseconds.
            item.setProcessedSize(f.lastModified());
        }
        catch (Exception e) {
        }
    }

    @Override
    public Bitmap loadThumbnail (DataSource2 source, FileItem2 item) {
        Bitmap decodedBitmap = null;

        try {
            // Files of 10,000,000 bytes or more get a null thumbnail, and any Throwable during
            // decoding, including an out-of-memory error, also gives null.
            if (item.getFileSize() < 10000000) {
                decodedBitmap = decodeFileScaled(new File(item.getPath()), 0);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }

        return decodedBitmap;
    }

    @Override
    public Bundle buildBundle (DataSource2 source, FileItem2 item) {
        Bundle b = new Bundle();
        String info = "File name: " + item.getPath() +
                "\nFile size: " + Long.toString(item.getFileSize()) + " bytes";

        try {
            // This call sits inside the outer try, so an Exception it throws skips the dimension
            // step and leaves only the name and size in the text.
            decodeStreamWithSize(null);

            try {
                if (item.getFileSize() < 10000000) {
                    String s = decodeFileWithSize(new File(item.getPath()), 0);

                    // Dimensions are added only when the size string is non-empty and a cached
                    // bitmap exists; the catch below clears that cache after a decode failure.
                    if (s.length() > 0 && getCachedBitmap() != null) {
                        info += "\nDimensions: " + s;
                    }
                }
            }
            catch (Throwable e) {
                e.printStackTrace();
                clearCachedBitmap();
            }
        } catch (Exception ex) {

        }

        b.putString("info", info);

        return b;
    }

    @Override
    public FileItem parseItem(byte[] sector, DataSource2 dataSource, long offset) {
        return null;
    }
}
