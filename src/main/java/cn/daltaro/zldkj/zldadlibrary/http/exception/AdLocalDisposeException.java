package cn.daltaro.zldkj.zldadlibrary.http.exception;

/**
 * The response could not be handled locally (decrypt or parse failed). Code -10 carries a message
 * meant for the user.
 */
public class AdLocalDisposeException extends Exception {
    private final int code;

    public AdLocalDisposeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
