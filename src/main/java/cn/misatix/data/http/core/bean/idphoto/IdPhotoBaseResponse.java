package cn.misatix.data.http.core.bean.idphoto;

/**
 * Envelope of the ID photo server's replies (HOST_ID_PHOTO): status 0 with data means success,
 * any other status carries a message.
 */
public class IdPhotoBaseResponse<T> {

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
