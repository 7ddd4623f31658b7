/*
 * Abstract base for scanners that look for a format in raw disk data (detect), process matches and
 * build a Bundle for them, plus static helpers shared by subclasses. The bitmap helpers decode in
 * two passes: a bounds-only pass reads the size, then a second pass decodes with a power-of-two
 * inSampleSize that brings the longest edge near thumbnailSize or largeSize. The decode*WithSize
 * methods store their result in the static cachedBitmap for getCachedBitmap to read. Copy and
 * decode-to-cache work synchronizes on copyBuffer, which is both the 64 KiB scratch array and the
 * lock. The byte readers and indexOf parse little- and big-endian header fields.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public abstract class BaseArchiveScanner {
    /**
     * Called by the default handleRequest.
     */
    public abstract void process(DiskReader diskReader, ScanContext scanContext);

    /**
     * Shared 64 KiB scratch array and also the monitor that serializes copying and cachedBitmap
     * replacement across all scanners.
     */
    public static final byte[] copyBuffer = new byte[65536];
    public static final byte[] spareBuffer = new byte[65536];

    /**
     * Target longest edge in pixels for decodeFileScaled, decodeDocumentFile, decodeFile and
     * decodeStreamScaled. It is static, so changing it affects every scanner.
     */
    public static int thumbnailSize = 200;

    /**
     * Target longest edge used by decodeFileWithSize and decodeStreamWithSize.
     */
    public static int largeSize = 800;
    /**
     * getItems returns this same list, not a copy.
     */
    public List<FormatDescriptor> items = new ArrayList<>();
    public boolean enabled = true;

    /**
     * Set by the decode*WithSize methods while they hold the copyBuffer lock. Each call recycles
     * the previous bitmap first, so a caller still holding an older reference ends up with a
     * recycled bitmap.
     */
    public static Bitmap cachedBitmap;
    /**
     * Read without taking the copyBuffer lock.
     */
    public static Bitmap getCachedBitmap() {
        return cachedBitmap;
    }
    /**
     * Returns null by default; subclasses that can render a preview override it.
     */
    public Bitmap loadThumbnail(DiskReader diskReader, ScanContext scanContext) {
       return null;
    }

    public Bitmap loadBitmap(DiskReader diskReader, ScanContext scanContext) {
        return null;
    }

    /**
     * Encodes the pattern as ASCII and delegates to the byte-array overload. Any exception,
     * including an out-of-range index thrown by that overload, is turned into -1.
     */
    public static int indexOf(byte[] bArr, String str, int i, int i2) {
        try {
            return indexOf(bArr, str.getBytes("ASCII"), i, i2);
        } catch (Exception unused) {
            return -1;
        }
    }


    /**
     * Decodes an image stored j bytes into the file, downsampled toward thumbnailSize. The file is
     * opened twice because the bounds pass consumes the stream. It returns null when the bounds
     * pass finds no usable size.
     */
    public static Bitmap decodeFileScaled(File file, long j) throws Throwable {
        StringBuilder sb;
        Options options;
        BufferedInputStream bufferedInputStream;
        Options options2;
        BufferedInputStream bufferedInputStream2;
        sb = new StringBuilder("j:");
        sb.append(j);
        file.getPath();
        options = new Options();
        // With inJustDecodeBounds, the decode only fills outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
        } catch (Exception e2) {
            e2.printStackTrace();
            throw e2;
        }
        if (j > 0) {
            try {
                bufferedInputStream.skip(j);
            } catch (Throwable th) {
                FileUtils2.closeQuietly(bufferedInputStream);
                th.printStackTrace();
                throw th;
            }
        }
        try {
            BitmapFactory.decodeStream(bufferedInputStream, null, options);
            FileUtils2.closeQuietly(bufferedInputStream);
            int i = 1;
            // Sample size is 2 raised to round(log2(max edge / thumbnailSize)). For a max edge of
            // 1600: 200/1600 = 0.125, which gives 3 and a sample size of 8 (200 px). For 1000: 0.2
            // gives 2.32, which rounds to 2, so the sample size is 4 (250 px).
            if (options.outHeight > thumbnailSize || options.outWidth > thumbnailSize) {
                i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbnailSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
            }
            // The sizes are non-positive when the bounds pass could not parse an image at the
            // offset.
            if (options.outHeight > 0 && options.outWidth > 0) {
                FileUtils2.closeQuietly(bufferedInputStream);
                options2 = new Options();
                options2.inSampleSize = i;
                options2.inPurgeable = false;
                bufferedInputStream2 = new BufferedInputStream(new FileInputStream(file));
                // IOUtils.skip keeps reading until j bytes are passed or the stream ends. The
                // first pass makes a single skip call.
                IOUtils.skip(bufferedInputStream2, j);
                Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream2, null, options2);
                FileUtils2.closeQuietly(bufferedInputStream2);
                sb = new StringBuilder("decodeStream:");
                sb.append(bitmap == null);
                return bitmap;
            }
            return null;
        } catch (Exception e3) {
            e3.printStackTrace();
            throw e3;
        }
    }


    /**
     * Runs the same two-pass scaled decode on a DocumentFile, opening its URI twice through the
     * application ContentResolver.
     */
    public static Bitmap decodeDocumentFile(DocumentFile documentFile, long j) throws Throwable {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        ContentResolver contentResolver = ApplicationHolder.getContext().getContentResolver();
        InputStream openInputStream = contentResolver.openInputStream(documentFile.getUri());
        BufferedInputStream bufferedInputStream = new BufferedInputStream(openInputStream);
        if (j > 0) {
            try {
                bufferedInputStream.skip(j);
            } catch (Throwable th) {
                FileUtils2.closeQuietly(bufferedInputStream);
                throw th;
            }
        }
        BitmapFactory.decodeStream(bufferedInputStream, null, options);
        FileUtils2.closeQuietly(bufferedInputStream);
        int i = 1;
        if (options.outHeight > thumbnailSize || options.outWidth > thumbnailSize) {
            i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbnailSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
        }
        if (options.outHeight > 0 && options.outWidth > 0) {
            FileUtils2.closeQuietly(bufferedInputStream);
            Options options2 = new Options();
            options2.inSampleSize = i;
            options2.inPurgeable = false;
            ApplicationHolder.getContext().getContentResolver();
            // Reuses the resolver fetched for the first pass.
            BufferedInputStream bufferedInputStream3 = new BufferedInputStream(contentResolver.openInputStream(documentFile.getUri()));
            if (j > 0) {
                try {
                    bufferedInputStream3.skip(j);
                } catch (Throwable th2) {
                    FileUtils2.closeQuietly(bufferedInputStream3);
                    throw th2;
                }
            }
            Bitmap decodeStream = BitmapFactory.decodeStream(bufferedInputStream3, null, options2);
            FileUtils2.closeQuietly(bufferedInputStream3);
            return decodeStream;
        }
        return null;
    }

    /**
     * Runs the same two-pass decode as decodeFileScaled without the error logging. Both passes
     * skip to offset j with a single BufferedInputStream.skip call.
     */
    public static Bitmap decodeFile(File file, long j) throws Throwable {
        Options options;
        BufferedInputStream bufferedInputStream;
        Options options2;
        BufferedInputStream bufferedInputStream2;
        Bitmap bitmap;
        options = new Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
        if (j > 0) {
            try {
                bufferedInputStream.skip(j);
            } catch (Throwable th) {
                FileUtils2.closeQuietly(bufferedInputStream);
                throw th;
            }
        }
        BitmapFactory.decodeStream(bufferedInputStream, null, options);
        FileUtils2.closeQuietly(bufferedInputStream);
        int i = 1;
        if (options.outHeight > thumbnailSize || options.outWidth > thumbnailSize) {
            i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbnailSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
        }
        if (options.outHeight > 0 && options.outWidth > 0) {
            FileUtils2.closeQuietly(bufferedInputStream);
            options2 = new Options();
            options2.inSampleSize = i;
            options2.inPurgeable = false;
            bufferedInputStream2 = new BufferedInputStream(new FileInputStream(file));
            if (j > 0) {
                try {
                    bufferedInputStream2.skip(j);
                } catch (Throwable th2) {
                    FileUtils2.closeQuietly(bufferedInputStream2);
                    throw th2;
                }
            }
            bitmap = BitmapFactory.decodeStream(bufferedInputStream2, null, options2);
            FileUtils2.closeQuietly(bufferedInputStream2);
            return bitmap;
        }
        return null;
    }

    /**
     * Decodes the image at offset j toward largeSize into cachedBitmap and returns the original
     * dimensions as "W×H". It returns null for undecodable data, leaving cachedBitmap null.
     * Holding the copyBuffer lock keeps it from overlapping saveToStream, copyStream and the other
     * cache writer.
     */
    public static String decodeFileWithSize(File file, long j) throws Throwable {
        int i;
        Options options = new Options();
        synchronized (copyBuffer) {
            Bitmap bitmap = cachedBitmap;
            if (bitmap != null) {
                // The old bitmap is recycled and the field cleared before decoding, so a failure
                // leaves no stale bitmap behind.
                bitmap.recycle();
            }
            cachedBitmap = null;
            options.inJustDecodeBounds = true;
            options.inPurgeable = true;
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            if (j > 0) {
                try {
                    bufferedInputStream.skip(j);
                } catch (Throwable th) {
                    FileUtils2.closeQuietly(bufferedInputStream);
                    throw th;
                }
            }
            BitmapFactory.decodeStream(bufferedInputStream, null, options);
            FileUtils2.closeQuietly(bufferedInputStream);
            StringBuilder sb = new StringBuilder("options.outWidth:");
            sb.append(options.outWidth);
            StringBuilder sb2 = new StringBuilder("options.outHeight:");
            sb2.append(options.outHeight);
            StringBuilder sb3 = new StringBuilder("f2018e:");
            sb3.append(thumbnailSize);
            // Example: a 3000-px max edge gives 800/3000 = 0.267, which yields 1.91, rounds to 2,
            // and sets inSampleSize to 4, so the longest edge becomes 750 px.
            if (options.outHeight > largeSize || options.outWidth > largeSize) {
                i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) largeSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
            } else {
                i = 1;
            }
            if (options.outHeight <= 0 || options.outWidth <= 0) {
                return null;
            }
            Options options3 = new Options();
            options3.inSampleSize = i;
            options3.inPurgeable = false;
            FileInputStream fileInputStream2 = new FileInputStream(file);
            if (j > 0) {
                try {
                    fileInputStream2.skip(j);
                } catch (Throwable th2) {
                    FileUtils2.closeQuietly(fileInputStream2);
                    throw th2;
                }
            }
            cachedBitmap = BitmapFactory.decodeStream(fileInputStream2, null, options3);
            FileUtils2.closeQuietly(fileInputStream2);
            sb = new StringBuilder();
            // The string reports the pre-sampling size from the bounds pass, for example
            // "3000×2000" even though the cached bitmap is 750×500.
            sb.append(Integer.toString(options.outWidth));
            sb.append("×");
            sb.append(Integer.toString(options.outHeight));
            return sb.toString();
        }
    }

    /**
     * Does the same as decodeFileWithSize on a stream that must be rewindable: the bounds pass
     * consumes it and reset() is called before the second pass. A null stream returns "" while
     * undecodable data returns null; both leave cachedBitmap null.
     */
    public static String decodeStreamWithSize(InputStream inputStream) {
        Options options = new Options();
        synchronized (copyBuffer) {
            Bitmap bitmap = cachedBitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
            cachedBitmap = null;
            if (inputStream == null) {
                return "";
            }
            options.inJustDecodeBounds = true;
            options.inPurgeable = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            int i = 1;
            if (options.outHeight > largeSize || options.outWidth > largeSize) {
                i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) largeSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
            }
            if (options.outHeight <= 0 || options.outWidth <= 0) {
                return null;
            }
            try {
                // A failed reset is ignored, so the second decode continues from wherever the
                // bounds pass left the stream.
                inputStream.reset();
            } catch (Exception unused) {
            }
            Options options2 = new Options();
            options2.inSampleSize = i;
            options2.inPurgeable = false;
            cachedBitmap = BitmapFactory.decodeStream(inputStream, null, options2);
            StringBuilder sb = new StringBuilder();
            sb.append(Integer.toString(options.outWidth));
            sb.append("×");
            sb.append(Integer.toString(options.outHeight));
            return sb.toString();
        }
    }

    /**
     * Stream version of the thumbnailSize decode. It caches nothing, takes no lock, and needs the
     * stream to support reset() for the second pass.
     */
    public static Bitmap decodeStreamScaled(InputStream inputStream) {
        Options options;
        if (inputStream == null) {
            return null;
        }
        Options options2 = new Options();
        options2.inJustDecodeBounds = true;
        options2.inPurgeable = true;
        BitmapFactory.decodeStream(inputStream, null, options2);
        int i = 1;
        if (options2.outHeight > thumbnailSize || options2.outWidth > thumbnailSize) {
            i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbnailSize) / ((double) Math.max(options2.outHeight, options2.outWidth))) / Math.log(0.5d)));
        }
        if (options2.outHeight > 0 && options2.outWidth > 0) {
            try {
                inputStream.reset();
            } catch (Exception unused) {
            }
            options = new Options();
            options.inSampleSize = i;
            options.inPurgeable = false;
            StringBuilder sb = new StringBuilder("i:");
            sb.append(i);
            StringBuilder sb2 = new StringBuilder("options.outWidth:");
            sb2.append(options.outWidth);
            StringBuilder sb3 = new StringBuilder("options.outHeight:");
            sb3.append(options.outHeight);
            return BitmapFactory.decodeStream(inputStream, null, options);
        }
        return null;
    }


    // Returns the position of bArr2 within bArr[i, i2), or -1 if it does not occur.
    public static int indexOf(byte[] bArr, byte[] bArr2, int i, int i2) {
        // The last start tried is i2 minus the pattern length, so a match always ends before i2.
        // For example, with i2 = 10 and a 4-byte pattern, starts run up to 6. Indexes are not
        // checked against bArr.length, and an empty pattern matches at i.
        int length = (i2 - bArr2.length) + 1;
        for (int i3 = i; i3 < length; i3++) {
            int i4 = 0;
            while (i4 < bArr2.length && bArr[i3 + i4] == bArr2[i4]) {
                i4++;
            }
            if (i4 == bArr2.length) {
                return i3;
            }
        }
        return -1;
    }


    /**
     * Drops the reference without recycling it and without taking the copyBuffer lock.
     */
    public static void clearCachedBitmap(){
        cachedBitmap = null;
    }

    /**
     * Reads 8 bytes little-endian, with bArr[i] least significant. For example, 01 00 00 00 00 00
     * 00 00 gives 1.
     */
    public static long readLongLE(byte[] bArr, int i) {
        return
        ((long) (bArr[i + 7] & 255) << 56) |
        ((long) (bArr[i + 6] & 255) << 48) |
        ((long) (bArr[i + 5] & 255) << 40) |
        ((long) (bArr[i + 4] & 255) << 32) |
        ((long) (bArr[i + 3] & 255) << 24) |
        ((long) (bArr[i + 2] & 255) << 16) |
        ((long) (bArr[i + 1] & 255) << 8) |
        ((long) (bArr[i] & 255));

    }

    /**
     * Copies j2 bytes starting at offset j of diskReader into outputStream in chunks of at most 64
     * KiB. The diskReader lock keeps the seek and reads from interleaving with other users of the
     * same reader. With a null stream the bytes are read but not written. Exceptions are printed
     * and swallowed, so the caller gets no failure signal.
     */
    public static void saveToStream(DiskReader diskReader, long j, OutputStream outputStream, long j2) {
        try {
            synchronized (diskReader) {
                synchronized (copyBuffer) {
                    diskReader.seek(j);
                    while (j2 > 0) {
                        // Lengths below 2^31 are cast and then clamped to 65536, while larger ones
                        // take 65536 directly so the cast cannot overflow. For example, j2 =
                        // 100000 copies 65536 and then 34464.
                        int i = j2 < 2147483648L ? (int) j2 : 65536;
                        if (i > 65536) {
                            i = 65536;
                        }
                        diskReader.read(copyBuffer, 0, i);
                        if (outputStream != null) {
                            outputStream.write(copyBuffer, 0, i);
                        }
                        j2 -= i;
                    }
                }
            }
            if (outputStream != null) {
                outputStream.flush();
            }
        } catch (Exception e2) {
            StringBuilder sb = new StringBuilder("Failed to save file at position ");
            sb.append(Long.toString(j));
            sb.append(":");
            e2.printStackTrace();
        }
    }

    /**
     * Copies up to j bytes in chunks of at most 64 KiB using the count each read returns. It stops
     * early at end of stream without signaling a short copy. Exceptions during copying are
     * swallowed and skip the flush; only an IOException from flush reaches the caller.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream, long j) throws IOException{
        try {
            synchronized (copyBuffer) {
                while (j > 0) {
                    int i = j < 2147483648L ? (int) j : 65536;
                    if (i > 65536) {
                        i = 65536;
                    }
                    int n = inputStream.read(copyBuffer, 0, i);
                    if (n <= 0) {
                        break;
                    }
                    if (outputStream != null) {
                        outputStream.write(copyBuffer, 0, n);
                    }
                    j -= (long) n;
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        if (outputStream != null) {
            outputStream.flush();
        }
    }

    // Reverses the byte order of the first 2, 4 or 8 bytes in place.
    public static void reverseBytes(byte[] bArr, int i) {
        // Any other length leaves the array unchanged.
        if (i == 2) {
            byte b2 = bArr[0];
            bArr[0] = bArr[1];
            bArr[1] = b2;
        } else if (i == 4) {
            byte b3 = bArr[0];
            bArr[0] = bArr[3];
            bArr[3] = b3;
            byte b4 = bArr[1];
            bArr[1] = bArr[2];
            bArr[2] = b4;
        } else if (i == 8) {
            byte b5 = bArr[0];
            bArr[0] = bArr[7];
            bArr[7] = b5;
            byte b6 = bArr[1];
            bArr[1] = bArr[6];
            bArr[6] = b6;
            byte b7 = bArr[2];
            bArr[2] = bArr[5];
            bArr[5] = b7;
            byte b8 = bArr[3];
            bArr[3] = bArr[4];
            bArr[4] = b8;
        }
    }

    /**
     * Reads 4 bytes big-endian into a long so values of 2^31 and above stay positive. For example,
     * FF FF FF FF gives 4294967295.
     */
    public static long readIntBE(byte[] bArr, int i) {
        return ((long) (bArr[i] & 255) << 24) | ((long) (bArr[i + 1] & 255) << 16) | ((long) (bArr[i + 2] & 255) << 8) | ((long) (bArr[i + 3] & 255));
    }

    public boolean isEnabled(){
        return enabled;
    }

    public List<FormatDescriptor> getItems() {
        return items;
    }

    /**
     * This is the same array the copy helpers fill while holding its monitor, so its contents can
     * change under a caller that does not synchronize on it.
     */
    public static byte[] getCopyBuffer() {
        return copyBuffer;
    }

    /**
     * Little-endian counterpart of readIntBE, also unsigned. For example, 01 00 00 00 gives 1.
     */
    public static long readIntLE(byte[] bArr, int i) {
        return ((long) (bArr[i + 3] & 255) << 24) | ((long) (bArr[i + 2] & 255) << 16) | ((long) (bArr[i + 1] & 255) << 8) | ((long) (bArr[i] & 255));
    }

    /**
     * Unsigned 16-bit little-endian read in the range 0 to 65535. For example, 34 12 gives 0x1234.
     */
    public static int readShortLE(byte[] bArr, int i) {
        return ((bArr[i + 1] & 255) << 8) | (bArr[i] & 255);
    }

    /**
     * Unsigned 16-bit big-endian read. For example, 12 34 gives 0x1234.
     */
    public static int readShortBE(byte[] bArr, int i) {
        return ((bArr[i] & 255) << 8) | (bArr[i + 1] & 255);
    }

    /**
     * Given a header in bArr, the reader and an offset j, a subclass returns a descriptor for the
     * format it recognizes there.
     */
    public abstract FormatDescriptor detect(byte[] bArr, DiskReader diskReader, long j);

    /**
     * The default implementation ignores extraContext and just calls process.
     */
    public void handleRequest(DiskReader diskReader, ScanContext scanContext, ScanContext extraContext) {
        process(diskReader, scanContext);
    }

    public abstract Bundle buildBundle(DiskReader diskReader, ScanContext scanContext);

    public void setEnabled(boolean z) {
        enabled = z;
    }
}
