package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * 扫描中发现的第一张大图，列表页把它放到最前面
 */
public class ImageUpdateEvent {
    private final ImageInfo imageInfo;

    public ImageUpdateEvent(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
