/*
 * Carries one purchase-history entry as four independent String fields, each with a plain getter
 * and setter and no formatting or checking.
 */
package cn.misatix.data.http.core.bean.other;

public class PurchaseHistoryBean {

    private String avator;
    /**
     * date_text is stored as ready text, not parsed into a date, so any ordering by date is left
     * to the caller.
     */
    private String date_text;
    private String nickname;
    private String purchase_text;

    public String getAvator() {
        return avator;
    }

    public String getDate_text() {
        return date_text;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPurchase_text() {
        return purchase_text;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setDate_text(String date_text) {
        this.date_text = date_text;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPurchase_text(String purchase_text) {
        this.purchase_text = purchase_text;
    }
}
