/*
 * Holds one size category as four public string fields, reachable directly or through accessors;
 * the fields declared below the setters are ordinary instance fields, as Java lets members appear
 * in any order.
 */
package cn.misatix.data.http.core.bean.picture;

public class SizeClassificationBean {
    public String cate_id;

    public SizeClassificationBean() {
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getIcon_dark_url() {
        return icon_dark_url;
    }

    public String getIcon_light_url() {
        return icon_light_url;
    }

    public String getName() {
        return name;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setIcon_dark_url(String icon_dark_url) {
        this.icon_dark_url = icon_dark_url;
    }

    public void setIcon_light_url(String icon_light_url) {
        this.icon_light_url = icon_light_url;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String name;
    public String icon_light_url;
    public String icon_dark_url;

    /**
     * Arguments go in cate_id, name, light-icon, dark-icon order; all four are Strings, so
     * swapping the two icon URLs still compiles.
     */
    public SizeClassificationBean(String cate_id, String name, String icon_light_url, String icon_dark_url) {
        this.cate_id = cate_id;
        this.name = name;
        this.icon_light_url = icon_light_url;
        this.icon_dark_url = icon_dark_url;
    }
}
