package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.main.ExtraDTO;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;

/**
 * The business rule of one ad position as the gates read it: on/off, the ad type to show there
 * ("insert", "video_incentive", "video_full", ...) and the extra settings.
 */
public class AdTimePeriodConfigBean {
    private Long id;
    private int position;
    private final String adName;
    private String adType;
    private String onoff;
    private final ExtraDTO extra;
    private long updateTime;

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

    /** A stored row of ADTimePeriodConfigBeanDao: ad_location is the position, isOpen the on/off text. */
    public AdTimePeriodConfigBean(Long id, String adType, int adLocation, String isOpen, long updateTime) {
        this.id = id;
        this.adName = null;
        this.adType = adType;
        this.position = adLocation;
        this.onoff = isOpen;
        this.extra = null;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAdLocation() {
        return position;
    }

    public void setAdLocation(int adLocation) {
        this.position = adLocation;
    }

    public String getIsOpen() {
        return onoff;
    }

    public void setIsOpen(String isOpen) {
        this.onoff = isOpen;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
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
