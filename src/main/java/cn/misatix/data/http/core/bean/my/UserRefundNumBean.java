package cn.misatix.data.http.core.bean.my;

/**
 * One refund request of the user (api/user/getUserRefundList); status 2 is a finished refund.
 */
public class UserRefundNumBean {
    private String id;
    private int status;
    private String order_sn;
    private long create_time;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public long getCreate_time() {
        return create_time;
    }
}
