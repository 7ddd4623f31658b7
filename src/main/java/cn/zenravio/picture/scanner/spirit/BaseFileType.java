package cn.zenravio.picture.scanner.spirit;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件类型解析器的基类：识别文件头、测量文件长度、解码预览图。
 * 子类只覆写自己支持的步骤，其余步骤什么也不做。
 */
public class BaseFileType {
    /**
     * 本类型能识别的格式；fileItems 与 items 是同一个列表
     */
    public final List<FileItem> items = new ArrayList<>();
    public final List<FileItem> fileItems = items;
    public final byte[] scratchBuffer = new byte[65536];
    /**
     * Shared scratch buffer of the static TIFF readers.
     */
    public static final byte[] buffer = new byte[65536];
    /**
     * 最近一次 decodeStreamWithSize 解码出的图片
     */
    private Bitmap cachedBitmap;

    public List<FileItem> getFileTypes() {
        return items;
    }

    /**
     * JPEG 文件头 FF D8 FF 是否从 index 开始；index + 2 需在缓冲区内
     */
    public boolean matchesHeader(byte[] buffer, int index) {
        return index + 2 < buffer.length && buffer[index] == -1 && buffer[index + 1] == -40 && buffer[index + 2] == -1;
    }

    public boolean matchesAt(byte[] buffer, int index) {
        return matchesHeader(buffer, index);
    }

    public List<FileItem> getFileItems() {
        return items;
    }

    public void handleMatch(DataSource2 source, FileItem2 item) {
        measureFile(source, item);
    }

    public Bitmap decode(DataSource2 source, FileItem2 item) {
        return decodeBitmap(source, item);
    }

    public void measureFile(DataSource2 source, FileItem2 item) {
        process(source, item);
    }

    public Bitmap decodeBitmap(DataSource2 source, FileItem2 item) {
        return loadBitmap(source, item);
    }

    public void process(DataSource2 source, FileItem2 item) {
    }

    public void searchFile(DataSource2 source, FileItem2 item) {
        process(source, item);
    }

    public void handleRequest(DataSource2 source, FileItem2 item, FileItem2 thumbnail) {
    }

    public Bitmap loadThumbnail(DataSource2 source, FileItem2 item) {
        return null;
    }

    public Bitmap loadBitmap(DataSource2 source, FileItem2 item) {
        return loadThumbnail(source, item);
    }

    public Bundle buildBundle(DataSource2 source, FileItem2 item) {
        return new Bundle();
    }

    public Bundle getFileInfo(DataSource2 source, FileItem2 item) {
        return buildBundle(source, item);
    }

    public FileItem parseItem(byte[] header, DataSource2 source, long offset) {
        return null;
    }

    public FileItem matchFileType(byte[] header, DataSource2 source, long offset) {
        return parseItem(header, source, offset);
    }

    public Bitmap decodeFile(File file, long offset) throws Exception {
        return decodeAt(new FileInputStream(file), offset, 1);
    }

    public Bitmap decodeFileScaled(File file, long offset) throws Exception {
        return decodeAt(new FileInputStream(file), offset, 4);
    }

    public Bitmap decodeDocumentFile(DocumentFile file, long offset) throws Exception {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        return decodeAt(resolver.openInputStream(file.getUri()), offset, 4);
    }

    public Bitmap decodeStreamScaled(InputStream inputStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        return BitmapFactory.decodeStream(inputStream, null, options);
    }

    /**
     * 解码并缓存图片，返回 "宽 x 高"；传入 null 只清空缓存
     */
    public String decodeStreamWithSize(InputStream inputStream) {
        clearCachedBitmap();
        if (inputStream == null) {
            return "";
        }
        cachedBitmap = BitmapFactory.decodeStream(inputStream);
        if (cachedBitmap == null) {
            return "";
        }
        return cachedBitmap.getWidth() + " x " + cachedBitmap.getHeight();
    }

    public String decodeFileWithSize(File file, long offset) throws Exception {
        InputStream inputStream = new BufferedInputStream(new FileInputStream(file));
        try {
            inputStream.skip(offset);
            return decodeStreamWithSize(inputStream);
        } finally {
            FileUtils2.closeQuietly(inputStream);
        }
    }

    public void beginInfo(InputStream inputStream) {
        decodeStreamWithSize(inputStream);
    }

    public void onInfoError() {
        clearCachedBitmap();
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }

    public void clearCachedBitmap() {
        cachedBitmap = null;
    }

    public int indexOfBytes(byte[] data, byte[] pattern, int from, int to) {
        if (pattern.length == 0) {
            return -1;
        }
        int end = Math.min(to, data.length) - pattern.length;
        for (int i = Math.max(0, from); i <= end; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfString(byte[] data, String text, int from, int to) {
        return indexOfBytes(data, text.getBytes(StandardCharsets.US_ASCII), from, to);
    }

    public static int readUnsignedShortBE(byte[] data, int offset) {
        return ((data[offset] & 255) << 8) | (data[offset + 1] & 255);
    }

    public static short readShortBE(byte[] data, int offset) {
        return (short) readUnsignedShortBE(data, offset);
    }

    public static short readShortLE(byte[] data, int offset) {
        return (short) (((data[offset + 1] & 255) << 8) | (data[offset] & 255));
    }

    public static int readIntBE(byte[] data, int offset) {
        return ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16)
                | ((data[offset + 2] & 255) << 8) | (data[offset + 3] & 255);
    }

    public static int readIntLE(byte[] data, int offset) {
        return ((data[offset + 3] & 255) << 24) | ((data[offset + 2] & 255) << 16)
                | ((data[offset + 1] & 255) << 8) | (data[offset] & 255);
    }

    /**
     * 把前 length 个字节倒序（大小端互换）
     */
    public static void reverseBytes(byte[] data, int length) {
        for (int i = 0, j = length - 1; i < j; i++, j--) {
            byte t = data[i];
            data[i] = data[j];
            data[j] = t;
        }
    }

    private Bitmap decodeAt(InputStream raw, long offset, int sampleSize) throws Exception {
        InputStream inputStream = new BufferedInputStream(raw);
        try {
            long left = offset;
            while (left > 0) {
                long skipped = inputStream.skip(left);
                if (skipped <= 0) {
                    return null;
                }
                left -= skipped;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            FileUtils2.closeQuietly(inputStream);
        }
    }
}
