/*
 * Holds three groups of int rates, one each for splash, video and insert, and each group gives
 * chuanshanjia_rate, youlianghui_rate and tuia_rate. The three nested static classes share one
 * shape but start with different defaults, so a new group has values before any setter runs. The
 * outer fields start null, so getSplash, getVideo and getInsert return null until they are set.
 */
package cn.misatix.data.http.core.bean.other;

public class GetAdTypeRateBean {

    /**
     * splash : {"chuanshanjia_rate":0,"youlianghui_rate":0,"tuia_rate":0}//开屏
     * video : {"chuanshanjia_rate":70,"youlianghui_rate":30,"tuia_rate":0}//激励视频
     * insert : {"chuanshanjia_rate":50,"youlianghui_rate":50,"tuia_rate":0}//插屏
     */

    private SplashBean splash;
    private VideoBean video;
    private InsertBean insert;

    public InsertBean getInsert() {
        return insert;
    }

    public SplashBean getSplash() {
        return splash;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setInsert(InsertBean insert) {
        this.insert = insert;
    }

    public void setSplash(SplashBean splash) {
        this.splash = splash;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * The defaults sum to 100 (50 + 50 + 0). The setters accept any int, and nothing here keeps
     * the sum at 100 or the values in any range.
     */
    public static class InsertBean {
        /**
         * chuanshanjia_rate : 50
         * youlianghui_rate : 50
         * tuia_rate : 0
         */

        private int chuanshanjia_rate = 50;
        private int youlianghui_rate = 50;
        private int tuia_rate = 0;

        public int getChuanshanjia_rate() {
            return chuanshanjia_rate;
        }

        public int getTuia_rate() {
            return tuia_rate;
        }

        public int getYoulianghui_rate() {
            return youlianghui_rate;
        }

        public void setChuanshanjia_rate(int chuanshanjia_rate) {
            this.chuanshanjia_rate = chuanshanjia_rate;
        }

        public void setTuia_rate(int tuia_rate) {
            this.tuia_rate = tuia_rate;
        }

        public void setYoulianghui_rate(int youlianghui_rate) {
            this.youlianghui_rate = youlianghui_rate;
        }
    }

    /**
     * All three defaults are 0, so unlike the other groups the total is 0 rather than 100. Code
     * that splits by share must handle a zero total to avoid dividing by zero.
     */
    public static class SplashBean {
        /**
         * chuanshanjia_rate : 0
         * youlianghui_rate : 0
         * tuia_rate : 0
         */

        private int chuanshanjia_rate = 0;
        private int youlianghui_rate = 0;
        private int tuia_rate = 0;

        public int getChuanshanjia_rate() {
            return chuanshanjia_rate;
        }

        public int getTuia_rate() {
            return tuia_rate;
        }

        public int getYoulianghui_rate() {
            return youlianghui_rate;
        }

        public void setChuanshanjia_rate(int chuanshanjia_rate) {
            this.chuanshanjia_rate = chuanshanjia_rate;
        }

        public void setTuia_rate(int tuia_rate) {
            this.tuia_rate = tuia_rate;
        }

        public void setYoulianghui_rate(int youlianghui_rate) {
            this.youlianghui_rate = youlianghui_rate;
        }
    }

    /**
     * The defaults are 70, 30 and 0, which sum to 100. A setter call replaces one value without
     * adjusting the other two, so after setTuia_rate(10) the total becomes 110.
     */
    public static class VideoBean {
        /**
         * chuanshanjia_rate : 70
         * youlianghui_rate : 30
         * tuia_rate : 0
         */

        private int chuanshanjia_rate = 70;
        private int youlianghui_rate = 30;
        private int tuia_rate = 0;

        public int getChuanshanjia_rate() {
            return chuanshanjia_rate;
        }

        public int getTuia_rate() {
            return tuia_rate;
        }

        public int getYoulianghui_rate() {
            return youlianghui_rate;
        }

        public void setChuanshanjia_rate(int chuanshanjia_rate) {
            this.chuanshanjia_rate = chuanshanjia_rate;
        }

        public void setTuia_rate(int tuia_rate) {
            this.tuia_rate = tuia_rate;
        }

        public void setYoulianghui_rate(int youlianghui_rate) {
            this.youlianghui_rate = youlianghui_rate;
        }
    }
}
