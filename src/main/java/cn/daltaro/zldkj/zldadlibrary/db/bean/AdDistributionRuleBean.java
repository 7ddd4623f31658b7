/*
 * Holds a per-slot advertising distribution rule as a plain tree of mutable beans. The outer
 * object has one nested bean per slot kind plus a single string flag, and each slot bean pairs an
 * AdRuleBean with one AdRuleGrade1Bean and one AdRuleGrade2Bean. No method validates, defaults or
 * copies anything: every getter returns exactly what the matching setter last stored. A slot that
 * was never set reads back as null, and an unset int reads back as 0. A reader has to null-check
 * each level before walking down to the grade or rule objects.
 */
package cn.daltaro.zldkj.zldadlibrary.db.bean;

/**
 * The eight fields are independent. Setting one slot never touches another, and nothing ties the
 * slot beans together, so a partial configuration can be stored and readers must expect gaps.
 */
public class AdDistributionRuleBean {

    /**
     * Kept as a String rather than a boolean or int, so how its value is interpreted is left to
     * whoever reads the bean. It is null until set.
     */
    private String ad_downloadapk_close;
    private SplashBean splash;
    private BannerBean banner;
    private VideoBean video;
    private VideoFlowBean video_flow;
    private InsertBean insert;
    /**
     * The type is FullScreenVideoFlowBean, but the field and accessors are named video_full. Any
     * reflection-based binding sees the field name, not the type name, so renaming the field
     * changes that binding.
     */
    private FullScreenVideoFlowBean video_full;
    private InformationFlowBean information_flow;

    public String getAd_downloadapk_close() {
        return ad_downloadapk_close;
    }

