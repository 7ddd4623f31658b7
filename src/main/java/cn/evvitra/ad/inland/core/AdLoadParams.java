/*
 * Holds the settings for one ad load: slot id, delay, threshold, tolerated wait, retry limits,
 * enabled flag, and requested size and display options. Each field is public and also reachable
 * through a final getter and setter. Every setter except setMaxTolerateTime stores its argument
 * unchanged. Fields left unset keep Java defaults (0, false, null), except maxTolerateTime and
 * maxRetry, which start preset.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.config.EvvitraTimeConfig;

/**
 * 配置参数
 */
public final class AdLoadParams {
    /**
     * Stays null until setSlotId or a direct assignment gives it a value.
     */
    public String slotId;
    public float delay;
    public float threshold;
    /**
     * Defaults to 5 when no setter is called; the setter stores the value EvvitraTimeConfig derives
     * instead of the raw argument.
     */
    public float maxTolerateTime = EvvitraTimeConfig.DEFAULT_TOLERATE_TIME;

    // 配置参数
    public int maxRetry = (4);
    /**
     * Starts at 0 and changes only through setRetryCount or direct assignment. This class never
     * compares it with maxRetry.
     */
    public int retryCount;

    public final int getRetryCount () {
        return retryCount;
    }

    public final String getSlotId () {
        return slotId;
    }

    public final void setRetryCount (int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setSlotId (String slotId) {
        this.slotId = slotId;
    }

    public final void setDelay (float delay) {
        this.delay = delay;
    }

    public final float getDelay () {
        return delay;
    }

    public final void setMaxTolerateTime(float maxTolerateTime) {
        // Goes through EvvitraTimeConfig, so the stored value can differ from the one passed in.
        this.maxTolerateTime = EvvitraTimeConfig.getMaxTolerateTime(maxTolerateTime);
    }
   public final float getMaxTolerateTime() {
       return maxTolerateTime;
    }
   /**
    * There is no range check, so a zero or negative limit is stored as given.
    */
   public final void setMaxRetry (int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public final int getMaxRetry () {
        return maxRetry;
    }

    public final float getThreshold() {
        return threshold;
    }

    public final void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    // 状态数据
    public boolean enabled = false;

    public final boolean getEnabled () {
        return enabled;
    }
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // 请求的尺寸与展示设置
    public float width;
    public float height;
    public int imageScale;
    public boolean hideSkip;

    public final float getWidth() {
        return width;
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    public final float getHeight() {
        return height;
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    public final int getImageScale() {
        return imageScale;
    }

    public final void setImageScale(int imageScale) {
        this.imageScale = imageScale;
    }

    public final boolean isHideSkip() {
        return hideSkip;
    }

    public final void setHideSkip(boolean hideSkip) {
        this.hideSkip = hideSkip;
    }
}
