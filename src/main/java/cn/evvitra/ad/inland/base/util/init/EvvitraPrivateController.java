package cn.evvitra.ad.inland.base.util.init;

/**
 * Privacy switches the host app gives the SDK. The defaults use nothing.
 */
public abstract class EvvitraPrivateController {
    public boolean isCanUseLocation() {
        return false;
    }

    public EvvitraLocation getLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getImei() {
        return "";
    }

    public boolean isCanUseGaid() {
        return false;
    }

    public String getOaid() {
        return "";
    }
}
