package cn.zenravio.picture.scanner.spirit;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

/**
 * 写文件：把输入流或文本写入文件（转给 utilcode 的 FileIOUtils）
 */
public class FileIo {

    public static boolean writeFile(String path, InputStream input) {
        return FileIOUtils.writeFileFromIS(path, input);
    }

    public static boolean writeStreamToFile(String path, InputStream input) {
        return FileIOUtils.writeFileFromIS(path, input);
    }

    public static boolean writeStreamToFile(File file, InputStream input) {
        return FileIOUtils.writeFileFromIS(file, input);
    }

    public static boolean writeFileFromIS(File file, InputStream input, boolean append) {
        return FileIOUtils.writeFileFromIS(file, input, append);
    }

    public static boolean writeFileFromIS(String path, InputStream input, boolean append) {
        return FileIOUtils.writeFileFromIS(path, input, append);
    }

    public static boolean writeText(File file, String content, boolean append) {
        return FileIOUtils.writeFileFromString(file, content, append);
    }
}
