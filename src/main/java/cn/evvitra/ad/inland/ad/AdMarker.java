/*
 * Empty marker interface with no methods to implement.
 */
package cn.evvitra.ad.inland.ad;

public interface AdMarker {
}
