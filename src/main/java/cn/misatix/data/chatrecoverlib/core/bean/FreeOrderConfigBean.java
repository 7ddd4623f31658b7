/*
 * Configuration tree made of nested static classes, one per section: bottom images, combo info,
 * explanation, hit list, submit, success hint, type choices and pay submit. Every section is plain
 * getters and setters with no logic. Field names use underscores, so any name-based mapper must
 * match these exact names.
 */
package cn.misatix.data.chatrecoverlib.core.bean;

import java.util.List;

public class FreeOrderConfigBean {

    /**
     * Any section that was never set stays null, so callers should check each one before reading
     * it.
     */
    private BottomAdimgUrlBean bottom_adimg_url;
    private FreeCombInfoBean free_comb_info;
    private FreeExplainBean free_explain;
    private FreeHitBean free_hit;
    private FreeSubmitBean free_submit;
    private FreeSubmitSucceedHintBean free_submit_succeed_hint;
    private FreeTypeBean free_type;
    private PaySubmitBean pay_submit;

    public BottomAdimgUrlBean getBottom_adimg_url() {
        return bottom_adimg_url;
    }

    public FreeCombInfoBean getFree_comb_info() {
        return free_comb_info;
    }

    public FreeExplainBean getFree_explain() {
        return free_explain;
    }

    public FreeHitBean getFree_hit() {
        return free_hit;
    }

    public FreeSubmitBean getFree_submit() {
        return free_submit;
    }

    public FreeSubmitSucceedHintBean getFree_submit_succeed_hint() {
        return free_submit_succeed_hint;
    }

    public FreeTypeBean getFree_type() {
        return free_type;
    }

    public PaySubmitBean getPay_submit() {
        return pay_submit;
    }

    public void setBottom_adimg_url(BottomAdimgUrlBean bottom_adimg_url) {
        this.bottom_adimg_url = bottom_adimg_url;
    }

    public void setFree_comb_info(FreeCombInfoBean free_comb_info) {
        this.free_comb_info = free_comb_info;
    }

    public void setFree_explain(FreeExplainBean free_explain) {
        this.free_explain = free_explain;
    }

    public void setFree_hit(FreeHitBean free_hit) {
        this.free_hit = free_hit;
    }

    public void setFree_submit(FreeSubmitBean free_submit) {
        this.free_submit = free_submit;
    }

    public void setFree_submit_succeed_hint(FreeSubmitSucceedHintBean free_submit_succeed_hint) {
        this.free_submit_succeed_hint = free_submit_succeed_hint;
    }

    public void setFree_type(FreeTypeBean free_type) {
        this.free_type = free_type;
    }

    public void setPay_submit(PaySubmitBean pay_submit) {
        this.pay_submit = pay_submit;
    }

    /**
     * A title plus a list of image URL strings, in the order the list holds them.
     */
    public static class BottomAdimgUrlBean {

        private String title;
        private List<String> img_url_list;

        public List<String> getImg_url_list() {
            return img_url_list;
        }

        public String getTitle() {
            return title;
        }

        public void setImg_url_list(List<String> img_url_list) {
            this.img_url_list = img_url_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class PaySubmitBean {

        /**
         * This is a String, not a boolean; its accepted values are not interpreted anywhere in
         * this class.
         */
        private String onoff;
        private String title;
        private String button_text;
        private String button_text_sub;

        public String getButton_text() {
            return button_text;
        }

        public String getButton_text_sub() {
            return button_text_sub;
        }

        public String getOnoff() {
            return onoff;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setButton_text_sub(String button_text_sub) {
            this.button_text_sub = button_text_sub;
        }

        public void setOnoff(String onoff) {
            this.onoff = onoff;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class FreeSubmitSucceedHintBean {

        private String title;
        private String content;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class FreeSubmitBean {

        private String title;
        private String button_text;
        private String customer_service_url;//客服链接
        /**
         * Boxed, so it is null when absent. Unboxing it into an int without a check throws
         * NullPointerException, and values should be compared with equals rather than ==.
         */
        private Integer status;

        public String getButton_text() {
            return button_text;
        }

        public String getCustomer_service_url() {
            return customer_service_url;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setCustomer_service_url(String customer_service_url) {
            this.customer_service_url = customer_service_url;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A title with ContentListBean rows; FreeExplainBean has the same shape and uses the same row
     * type.
     */
    public static class FreeHitBean {

        private String title;
        private List<ContentListBean> content_list;

        public List<ContentListBean> getContent_list() {
            return content_list;
        }

        public String getTitle() {
            return title;
        }

        public void setContent_list(List<ContentListBean> content_list) {
            this.content_list = content_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Shared row type for the hit and explain sections, each holding a text and an optional
     * display status.
     */
    public static class ContentListBean {

        private String content;
        /**
         * Boxed and nullable, like status in FreeSubmitBean, so it needs the same null check
         * before unboxing.
         */
        private Integer show_status;

        public String getContent() {
            return content;
        }

        public Integer getShow_status() {
            return show_status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setShow_status(Integer show_status) {
            this.show_status = show_status;
        }
    }

    public static class FreeExplainBean  {

        private String title;
        private List<ContentListBean> content_list;


        public List<ContentListBean> getContent_list() {
            return content_list;
        }

        public String getTitle() {
            return title;
        }

        public void setContent_list(List<ContentListBean> content_list) {
            this.content_list = content_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * A title plus the selectable type entries, each given as a TypeListBean.
     */
    public static class FreeTypeBean  {

        private String title;
        private List<TypeListBean> type_list;

        public String getTitle() {
            return title;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType_list(List<TypeListBean> type_list) {
            this.type_list = type_list;
        }

        public static class TypeListBean {

            private String type_name;
            /**
             * Boxed id that is null when absent; use equals for comparisons, because == on Integer
             * compares references outside the small cached range.
             */
            private Integer type_id;
            /**
             * Client-side selection state that defaults to false. Its getter is isSelect() and its
             * setter is setSelect(boolean).
             */
            private boolean isSelect;

            public Integer getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setType_id(Integer type_id) {
                this.type_id = type_id;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }

    /**
     * An icon URL, a title and a subheading for the combo section; all three are strings and null
     * until set.
     */
    public static class FreeCombInfoBean  {

        private String icon_url;
        private String title;
        private String title_subhead;

        public String getIcon_url() {
            return icon_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_subhead() {
            return title_subhead;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_subhead(String title_subhead) {
            this.title_subhead = title_subhead;
        }
    }
}
