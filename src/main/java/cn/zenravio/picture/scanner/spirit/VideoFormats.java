package cn.zenravio.picture.scanner.spirit;

/**
 * 各类文件扫描时认的扩展名（小写、不带点）。视频一组有几个名字，指的是同一份列表。
 */
public class VideoFormats {
    public static final String[] FORMATS = {"mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "rm", "mpg", "mpeg", "m4v", "ts", "webm"};
    public static final String[] SUFFIXES = FORMATS;
    public static final String[] EXTENSIONS = FORMATS;
    public static final String[] ALL = FORMATS;
    public static final String[] ALL_FORMATS = FORMATS;
    public static final String[] VIDEO_FORMATS = FORMATS;

    public static final String[] AUDIO = {"mp3", "amr", "wav", "aac", "m4a", "ogg", "flac", "wma", "ape", "mid", "silk", "slk"};
    public static final String[] AUDIO_FORMATS = AUDIO;

    public static final String[] DOC = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "wps", "et", "dps", "csv", "rtf"};
    public static final String[] DOCUMENT = DOC;

    public static final String[] ZIP = {"zip", "rar", "7z", "tar", "gz"};

    /**
     * 可直接打开的几类文件：A 纯文本、B 图片、C 音频、D 视频、E 办公文档和 PDF
     */
    public static final String[] TYPE_LIST_A = {"txt", "log", "xml", "json", "csv"};
    public static final String[] TYPE_LIST_B = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};
    public static final String[] TYPE_LIST_C = AUDIO;
    public static final String[] TYPE_LIST_D = FORMATS;
    public static final String[] TYPE_LIST_E = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "wps"};
}
