package cn.misatix.data.http.core.http.exception;

/**
 * A reply of the app server whose status is not success: the server's message and status code.
 */
public class ServerException extends Exception {

    private int code;

    public ServerException(String msg) {
        super(msg);
    }

    public ServerException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
