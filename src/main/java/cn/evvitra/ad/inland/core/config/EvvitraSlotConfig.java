package cn.evvitra.ad.inland.core.config;

/**
 * One ad request: the slot id, the expected size in px, the longest wait in seconds, the image
 * scale and whether the splash skip button is hidden.
 */
public class EvvitraSlotConfig {
    private final String slotID;
    private final float width;
    private final float height;
    private final int tolerateTime;
    private final int imageScale;
    private final boolean hideSkip;

    private EvvitraSlotConfig(Builder b) {
        slotID = b.slotID;
        width = b.width;
        height = b.height;
        tolerateTime = b.tolerateTime;
        imageScale = b.imageScale;
        hideSkip = b.hideSkip;
    }

    public String getSlotID() {
        return slotID;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getTolerateTime() {
        return tolerateTime;
    }

    public int getImageScale() {
        return imageScale;
    }

    public boolean isHideSkip() {
        return hideSkip;
    }

    public static class Builder {
        private String slotID;
        private float width;
        private float height;
        private int tolerateTime = 5;
        private int imageScale;
        private boolean hideSkip;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setTolerateTime(int seconds) {
            this.tolerateTime = seconds;
            return this;
        }

        public Builder setImageScale(int imageScale) {
            this.imageScale = imageScale;
            return this;
        }

        public Builder setHideSkip(boolean hideSkip) {
            this.hideSkip = hideSkip;
            return this;
        }

        public EvvitraSlotConfig build() {
            return new EvvitraSlotConfig(this);
        }
    }
}
