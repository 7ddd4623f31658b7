/*
 * Holds a long cycle_time, an int max_watch_ad_num and a String watch_ad_export_num_level, each
 * with a plain getter and setter, and reads 0, 0 and null until set.
 */
package cn.misatix.data.http.core.bean.main;

public class ExportLevelConfigBean {

    private long cycle_time;
    private int max_watch_ad_num;
    /**
     * Kept as a raw String that the class neither parses nor checks.
     */
    private String watch_ad_export_num_level;

    public long getCycle_time() {
        return cycle_time;
    }

    public int getMax_watch_ad_num() {
        return max_watch_ad_num;
    }

    public String getWatch_ad_export_num_level() {
        return watch_ad_export_num_level;
    }

    public void setCycle_time(long cycle_time) {
        this.cycle_time = cycle_time;
    }

    public void setMax_watch_ad_num(int max_watch_ad_num) {
        this.max_watch_ad_num = max_watch_ad_num;
    }

    public void setWatch_ad_export_num_level(String watch_ad_export_num_level) {
        this.watch_ad_export_num_level = watch_ad_export_num_level;
    }
}
