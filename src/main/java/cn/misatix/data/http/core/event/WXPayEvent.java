package cn.misatix.data.http.core.event;

/**
 * Wraps an int result code; the two constants name 0 and -1, but the constructor accepts any int
 * without checking it.
 */
public class WXPayEvent {
    public final static int WXPAY_SUCCESS = 0;
    public final static int WXPAY_ERROR = -1;

    private int backResult;

    public WXPayEvent(int backResult) {
        this.backResult = backResult;
    }

    public int getBackResult() {
        return backResult;
    }

    public void setBackResult(int backResult) {
        this.backResult = backResult;
    }
}
