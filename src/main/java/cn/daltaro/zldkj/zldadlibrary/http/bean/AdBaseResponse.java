/*
 * Generic envelope for every ad API reply: status, msg, server_time and a payload whose type each
 * endpoint declares, such as List<VideoInfoBean> for videoList. The int constants give named
 * values for status checks.
 */
package cn.daltaro.zldkj.zldadlibrary.http.bean;

public class AdBaseResponse<T> {
    //自定义
    public static final int FAIL = -1;
    //自定义
    public static final int SUCCESS = 1;


    private T data;
    private String msg;
    private long server_time;
    /**
     * The two negative server codes sit far outside FAIL (-1) and SUCCESS (1), so they cannot
     * collide with them.
     */
    private int status;

    //自定义
    public static final int SERVER_STATUS_UNKNOWN = -10021; // 未知错误
    //自定义
    public static final int SERVER_STATUS_TOKEN_DUE = -10022; // token 已过期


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
