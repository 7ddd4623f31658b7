/*
 * Checked exception for failures in local work such as saving, processing or downloading pictures
 * and database handling, carrying a numeric code that is usually one of the negative constants.
 */
package cn.misatix.data.http.core.http.exception;

public class LocalDisposeException extends Exception {

    public final static int CODE_ERRO_COMMON = -9;

    public final static int CODE_ERRO_LOCAL_PIC_SAVE = -10;

    public final static int CODE_ERRO_LOCAL_PIC_DISPOSE = -11;

    public final static int CODE_ERRO_LOCAL_DB_DISPOSE = -12;

    public final static int CODE_ERRO_LOCAL_PIC_EMPTY = -13;

    public final static int CODE_ERRO_DOWNLOAD_PIC = -14;

    public LocalDisposeException(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * Leaves code at its default of 0.
     */
    public LocalDisposeException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    private int code;
}
