/*
 * String codes for four feed layouts, each placing the image above, below, left of or right of the
 * text.
 */
package cn.evvitra.ad.inland.base.util.config;

public interface EvvitraFeedStyle {
    /**
     * 上图下文
     */
    String AD_FEED_UPIMG_DOWNWORD = "2";
    /**
     * 上文下图
     */
    String AD_FEED_UPWORD_DOWNIMG = "1";
    /**
     * 左图右文
     */
    String AD_FEED_LEFTIMG_RIGHTWORD = "4";
    /**
     * 左文右图
     */
    String AD_FEED_LEFTWORD_RIGHTIMG = "3";
}
