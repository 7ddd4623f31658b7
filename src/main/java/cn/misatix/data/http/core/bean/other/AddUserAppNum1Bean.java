/*
 * Holds four int counters, a monthly and a daily maximum plus the amount used in each, each with a
 * plain getter and setter and no checks between them.
 */
package cn.misatix.data.http.core.bean.other;

public class AddUserAppNum1Bean {

    /**
     * Unset fields read 0. Nothing here keeps a used value at or below its maximum, so any code
     * that compares them must do the limit check itself.
     */
    private int currentmonth_max;//每月最大识别数量
    private int today_max;//每天最大识别数量
    private int currentmonth_use;//当月使用
    private int today_use;//当天使用

    public int getCurrentmonth_max() {
        return currentmonth_max;
    }

    public int getCurrentmonth_use() {
        return currentmonth_use;
    }

    public int getToday_max() {
        return today_max;
    }

    public int getToday_use() {
        return today_use;
    }

    public void setCurrentmonth_max(int currentmonth_max) {
        this.currentmonth_max = currentmonth_max;
    }

    public void setCurrentmonth_use(int currentmonth_use) {
        this.currentmonth_use = currentmonth_use;
    }

    public void setToday_max(int today_max) {
        this.today_max = today_max;
    }

    public void setToday_use(int today_use) {
        this.today_use = today_use;
    }
}
