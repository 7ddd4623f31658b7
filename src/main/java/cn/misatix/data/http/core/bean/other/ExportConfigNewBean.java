/*
 * Groups export, banner and ad-popup settings: int limits and flags, a long cycle value, a remark
 * and three lists of banner texts. Each field has a plain getter and setter, and no list is copied
 * or checked for null.
 */
package cn.misatix.data.http.core.bean.other;

import java.util.List;

public class ExportConfigNewBean {
    /**
     * Only the values 1 and 2 are described, but the field accepts any int, and an unset instance
     * holds 0.
     */
    private int ad_guidePopup_closeClick; //弹窗广告，点击“直接关闭”按钮，行为1：点击关闭引导弹窗的行为;2：点击关闭广告弹窗的行为
    /**
     * The lists stay null until set. The getters hand back the same list object the setter
     * received, so changes to it are seen through this bean.
     */
    private List<String> find_banner_txt; //发现页banner
    private List<String> find_popVip_banne_txt; //弹窗广告,点击“我要vip”观看广告的文案
    private int guide_popup_show;
    private String remark;
    /**
     * A limit value only; nothing in this class compares any count against it.
     */
    private int select_count_max;
    private List<String> vip_banner_txt;
    private int watch_ad_count_max;
    /**
     * Kept as a long while watch_ad_count_max is an int. No unit is fixed here, and an unset value
     * reads 0.
     */
    private long watch_ad_cycle;

    public int getAd_guidePopup_closeClick() {
        return ad_guidePopup_closeClick;
    }

    public List<String> getFind_banner_txt() {
        return find_banner_txt;
    }

    public List<String> getFind_popVip_banne_txt() {
        return find_popVip_banne_txt;
    }

    public int getGuide_popup_show() {
        return guide_popup_show;
    }

    public String getRemark() {
        return remark;
    }

    public int getSelect_count_max() {
        return select_count_max;
    }

    public List<String> getVip_banner_txt() {
        return vip_banner_txt;
    }

    public int getWatch_ad_count_max() {
        return watch_ad_count_max;
    }

    public long getWatch_ad_cycle() {
        return watch_ad_cycle;
    }

    public void setAd_guidePopup_closeClick(int ad_guidePopup_closeClick) {
        this.ad_guidePopup_closeClick = ad_guidePopup_closeClick;
    }

    public void setFind_banner_txt(List<String> find_banner_txt) {
        this.find_banner_txt = find_banner_txt;
    }

    public void setFind_popVip_banne_txt(List<String> find_popVip_banne_txt) {
        this.find_popVip_banne_txt = find_popVip_banne_txt;
    }

    public void setGuide_popup_show(int guide_popup_show) {
        this.guide_popup_show = guide_popup_show;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect_count_max(int select_count_max) {
        this.select_count_max = select_count_max;
    }

    public void setVip_banner_txt(List<String> vip_banner_txt) {
        this.vip_banner_txt = vip_banner_txt;
    }

    public void setWatch_ad_count_max(int watch_ad_count_max) {
        this.watch_ad_count_max = watch_ad_count_max;
    }

    public void setWatch_ad_cycle(long watch_ad_cycle) {
        this.watch_ad_cycle = watch_ad_cycle;
    }
}
