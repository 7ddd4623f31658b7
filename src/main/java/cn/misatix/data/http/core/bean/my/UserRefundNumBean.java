package cn.misatix.data.http.core.bean.my;

import java.io.Serializable;

/**
 * One refund request of the user: order, amount and status (1 pending, 2 refunded, 3 refused).
 */
public class UserRefundNumBean implements Serializable {

    private String id;
    private String order_sn;
    private String amount;
    private int status;
    private long create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

}
