package cn.evvitra.ad.inland.base.util.config;

/**
 * The mediation's own error codes and messages. AD_RENDER_ERROR (10025) also carries the failing
 * ad source's code and message in an EvvitraAdError.
 */
public class EvvitraAdBaseError {
    public static final EvvitraAdBaseError LOAD_AD_CONTEXT_IS_NULL = new EvvitraAdBaseError(10001, "context is null");
    public static final EvvitraAdBaseError SERVER_DATA_JSON_IS_NULL = new EvvitraAdBaseError(10002, "server data is null");
    public static final EvvitraAdBaseError LOAD_AD_SLOT_IS_NULL = new EvvitraAdBaseError(10003, "slot config is null");
    public static final EvvitraAdBaseError AD_TAG_ID_IS_EMPTY = new EvvitraAdBaseError(10004, "slot id is empty");
    public static final EvvitraAdBaseError AD_APP_ID_IS_EMPTY = new EvvitraAdBaseError(10005, "app id is empty");
    public static final EvvitraAdBaseError AD_IS_NOT_FILL = new EvvitraAdBaseError(10009, "no ad source filled the slot");
    public static final EvvitraAdBaseError AD_IS_NOT_FILL_TIME_OUT = new EvvitraAdBaseError(10010, "no ad within the tolerate time");
    public static final EvvitraAdBaseError OTHER_AD_SHOW_ERROR = new EvvitraAdBaseError(10020, "ad show error");
    public static final EvvitraAdBaseError AD_RENDER_ERROR = new EvvitraAdBaseError(10025, "ad render error");
    public static final EvvitraAdBaseError AD_REWARD_VIDEO_PLAY_ERROR = new EvvitraAdBaseError(10030, "reward video play error");

    private final int errorCode;
    private final String errorMessage;

    public EvvitraAdBaseError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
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

    @Override
    public String toString() {
        return "code=" + errorCode + " message=" + errorMessage;
    }
}
