/*
 * Describes a region by an integer origin and a Dimensions size, as a SampleBase built with false
 * and a title; the constructor stores a new Dimensions made from the argument, not the argument
 * itself.
 */
package cn.zenravio.picture.scanner.spirit;

public class SizedRegion extends SampleBase{

    public int originX;
    public int originY;
    public Dimensions bounds;

    public SizedRegion(int originX, int originY, Dimensions bounds, String title) {
        super(false, title);
        this.originX = originX;
        this.originY = originY;
        this.bounds = new Dimensions(bounds);
    }

    public Dimensions getBounds() {
        return bounds;
    }

    public int getBoundsHeight() {
        return bounds.getHeight();
    }

    public int getOriginX() {
        return originX;
    }

    public int getOriginY() {
        return originY;
    }
}
