/*
 * Holds a String id, an int type and two URL strings, pic_url and jump_url, with getters, setters
 * and a toString. The URLs are stored as given, with no format check.
 */
package cn.misatix.data.http.core.bean.main;

public class GetAdBean {

    private String id;
    private int type;
    private String pic_url;
    private String jump_url;

    public String getId() {
        return id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // An unset String prints as id='null', so a missing value and the literal text null look
        // identical in this output.
        return "GetAdBean{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", pic_url='" + pic_url + '\'' +
                ", jump_url='" + jump_url + '\'' +
                '}';
    }
}
