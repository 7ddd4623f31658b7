/*
 * Holds one row of an image list, either an image or a time or title row, as chosen by itemType
 * through MultiItemEntity. It also stores the image's path, size, dimensions, type and suffix, the
 * scan indexes and selection flags. Two records count as equal when their path and headIndex
 * match. It is Serializable, so records can be stored or passed as whole objects.
 */
package cn.misatix.data.recover.core.recover.entity;

import androidx.annotation.Nullable;

import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 图片的JavaBean
 */
public class ImageInfo implements MultiItemEntity, Serializable {
    /**
     * Row kinds that getItemType can report; itemType starts at 0 and matches none of these until
     * setItemType is called.
     */
    public static final int ITEMTYPE_IMG = 1;
    public static final int ITEMTYPE_TIME = 2;
    public static final int ITEMTYPE_TITLE = 3;
    /**
     * Exposed through getId and setId, not under its field name.
     */
    private long imageId;
    private long createTime = 0;
    /**
     * Starts empty rather than null, since equals calls imgPath.equals directly; setImgPath must
     * therefore not be given null.
     */
    private String imgPath = "";
    /**
     * 文件大小
     */
    private String imgSizeStr = "";
    /**
     * Set and read only through its accessors; nothing here updates it.
     */
    private int picNum;
    private String name;
    /**
     * Raw byte count; imgSizeStr is set on its own, so changing one leaves the other unchanged.
     */
    private long imgSize;
    /**
     * Width and height are kept as long values and are not checked against each other or against
     * imgSize.
     */
    private long imgWidth;
    private long imgHeight;

    /**
     * 图片扫描相关的索引值
     */
    private long headIndex;
    /**
     * Pairs with headIndex to mark the image's span; only headIndex takes part in equality.
     */
    private long tailIndex;
    /**
     * Type and suffix default to UNKNOWN, so they are never null unless a setter passes null.
     */
    private ImageType imageType = ImageType.UNKNOWN;
    private ImageSuffix imageSuffix = ImageSuffix.UNKNOWN;
    private boolean select;
    private boolean free;
    private int position;

    /**
     * Backs getItemType and is expected to hold one of the ITEMTYPE_ values.
     */
    private int itemType;
    private boolean price = false;
    private int cache;

    /**
     * Equal when both imgPath and headIndex match. For example, two records with the same path and
     * headIndex 0 are equal even if their sizes or flags differ. Null or non-ImageInfo arguments
     * give false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ImageInfo) {
            ImageInfo imageInfo = (ImageInfo) obj;
            return this.imgPath.equals(imageInfo.imgPath) && this.headIndex == imageInfo.headIndex;
        }
        return false;
    }

    public int getCache() {
        return cache;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getHeadIndex() {
        return headIndex;
    }

    public long getId() {
        return imageId;
    }

    public ImageSuffix getImageSuffix() {
        return imageSuffix;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public long getImgHeight() {
        return imgHeight;
    }

    public String getImgPath() {
        return imgPath;
    }

    public long getImgSize() {
        return imgSize;
    }

    public String getImgSizeStr() {
        return imgSizeStr;
    }

    public long getImgWidth() {
        return imgWidth;
    }

    /**
     * Lets a multi-type adapter pick a layout for this row from the stored itemType value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getPicNum() {
        return picNum;
    }

    public int getPosition() {
        return position;
    }

    public long getTailIndex() {
        return tailIndex;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCache(int cache) {
        this.cache = cache;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setHeadIndex(long headIndex) {
        this.headIndex = headIndex;
    }

    public void setId(long id) {
        this.imageId = id;
    }

    public void setImageSuffix(ImageSuffix imageSuffix) {
        this.imageSuffix = imageSuffix;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public void setImgHeight(long imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgSize(long imgSize) {
        this.imgSize = imgSize;
    }

    public void setImgSizeStr(String imgSizeStr) {
        this.imgSizeStr = imgSizeStr;
    }

    public void setImgWidth(long imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(boolean price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTailIndex(long tailIndex) {
        this.tailIndex = tailIndex;
    }

    /**
     * createTime, name, picNum, free and itemType are left out of this text.
     */
    @Override
    public String toString() {
        return "ImageInfo{" +
                "id=" + imageId +
                ", imgPath='" + imgPath + '\'' +
                ", headIndex=" + headIndex +
                ", tailIndex=" + tailIndex +
                ", imgWidth=" + imgWidth +
                ", imgHeight=" + imgHeight +
                ", imgSize=" + imgSize +
                ", imgSizeStr='" + imgSizeStr + '\'' +
                ", imageType=" + imageType +
                ", imageSuffix=" + imageSuffix +
                ", select=" + select +
                ", position=" + position +
                ", price=" + price +
                ", cache=" + cache +
                '}';
    }
}
