/*
 * Holds a recovery-page configuration made of thirteen nested blocks, each a small holder of text
 * and switches with plain accessors. Several fields share one nested type: five use
 * ConfigStringBean, two use TabColumnBean and two use ConfigBean, so changing one of those types
 * reshapes every field that uses it. The outer class and every nested type implement Serializable.
 * The whole object graph can therefore go through Java serialization, provided the List values it
 * holds are themselves serializable.
 */
package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's shape; adding or removing a field changes it, and data serialized before the change no
 * longer reads back.
 */
public class RecoverPageConfigBean implements Serializable{

    /**
     * accessible_mode_hit, before_submit_hint, no_recover_explain and submit_succeed_hint are all
     * ConfigStringBean, so each carries the full title, content, status, url, content_html and
     * onoff set, even where only some parts are filled.
     */
    private ConfigStringBean accessible_mode_hit;
    private ConfigStringBean before_submit_hint;
    private TabColumnBean tab_column;
    /**
     * go_counsel uses FreeOrderConfig rather than ConfigStringBean, so its onoff text sits beside
     * jump_status and service_url instead of status and url.
     */
    private FreeOrderConfig go_counsel;
    private TabColumnBean customer_service;
    private ServiceExplainBean service_explain;
    private DetectSceneBean detect_scene;
    private ConfigStringBean no_recover_explain;
    /**
     * recovery_scene and recovery_explain hold list-based content, while no_recover_explain above
     * is a single-string block.
     */
    private ConfigBean recovery_scene;
    private ConfigBean recovery_explain;

    /**
     * This recover_way_page_status is a ConfigStringBean, whereas the field of the same name in
     * RecoverPageCheckConfigBean is an int; the two are not interchangeable.
     */
    private ConfigStringBean recover_way_page_status;
    private ConfigStringBean submit_succeed_hint;
    private PaymentAgreementBean payment_agreement;

    public ConfigStringBean getAccessible_mode_hit() {
        return accessible_mode_hit;
    }

    public ConfigStringBean getBefore_submit_hint() {
        return before_submit_hint;
    }

    public TabColumnBean getCustomer_service() {
        return customer_service;
    }

    public DetectSceneBean getDetect_scene() {
        return detect_scene;
    }

    public FreeOrderConfig getGo_counsel() {
        return go_counsel;
    }

    public ConfigStringBean getNo_recover_explain() {
        return no_recover_explain;
    }

    public PaymentAgreementBean getPayment_agreement() {
        return payment_agreement;
    }

    public ConfigStringBean getRecover_way_page_status() {
        return recover_way_page_status;
    }

    public ConfigBean getRecovery_explain() {
        return recovery_explain;
    }

    public ConfigBean getRecovery_scene() {
        return recovery_scene;
    }

    public ServiceExplainBean getService_explain() {
        return service_explain;
    }

    public ConfigStringBean getSubmit_succeed_hint() {
        return submit_succeed_hint;
    }

    public TabColumnBean getTab_column() {
        return tab_column;
    }

    public void setAccessible_mode_hit(ConfigStringBean accessible_mode_hit) {
        this.accessible_mode_hit = accessible_mode_hit;
    }

    public void setBefore_submit_hint(ConfigStringBean before_submit_hint) {
        this.before_submit_hint = before_submit_hint;
    }

    public void setCustomer_service(TabColumnBean customer_service) {
        this.customer_service = customer_service;
    }

    public void setDetect_scene(DetectSceneBean detect_scene) {
        this.detect_scene = detect_scene;
    }

    public void setGo_counsel(FreeOrderConfig go_counsel) {
        this.go_counsel = go_counsel;
    }

    public void setNo_recover_explain(ConfigStringBean no_recover_explain) {
        this.no_recover_explain = no_recover_explain;
    }

    public void setPayment_agreement(PaymentAgreementBean payment_agreement) {
        this.payment_agreement = payment_agreement;
    }

    public void setRecover_way_page_status(ConfigStringBean recover_way_page_status) {
        this.recover_way_page_status = recover_way_page_status;
    }

    public void setRecovery_explain(ConfigBean recovery_explain) {
        this.recovery_explain = recovery_explain;
    }

    public void setRecovery_scene(ConfigBean recovery_scene) {
        this.recovery_scene = recovery_scene;
    }

    public void setService_explain(ServiceExplainBean service_explain) {
        this.service_explain = service_explain;
    }

