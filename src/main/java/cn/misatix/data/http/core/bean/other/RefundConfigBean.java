/*
 * Holds a refund entry's title, url, an is_show flag and an extend string, with one getter and one
 * setter each.
 */
package cn.misatix.data.http.core.bean.other;

public class RefundConfigBean {

    private String title;
    private String url;
    /**
     * is_show is an int, not a boolean, and reads 0 when never set.
     */
    private int is_show;
    private String extend;

    public String getExtend() {
        return extend;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
