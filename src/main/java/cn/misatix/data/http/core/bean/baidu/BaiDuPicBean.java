/*
 * Holds an image result as two strings, foreground and image, plus a numeric log id.
 */
package cn.misatix.data.http.core.bean.baidu;

public class BaiDuPicBean {
    private String foreground;
    private String image;
    /**
     * Kept as a long, so ids beyond the int range fit.
     */
    private long log_id;

    public String getForeground() {
        return foreground;
    }

    public String getImage() {
        return image;
    }

    public long getLog_id() {
        return log_id;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }
}
