/*
 * Bundles the button texts and hint texts for a limit dialog together with a nested
 * SpecificationBean, all set and read through plain accessors.
 */
package cn.misatix.data.http.core.bean.other;

public class CheckStandardBean {

    private String openvip_btn;//按钮文案：去开通
    /**
     * A nested object reference that stays null until setSpecification is called. getSpecification
     * returns it as is, so callers must handle null.
     */
    private SpecificationBean specification;
    private String try_btn;//按钮文案：免费体验
    private String try_hint;//拍照次数导出弹框描述
    private String vip_hint;//超出限制弹框描述

    public String getOpenvip_btn() {
        return openvip_btn;
    }

    public SpecificationBean getSpecification() {
        return specification;
    }

    public String getTry_btn() {
        return try_btn;
    }

    public String getTry_hint() {
        return try_hint;
    }

    public String getVip_hint() {
        return vip_hint;
    }

    public void setOpenvip_btn(String openvip_btn) {
        this.openvip_btn = openvip_btn;
    }

    public void setSpecification(SpecificationBean specification) {
        this.specification = specification;
    }

    public void setTry_btn(String try_btn) {
        this.try_btn = try_btn;
    }

    public void setTry_hint(String try_hint) {
        this.try_hint = try_hint;
    }

    public void setVip_hint(String vip_hint) {
        this.vip_hint = vip_hint;
    }
}
