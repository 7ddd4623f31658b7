/*
 * Holds the string labels that tag a file's category, one constant per kind, with OTHER as the
 * catch-all.
 */
package cn.zenravio.picture.scanner.spirit;

public class FileCategory {
    public final static String DIRECTORY = "directory";
    public final static String IMAGE = "image";
    public final static String VIDEO = "video";
    public final static String AUDIO = "audio";
    public final static String DOCUMENT = "document";
    public final static String ARCHIVE = "archive";
    public final static String APK = "apk ";
    public final static String OTHER = "other";
}
