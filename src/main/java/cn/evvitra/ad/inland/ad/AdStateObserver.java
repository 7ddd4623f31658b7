/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package cn.evvitra.ad.inland.ad;

public interface AdStateObserver {
}
