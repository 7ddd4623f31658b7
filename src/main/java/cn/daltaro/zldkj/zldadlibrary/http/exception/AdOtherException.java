package cn.daltaro.zldkj.zldadlibrary.http.exception;

/**
 * A successful response that carried no data.
 */
public class AdOtherException extends Exception {
    public AdOtherException() {
        super("no data");
    }
}
