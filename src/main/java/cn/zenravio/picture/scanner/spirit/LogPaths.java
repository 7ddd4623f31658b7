package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/**
 * Where the app's log file lies: the file the backup screen uploads when the server asks for the
 * user's logs.
 */
public class LogPaths {

    public static final String LOG_FILE_PATH = AppPaths.STORAGE_ROOT + File.separator + "数据中心" + File.separator + "logs.txt";
}
