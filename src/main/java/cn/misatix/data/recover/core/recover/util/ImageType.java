package cn.misatix.data.recover.core.recover.util;

/**
 * 扫描到的图片来源：完整图片文件，或缓存文件中截取的一段
 */
public enum ImageType {
    IMAGE,
    IMAGECACHE,
    UNKNOWN
}
