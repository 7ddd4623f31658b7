package cn.zenravio.picture.scanner.spirit;

import android.graphics.BitmapFactory;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.data.recover.core.recover.util.ImageSuffix;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 读取图片真实格式（看文件头）和宽高（只解码边界，不解码像素）
 */
public class ImageDecodeUtil {

    public static ImageSuffix detectSuffix(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return suffixOf(in);
        } catch (Exception e) {
            return ImageSuffix.UNKNOWN;
        }
    }

    public static ImageSuffix getSuffix(String path) {
        return detectSuffix(path);
    }

    public static ImageSuffix detectDocumentSuffix(DocumentFile file) {
        try (InputStream in = AppContextHolder.getContext().getContentResolver().openInputStream(file.getUri())) {
            return suffixOf(in);
        } catch (Exception e) {
            return ImageSuffix.UNKNOWN;
        }
    }

    /**
     * 宽高为 {0, 0} 表示不是可解码的图片
     */
    public static int[] getSizeFromPath(String path) {
        BitmapFactory.Options options = boundsOptions();
        BitmapFactory.decodeFile(path, options);
        return sizeOf(options);
    }

    public static int[] getImageSize(String path) {
        return getSizeFromPath(path);
    }

    public static int[] getSizeFromBytes(byte[] data) {
        BitmapFactory.Options options = boundsOptions();
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return sizeOf(options);
    }

    public static int[] decodeSizeFromBytes(byte[] data) {
        return getSizeFromBytes(data);
    }

    public static int[] getSizeFromDocument(DocumentFile file) {
        BitmapFactory.Options options = boundsOptions();
        try (InputStream in = AppContextHolder.getContext().getContentResolver().openInputStream(file.getUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new int[]{0, 0};
        }
        return sizeOf(options);
    }

    public static int[] getDocumentImageSize(DocumentFile file) {
        return getSizeFromDocument(file);
    }

    private static BitmapFactory.Options boundsOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    private static int[] sizeOf(BitmapFactory.Options options) {
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private static ImageSuffix suffixOf(InputStream in) throws Exception {
        byte[] h = new byte[12];
        int n = in.read(h);
        if (n >= 3 && (h[0] & 255) == 0xFF && (h[1] & 255) == 0xD8 && (h[2] & 255) == 0xFF) {
            return ImageSuffix.JPEG;
        }
        if (n >= 8 && (h[0] & 255) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
            return ImageSuffix.PNG;
        }
        if (n >= 6 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F' && h[3] == '8') {
            return ImageSuffix.GIF;
        }
        if (n >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') {
            return ImageSuffix.WEBP;
        }
        if (n >= 12 && h[4] == 'f' && h[5] == 't' && h[6] == 'y' && h[7] == 'p' && h[8] == 'h' && h[9] == 'e' && h[10] == 'i') {
            return ImageSuffix.HEIC;
        }
        return ImageSuffix.UNKNOWN;
    }
}
