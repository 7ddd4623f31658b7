package cn.misatix.data.http.core.bean.idphoto;

import java.io.Serializable;

/**
 * One background-colour variant of an ID photo: the colour name ("blue", "white", ...), the remote
 * url of the photo, its local path once downloaded, and the local path of its printable grid.
 */
public class IdcBean implements Serializable {

    private String color;
    private String url;
    private String path;
    private String x8path;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getX8path() {
        return x8path;
    }

    public void setX8path(String x8path) {
        this.x8path = x8path;
    }
}
