package cn.evvitra.ad.inland.ad;

/**
 * 销毁
 */
public interface Destroyable {

    /**
     * 销毁广告
     */
    void destroy();
}
