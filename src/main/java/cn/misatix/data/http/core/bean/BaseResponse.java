/*
 * Wraps each server reply: a generic data payload, a message, a status code and a server time.
 */
package cn.misatix.data.http.core.bean;

public class BaseResponse<T> {
    /**
     * Callers compare status with these codes; SUCCESS is 1, and every failure code shown is
     * negative.
     */
    public static final int SUCCESS = 1;
    public static final int FAIL = -1;
    public static final int SERVER_NO_VIP = -99;
    public static final int SERVER_TASK_NO_FINISH = -98;
    public static final int SERVER_STATUS_UNKNOWN = -10021;
    public static final int SERVER_STATUS_TOKEN_DUE = -10022;
    /**
     * Its type comes from the caller's type argument, and it stays null until set.
     */
    private T data;
    private String msg;
    private int status;
    private long server_time;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getStatus() {
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
