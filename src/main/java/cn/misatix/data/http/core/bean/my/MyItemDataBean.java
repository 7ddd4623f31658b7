/*
 * Bundles a title, a subtitle, an int image resource and a View.OnClickListener, plus an optional
 * text colour, for one item. Every field can be replaced later through a setter.
 */
package cn.misatix.data.http.core.bean.my;

import android.view.View;

public class MyItemDataBean {
    /**
     * This constructor takes no colour, so textColor stays at its field default of -1.
     */
    public MyItemDataBean(String text, String text_sub, int imgres, View.OnClickListener onClickListener) {
        this.text = text;
        this.text_sub = text_sub;
        this.imgres = imgres;
        this.onClickListener = onClickListener;
    }
    /**
     * textColor comes third, before imgres, so swapping these two int arguments still compiles but
     * stores each value in the other field.
     */
    public MyItemDataBean(String text, String text_sub, int textColor,int imgres, View.OnClickListener onClickListener) {
        this.text = text;
        this.text_sub = text_sub;
        this.imgres = imgres;
        this.onClickListener = onClickListener;
        this.textColor = textColor;
    }

    private String text;

    /**
     * textColor stays -1 unless the five-argument constructor or setTextColor sets it.
     */
    private int textColor = -1;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    private String text_sub;
    private int imgres;

    /**
     * The field holds the listener reference itself, so anything the listener captures stays
     * reachable as long as this object does.
     */
    private View.OnClickListener onClickListener;

    public int getImgres() {
        return imgres;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public String getText() {
        return text;
    }

    public String getText_sub() {
        return text_sub;
    }

    public void setImgres(int imgres) {
        this.imgres = imgres;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_sub(String text_sub) {
        this.text_sub = text_sub;
    }
}
