/*
 * Mutable holder pairing a BadgeAnchor with an integer offset; the fields are public, so the
 * getters and setters are plain alternatives to direct access, and nothing checks either value.
 */
package cn.zenravio.picture.scanner.spirit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public class BadgeConfig {

    public BadgeAnchor anchor;
    public int offset;

    public BadgeConfig(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }

    public void setAnchor(BadgeAnchor anchor) {
        this.anchor = anchor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
