/*
 * Carries the settings for a prompt: a countdown, three text strings and two int flags, each
 * exposed through a plain getter and setter.
 */
package cn.misatix.data.http.core.bean.other;

public class AdditionConfigBean {
    private int countdown;//倒计时时间
    private String hit_bottom_txt;//最底层显示文字
    private String hit_des;//描述文案
    private String hit_title;//标题文案
    /**
     * The show flags are ints, not booleans, so the code that reads them decides what each value
     * means. An unset flag reads 0.
     */
    private int is_show;//是否显示
    private int is_show_checkbox;//是否显示复选框

    public int getCountdown() {
        return countdown;
    }

    public String getHit_bottom_txt() {
        return hit_bottom_txt;
    }

    public String getHit_des() {
        return hit_des;
    }

    public String getHit_title() {
        return hit_title;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_show_checkbox() {
        return is_show_checkbox;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setHit_bottom_txt(String hit_bottom_txt) {
        this.hit_bottom_txt = hit_bottom_txt;
    }

    public void setHit_des(String hit_des) {
        this.hit_des = hit_des;
    }

    public void setHit_title(String hit_title) {
        this.hit_title = hit_title;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_show_checkbox(int is_show_checkbox) {
        this.is_show_checkbox = is_show_checkbox;
    }
}
