package cn.zenravio.picture.scanner.spirit;

/**
 * Output folder of the compress and format tools; the same folder as {@link StoragePaths#saveDir},
 * without a trailing separator.
 */
public class PathConfig {

    public static String savePath = StoragePaths.saveDir;

    public static String SAVE_DIR = StoragePaths.saveDir;
}
