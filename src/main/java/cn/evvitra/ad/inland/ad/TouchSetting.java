package cn.evvitra.ad.inland.ad;

/**
 * The touch listener a splash view hands on to its touch area.
 */
public interface TouchSetting extends ViewTouchListener {
}
