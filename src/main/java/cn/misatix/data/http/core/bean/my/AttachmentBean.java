/*
 * Groups ten named slots, each holding an AttachmentBean.ChildBean or null, and all ten share the
 * same nine-field child shape. A caller fetches a slot through its getter, then reads status, the
 * text fields, the channel, time and version strings and the url from that child. The getters
 * return the stored child object itself, so changing a returned ChildBean through its setters
 * changes what this bean holds. No method checks, fills in or defaults an absent slot.
 */
package cn.misatix.data.http.core.bean.my;

public class AttachmentBean {

    /**
     * Every slot defaults to null, so a caller must test the returned child before reading its
     * fields, or a NullPointerException follows.
     */
    private ChildBean home_page_hint;
    private ChildBean buy_page_hit;
    private ChildBean buy_hit;
    private ChildBean buy_page_keepuser;
    private ChildBean privilege_tag;
    private ChildBean account_password_login;
    private ChildBean appeal;
    private ChildBean pay_protocol;
    private ChildBean refund;//退款提示

    /**
     * personality_ad_recommend has the same type and handling as the other nine slots.
     */
    private ChildBean personality_ad_recommend;

    public ChildBean getAccount_password_login() {
        return account_password_login;
    }

    public ChildBean getAppeal() {
        return appeal;
    }

    public ChildBean getBuy_hit() {
        return buy_hit;
    }

    public ChildBean getBuy_page_hit() {
        return buy_page_hit;
    }

    public ChildBean getBuy_page_keepuser() {
        return buy_page_keepuser;
    }

    public ChildBean getHome_page_hint() {
        return home_page_hint;
    }

    public ChildBean getPay_protocol() {
        return pay_protocol;
    }

    public ChildBean getPersonality_ad_recommend() {
        return personality_ad_recommend;
    }

    public ChildBean getPrivilege_tag() {
        return privilege_tag;
    }

    public ChildBean getRefund() {
        return refund;
    }

    public void setAccount_password_login(ChildBean account_password_login) {
        this.account_password_login = account_password_login;
    }

    public void setAppeal(ChildBean appeal) {
        this.appeal = appeal;
    }

    public void setBuy_hit(ChildBean buy_hit) {
        this.buy_hit = buy_hit;
    }

    public void setBuy_page_hit(ChildBean buy_page_hit) {
        this.buy_page_hit = buy_page_hit;
    }

    public void setBuy_page_keepuser(ChildBean buy_page_keepuser) {
        this.buy_page_keepuser = buy_page_keepuser;
    }

    public void setHome_page_hint(ChildBean home_page_hint) {
        this.home_page_hint = home_page_hint;
    }

    public void setPay_protocol(ChildBean pay_protocol) {
        this.pay_protocol = pay_protocol;
    }

    public void setPersonality_ad_recommend(ChildBean personality_ad_recommend) {
        this.personality_ad_recommend = personality_ad_recommend;
    }

    public void setPrivilege_tag(ChildBean privilege_tag) {
        this.privilege_tag = privilege_tag;
    }

    public void setRefund(ChildBean refund) {
        this.refund = refund;
    }

    /**
     * Being static nested, a ChildBean needs no enclosing AttachmentBean instance and can be built
     * on its own. One child object can also sit in several slots at once, and a change made
     * through one slot then shows in the others.
     */
    public static class ChildBean {

        /**
         * status is an int that reads 0 when unset, and the class gives no meaning to particular
         * values.
         */
        private int status;
        private String hit_title;
        private String hit_des;
        private String on_channel;
        /**
         * on_time and effect_time are kept as Strings, not numbers, so any ordering or comparison
         * requires the caller to parse them first.
         */
        private String on_time;
        private String effect_time;
        /**
         * on_channel and effect_channel are separate Strings, and nothing here checks one against
         * the other.
         */
        private String effect_channel;
        /**
         * effect_version is a String, so comparing versions as text puts 10 before 9, because 1
         * sorts before 9. Numeric ordering needs parsing.
         */
        private String effect_version;
        /**
         * The url is stored as given, with no format or scheme check.
         */
        private String url;

        public String getEffect_channel() {
            return effect_channel;
        }

        public String getEffect_time() {
            return effect_time;
        }

        public String getEffect_version() {
            return effect_version;
        }

        public String getHit_des() {
            return hit_des;
        }

        public String getHit_title() {
            return hit_title;
        }

        public String getOn_channel() {
            return on_channel;
        }

        public String getOn_time() {
            return on_time;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setEffect_channel(String effect_channel) {
            this.effect_channel = effect_channel;
        }

        public void setEffect_time(String effect_time) {
            this.effect_time = effect_time;
        }

        public void setEffect_version(String effect_version) {
            this.effect_version = effect_version;
        }

        public void setHit_des(String hit_des) {
            this.hit_des = hit_des;
        }

        public void setHit_title(String hit_title) {
            this.hit_title = hit_title;
        }

        public void setOn_channel(String on_channel) {
            this.on_channel = on_channel;
        }

        public void setOn_time(String on_time) {
            this.on_time = on_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
