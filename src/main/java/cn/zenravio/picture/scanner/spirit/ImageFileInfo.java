package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.recover.util.ImageSuffix;

/**
 * 扫描时对单个候选文件的判定：识别出的格式、是否为缓存容器、是否通过筛选。
 * setSuffix/setAccepted 与 setImageSuffix/setMatched 是同一组字段。
 */
public class ImageFileInfo {
    private ImageSuffix imageSuffix = ImageSuffix.UNKNOWN;
    private boolean cache;
    private boolean matched;

    public ImageFileInfo setImageSuffix(ImageSuffix imageSuffix) {
        this.imageSuffix = imageSuffix;
        return this;
    }

    public ImageFileInfo setSuffix(ImageSuffix imageSuffix) {
        return setImageSuffix(imageSuffix);
    }

    public ImageSuffix getImageSuffix() {
        return imageSuffix;
    }

    public ImageSuffix getSuffix() {
        return imageSuffix;
    }

    public ImageFileInfo setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    public boolean isCache() {
        return cache;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public void setAccepted(boolean accepted) {
        this.matched = accepted;
    }

    public boolean isMatched() {
        return matched;
    }

    public boolean isAccepted() {
        return matched;
    }
}
