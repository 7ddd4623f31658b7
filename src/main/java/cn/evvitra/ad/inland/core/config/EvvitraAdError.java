package cn.evvitra.ad.inland.core.config;

/**
 * An ad request's failure as the app sees it: the mediation's own code and message, plus the code
 * and message of the ad source that failed (empty when the mediation itself failed).
 */
public class EvvitraAdError {
    private final int errorCode;
    private final String errorMessage;
    private final String thirdCode;
    private final String thirdMessage;

    /** A failure of the mediation itself, with no ad source's code or message. */
    public EvvitraAdError(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, "", "");
    }

    public EvvitraAdError(int errorCode, String errorMessage, String thirdCode, String thirdMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.thirdCode = thirdCode;
        this.thirdMessage = thirdMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getCode() {
        return errorCode;
    }

    public String getMessage() {
        return errorMessage;
    }

    public String getDesc() {
        return thirdMessage;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public String getFullErrorInfo() {
        return "code=" + errorCode + " message=" + errorMessage + " thirdCode=" + thirdCode + " thirdMessage=" + thirdMessage;
    }

    /** The full error text, for logging. */
    public String printStackTrace() {
        return getFullErrorInfo();
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
