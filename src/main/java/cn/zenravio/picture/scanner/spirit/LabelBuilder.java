/*
 * Holds the display settings for one label: the text and tag set by the constructor, plus an
 * optional image, a trailing icon with its size and tint, four margins, a line limit and a
 * typeface. Each setter stores its value and returns the same instance, so settings can be
 * chained, and the public fields can also be read or written directly.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class LabelBuilder {

    public Drawable image = null; // 图片
    public CharSequence text; // 内容
    /**
     * Unset int fields stay 0, and nothing here checks ranges, so negative margins or sizes are
     * stored as given.
     */
    public int marginLeft = 0; // 左边距
    public int marginTop = 0; // 上边距
    public int marginRight = 0; // 右边距
    public int marginBottom = 0; // 底边距
    /**
     * The empty-string default never survives construction, because the only constructor
     * overwrites it with its argument, which may be null.
     */
    public Object tag = ""; // 标记
    public Drawable endIcon = null; // 尾部图标
    public int iconSize = 0; // 图标大小
    public int tintColor = 0; // 图标颜色
    public int maxLines = 0; // 最大行数
    public Typeface typeface; // 字体

    /**
     * Text and tag have no setters, so after construction they change only through direct writes
     * to the public fields.
     */
    public LabelBuilder(CharSequence title, Object tag) {
        this.text = title;
        this.tag = tag;
    }

    public Drawable getImage() {
        return image;
    }

    /**
     * Returns this, so a chain like new LabelBuilder(title,
     * key).setImage(d).setMarginLeft(8).setMaxLines(2) configures one object in a single
     * expression.
     */
    public LabelBuilder setImage(Drawable image) {
        this.image = image;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public LabelBuilder setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public LabelBuilder setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public LabelBuilder setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public Drawable getEndIcon() {
        return endIcon;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public LabelBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public int getTintColor() {
        return tintColor;
    }

    public LabelBuilder setTintColor(int tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public CharSequence getText() {
        return text;
    }

    public LabelBuilder setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public LabelBuilder setIconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public LabelBuilder setEndIcon(Drawable endIcon) {
        this.endIcon = endIcon;
        return this;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public LabelBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }
}
