package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * 预览页新增（恢复出）的一张图片，列表页把它加进结果
 */
public class ImageAddEvent {
    private final ImageInfo imageInfo;

    public ImageAddEvent(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
