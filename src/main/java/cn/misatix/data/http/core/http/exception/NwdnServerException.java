package cn.misatix.data.http.core.http.exception;

/**
 * A reply of the NWDN picture service whose code is not 0: its message and code.
 */
public class NwdnServerException extends Exception {

    private int code;

    public NwdnServerException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
