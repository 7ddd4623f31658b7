package cn.zenravio.picture.scanner.spirit;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：大部分直接转给 utilcode 的 FileUtils，其余是按路径取后缀、创建时间等的小工具。
 * 同一操作的几个名字（deleteFile/delete/deleteByPath...）做的是同一件事。
 */
public class FileUtils3 {

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static File getFile(String path) {
        return new File(path);
    }

    public static boolean isFileExists(String path) {
        return FileUtils.isFileExists(path);
    }

    public static boolean isFileExists(File file) {
        return FileUtils.isFileExists(file);
    }

    public static boolean isFileExist(String path) {
        return isFileExists(path);
    }

    public static boolean isDir(String path) {
        return FileUtils.isDir(path);
    }

    public static boolean isDir(File file) {
        return FileUtils.isDir(file);
    }

    public static boolean createOrExistsDir(String path) {
        return FileUtils.createOrExistsDir(path);
    }

    public static boolean createOrExistsDir(File file) {
        return FileUtils.createOrExistsDir(file);
    }

    public static boolean createDir(String path) {
        return createOrExistsDir(path);
    }

    public static boolean initDir(File dir) {
        return createOrExistsDir(dir);
    }

    public static boolean initDir(String path) {
        return createOrExistsDir(path);
    }

    public static boolean prepareDir(String path) {
        return createOrExistsDir(path);
    }

    public static boolean makeDirs(File file) {
        return createOrExistsDir(file);
    }

    /**
     * 确保文件所在目录存在
     */
    public static boolean ensureDirectory(String filePath) {
        File parent = new File(filePath).getParentFile();
        return parent == null || createOrExistsDir(parent);
    }

    /**
     * 清空目录后重新创建
     */
    public static boolean resetDir(String path) {
        FileUtils.delete(path);
        return createOrExistsDir(path);
    }

    public static boolean copyFile(String src, String dest) {
        return FileUtils.copy(src, dest);
    }

    public static boolean copyFile(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    public static boolean copyFile(String src, File dest) {
        return FileUtils.copy(new File(src), dest);
    }

    public static boolean copyFile(File src, String dest) {
        return FileUtils.copy(src, new File(dest));
    }

    public static boolean copy(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    public static boolean deleteFile(String path) {
        return FileUtils.delete(path);
    }

    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }

    public static boolean delete(File file) {
        return FileUtils.delete(file);
    }

    public static boolean deleteByPath(String path) {
        return FileUtils.delete(path);
    }

    public static boolean deleteFileByPath(String path) {
        return FileUtils.delete(path);
    }

    public static boolean rename(String path, String newName) {
        return FileUtils.rename(path, newName);
    }

    public static boolean rename(File file, String newName) {
        return FileUtils.rename(file, newName);
    }

    public static List<File> listFiles(File dir) {
        List<File> files = FileUtils.listFilesInDir(dir);
        return files == null ? new ArrayList<>() : files;
    }

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    public static String getFileName(File file) {
        return FileUtils.getFileName(file);
    }

    /**
     * 文件长度（字节），不存在时为 -1
     */
    public static long getFileLength(String path) {
        return FileUtils.getFileLength(path);
    }

    public static long getFileLength(File file) {
        return FileUtils.getFileLength(file.getAbsolutePath());
    }

    public static long getFileSize(File file) {
        return getFileLength(file);
    }

    public static long fileSize(File file) {
        return getFileLength(file);
    }

    public static String getFileInfo(String path) {
        File file = new File(path);
        return file.getName() + " " + StorageFileUtils.formatSize(file.length());
    }

    /**
     * 后缀名（不含点），没有后缀时为空串
     */
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getFileExtension(File file) {
        return FileUtils.getFileExtension(file);
    }

    public static String getExtension(String path) {
        return getFileExtension(path);
    }

    public static String getExtension(File file) {
        return getFileExtension(file);
    }

    public static String getExtensionOfPath(String path) {
        return getFileExtension(path);
    }

    public static String getSuffixOf(String path) {
        return getFileExtension(path);
    }

    public static String getFileSuffix(File file) {
        return getFileExtension(file);
    }

    /**
     * 文件的时间：取最后修改时间（毫秒）
     */
    public static long getCreateTime(File file) {
        return file.lastModified();
    }

    public static long getFileCreateTime(File file) {
        return file.lastModified();
    }

    public static long getCreateTimeOfPath(String path) {
        return new File(path).lastModified();
    }

    public static long getFileCreateTimeByPath(String path) {
        return new File(path).lastModified();
    }

    /**
     * 能否解析出图片宽高
     */
    public static boolean isImageValid(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

}