    public void setSubmit_succeed_hint(ConfigStringBean submit_succeed_hint) {
        this.submit_succeed_hint = submit_succeed_hint;
    }

    public void setTab_column(TabColumnBean tab_column) {
        this.tab_column = tab_column;
    }

    /**
     * onoff is kept as a String, not a boolean, so callers compare its text; it is null when never
     * set, and jump_status is then 0.
     */
    public static class FreeOrderConfig implements Serializable {

        private String title;
        private String title_sub;
        private String onoff;
        private String service_url;
        private int jump_status;


        public int getJump_status() {
            return jump_status;
        }

        public String getOnoff() {
            return onoff;
        }

        public String getService_url() {
            return service_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_sub() {
            return title_sub;
        }

        public void setJump_status(int jump_status) {
            this.jump_status = jump_status;
        }

        public void setOnoff(String onoff) {
            this.onoff = onoff;
        }

        public void setService_url(String service_url) {
            this.service_url = service_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_sub(String title_sub) {
            this.title_sub = title_sub;
        }
    }

    /**
     * Like FreeOrderConfig, it pairs an onoff String with a URL string; nothing here checks that
     * protocol_url is well formed.
     */
    public static class PaymentAgreementBean implements Serializable {

        private String title;
        private String onoff;
        private String protocol_url;

        public String getOnoff() {
            return onoff;
        }

        public String getProtocol_url() {
            return protocol_url;
        }

        public String getTitle() {
            return title;
        }

        public void setOnoff(String onoff) {
            this.onoff = onoff;
        }

        public void setProtocol_url(String protocol_url) {
            this.protocol_url = protocol_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Keeps the free and paid text as two separate lists under one title; either list may be null
     * on its own, and the getters hand back the stored list, not a copy.
     */
    public static class ServiceExplainBean implements Serializable {

        private String title;
        private List<String> content_free;
        private List<String> content_pay;

        public List<String> getContent_free() {
            return content_free;
        }

        public List<String> getContent_pay() {
            return content_pay;
        }

        public String getTitle() {
            return title;
        }

        public void setContent_free(List<String> content_free) {
            this.content_free = content_free;
        }

        public void setContent_pay(List<String> content_pay) {
            this.content_pay = content_pay;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds two display strings only; hint_text here is a String, unlike the HintTextBean field of
     * the same name in RecoverPageCheckConfigBean.
     */
    public static class DetectSceneBean implements Serializable {

        private String caption_text;
        private String hint_text;

        public String getCaption_text() {
            return caption_text;
        }

        public String getHint_text() {
            return hint_text;
        }

        public void setCaption_text(String caption_text) {
            this.caption_text = caption_text;
        }

        public void setHint_text(String hint_text) {
            this.hint_text = hint_text;
        }
    }

    /**
     * Used by both tab_column and customer_service, so a field added here appears in both; status
     * is an int that reads 0 when unset, and customer_service_url is stored unchecked.
     */
    public static class TabColumnBean implements Serializable {

        private String customer_service_url;
        private String button_text;
        private int status;
        private String warning_text;

        public String getButton_text() {
            return button_text;
        }

        public String getCustomer_service_url() {
            return customer_service_url;
        }

        public int getStatus() {
            return status;
        }

        public String getWarning_text() {
            return warning_text;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setCustomer_service_url(String customer_service_url) {
            this.customer_service_url = customer_service_url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWarning_text(String warning_text) {
            this.warning_text = warning_text;
        }
    }


    /**
     * Holds a title with a list of content lines and is shared by recovery_scene and
     * recovery_explain; an empty list and a null list are each kept as given.
     */
    public static class ConfigBean implements Serializable {

        private String title;
        private List<String> content;

        public List<String> getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Carries both content and content_html plus status, url and onoff; nothing keeps the plain
     * and HTML text consistent, so the caller decides which one to show.
     */
    public static class ConfigStringBean implements Serializable {

        private String title;
        private String content;
        /**
         * Reads 0 when never set, so a block whose status was never supplied looks the same as one
         * with status 0.
         */
        private int status;
        private String url;
        private String content_html;
        private String onoff;

        public String getContent() {
            return content;
        }

        public String getContent_html() {
            return content_html;
        }

        public String getOnoff() {
            return onoff;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_html(String content_html) {
            this.content_html = content_html;
        }

        public void setOnoff(String onoff) {
            this.onoff = onoff;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
