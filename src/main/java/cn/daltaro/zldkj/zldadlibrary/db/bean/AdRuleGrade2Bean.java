/*
 * Carries a reset_time int and a PlatformBean that holds one rate and max_num pair for each of ylh
 * and csj. Each level is a separate object that stays null until set, so a reader has to
 * null-check after getPlatform and again after getYlh or getCsj.
 */
package cn.daltaro.zldkj.zldadlibrary.db.bean;

public class AdRuleGrade2Bean {

    private int reset_time;
    private PlatformBean platform;

    public PlatformBean getPlatform() {
        return platform;
    }

    public int getReset_time() {
        return reset_time;
    }

    public void setPlatform(PlatformBean platform) {
        this.platform = platform;
    }

    public void setReset_time(int reset_time) {
        this.reset_time = reset_time;
    }

    public static class PlatformBean {
        private YlhBean ylh;
        private CsjBean csj;

        public YlhBean getYlh() {
            return ylh;
        }

        public CsjBean getCsj() {
            return csj;
        }

        public void setYlh(YlhBean ylh) {
            this.ylh = ylh;
        }

        public void setCsj(CsjBean csj) {
            this.csj = csj;
        }

        /**
         * YlhBean and CsjBean have identical fields but are distinct types, so code handling both
         * must treat them separately. Neither one bounds rate or max_num.
         */
        public static class YlhBean {

            private int rate;
            private int max_num;

            public int getRate() {
                return rate;
            }

            public int getMax_num() {
                return max_num;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public void setMax_num(int max_num) {
                this.max_num = max_num;
            }
        }

        public static class CsjBean {

            private int rate;
            private int max_num;

            public int getRate() {
                return rate;
            }

            public int getMax_num() {
                return max_num;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public void setMax_num(int max_num) {
                this.max_num = max_num;
            }
        }
    }
}
