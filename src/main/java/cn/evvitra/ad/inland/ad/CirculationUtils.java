package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * Whether an own native ad's video plays in a loop (starts again when it ends): a video ad with a
 * video to play does; a picture ad has nothing to loop.
 */
public final class CirculationUtils {
    private CirculationUtils() {
    }

    public static boolean isCirculation(EvvitraCustomParseAdData parseAdData, EvvitraAdapterADConfig config) {
        if (parseAdData == null || config == null) {
            return false;
        }
        return parseAdData.isVideo() && parseAdData.getVideoUrl() != null && !parseAdData.getVideoUrl().isEmpty();
    }
}
