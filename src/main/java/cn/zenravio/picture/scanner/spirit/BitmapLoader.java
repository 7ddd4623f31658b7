/*
 * Reads a byte range of an image file into memory and decodes it with BitmapFactory, using the
 * caller's pixel config and a sample size. loadSampled picks one of two read paths depending on
 * ScopedStorageChecker: a RandomAccessFile path, or a content-resolver stream path. Both paths use
 * sample size 2, so a 4000×3000 image decodes to 2000×1500. Each loader catches every exception
 * and error and returns null when reading or decoding fails.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.documentfile.provider.DocumentFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.commons.io.IOUtils;

public class BitmapLoader {


    public static Bitmap loadSampled(String file, long offset, long totalLength,Bitmap.Config config) {
        if (ScopedStorageChecker.isDocumentAccessRequired()) {
            return loadFromStream(file,offset,totalLength,config,2);
        } else {
            return loadFromFile(file,offset,totalLength,config,2);
        }
    }

    public static void prepare(){
    }

    public static Bitmap loadFromFile(String file, long offset, long totalLength,Bitmap.Config config,int sampleRate) {
        RandomAccessFile randomAccessFile = null;
        Bitmap bm = null;
        byte[] buff = null;
        // The range runs from offset through totalLength + 1 inclusive. Example: a 1000-byte file
        // with offset 100 and totalLength 500 gives 402 bytes, covering bytes 100 to 501. With
        // totalLength 999 the check below cuts the range to 900 bytes, ending at the file's last
        // byte.
        int length = (int) (totalLength - offset + 2);
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            randomAccessFile.seek(offset);
            long available = randomAccessFile.length();
            new StringBuilder().append("randomAccessFile:").append(randomAccessFile.length());
            if ((totalLength + 2) > available) {
                length = (int) ((available - offset));
            }
            if (length > available) {
                length = (int) available;
            }
            buff = new byte[length];
            // readFully throws EOFException if fewer than length bytes remain after the seek; the
            // catch below then leaves bm null.
            randomAccessFile.readFully(buff, 0, length);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            options.inSampleSize = sampleRate;
            bm = BitmapFactory.decodeByteArray(buff,0, buff.length,options);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // errors such as OutOfMemoryError yield a null bitmap
        }finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;

    }

    public static Bitmap loadFromStream(String file, long offset, long totalLength, Bitmap.Config config,int sampleRate) {
        InputStream inputStream = null;
        Bitmap bitmap = null;
        int length = (int) (totalLength - offset + 2);
        try {
            final DocumentFile documentFile = DocumentFileResolver.getDocumentFile(AppContextHolder.getContext(),file);
            inputStream =AppContextHolder.getContext().getContentResolver().openInputStream(documentFile.getUri());
            // available() is used as the file size here and is read before any bytes are skipped,
            // so the clamps below treat it as loadFromFile treats the file length.
            long available = inputStream.available();
            new StringBuilder().append("randomAccessFile:").append(inputStream.available());
            if ((totalLength + 2) > available) {
                length = (int) ((available - offset));
            }
            if (length > available) {
                length = (int) available;
            }
            byte[] buff = new byte[length];
            // The skip and the read come after the buffer is sized. IOUtils.readFully throws if
            // the stream ends early, which gives a null bitmap.
            IOUtils.skip(inputStream, offset);
            IOUtils.readFully(inputStream, buff, 0, length);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            options.inSampleSize = sampleRate;
            bitmap = BitmapFactory.decodeByteArray(buff,0, buff.length,options);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // errors such as OutOfMemoryError yield a null bitmap
        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}
