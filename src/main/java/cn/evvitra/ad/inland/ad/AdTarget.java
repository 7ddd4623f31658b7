/*
 * Empty marker interface; HalfCircleClickListener casts values of this type to ClickDispatcher.
 */
package cn.evvitra.ad.inland.ad;

public interface AdTarget {

}
