/*
 * Measures how far a JPEG recovered from a file path extends, and decodes it from that path for
 * thumbnails, full bitmaps and an info bundle. process opens the file through either a
 * DocumentFile content URI or a plain FileInputStream, depending on PermissionChecker, and skips
 * to the bean's position. scanLength then counts bytes up to the next JPEG header and stores that
 * count as the file size. The decoding methods rely on inherited helpers given the same path and
 * position. parseItem returns null, so this type does not claim items by header bytes.
 */
package cn.misatix.data.recover.core.recover.recover.FileType;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.BaseFileType;
import cn.zenravio.picture.scanner.spirit.DataSource2;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.FileItem;
import cn.zenravio.picture.scanner.spirit.FileItem2;
import cn.zenravio.picture.scanner.spirit.FileUtils2;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.misatix.data.recover.core.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FileTypeSearcher extends BaseFileType {
    /**
     * The pattern matches the colon-separated EXIF date-time format, and Locale.US keeps parsing
     * the same on any device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

    public FileTypeSearcher() {
        // Registers the single JPG/image/jpeg descriptor this type exposes.
        items.add(new FileItem(this, 768, true, true, 100, false, R.mipmap.ic_def, "JPG", "Images from digital cameras and the web.", "image/jpeg"));
    }

    @Override
    public void process(DataSource2 diskReader, FileItem2 finallyBean) {
        BufferedInputStream inputStream;
        BufferedInputStream pendingStream = null;
        try {
            // Both branches produce a BufferedInputStream over the same path, so the code that
            // follows does not depend on which access route was taken.
            if (PermissionChecker.useDocumentFile()) {
                DocumentFile documentFile = DocumentFileResolver.getDocumentFile(AppContextHolder.getContext(), finallyBean.getPath());
                ContentResolver contentResolver = AppContextHolder.getContext().getContentResolver();
                inputStream = new BufferedInputStream(contentResolver.openInputStream(documentFile.getUri()));
            } else {
                inputStream = new BufferedInputStream(new FileInputStream(new File(finallyBean.getPath())));
            }
            try {
                // Positions the stream at the start of the recovered image, so every count from
                // scanLength is measured from that offset.
                inputStream.skip(finallyBean.getPosition());
                ArrayList<FileTypeTiff.TagResult> tags = new ArrayList<>();
                JpegExifFileType.ExifState exifState = new JpegExifFileType.ExifState();
                // The size becomes the distance to the next JPEG header, capped near 10,000,000
                // bytes, or the bytes left when the stream ends first.
                finallyBean.setFileSize(scanLength(inputStream));
                // Returns without touching the processed size when the state has neither stopped
                // nor foundSos set.
                if (!exifState.stopped && !exifState.foundSos) {
                    FileUtils2.closeQuietly(inputStream);
                    return;
                }
                Iterator<FileTypeTiff.TagResult> iterator = tags.iterator();
                FileTypeTiff.TagResult dateTag = null;
                while (iterator.hasNext()) {
                    FileTypeTiff.TagResult tagResult = iterator.next();
                    int tag = tagResult.tag;
                    if (!(tag == 36867 && dateTag == null) && !(tag == 36868 && dateTag == null)) {
                        if (tag != 306 || dateTag != null) {
                            dateTag = tagResult;
                        }
                    }
                }
                if (dateTag != null) {
                    // The tag value is parsed with the EXIF pattern and stored as epoch
                    // milliseconds. A value that does not parse throws into the catch below, which
                    // only closes the stream.
                    finallyBean.setProcessedSize(this.dateFormat.parse(dateTag.value).getTime());
                }
                FileUtils2.closeQuietly(inputStream);
            } catch (Exception e) {
                // A failure after the stream is open closes it and returns quietly. The outer
                // catch handles failures while opening the stream.
                pendingStream = inputStream;
                FileUtils2.closeQuietly(pendingStream);
            } catch (Throwable t) {
                FileUtils2.closeQuietly(inputStream);
                throw t;
            }
        } catch (Exception e) {
            FileUtils2.closeQuietly(pendingStream);
            return;
        } catch (Throwable t) {
            FileUtils2.closeQuietly(pendingStream);
            // Rethrowing into a local catch means errors such as OutOfMemoryError are only
            // printed, and the method returns normally.
            try {
                throw t;
            } catch (Throwable rethrown) {
                rethrown.printStackTrace();
                return;
            }
        }
    }

    /**
     * Returns the byte distance from the stream's current position to the next JPEG signature. It
     * stops at 10,000,000 scanned bytes or at the end of the stream, and closes the stream only on
     * that end-of-data path.
     */
    public long scanLength(InputStream inputStream) {
        long length = 1;
        // The 1 MiB buffer holds two 512 KiB halves. The lower half holds the previous chunk and
        // the upper half holds the newest, so a four-byte signature that spans a chunk boundary is
        // still seen.
        byte[] buffer = new byte[1048576];
        boolean reachedEnd = false;
        int previousRead = 0;
        // slides a two-half window over the stream looking for the next JPEG header
        while (true) {
            try {
                // Moves the last chunk into the lower half before reading the next one. On the
                // first pass this copies zeros, and nothing is scanned because previousRead is 0.
                System.arraycopy(buffer, 524288, buffer, 0, 524288);
                int read = inputStream.read(buffer, 524288, 524288);
                // Only the previous chunk, now in the lower half, is scanned. Starting at index 1
                // on the first chunk skips the image's own header at offset 0. Because length
                // starts at 1, length equals the byte offset being tested: a header found at index
                // 5000 of the first chunk returns 5000.
                for (int index = length == 1 ? 1 : 0; index < previousRead; index++) {
                    if (isExifAt(buffer, index)) {
                        return length;
                    }
                    if (length > 10000000) {
                        return length;
                    }
                    length++;
                }
                // A short read marks the end, and the loop runs once more so that the final
                // partial chunk is scanned before returning.
                if (reachedEnd) {
                    FileUtils2.closeQuietly(inputStream);
                    return length;
                } else if (read != 524288) {
                    reachedEnd = true;
                }
                previousRead = read;
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                return length;
            }
        }
    }

    /**
     * Checks the first two bytes, then counts bytes read one at a time until the end of the
     * stream, or until a 0xFF byte is seen after the count passes 10,000,000. Returns the count,
     * or 0 if fewer than two bytes can be read.
     */
    public int scanMarkers(InputStream inputStream, List<FileTypeTiff.TagResult> tags, boolean stopAtExif, JpegExifFileType.ExifState exifState) {
        byte[] buffer = new byte[65536];
        int length = 2;
        int read;
        try {
            read = inputStream.read(buffer, 0, 2);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (read < 2) {
            return 0;
        }
        try {
            int marker = buffer[1] & 255;
            // Returns 2 only when neither the first byte is 0xFF nor the second is 0xD8.
            if ((buffer[0] & 255) != 255 && marker != 216) {
                return length;
            }
            do {
                if (inputStream.read(buffer, 0, 1) < 1) {
                    return length;
                }
                length++;
                if ((buffer[0] & 255) == 255) {
                    // After the first 0xFF, reading continues until another 0xFF arrives beyond
                    // the 10,000,000 cap or the stream runs out.
                    do {
                        if (inputStream.read(buffer, 0, 1) < 1) {
                            return length;
                        }
                        marker = buffer[0] & 255;
                        length++;
                    } while (marker != 255 || length <= 10000000);
                    return length;
                }
            } while (length <= 10000000);
            return length;
        } catch (Exception e) {
            e.printStackTrace();
            return length;
        }
    }

    /**
     * Uses the inherited scratchBuffer and counts every byte until the end of the stream. It stops
     * early only on a 0xFF byte once past 10,000,000. Returns 0 when the first two bytes are
     * missing.
     */
    public int scanMarkersFallback(InputStream inputStream, List<FileTypeTiff.TagResult> tags, boolean stopAtExif, JpegExifFileType.ExifState exifState) {
        int length = 0;
        try {
            byte[] buffer = scratchBuffer;
            int read = inputStream.read(buffer, 0, 2);
            if (read < 2) {
                return 0;
            }
            length = 2;
            byte secondByte = buffer[1];
            while (inputStream.read(scratchBuffer, 0, 1) >= 1) {
                length++;
                int marker = scratchBuffer[0] & 255;
                if (marker == 255 && length > 10000000) {
                    return length;
                }
            }
            return length;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("i:");
            sb.append(length);
            e.printStackTrace();
            return length;
        }
    }

    @Override
    public Bitmap loadThumbnail(DataSource2 diskReader, FileItem2 finallyBean) {
        try {
            if (PermissionChecker.useDocumentFile()) {
                return decodeDocumentFile(DocumentFileResolver.getDocumentFile(AppContextHolder.getContext(), finallyBean.getPath()), finallyBean.getPosition());
            }
            return decodeFileScaled(new File(finallyBean.getPath()), finallyBean.getPosition());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Bitmap loadBitmap(DataSource2 diskReader, FileItem2 finallyBean) {
        try {
            return decodeFile(new File(finallyBean.getPath()), finallyBean.getPosition());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Bundle buildBundle(DataSource2 diskReader, FileItem2 finallyBean) {
        Bundle bundle = new Bundle();
        String info = "File name: " + finallyBean.getPath() + "\nFile size: " + Long.toString(finallyBean.getFileSize()) + " bytes";
        try {
            // Called with null before the dimension decode. Any Exception it throws skips the
            // dimension step, and the bundle keeps only name and size.
            decodeStreamWithSize(null);
            try {
                // Images of 10,000,000 bytes or more are not decoded, so their info lists only
                // name and size.
                if (finallyBean.getFileSize() < 10000000) {
                    String dimensions = decodeFileWithSize(new File(finallyBean.getPath()), finallyBean.getPosition());
                    // Dimensions are appended only when the decode returned text and a cached
                    // bitmap exists. A failed decode clears that cache.
                    if (dimensions.length() > 0 && getCachedBitmap() != null) {
                        info = info + "\nDimensions: " + dimensions;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                clearCachedBitmap();
            }
        } catch (Exception ignored) {
        }
        bundle.putString("info", info);
        return bundle;
    }

    @Override
    public FileItem parseItem(byte[] header, DataSource2 diskReader, long offset) {
        return null;
    }

    /**
     * Matches FF D8 FF followed by E0, E1 or FE, that is SOI followed by an APP0, APP1 or COM
     * marker. The caller must supply at least four bytes.
     */
    public boolean isJpegHeader(byte[] header) {
        return header[0] == -1 && header[1] == -40 && header[2] == -1 && (header[3] == -32 || header[3] == -31 || header[3] == -2);
    }

    /**
     * Same signature test as isJpegHeader, at an offset. It reads buffer[index..index+3], which is
     * why scanLength keeps the upper half after the scanned region.
     */
    public boolean isExifAt(byte[] buffer, int index) {
        if (buffer[index + 0] == -1 && buffer[index + 1] == -40 && buffer[index + 2] == -1) {
            int markerIndex = index + 3;
            if (buffer[markerIndex] == -32 || buffer[markerIndex] == -31 || buffer[markerIndex] == -2) {
                return true;
            }
        }
        return false;
    }
}
