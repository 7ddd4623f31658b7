/*
 * Carries one order's fields as flat snake_case properties plus a list of IdcBean items; it has no
 * logic, only a getter and setter per field, and uses the implicit no-argument constructor, so
 * every reference field starts null and the numeric ones start at 0.
 */
package cn.misatix.data.http.core.bean.picture;

import cn.misatix.data.http.core.bean.idphoto.IdcBean;

import java.util.List;

public class IdcOrdeDetailBean {

    private String id;
    private String order_sn;
    /**
     * Only the raw number is kept; nothing in this class maps values to meanings, and a bean whose
     * status was never set reports 0.
     */
    private int pay_status;
    /**
     * Kept as text, so a value like "9.90" keeps its trailing zero and any arithmetic needs
     * parsing by the caller.
     */
    private String order_money;
    private String pixel_size;
    private String print_size;
    private String photo_specification_id;
    private String title;
    private String file_size;
    private String resolution;
    /**
     * The class does no unit conversion; whatever number is set is returned unchanged.
     */
    private long create_time;
    private List<IdcBean> photo_url;

    public long getCreate_time() {
        return create_time;
    }

    public String getFile_size() {
        return file_size;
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

    public String getPhoto_specification_id() {
        return photo_specification_id;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing items changes this bean's
     * contents.
     */
    public List<IdcBean> getPhoto_url() {
        return photo_url;
    }

    public String getPixel_size() {
        return pixel_size;
    }

    public String getPrint_size() {
        return print_size;
    }

    public String getResolution() {
        return resolution;
    }

    public String getTitle() {
        return title;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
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

    public void setPhoto_specification_id(String photo_specification_id) {
        this.photo_specification_id = photo_specification_id;
    }

    public void setPhoto_url(List<IdcBean> photo_url) {
        this.photo_url = photo_url;
    }

    public void setPixel_size(String pixel_size) {
        this.pixel_size = pixel_size;
    }

    public void setPrint_size(String print_size) {
        this.print_size = print_size;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
