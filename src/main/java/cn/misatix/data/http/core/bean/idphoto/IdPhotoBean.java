/*
 * Holds eight independent String values under colour-style names, with one getter and one setter
 * per field and no other logic or validation. Every field starts null and stays null until its
 * setter runs. Implementing Serializable lets instances go through Java serialization, since all
 * eight fields are Strings.
 */
package cn.misatix.data.http.core.bean.idphoto;

import java.io.Serializable;

/**
 * 证件照颜色
 */
public class IdPhotoBean implements Serializable{

    private String white;
    private String blue;
    private String red;
    private String tint;
    private String gray;
    /**
     * grey is a separate field from gray, with its own getter and setter, so setting one leaves
     * the other unchanged.
     */
    private String grey;
    private String gradient;
    private String dark_blue;

    public String getBlue() {
        return blue;
    }

    public String getDark_blue() {
        return dark_blue;
    }

    public String getGradient() {
        return gradient;
    }

    public String getGray() {
        return gray;
    }

    public String getGrey() {
        return grey;
    }

    public String getRed() {
        return red;
    }

    public String getTint() {
        return tint;
    }

    public String getWhite() {
        return white;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public void setDark_blue(String dark_blue) {
        this.dark_blue = dark_blue;
    }

    public void setGradient(String gradient) {
        this.gradient = gradient;
    }

    public void setGray(String gray) {
        this.gray = gray;
    }

    public void setGrey(String grey) {
        this.grey = grey;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public void setTint(String tint) {
        this.tint = tint;
    }

    public void setWhite(String white) {
        this.white = white;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so an unset field prints as the quoted word
        // null, e.g. white='null', and is not skipped.
        return "IdPhotoBean{" +
                "white='" + white + '\'' +
                ", blue='" + blue + '\'' +
                ", red='" + red + '\'' +
                ", tint='" + tint + '\'' +
                ", grey='" + grey + '\'' +
                ", gradient='" + gradient + '\'' +
                ", dark_blue='" + dark_blue + '\'' +
                '}';
    }
}
