/*
 * Holds VIP guide settings: int values for countdown, show flag, click flag and position, plus a
 * text and its description, with every int except countdown paired with a descriptive string. A
 * bean can be built empty or from eight values, then adjusted through setters that store inputs
 * without checks.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * vip引导配置信息
 */
public class VipGuideConfigBean {

    private int countdown;
    /**
     * Nothing keeps an int flag and its description in step; setIs_click(1) leaves is_click_desc
     * as it was.
     */
    private int is_click;
    private String is_click_desc;
    private int is_show;
    private String is_show_des;
    private int position;
    private String position_des;
    private String text;
    private String text_desc;

    /**
     * Leaves every int at 0 and every string null until setters run.
     */
    public VipGuideConfigBean() {
    }

    public int getCountdown() {
        return countdown;
    }

    public int getIs_click() {
        return is_click;
    }

    public String getIs_click_desc() {
        return is_click_desc;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getIs_show_des() {
        return is_show_des;
    }

    public int getPosition() {
        return position;
    }

    public String getPosition_des() {
        return position_des;
    }

    public String getText() {
        return text;
    }

    public String getText_desc() {
        return text_desc;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setIs_click(int is_click) {
        this.is_click = is_click;
    }

    public void setIs_click_desc(String is_click_desc) {
        this.is_click_desc = is_click_desc;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_show_des(String is_show_des) {
        this.is_show_des = is_show_des;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPosition_des(String position_des) {
        this.position_des = position_des;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_desc(String text_desc) {
        this.text_desc = text_desc;
    }

    /**
     * Sets eight fields but not countdown, which stays 0. For example, new VipGuideConfigBean(1,
     * "top", 1, "shown", 0, "no click", "Go", "tip") gives getCountdown() == 0 until setCountdown
     * is called.
     */
    public VipGuideConfigBean(int position, String position_des, int is_show, String is_show_des, int is_click, String is_click_desc, String text, String text_desc) {
        this.position = position;
        this.position_des = position_des;
        this.is_show = is_show;
        this.is_show_des = is_show_des;
        this.is_click = is_click;
        this.is_click_desc = is_click_desc;
        this.text = text;
        this.text_desc = text_desc;
    }
}
