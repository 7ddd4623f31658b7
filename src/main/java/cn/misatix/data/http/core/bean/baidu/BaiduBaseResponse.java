package cn.misatix.data.http.core.bean.baidu;

/**
 * Reply envelope of a third-party picture service as the converter hands it on: status 0 is
 * success, msg the service's message, data the payload.
 */
public class BaiduBaseResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
