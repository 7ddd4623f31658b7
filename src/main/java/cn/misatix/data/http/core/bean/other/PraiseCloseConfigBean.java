/*
 * Holds a praise-close configuration as plain data: six int flags and counters, one String, and
 * three nested objects, with one getter and one setter per field and no logic between them.
 * FunctionPraiseConfigBean carries two counts. InducePraiseConfigBean supplies a title, content,
 * tips and duration shape that two separate fields use. Nothing here validates or relates the
 * values, so callers read each field on its own.
 */
package cn.misatix.data.http.core.bean.other;

public class PraiseCloseConfigBean {

    /**
     * Int fields start at 0 and stay 0 unless a setter runs, so an absent value cannot be told
     * apart from an explicit 0.
     */
    private int app_praise_close;
    private int function_praise_close;
    private FunctionPraiseConfigBean function_praise_config;
    private InducePraiseConfigBean induce_praise_config;
    /**
     * Unlike app_praise_close and the other close fields, this one is a String, so compare it as
     * text; it is null, not 0, when never set.
     */
    private String praise_close;
    /**
     * Nothing ties retention_user_time to the min and max below; a value outside that range, or a
     * min above the max, is stored as given.
     */
    private int retention_user_time;
    private int retention_user_time_max;
    private int retention_user_time_min;
    /**
     * Shares the InducePraiseConfigBean type with induce_praise_config, so both expose the same
     * four fields, but the two fields are set independently.
     */
    private InducePraiseConfigBean true_praise_config;
    private int vipPage_praise_close;

    public int getApp_praise_close() {
        return app_praise_close;
    }

    public int getFunction_praise_close() {
        return function_praise_close;
    }

    public FunctionPraiseConfigBean getFunction_praise_config() {
        return function_praise_config;
    }

    public InducePraiseConfigBean getInduce_praise_config() {
        return induce_praise_config;
    }

    public String getPraise_close() {
        return praise_close;
    }

    public int getRetention_user_time() {
        return retention_user_time;
    }

    public int getRetention_user_time_max() {
        return retention_user_time_max;
    }

    public int getRetention_user_time_min() {
        return retention_user_time_min;
    }

    public InducePraiseConfigBean getTrue_praise_config() {
        return true_praise_config;
    }

    public int getVipPage_praise_close() {
        return vipPage_praise_close;
    }

    public void setApp_praise_close(int app_praise_close) {
        this.app_praise_close = app_praise_close;
    }

    public void setFunction_praise_close(int function_praise_close) {
        this.function_praise_close = function_praise_close;
    }

    public void setFunction_praise_config(FunctionPraiseConfigBean function_praise_config) {
        this.function_praise_config = function_praise_config;
    }

    public void setInduce_praise_config(InducePraiseConfigBean induce_praise_config) {
        this.induce_praise_config = induce_praise_config;
    }

    public void setPraise_close(String praise_close) {
        this.praise_close = praise_close;
    }

    public void setRetention_user_time(int retention_user_time) {
        this.retention_user_time = retention_user_time;
    }

    public void setRetention_user_time_max(int retention_user_time_max) {
        this.retention_user_time_max = retention_user_time_max;
    }

    public void setRetention_user_time_min(int retention_user_time_min) {
        this.retention_user_time_min = retention_user_time_min;
    }

    public void setTrue_praise_config(InducePraiseConfigBean true_praise_config) {
        this.true_praise_config = true_praise_config;
    }

    public void setVipPage_praise_close(int vipPage_praise_close) {
        this.vipPage_praise_close = vipPage_praise_close;
    }

    /**
     * The fields are public as well as having accessors, so code can write them without the
     * setters; both routes change the same int.
     */
    public static class FunctionPraiseConfigBean {

        public int export_sucess_num;
        public int watch_ad_num;

        public int getExport_sucess_num() {
            return export_sucess_num;
        }

        public int getWatch_ad_num() {
            return watch_ad_num;
        }

        public void setExport_sucess_num(int export_sucess_num) {
            this.export_sucess_num = export_sucess_num;
        }

        public void setWatch_ad_num(int watch_ad_num) {
            this.watch_ad_num = watch_ad_num;
        }
    }

    /**
     * duration is a bare int with no unit given in this code, and the three text fields are null
     * until set.
     */
    public static class InducePraiseConfigBean {

        private String content;
        private int duration;
        private String tips;
        private String title;

        public String getContent() {
            return content;
        }

        public int getDuration() {
            return duration;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
