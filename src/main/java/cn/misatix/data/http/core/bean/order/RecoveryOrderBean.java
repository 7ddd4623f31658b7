/*
 * Holds one recovery order: identifiers, goods name and amount, order and recover types, engineer
 * fields, two timestamps, and separate admin and user status values. Each setter just stores its
 * argument and each getter returns it, so no field depends on another.
 */
package cn.misatix.data.http.core.bean.order;

public class RecoveryOrderBean {

    /**
     * Both times are long and read as 0 when not set, so a 0 engineer_finish_time can't be told
     * apart from an unset one.
     */
    private long create_time;
    private long engineer_finish_time;
    private int engineer_id;
    private String engineer_sn;
    /**
     * id is an int here, while sn and engineer_sn are strings; changing a field's type means
     * changing both of its accessors too.
     */
    private int id;
    private String order_goods_name;
    /**
     * order_money is a String, so the amount is kept exactly as given with no floating-point
     * rounding; any arithmetic needs an explicit parse first.
     */
    private String order_money;
    private int order_type;
    private int recover_type;
    private String sn;
    private int status_admin;
    /**
     * status_user and status_user_txt are set independently, and nothing keeps the text in line
     * with the code, so a caller that changes one must set the other itself.
     */
    private int status_user;
    private String status_user_txt;

    public long getCreate_time() {
        return create_time;
    }

    public long getEngineer_finish_time() {
        return engineer_finish_time;
    }

    public int getEngineer_id() {
        return engineer_id;
    }

    public String getEngineer_sn() {
        return engineer_sn;
    }

    public int getId() {
        return id;
    }

    public String getOrder_goods_name() {
        return order_goods_name;
    }

    public String getOrder_money() {
        return order_money;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getRecover_type() {
        return recover_type;
    }

    public String getSn() {
        return sn;
    }

    public int getStatus_admin() {
        return status_admin;
    }

    public int getStatus_user() {
        return status_user;
    }

    public String getStatus_user_txt() {
        return status_user_txt;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEngineer_finish_time(long engineer_finish_time) {
        this.engineer_finish_time = engineer_finish_time;
    }

    public void setEngineer_id(int engineer_id) {
        this.engineer_id = engineer_id;
    }

    public void setEngineer_sn(String engineer_sn) {
        this.engineer_sn = engineer_sn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_goods_name(String order_goods_name) {
        this.order_goods_name = order_goods_name;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setRecover_type(int recover_type) {
        this.recover_type = recover_type;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus_admin(int status_admin) {
        this.status_admin = status_admin;
    }

    public void setStatus_user(int status_user) {
        this.status_user = status_user;
    }

    public void setStatus_user_txt(String status_user_txt) {
        this.status_user_txt = status_user_txt;
    }
}
