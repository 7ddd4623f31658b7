package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.main.ExtraDTO;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;

/**
 * The business rule of one ad position as the gates read it: on/off, the ad type to show there
 * ("insert", "video_incentive", "video_full", ...) and the extra settings.
 */
public class AdTimePeriodConfigBean {
    private final int position;
    private final String adName;
    private final String adType;
    private final String onoff;
    private final ExtraDTO extra;

    public AdTimePeriodConfigBean(GetAdTimePeriodConfigBean bean) {
        this.position = bean.getAd_location();
        this.adName = bean.getAd_name();
        ExtraDTO ex = bean.getExtra();
        // The position's own show type wins; the extra block's is the fallback.
        String type = bean.getAd_show_type();
        if ((type == null || type.isEmpty()) && ex != null) {
            type = ex.getAd_show_type();
        }
        this.adType = type;
        this.onoff = bean.getOnoff();
        this.extra = ex;
    }

    public int getPosition() {
        return position;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isOn() {
        return "on".equals(onoff);
    }

    public ExtraDTO getExtra() {
        return extra;
    }
}
