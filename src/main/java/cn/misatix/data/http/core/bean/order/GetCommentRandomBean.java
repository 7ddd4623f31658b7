package cn.misatix.data.http.core.bean.order;

import java.io.Serializable;

/**
 * A random comment text offered for copying (praise prompt), with its page title, tips, duration and pay status.
 */
public class GetCommentRandomBean implements Serializable {

    private String title;
    private String content;
    private String tips;
    private int duration;
    private int pay_status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

}
