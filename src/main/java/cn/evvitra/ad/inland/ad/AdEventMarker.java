package cn.evvitra.ad.inland.ad;

/**
 * Marker interface.
 */
public interface AdEventMarker {
}
