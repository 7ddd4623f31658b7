/* Stand-in for the Tencent GDT (优量汇) ad SDK, com.qq.e, which is not served here: only the members the app calls. Nothing is fetched; every ad request answers no-fill. */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
