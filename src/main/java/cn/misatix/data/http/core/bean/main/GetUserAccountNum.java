/*
 * Holds a used count and a maximum for today and for the current month, plus an int type. All five
 * fields default to 0.
 */
package cn.misatix.data.http.core.bean.main;

public class GetUserAccountNum {


    /**
     * The class never compares use against max. A caller that wants the remainder must compute it,
     * e.g. today_max 5 minus today_use 3 gives 2, and must handle use above max itself.
     */
    private int today_use;
    private int today_max;
    private int currentmonth_use;
    private int currentmonth_max;
    private int type;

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

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }
}
