package cn.misatix.data.http.core.event;

/**
 * Holds a single int, recover_type, set at construction and exposed through a plain getter and
 * setter, with no range check.
 */
public class FreeMakeOrderEvent {
    //一键下单事件

    private int recover_type;

    public FreeMakeOrderEvent(int recover_type) {
        this.recover_type = recover_type;
    }

    public int getRecover_type() {
        return recover_type;
    }

    public void setRecover_type(int recover_type) {
        this.recover_type = recover_type;
    }
}
