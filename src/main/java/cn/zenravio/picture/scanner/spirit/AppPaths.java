package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/**
 * Folders of exported files. SAVE_DIR is where exported PDFs go (shared Documents folder of the
 * app), without a trailing separator. The WeChat backup reader looks for phone backups in the
 * backup tools' own folders (Huawei, Xiaomi) and in DIR_DEFAULT, where the user copies a backup
 * made on a computer; chat exports go under rootPath.
 */
public class AppPaths {

    public static final String SAVE_DIR = android.os.Environment.getExternalStoragePublicDirectory(
            android.os.Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + "ImageToText";

    public static final String STORAGE_ROOT = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();

    // phone backup tools: one sub folder per backup
    public static final String HUAWEI_BACKUP_DIR = STORAGE_ROOT + "/Huawei/Backup/backupFiles1";
    public static final String XIAOMI_BACKUP_DIR = STORAGE_ROOT + "/MIUI/backup/AllBackup";

    // where the user copies a backup for reading (ends with a separator)
    public static final String DIR_DEFAULT = STORAGE_ROOT + "/WxBackup/";
    public static final String DIR_MAIN_APP = STORAGE_ROOT + "/WxBackup/";

    // exports of the chat reader (end with a separator)
    public static final String rootPath = STORAGE_ROOT + "/数据中心/聊天记录/";
    public static final String rootDir = rootPath;
    public static final String exportDir = rootPath;
    public static final String exportRootPath = rootPath;
}
