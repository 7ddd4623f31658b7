package cn.misatix.data.http.core.bean.my;

/**
 * One refund request of the user (api/user/getUserRefundList); status 2 means refunded, any other
 * value that it is still being handled.
 */
public class UserRefundNumBean {
    private String id;
    private String order_sn;
    private String refund_price;
    private int status;
    private long create_time;

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public int getStatus() {
        return status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setRefund_price(String refund_price) {
        this.refund_price = refund_price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
