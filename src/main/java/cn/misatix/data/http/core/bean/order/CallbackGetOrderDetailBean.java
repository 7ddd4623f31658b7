/*
 * Holds a payment status int and a long pay time; both read as 0 until set, so an unset value
 * looks the same as a real 0.
 */
package cn.misatix.data.http.core.bean.order;

public class CallbackGetOrderDetailBean {

    private int pay_status;
    private long pay_time;

    public int getPay_status() {
        return pay_status;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

}
