package cn.misatix.data.recover.core.recover.util;

/**
 * 图片格式：列表上显示的名称和导出时用的文件后缀
 */
public enum ImageSuffix {
    JPEG("JPG", ".jpg"),
    PNG("PNG", ".png"),
    GIF("GIF", ".gif"),
    WEBP("WEBP", ".webp"),
    HEIC("HEIC", ".heic"),
    UNKNOWN("", ".jpg");

    private final String suffix;
    private final String fileSuffix;

    ImageSuffix(String suffix, String fileSuffix) {
        this.suffix = suffix;
        this.fileSuffix = fileSuffix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
