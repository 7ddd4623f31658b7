/*
 * Recognises JPEGs by their first four bytes and walks their marker segments on a shared
 * DataSource2 to find where each image ends. handleRequest runs scanExifOffset to set the file
 * size and collect EXIF tags, then takes the first date tag as the bean's name and timestamp. When
 * an embedded thumbnail's offset and length are present, it also places a second bean on that
 * thumbnail. ExifState carries results out of the scan, notably the absolute offset of the TIFF
 * header that thumbnail offsets are measured from. Decoding and tag listing hold the diskReader
 * lock, because reads depend on its seek position.
 */
package cn.misatix.data.recover.core.recover.recover.FileType;

import android.graphics.Bitmap;
import android.os.Bundle;

import cn.zenravio.picture.scanner.spirit.BaseFileType;
import cn.zenravio.picture.scanner.spirit.DataSource2;
import cn.zenravio.picture.scanner.spirit.FileItem;
import cn.zenravio.picture.scanner.spirit.FileItem2;
import cn.zenravio.picture.scanner.spirit.StreamWrapper;
import cn.misatix.data.recover.core.R;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class JpegExifFileType extends BaseFileType {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

    public JpegExifFileType() {
        // Registers the single JPG descriptor that parseItem returns on a header match.
        items.add(new FileItem(this, 0, true, true, 20000, false, R.mipmap.ic_def, "JPG", "Images from digital cameras and the web.", "image/jpeg"));
    }

    /**
     * Returns the number of bytes walked from offset through the marker segments, which becomes
     * the file size. It stops at EOI, at a non-marker byte, at the 10,000,000 cap, at a read
     * failure, or right after the Exif segment when stopAtExif is set. It returns 0 if the seek or
     * the first read throws.
     */
    public int scanExifOffset(DataSource2 diskReader, long offset, List<FileTypeTiff.TagResult> tags, boolean stopAtExif, ExifState exifState) {
        int length = 2;
        try {
            diskReader.seek(offset);
            byte[] buffer = scratchBuffer;
            diskReader.read(buffer, 0, 2);
            int marker = buffer[1] & 255;
            // expects the 0xFF 0xD8 start-of-image marker
            if ((buffer[0] & 255) != 255 && marker != 216) {
                return length;
            }
            // Once SOS has been seen, entropy-coded data follows. Bytes are skipped until 0xFF,
            // because data bytes carry no segment structure.
            boolean inScan = false;
            while (true) {
                try {
                    diskReader.read(buffer, 0, 1);
                    length++;
                    // The cap is checked only on a non-0xFF byte, so a run of 0xFF fill bytes can
                    // pass it until a different byte is read.
                    if ((buffer[0] & 255) != 255 && length > 10000000) {
                        return length;
                    }
                    if (inScan) {
                        if ((buffer[0] & 255) != 255) {
                            continue;
                        }
                        diskReader.read(buffer, 0, 1);
                        marker = buffer[0] & 255;
                        length++;
                        // A marker byte of 0x00 after 0xFF is a stuffed data byte inside the scan
                        // and is skipped. A value below 0xC0, or 0xFF, ends the walk.
                        if (marker != 0) {
                            if (marker < 192 || marker == 255) {
                                return length;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        // Outside the scan, the byte just read is taken as the 0xFF prefix, and
                        // the next byte as the marker code.
                        diskReader.read(buffer, 0, 1);
                        marker = buffer[0] & 255;
                        length++;
                        if (marker == 255 && length > 10000000) {
                            return length;
                        }
                    }
                    // end-of-image marker or no marker at all ends the scan
                    if (marker == 217 || marker < 192) {
                        return length;
                    }
                    if (marker == 218) {
                        exifState.foundSos = true;
                        inScan = true;
                    }
                    // markers without a length field
                    if (marker == 1 || (marker >= 208 && marker <= 215)) {
                        continue;
                    }
                    diskReader.read(buffer, 0, 2);
                    length += 2;
                    // The big-endian length field counts its own two bytes. For bytes 00 10 that
                    // gives 16 - 2 = 14 payload bytes.
                    int segmentLength = readUnsignedShortBE(buffer, 0) - 2;
                    // A length field of exactly 2 means an empty payload, so nothing more is read.
                    if (segmentLength == 0) {
                        continue;
                    }
                    if (segmentLength > 65533) {
                        return length;
                    }
                    // The whole payload goes into scratchBuffer, so later checks look at the
                    // payload's first bytes.
                    diskReader.read(buffer, 0, segmentLength);
                    length += segmentLength;
                    // APPn segment holding "Exif" followed by a TIFF header ("MM" or "II")
                    if (marker >= 224 && marker <= 239 && buffer[0] == 69 && buffer[1] == 120 && buffer[2] == 105 && buffer[3] == 102 && ((buffer[6] == 77 && buffer[7] == 77) || (buffer[6] == 73 && buffer[7] == 73)) && tags != null) {
                        try {
                            // TIFF parsing starts after the six-byte Exif prefix. A parse failure
                            // is only printed and the walk continues.
                            FileTypeTiff.scanTiffSize(new ByteArrayInputStream(buffer, 6, segmentLength - 6), tags);
                            // Subtracting the payload length from the reader's offset and adding 6
                            // gives the absolute position of the TIFF header. For example, a
                            // payload starting at 1000 gives 1006, the base that TIFF offsets such
                            // as the thumbnail offset are relative to.
                            exifState.exifOffset = (diskReader.getCurrentOffset() - segmentLength) + 6;
                        } catch (Exception e) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Error while getting Exif data from Jpg file at ");
                            sb.append(Long.toString(offset));
                            e.printStackTrace();
                        }
                        // buildBundle passes true because it needs only the tags. handleRequest
                        // passes false so the walk reaches the image's end.
                        if (stopAtExif) {
                            return length;
                        }
                    }
                } catch (Exception e) {
                    return length;
                }
            }
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Bitmap loadThumbnail(DataSource2 diskReader, FileItem2 finallyBean) {
        try {
            synchronized (diskReader) {
                try {
                    if (finallyBean.getFileSize() < 10000000) {
                        return decodeStreamScaled(new StreamWrapper(diskReader, finallyBean.getPosition(), finallyBean.getFileSize()));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Bundle buildBundle(DataSource2 diskReader, FileItem2 finallyBean) {
        Bundle bundle = new Bundle();
        String info = "File size: " + Long.toString(finallyBean.getFileSize()) + " bytes";
        try {
            decodeStreamWithSize(null);
            synchronized (diskReader) {
                try {
                    ArrayList<FileTypeTiff.TagResult> tags = new ArrayList<>();
                    ExifState exifState = new ExifState();
                    // Stops right after the Exif segment, because only the tags are needed here.
                    scanExifOffset(diskReader, finallyBean.getPosition(), tags, true, exifState);
                    Iterator<FileTypeTiff.TagResult> iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        FileTypeTiff.TagResult tagResult = iterator.next();
                        info += "\n" + tagResult.tag + ": " + tagResult.value;
                    }
                    if (finallyBean.getFileSize() < 10000000 && decodeStreamWithSize(new StreamWrapper(diskReader, finallyBean.getPosition(), finallyBean.getFileSize())).length() > 0) {
                        getCachedBitmap();
                    }
                    bundle.putString("info", info);
                    return bundle;
                } catch (Exception e) {
                    e.printStackTrace();
                    clearCachedBitmap();
                    bundle.putString("info", info);
                    return bundle;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public FileItem parseItem(byte[] header, DataSource2 diskReader, long offset) {
        if (header[0] == -1 && header[1] == -40) {
            byte thirdByte = header[2];
            if (thirdByte == -1) {
                byte fourthByte = header[3];
                if (fourthByte == -32 || fourthByte == -31 || fourthByte == -2) {
                    return this.items.get(0);
                }
            }
        }
        return null;
    }

    @Override
    public void handleRequest(DataSource2 diskReader, FileItem2 finallyBean, FileItem2 thumbnailBean) {
        ArrayList<FileTypeTiff.TagResult> tags = new ArrayList<>();
        ExifState exifState = new ExifState();
        // stopAtExif is false so that the returned length covers the whole image, not just up to
        // the Exif segment.
        finallyBean.setFileSize(scanExifOffset(diskReader, finallyBean.getPosition(), tags, false, exifState));
        try {
            Iterator<FileTypeTiff.TagResult> iterator = tags.iterator();
            FileTypeTiff.TagResult dateTag = null;
            int thumbnailOffset = 0;
            int thumbnailLength = 0;
            while (iterator.hasNext()) {
                FileTypeTiff.TagResult tagResult = iterator.next();
                int tag = tagResult.tag;
                // the first of DateTimeOriginal, DateTimeDigitized or DateTime is taken as the date
                if (!(tag == 36867 && dateTag == null) && ((tag != 36868 || dateTag != null) && (tag != 306 || dateTag != null))) {
                    try {
                        // embedded thumbnail offset and length
                        if (tag == 513) {
                            thumbnailOffset = Integer.parseInt(tagResult.value);
                        } else if (tag == 514) {
                            thumbnailLength = Integer.parseInt(tagResult.value);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    dateTag = tagResult;
                }
            }
            if (dateTag != null) {
                // Colons become dashes for the path. A value in the form YYYY:MM:DD hh:mm:ss
                // becomes YYYY-MM-DD hh-mm-ss.
                finallyBean.setPath(dateTag.value.replace(":", "-"));
                finallyBean.setProcessedSize(this.dateFormat.parse(dateTag.value).getTime());
            }
            if (!exifState.stopped && thumbnailBean != null && exifState.exifOffset > 0 && thumbnailOffset > 0 && thumbnailLength > 0 && thumbnailLength < 65535) {
                // The TIFF-relative offset is made absolute. For example, a thumbnail offset of
                // 200 with exifOffset 1006 places the thumbnail at byte 1206.
                thumbnailBean.setPosition(((long) thumbnailOffset) + exifState.exifOffset);
                // The size is the larger of the tag length and 200000. This gives the thumbnail a
                // read window of at least 200000 bytes from its start.
                thumbnailBean.setFileSize(thumbnailLength > 200000 ? (long) thumbnailLength : 200000);
                if (dateTag != null) {
                    thumbnailBean.setPath(dateTag.value.replace(":", "-"));
                    thumbnailBean.setProcessedSize(this.dateFormat.parse(dateTag.value).getTime());
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void process(DataSource2 diskReader, FileItem2 finallyBean) {
    }

    /**
     * Mutable holder filled during scanExifOffset and read by callers afterward. Each call site
     * creates a fresh instance, so no state carries over between images.
     */
    public static class ExifState {
        /**
         * Absolute offset of the TIFF header inside the Exif segment. It stays 0 when no Exif
         * segment was parsed, which blocks thumbnail derivation.
         */
        public long exifOffset;
        public boolean foundSos;
        public boolean stopped;
    }
}
