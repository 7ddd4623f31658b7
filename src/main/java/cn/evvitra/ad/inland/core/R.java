package cn.evvitra.ad.inland.core;

public final class R {
    private R() { }
}
