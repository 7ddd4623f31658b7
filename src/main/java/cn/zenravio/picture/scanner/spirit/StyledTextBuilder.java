/*
 * Holds display settings for a piece of text and its title, including icon, size, color, gravity,
 * line limit, bold, italic and typeface. Chainable setters each store one value and return the
 * same instance. The fields are public and start at zero, null or false, so any option that is
 * never set reads as that default.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class StyledTextBuilder {
    public CharSequence text;

    public Drawable icon = null;
    public int textSize = 0;
    public int textColor = 0;
    public int gravity = 0;
    public int maxLines = 0;
    public String title = "";

    public boolean bold = false;
    public boolean italic = false;
    public Typeface typeface;

    /**
     * Only text and title are set here, and the argument replaces title's empty-string default
     * even when it is null.
     */
    public StyledTextBuilder(CharSequence text,String title){
        this.text = text;
        this.title = title;
    }

    public StyledTextBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }
    public StyledTextBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public StyledTextBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public StyledTextBuilder setItalic(boolean italic) {
        this.italic = italic;
        return this;
    }

    public StyledTextBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public StyledTextBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public StyledTextBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }
    public StyledTextBuilder setTypeface(Typeface typeface){
        this.typeface = typeface;
        return this;
    }
}
