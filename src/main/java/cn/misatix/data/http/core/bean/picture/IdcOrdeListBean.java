/*
 * Holds the same order fields as IdcOrdeDetailBean except photo_specification_id, file_size and
 * resolution; the two classes share no supertype, so moving data between them means copying field
 * by field.
 */
package cn.misatix.data.http.core.bean.picture;

import cn.misatix.data.http.core.bean.idphoto.IdcBean;

import java.util.List;

public class IdcOrdeListBean {


    private String id;
    private String order_sn;
    /**
     * Primitive int, so a bean whose status was never set reports 0.
     */
    private int pay_status;
    private String order_money;
    private String pixel_size;
    private String print_size;
    private String title;

    /**
     * Reads create_time, which is declared at the bottom of the class; Java allows a method to use
     * a field declared later in the body.
     */
    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_status() {
        return pay_status;
    }

    public List<IdcBean> getPhoto_url() {
        return photo_url;
    }

    public String getPixel_size() {
        return pixel_size;
    }

    public String getPrint_size() {
        return print_size;
    }

    public String getTitle() {
        return title;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getPhoto_url.
     */
    public void setPhoto_url(List<IdcBean> photo_url) {
        this.photo_url = photo_url;
    }

    public void setPixel_size(String pixel_size) {
        this.pixel_size = pixel_size;
    }

    public void setPrint_size(String print_size) {
        this.print_size = print_size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private long create_time;
    private List<IdcBean> photo_url;
}
