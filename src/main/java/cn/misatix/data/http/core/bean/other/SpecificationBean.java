/*
 * Carries an image specification: a format string plus int limits for height, width, memory size
 * and a width-to-height ratio. Setters store whatever they are given, so nothing here keeps a
 * minimum below its maximum.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 图片规格
 */

public class SpecificationBean {

    private String format;
    /**
     * Each int field starts at 0 and stays 0 until set, so a limit of 0 cannot be told apart from
     * one that was never supplied.
     */
    private int height_max;
    private int height_min;
    private int memory_size_max;
    private int width_height_ratio;
    private int width_min;
    private int width_max;

    public String getFormat() {
        return format;
    }

    public int getHeight_max() {
        return height_max;
    }

    public int getHeight_min() {
        return height_min;
    }

    public int getMemory_size_max() {
        return memory_size_max;
    }

    public int getWidth_height_ratio() {
        return width_height_ratio;
    }

    public int getWidth_max() {
        return width_max;
    }

    public int getWidth_min() {
        return width_min;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHeight_max(int height_max) {
        this.height_max = height_max;
    }

    public void setHeight_min(int height_min) {
        this.height_min = height_min;
    }

    public void setMemory_size_max(int memory_size_max) {
        this.memory_size_max = memory_size_max;
    }

    public void setWidth_height_ratio(int width_height_ratio) {
        this.width_height_ratio = width_height_ratio;
    }

    public void setWidth_max(int width_max) {
        this.width_max = width_max;
    }

    public void setWidth_min(int width_min) {
        this.width_min = width_min;
    }
}
