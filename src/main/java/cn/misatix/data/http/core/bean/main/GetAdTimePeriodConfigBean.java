/*
 * Wraps an int ad_location, three Strings and one ExtraDTO in a two-level structure, with the
 * top-level values here and further settings inside extra.
 */
package cn.misatix.data.http.core.bean.main;

public class GetAdTimePeriodConfigBean {

    private int ad_location;
    private String onoff;
    /**
     * extra is null until set, and ExtraDTO in turn holds an ExportLevelConfigBean, so a full read
     * walks three levels and any of them may be null.
     */
    private ExtraDTO extra;
    private String ad_name;
    /**
     * ExtraDTO also has ad_show_type and onoff fields, and nothing copies values between the two
     * levels.
     */
    private String ad_show_type;

    public int getAd_location() {
        return ad_location;
    }

    public String getAd_name() {
        return ad_name;
    }

    public String getAd_show_type() {
        return ad_show_type;
    }

    public ExtraDTO getExtra() {
        return extra;
    }

    public String getOnoff() {
        return onoff;
    }

    public void setAd_location(int ad_location) {
        this.ad_location = ad_location;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public void setAd_show_type(String ad_show_type) {
        this.ad_show_type = ad_show_type;
    }

    public void setExtra(ExtraDTO extra) {
        this.extra = extra;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }
}
