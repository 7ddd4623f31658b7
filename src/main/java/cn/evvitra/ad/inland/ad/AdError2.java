package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * Errors of the mediation's own ad source (the Evvitra custom ads): configuration and render
 * failures, with the same codes as EvvitraAdBaseError where they overlap. The code, message and
 * description are those of EvvitraAdError (the description as its third-party message).
 */
public class AdError2 extends EvvitraAdError {
    public static final AdError2 APP_ID_EMPTY = new AdError2(10005, "app id is empty");
    public static final AdError2 SLOT_ID_EMPTY = new AdError2(10004, "slot id is empty");
    public static final AdError2 CONFIG_NULL = new AdError2(10006, "ad config is null");
    public static final AdError2 CONFIG_ERROR = new AdError2(10007, "ad config error");
    public static final AdError2 NO_AD_DATA = new AdError2(10009, "no ad data");
    public static final AdError2 RENDER_ERROR = new AdError2(10025, "ad render error");
    public static final AdError2 RENDER_FAILED = new AdError2(10026, "ad render failed");

    public AdError2(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, errorMessage);
    }

    public AdError2(int errorCode, String errorMessage, String desc) {
        super(errorCode, errorMessage, "", desc);
    }

    @Override
    public String toString() {
        return "code=" + getErrorCode() + " message=" + getErrorMessage();
    }
}