    public SplashBean getSplash() {
        return splash;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public VideoBean getVideo() {
        return video;
    }

    public VideoFlowBean getVideo_flow() {
        return video_flow;
    }

    public InsertBean getInsert() {
        return insert;
    }

    public FullScreenVideoFlowBean getVideo_full() {
        return video_full;
    }

    public InformationFlowBean getInformation_flow() {
        return information_flow;
    }

    public void setAd_downloadapk_close(String ad_downloadapk_close) {
        this.ad_downloadapk_close = ad_downloadapk_close;
    }

    public void setSplash(SplashBean splash) {
        this.splash = splash;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setVideo_flow(VideoFlowBean video_flow) {
        this.video_flow = video_flow;
    }

    public void setInsert(InsertBean insert) {
        this.insert = insert;
    }

    public void setVideo_full(FullScreenVideoFlowBean video_full) {
        this.video_full = video_full;
    }

    public void setInformation_flow(InformationFlowBean information_flow) {
        this.information_flow = information_flow;
    }

    /**
     * The only slot bean with extra fields: three ints beside the shared rule_config, grade1 and
     * grade2 trio. Because they are primitives, an unset value cannot be told apart from an
     * explicit 0.
     */
    public static class SplashBean {

        private AdRuleBean rule_config;
        private int splash_button_type;
        private int jump_button_position;
        /**
         * Stored as a plain int with no range check. Nothing here keeps it within 0 to 100 or any
         * other bound, so a reader that treats it as a percentage has to clamp it itself.
         */
        private int jump_button_fail_rate;
        /**
         * grade1 and grade2 are separate objects from the ad_grade1 and ad_grade2 inside
         * rule_config, and setting one pair does not update the other. grade2 is an
         * AdRuleGrade2Bean, while rule_config holds an AdRuleGrade2V2Bean.
         */
        private AdRuleGrade1Bean grade1;
        private AdRuleGrade2Bean grade2;

        public AdRuleBean getRule_config() {
            return rule_config;
        }

        public int getSplash_button_type() {
            return splash_button_type;
        }

        public int getJump_button_position() {
            return jump_button_position;
        }

        public int getJump_button_fail_rate() {
            return jump_button_fail_rate;
        }

        public AdRuleGrade1Bean getGrade1() {
            return grade1;
        }

        public AdRuleGrade2Bean getGrade2() {
            return grade2;
        }

        public void setRule_config(AdRuleBean rule_config) {
            this.rule_config = rule_config;
        }

        public void setSplash_button_type(int splash_button_type) {
            this.splash_button_type = splash_button_type;
        }

        public void setJump_button_position(int jump_button_position) {
            this.jump_button_position = jump_button_position;
        }

        public void setJump_button_fail_rate(int jump_button_fail_rate) {
            this.jump_button_fail_rate = jump_button_fail_rate;
        }

        public void setGrade1(AdRuleGrade1Bean grade1) {
            this.grade1 = grade1;
        }

        public void setGrade2(AdRuleGrade2Bean grade2) {
            this.grade2 = grade2;
        }


    }

    /**
     * BannerBean, VideoBean, VideoFlowBean, InsertBean, FullScreenVideoFlowBean and
     * InformationFlowBean all declare the same three fields and accessors. They are still distinct
     * types, so a helper written for one cannot take another without its own overload.
     */
    public static class BannerBean {

        private AdRuleBean rule_config;
        private AdRuleGrade1Bean grade1;
        private AdRuleGrade2Bean grade2;

        public AdRuleBean getRule_config() {
            return rule_config;
        }

        public AdRuleGrade1Bean getGrade1() {
            return grade1;
        }

        public AdRuleGrade2Bean getGrade2() {
            return grade2;
        }

        public void setRule_config(AdRuleBean rule_config) {
            this.rule_config = rule_config;
        }

        public void setGrade1(AdRuleGrade1Bean grade1) {
            this.grade1 = grade1;
        }

        public void setGrade2(AdRuleGrade2Bean grade2) {
            this.grade2 = grade2;
        }


    }

    public static class VideoBean {

        private AdRuleBean rule_config;
        private AdRuleGrade1Bean grade1;
        private AdRuleGrade2Bean grade2;

        public AdRuleBean getRule_config() {
            return rule_config;
        }

        public AdRuleGrade1Bean getGrade1() {
            return grade1;
        }

        public AdRuleGrade2Bean getGrade2() {
            return grade2;
        }

        public void setRule_config(AdRuleBean rule_config) {
            this.rule_config = rule_config;
        }

        public void setGrade1(AdRuleGrade1Bean grade1) {
            this.grade1 = grade1;
        }

        public void setGrade2(AdRuleGrade2Bean grade2) {
            this.grade2 = grade2;
        }


    }

    public static class VideoFlowBean {

        private AdRuleBean rule_config;
        private AdRuleGrade1Bean grade1;
        private AdRuleGrade2Bean grade2;

        public AdRuleBean getRule_config() {
            return rule_config;
        }

        public AdRuleGrade1Bean getGrade1() {
            return grade1;
        }

        public AdRuleGrade2Bean getGrade2() {
            return grade2;
        }

        public void setRule_config(AdRuleBean rule_config) {
            this.rule_config = rule_config;
        }

        public void setGrade1(AdRuleGrade1Bean grade1) {
            this.grade1 = grade1;
        }

        public void setGrade2(AdRuleGrade2Bean grade2) {
            this.grade2 = grade2;
        }


    }

    public static class InsertBean {

        private AdRuleBean rule_config;
        private AdRuleGrade1Bean grade1;
        private AdRuleGrade2Bean grade2;

        public AdRuleBean getRule_config() {
            return rule_config;
        }

        public AdRuleGrade1Bean getGrade1() {
            return grade1;
        }

        public AdRuleGrade2Bean getGrade2() {
            return grade2;
        }

        public void setRule_config(AdRuleBean rule_config) {
            this.rule_config = rule_config;
        }

        public void setGrade1(AdRuleGrade1Bean grade1) {
            this.grade1 = grade1;
        }

        public void setGrade2(AdRuleGrade2Bean grade2) {
            this.grade2 = grade2;
        }


    }

    public static class FullScreenVideoFlowBean {

        private AdRuleBean rule_config;
        private AdRuleGrade1Bean grade1;
        private AdRuleGrade2Bean grade2;

        public AdRuleBean getRule_config() {
            return rule_config;
        }

        public AdRuleGrade1Bean getGrade1() {
            return grade1;
        }

        public AdRuleGrade2Bean getGrade2() {
            return grade2;
        }

        public void setRule_config(AdRuleBean rule_config) {
            this.rule_config = rule_config;
        }

        public void setGrade1(AdRuleGrade1Bean grade1) {
            this.grade1 = grade1;
        }

        public void setGrade2(AdRuleGrade2Bean grade2) {
            this.grade2 = grade2;
        }


    }

    /**
     * As in the other slot beans, the grade objects are held by reference. A caller that mutates
     * the object returned by getGrade1 also changes this bean's state.
     */
    public static class InformationFlowBean {

        private AdRuleBean rule_config;
        private AdRuleGrade1Bean grade1;
        private AdRuleGrade2Bean grade2;

        public AdRuleBean getRule_config() {
            return rule_config;
        }

        public AdRuleGrade1Bean getGrade1() {
            return grade1;
        }

        public AdRuleGrade2Bean getGrade2() {
            return grade2;
        }

        public void setRule_config(AdRuleBean rule_config) {
            this.rule_config = rule_config;
        }

        public void setGrade1(AdRuleGrade1Bean grade1) {
            this.grade1 = grade1;
        }

        public void setGrade2(AdRuleGrade2Bean grade2) {
            this.grade2 = grade2;
        }


    }
}
