/*
 * Holds a name, a picture path and an int type, together with a mutable selection flag that starts
 * false.
 */
package cn.misatix.data.http.core.bean.main;

public class PicFilterBean {

    private String name;
    /**
     * Only setSelec changes this flag, so callers that track selection across a list of these
     * objects must clear it themselves.
     */
    private boolean isSelec = false;
    private String picPath;
    private int type;

    public String getName() {
        return name;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getType() {
        return type;
    }

    public boolean isSelec() {
        return isSelec;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setSelec(boolean selec) {
        isSelec = selec;
    }

    public void setType(int type) {
        this.type = type;
    }
}
