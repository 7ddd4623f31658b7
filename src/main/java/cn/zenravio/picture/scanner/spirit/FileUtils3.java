package cn.zenravio.picture.scanner.spirit;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers used across the app: existence, copy, delete, folders, names, extensions, sizes
 * and times. Methods take a path or a File; a null or empty path counts as a missing file.
 */
public class FileUtils3 {

    public static File getFileByPath(String path) {
        return isSpace(path) ? null : new File(path);
    }

    public static File getFile(String path) {
        return getFileByPath(path);
    }

    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        return file != null && file.exists();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExist(String path) {
        return isFileExists(path);
    }

    public static boolean isDir(String path) {
        return isDir(getFileByPath(path));
    }

    public static boolean isDir(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * Copies a file, creating the target's folder and replacing an existing target.
     */
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return true;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyFile(String src, String dest) {
        return copyFile(getFileByPath(src), getFileByPath(dest));
    }

    public static boolean copyFile(String src, File dest) {
        return copyFile(getFileByPath(src), dest);
    }

    public static boolean copyFile(File src, String dest) {
        return copyFile(src, getFileByPath(dest));
    }

    public static boolean copy(File src, File dest) {
        return copyFile(src, dest);
    }

    /**
     * Deletes a file, or a folder with everything in it; a missing file counts as deleted.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteFile(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(getFileByPath(path));
    }

    public static boolean deleteByPath(String path) {
        return deleteFile(path);
    }

    public static boolean deleteFileByPath(String path) {
        return deleteFile(path);
    }

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    public static boolean createOrExistsDir(String path) {
        return createOrExistsDir(getFileByPath(path));
    }

    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createDir(String path) {
        return createOrExistsDir(path);
    }

    public static boolean makeDirs(File file) {
        return createOrExistsDir(file);
    }

    public static boolean initDir(String path) {
        return createOrExistsDir(path);
    }

    public static boolean prepareDir(String path) {
        return createOrExistsDir(path);
    }

    /**
     * Makes sure the folder that will hold this file exists.
     */
    public static boolean ensureDirectory(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && createOrExistsDir(file.getParentFile());
    }

    /**
     * Empties the folder (creating it when missing).
     */
    public static boolean resetDir(String path) {
        File dir = getFileByPath(path);
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return createOrExistsDir(dir);
    }

    /**
     * All files under the folder, sub-folders included (not the folders themselves).
     */
    public static List<File> listFiles(File dir) {
        List<File> list = new ArrayList<>();
        if (!isDir(dir)) {
            return list;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return list;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                list.addAll(listFiles(child));
            } else {
                list.add(child);
            }
        }
        return list;
    }

    /**
     * Renames within the same folder; false when the name is taken or the file is missing.
     */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || isSpace(newName)) {
            return false;
        }
        if (newName.equals(file.getName())) {
            return true;
        }
        File newFile = new File(file.getParent(), newName);
        return !newFile.exists() && file.renameTo(newFile);
    }

    public static boolean rename(String path, String newName) {
        return rename(getFileByPath(path), newName);
    }

    public static String getFileName(String path) {
        if (isSpace(path)) {
            return "";
        }
        int sep = path.lastIndexOf(File.separator);
        return sep == -1 ? path : path.substring(sep + 1);
    }

    public static String getFileName(File file) {
        return file == null ? "" : getFileName(file.getAbsolutePath());
    }

    /**
     * The text after the last dot of the name, without the dot; "" when there is none.
     */
    public static String getFileExtension(String path) {
        if (isSpace(path)) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int sep = path.lastIndexOf(File.separator);
        if (dot == -1 || sep >= dot) {
            return "";
        }
        return path.substring(dot + 1);
    }

    public static String getFileExtension(File file) {
        return file == null ? "" : getFileExtension(file.getPath());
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
     * Size in bytes; -1 when the file is missing.
     */
    public static long getFileLength(String path) {
        File file = getFileByPath(path);
        return file != null && file.isFile() ? file.length() : -1;
    }

    public static long fileSize(File file) {
        return file != null && file.isFile() ? file.length() : -1;
    }

    public static long getFileSize(File file) {
        return fileSize(file);
    }

    /**
     * Last change time in ms (the file system keeps no creation time); 0 when missing.
     */
    public static long getFileCreateTime(File file) {
        return file != null && file.exists() ? file.lastModified() : 0L;
    }

    public static long getCreateTime(File file) {
        return getFileCreateTime(file);
    }

    public static long getFileCreateTimeByPath(String path) {
        return getFileCreateTime(getFileByPath(path));
    }

    public static long getCreateTimeOfPath(String path) {
        return getFileCreateTime(getFileByPath(path));
    }

    /**
     * A short description for logs: path, size and time, or "missing".
     */
    public static String getFileInfo(String path) {
        File file = getFileByPath(path);
        if (file == null || !file.exists()) {
            return path + " (missing)";
        }
        return file.getAbsolutePath() + " " + file.length() + " bytes, " + file.lastModified();
    }

    /**
     * True when the file decodes as a picture with a size.
     */
    public static boolean isImageValid(String path) {
        if (!isFileExists(path)) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return opts.outWidth > 0 && opts.outHeight > 0;
    }

    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
