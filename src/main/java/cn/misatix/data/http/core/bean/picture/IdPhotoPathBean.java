/*
 * Pairs two path strings supplied together at construction; afterwards only idPath can be read
 * back or replaced, through its getter and setter.
 */
package cn.misatix.data.http.core.bean.picture;

public class IdPhotoPathBean {

    private String idPath;
    private String idProcessingPath;

    public IdPhotoPathBean(String idPath, String idProcessingPath) {
        this.idPath = idPath;
        this.idProcessingPath = idProcessingPath;
    }

    public String getIdPath() {
        return idPath;
    }

    public void setIdPath(String idPath) {
        this.idPath = idPath;
    }
}
