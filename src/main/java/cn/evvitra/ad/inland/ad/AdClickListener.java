package cn.evvitra.ad.inland.ad;

/**
 * Marker interface with no methods; implementations carry no required behavior.
 */
public interface AdClickListener {

}
