package cn.evvitra.ad.inland.base.natives;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The material of a self-rendered ad, from which the app draws it: its type (1 one image,
 * 3 several images, 4 video), images, video, title, description, brand icon, the ad logo and the
 * bid price.
 */
public class EvvitraNativeAdData {
    private int evvitraNativeType;
    private ArrayList<String> imgList;
    private int imageWidth;
    private int imageHeight;
    private String videoUrl;
    private String videoCover;
    private String brandUrl;
    private Bitmap logoBitmap;
    private double price;
    private String title;
    private String description;
    private int imageScale;
    private boolean is_circulation;
    private boolean closedVolume = true;

    public int getEvvitraNativeType() {
        return evvitraNativeType;
    }

    public void setEvvitraNativeType(int evvitraNativeType) {
        this.evvitraNativeType = evvitraNativeType;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImageScale() {
        return imageScale;
    }

    public void setImageScale(int imageScale) {
        this.imageScale = imageScale;
    }

    public boolean isIs_circulation() {
        return is_circulation;
    }

    public void setIs_circulation(boolean is_circulation) {
        this.is_circulation = is_circulation;
    }

    public boolean isClosedVolume() {
        return closedVolume;
    }

    public void setClosedVolume(boolean closedVolume) {
        this.closedVolume = closedVolume;
    }
}
