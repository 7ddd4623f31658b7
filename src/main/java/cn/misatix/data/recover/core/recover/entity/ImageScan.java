/*
 * Carries a scan state together with a position. The setters return this, so a status can be built
 * in one expression, for example new
 * ImageScan().setImageScanState(ImageScanState.SCANNING).setPosition(3).
 */
package cn.misatix.data.recover.core.recover.entity;

/**
 * 图片扫描的状态
 */

public class ImageScan {
    /**
     * Public fields, so callers may also write them without the chaining setters.
     */
    public ImageScanState imageScanState;
    public int position;

    public ImageScanState getImageScanState() {
        return imageScanState;
    }

    public int getPosition() {
        return position;
    }

    public ImageScan setImageScanState(ImageScanState imageScanState) {
        this.imageScanState = imageScanState;
        return this;
    }

    public ImageScan setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public String toString() {
        return "ImageScan{" +
                "imageScanState=" + imageScanState +
                "p:" + position +
                '}';
    }

    /**
     * Possible scan states; which ones are sent and in what order is decided by the callers.
     */
    public enum ImageScanState {
        START_SCAN, SCANNING, CHANGE, STOP, ADD_DATA, END_SCAN, CHECK, CANCEL, CLICK;
    }
}
