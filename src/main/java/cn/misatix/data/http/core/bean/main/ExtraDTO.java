/*
 * Groups twelve settings in one mutable holder: eight ints, three Strings and one nested
 * ExportLevelConfigBean, each with a plain getter and setter. GetAdTimePeriodConfigBean holds an
 * instance in its extra field, so these values are reached one level below that bean. Nothing here
 * validates, derives or links values, and the ints read 0 while the Strings and the nested object
 * read null until set.
 */
package cn.misatix.data.http.core.bean.main;

public class ExtraDTO {

    private int one_watch_ad_free_export_num;
    /**
     * ExportLevelConfigBean also has a max_watch_ad_num field. The two are independent, and
     * nothing here keeps them in step.
     */
    private int max_watch_ad_num;
    private String ad_show_type;
    /**
     * onoff is held as a String, not a boolean, so callers compare text, and it reads null rather
     * than false when unset.
     */
    private String onoff;
    private int open_app_num;
    private int jump_page_num;
    private String show_ad_icon;
    /**
     * Both time values are plain ints, and this class attaches no unit to them.
     */
    private int stay_app_time;
    private int scan_pause_time;
    /**
     * This reference stays null until set, so code that reads through getExport_level_config needs
     * a null check first.
     */
    private ExportLevelConfigBean export_level_config;
    private int continue_max_delete_count;
    private int scan_max_show_count;

    public String getAd_show_type() {
        return ad_show_type;
    }

    public int getContinue_max_delete_count() {
        return continue_max_delete_count;
    }

    public ExportLevelConfigBean getExport_level_config() {
        return export_level_config;
    }

    public int getJump_page_num() {
        return jump_page_num;
    }

    public int getMax_watch_ad_num() {
        return max_watch_ad_num;
    }

    public int getOne_watch_ad_free_export_num() {
        return one_watch_ad_free_export_num;
    }

    public String getOnoff() {
        return onoff;
    }

    public int getOpen_app_num() {
        return open_app_num;
    }

    public int getScan_max_show_count() {
        return scan_max_show_count;
    }

    public int getScan_pause_time() {
        return scan_pause_time;
    }

    public String getShow_ad_icon() {
        return show_ad_icon;
    }

    public int getStay_app_time() {
        return stay_app_time;
    }

    public void setAd_show_type(String ad_show_type) {
        this.ad_show_type = ad_show_type;
    }

    public void setContinue_max_delete_count(int continue_max_delete_count) {
        this.continue_max_delete_count = continue_max_delete_count;
    }

    public void setExport_level_config(ExportLevelConfigBean export_level_config) {
        this.export_level_config = export_level_config;
    }

    public void setJump_page_num(int jump_page_num) {
        this.jump_page_num = jump_page_num;
    }

    public void setMax_watch_ad_num(int max_watch_ad_num) {
        this.max_watch_ad_num = max_watch_ad_num;
    }

    public void setOne_watch_ad_free_export_num(int one_watch_ad_free_export_num) {
        this.one_watch_ad_free_export_num = one_watch_ad_free_export_num;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }

    public void setOpen_app_num(int open_app_num) {
        this.open_app_num = open_app_num;
    }

    public void setScan_max_show_count(int scan_max_show_count) {
        this.scan_max_show_count = scan_max_show_count;
    }

    public void setScan_pause_time(int scan_pause_time) {
        this.scan_pause_time = scan_pause_time;
    }

    public void setShow_ad_icon(String show_ad_icon) {
        this.show_ad_icon = show_ad_icon;
    }

    public void setStay_app_time(int stay_app_time) {
        this.stay_app_time = stay_app_time;
    }
}
