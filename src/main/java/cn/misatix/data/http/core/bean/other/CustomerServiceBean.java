/*
 * Holds two lists of customer-service items, entry and way, each item a ServiceConfigBean with
 * display texts, ids, a link, a list position and a show flag. The lists are stored and returned
 * by reference, with no copying, sorting or filtering done here.
 */
package cn.misatix.data.http.core.bean.other;

import java.util.List;

public class CustomerServiceBean {

    /**
     * Both lists stay null until their setter runs, and nothing here turns a null list into an
     * empty one.
     */
    private List<ServiceConfigBean> entry;
    private List<ServiceConfigBean> way;

    public List<ServiceConfigBean> getEntry() {
        return entry;
    }

    public List<ServiceConfigBean> getWay() {
        return way;
    }

    public void setEntry(List<ServiceConfigBean> entry) {
        this.entry = entry;
    }

    public void setWay(List<ServiceConfigBean> way) {
        this.way = way;
    }

    /**
     * An inner class, not static, so each instance is tied to an enclosing CustomerServiceBean and
     * is created in Java as outer.new ServiceConfigBean().
     */
    public  class ServiceConfigBean {
        private String app_id; //微信appid 用于唤端微信
        private String describe; //描述
        private String enterprise_id; //企业微信号（字符串）
        private boolean is_show; //是否显示(true,false)
        private String other_text; //其他辅助文字
        /**
         * Only stored. Nothing here orders items by position, so sorting by it is left to the code
         * that reads the list.
         */
        private int position; //客服在列表中的位置
        private String realize; //落地页链接
        private String show_text; //展示文字
        private String text; //复制文字

        public String getApp_id() {
            return app_id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getEnterprise_id() {
            return enterprise_id;
        }

        public String getOther_text() {
            return other_text;
        }

        public int getPosition() {
            return position;
        }

        public String getRealize() {
            return realize;
        }

        public String getShow_text() {
            return show_text;
        }

        public String getText() {
            return text;
        }

        /**
         * The boolean getter is named isIs_show because the field itself already starts with is_.
         */
        public boolean isIs_show() {
            return is_show;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEnterprise_id(String enterprise_id) {
            this.enterprise_id = enterprise_id;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setOther_text(String other_text) {
            this.other_text = other_text;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setRealize(String realize) {
            this.realize = realize;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
