package cn.daltaro.zldkj.zldadlibrary.http.exception;

/**
 * The ad server answered with a status other than success; the message is the server's msg.
 */
public class AdServerException extends Exception {
    private final int code;

    public AdServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
