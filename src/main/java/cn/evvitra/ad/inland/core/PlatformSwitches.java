package cn.evvitra.ad.inland.core;

/**
 * Which ad platforms the mediation can use: a platform is on when its adapter is in the app (the
 * adapters of the platforms an app does not ship are left out of its build).
 */
public final class PlatformSwitches {
    private PlatformSwitches() {
    }

    static boolean hasClass(String name) {
        try {
            Class.forName(name, false, PlatformSwitches.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Baidu. */
    public static boolean isVbEnabled() {
        return hasClass("cn.evvitra.ad.inland.ba.EvvitraBaAdapter");
    }

    /** The mediation's own ads. */
    public static boolean isVlEnabled() {
        return hasClass("cn.evvitra.ad.inland.ad.adapter.EvvitraCustomAdapter");
    }

    /** Tanx. */
    public static boolean isVtaEnabled() {
        return hasClass("cn.evvitra.ad.inland.ta.EvvitraTaAdapter");
    }

    /** Sigmob. */
    public static boolean isVsEnabled() {
        return hasClass("cn.evvitra.ad.inland.sig.EvvitraSiAdapter");
    }

    /** JD. */
    public static boolean isJmEnabled() {
        return hasClass("cn.evvitra.ad.inland.jd.EvvitraJDAdapter");
    }

    /** Pangle / CSJ GroMore. */
    public static boolean isVgmEnabled() {
        return hasClass("cn.evvitra.ad.inland.cs.EvvitraCsAdapter");
    }

    /** Tencent GDT. */
    public static boolean isVgdEnabled() {
        return hasClass("cn.evvitra.ad.inland.gd.EvvitraGdAdapter");
    }
}
