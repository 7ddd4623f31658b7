/*
 * Empty interface declaring no methods, usable only as a marker type.
 */
package cn.evvitra.ad.inland.ad;

public interface AdSpec {

}
