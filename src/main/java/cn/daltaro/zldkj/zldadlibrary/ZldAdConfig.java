/*
 * Holds one process-wide set of ad slot and app identifier strings, split into three groups by the
 * gdt, tt and rs field prefixes, for other code to read when it requests ads. Callers get the
 * shared object through getInstance, fill it with the chained setters, then read values back with
 * the matching getters. No value is checked: a getter returns exactly what its setter last stored,
 * or an empty string if that setter was never called. Everything that calls getInstance shares
 * this state, so a value read before it is set shows only the empty default.
 */
package cn.daltaro.zldkj.zldadlibrary;

public class ZldAdConfig {
    /**
     * Lazily created shared instance. It stays null until the first getInstance call and is never
     * cleared afterwards, so the same object lives for the whole process.
     */
    private static ZldAdConfig instance;//实例
    //广点通配置
    private String gdtMtId = "";
    private String gdtSpalashAdId = "";
    private String gdtSpalashWarmbootAdId = "";
    private String gdtHomepageInteractionAdId = "";
    private String gdtFunctionInteractionAdId = "";
    private String gdtRewardvideo1AdId = "";
    private String gdtRewardvideo2AdId = "";
    private String gdtBannerAdId = "";
    private String gdtNativeAdId = "";
    private String gdtNative2AdId = "";
    private String gdtCustomNativeAdId = "";
    /**
     * Only the gdt and tt groups have a full-screen video slot and the rs group has none, so code
     * that reads by group cannot assume each group has the same set of keys.
     */
    private String gdtFullScreenVideoAdID = "";
    //穿山甲配置
    private String ttAppName = "";
    /**
     * The tt group is the largest at fourteen fields: an app name and app id, then the same slot
     * kinds as gdt plus a draw video slot.
     */
    private String ttAppId = "";
    private String ttSpalashAdId = "";

    private String ttSpalashWarmbootAdId = "";
    private String ttHomepageInteractionAdId = "";
    private String ttFunctionInteractionAdId = "";
    private String ttRewardvideo1AdId = "";
    private String ttRewardvideo2AdId = "";
    private String ttBannerAdId = "";
    private String ttNativeAdId = "";
    private String ttNative2AdId = "";
    private String ttCustomNativeAdId = "";
    private String ttDrawVideoAdId = "";
    private String ttFullScreenVideoAdID = "";

    //融合配置
    private String rsAppId = "";
    /**
     * The rs group pairs an app id with this app key and has thirteen fields in all, with a draw
     * video slot but no full-screen video slot.
     */
    private String rsAppKey = "";
    private String rsSpalashAdId = "";
    private String rsSpalashWarmbootAdId = "";
    private String rsHomepageInteractionAdId = "";
    private String rsFunctionInteractionAdId = "";
    private String rsRewardvideo1AdId = "";
    private String rsRewardvideo2AdId = "";
    private String rsBannerAdId = "";
    private String rsNativeAdId = "";
    private String rsNative2AdId = "";
    private String rsCustomNativeAdId = "";
    private String rsDrawVideoAdId = "";

    /**
     * 单例
     */
    public static ZldAdConfig getInstance() {
        // Creation happens while holding the monitor of the class object, so two threads making
        // the first call together still end up with a single instance. The inner block locks the
        // same monitor again, which Java allows because monitors are reentrant.
        synchronized (ZldAdConfig.class) {
            synchronized (ZldAdConfig.class) {
                if (null == instance) instance = new ZldAdConfig();
            }
        }
        // Every call after the first returns the object created above, so all readers and writers
        // work on one set of values.
        return instance;
    }


    /**
     * Getters return the stored reference unchanged. A field set to null through its setter comes
     * back as null here, not as the empty default.
     */
    public String getGdtBannerAdId() {
        return gdtBannerAdId;
    }

    public String getGdtCustomNativeAdId() {
        return gdtCustomNativeAdId;
    }

    public String getGdtFullScreenVideoAdID() {
        return gdtFullScreenVideoAdID;
    }

    public String getGdtFunctionInteractionAdId() {
        return gdtFunctionInteractionAdId;
    }

    public String getGdtHomepageInteractionAdId() {
        return gdtHomepageInteractionAdId;
    }

    public String getGdtMtId() {
        return gdtMtId;
    }

    public String getGdtNative2AdId() {
        return gdtNative2AdId;
    }

    public String getGdtNativeAdId() {
        return gdtNativeAdId;
    }

    public String getGdtRewardvideo1AdId() {
        return gdtRewardvideo1AdId;
    }

    public String getGdtRewardvideo2AdId() {
        return gdtRewardvideo2AdId;
    }

    public String getGdtSpalashAdId() {
        return gdtSpalashAdId;
    }

    public String getGdtSpalashWarmbootAdId() {
        return gdtSpalashWarmbootAdId;
    }

    public String getRsAppId() {
        return rsAppId;
    }

    public String getRsAppKey() {
        return rsAppKey;
    }

    public String getRsBannerAdId() {
        return rsBannerAdId;
    }

    public String getRsCustomNativeAdId() {
        return rsCustomNativeAdId;
    }

    public String getRsDrawVideoAdId() {
        return rsDrawVideoAdId;
    }

    public String getRsFunctionInteractionAdId() {
        return rsFunctionInteractionAdId;
    }

    public String getRsHomepageInteractionAdId() {
        return rsHomepageInteractionAdId;
    }

    public String getRsNative2AdId() {
        return rsNative2AdId;
    }

    public String getRsNativeAdId() {
        return rsNativeAdId;
    }

    public String getRsRewardvideo1AdId() {
        return rsRewardvideo1AdId;
    }

    public String getRsRewardvideo2AdId() {
        return rsRewardvideo2AdId;
    }

    public String getRsSpalashAdId() {
        return rsSpalashAdId;
    }

    public String getRsSpalashWarmbootAdId() {
        return rsSpalashWarmbootAdId;
    }

    /**
     * Getters do no fallback to another group: an unset tt id reads as an empty string even if the
     * gdt or rs field for the same slot holds a value.
     */
    public String getTtAppId() {
        return ttAppId;
    }

    public String getTtAppName() {
        return ttAppName;
    }

    public String getTtBannerAdId() {
        return ttBannerAdId;
    }

    public String getTtCustomNativeAdId() {
        return ttCustomNativeAdId;
    }

    public String getTtDrawVideoAdId() {
        return ttDrawVideoAdId;
    }

    public String getTtFullScreenVideoAdID() {
        return ttFullScreenVideoAdID;
    }

    public String getTtFunctionInteractionAdId() {
        return ttFunctionInteractionAdId;
    }

    public String getTtHomepageInteractionAdId() {
        return ttHomepageInteractionAdId;
    }

    public String getTtNative2AdId() {
        return ttNative2AdId;
    }

    public String getTtNativeAdId() {
        return ttNativeAdId;
    }

    public String getTtRewardvideo1AdId() {
        return ttRewardvideo1AdId;
    }

    public String getTtRewardvideo2AdId() {
        return ttRewardvideo2AdId;
    }

    public String getTtSpalashAdId() {
        return ttSpalashAdId;
    }

    public String getTtSpalashWarmbootAdId() {
        return ttSpalashWarmbootAdId;
    }

    /**
     * Each setter stores its argument as given and returns this, so calls can be chained. For
     * example, getInstance().setGdtMtId(a).setGdtBannerAdId(b) sets two fields on the shared
     * object in one expression.
     */
    public ZldAdConfig setGdtBannerAdId(String gdtBannerAdId) {
        this.gdtBannerAdId = gdtBannerAdId;
        return this;
    }

    public ZldAdConfig setGdtCustomNativeAdId(String gdtCustomNativeAdId) {
        this.gdtCustomNativeAdId = gdtCustomNativeAdId;
        return this;
    }

    public ZldAdConfig setGdtFullScreenVideoAdID(String gdtFullScreenVideoAdID) {
        this.gdtFullScreenVideoAdID = gdtFullScreenVideoAdID;
        return this;
    }

    public ZldAdConfig setGdtFunctionInteractionAdId(String gdtFunctionInteractionAdId) {
        this.gdtFunctionInteractionAdId = gdtFunctionInteractionAdId;
        return this;
    }

    public ZldAdConfig setGdtHomepageInteractionAdId(String gdtHomepageInteractionAdId) {
        this.gdtHomepageInteractionAdId = gdtHomepageInteractionAdId;
        return this;
    }

    public ZldAdConfig setGdtMtId(String gdtMtId) {
        this.gdtMtId = gdtMtId;
        return this;
    }

    public ZldAdConfig setGdtNative2AdId(String gdtNative2AdId) {
        this.gdtNative2AdId = gdtNative2AdId;
        return this;
    }

    public ZldAdConfig setGdtNativeAdId(String gdtNativeAdId) {
        this.gdtNativeAdId = gdtNativeAdId;
        return this;
    }

    public ZldAdConfig setGdtRewardvideo1AdId(String gdtRewardvideo1AdId) {
        this.gdtRewardvideo1AdId = gdtRewardvideo1AdId;
        return this;
    }

    public ZldAdConfig setGdtRewardvideo2AdId(String gdtRewardvideo2AdId) {
        this.gdtRewardvideo2AdId = gdtRewardvideo2AdId;
        return this;
    }

    public ZldAdConfig setGdtSpalashAdId(String gdtSpalashAdId) {
        this.gdtSpalashAdId = gdtSpalashAdId;
        return this;
    }

    public ZldAdConfig setGdtSpalashWarmbootAdId(String gdtSpalashWarmbootAdId) {
        this.gdtSpalashWarmbootAdId = gdtSpalashWarmbootAdId;
        return this;
    }

    /**
     * Because there is only one instance, setting a value changes it at once for every holder of
     * the singleton. A later call overwrites the earlier value and keeps no record of it.
     */
    public ZldAdConfig setRsAppId(String rsAppId) {
        this.rsAppId = rsAppId;
        return this;
    }

    public ZldAdConfig setRsAppKey(String rsAppKey) {
        this.rsAppKey = rsAppKey;
        return this;
    }

    public ZldAdConfig setRsBannerAdId(String rsBannerAdId) {
        this.rsBannerAdId = rsBannerAdId;
        return this;
    }

    public ZldAdConfig setRsCustomNativeAdId(String rsCustomNativeAdId) {
        this.rsCustomNativeAdId = rsCustomNativeAdId;
        return this;
    }

    public ZldAdConfig setRsDrawVideoAdId(String rsDrawVideoAdId) {
        this.rsDrawVideoAdId = rsDrawVideoAdId;
        return this;
    }

    public ZldAdConfig setRsFunctionInteractionAdId(String rsFunctionInteractionAdId) {
        this.rsFunctionInteractionAdId = rsFunctionInteractionAdId;
        return this;
    }

    public ZldAdConfig setRsHomepageInteractionAdId(String rsHomepageInteractionAdId) {
        this.rsHomepageInteractionAdId = rsHomepageInteractionAdId;
        return this;
    }

    public ZldAdConfig setRsNative2AdId(String rsNative2AdId) {
        this.rsNative2AdId = rsNative2AdId;
        return this;
    }

    public ZldAdConfig setRsNativeAdId(String rsNativeAdId) {
        this.rsNativeAdId = rsNativeAdId;
        return this;
    }

    public ZldAdConfig setRsRewardvideo1AdId(String rsRewardvideo1AdId) {
        this.rsRewardvideo1AdId = rsRewardvideo1AdId;
        return this;
    }

    public ZldAdConfig setRsRewardvideo2AdId(String rsRewardvideo2AdId) {
        this.rsRewardvideo2AdId = rsRewardvideo2AdId;
        return this;
    }

    public ZldAdConfig setRsSpalashAdId(String rsSpalashAdId) {
        this.rsSpalashAdId = rsSpalashAdId;
        return this;
    }

    public ZldAdConfig setRsSpalashWarmbootAdId(String rsSpalashWarmbootAdId) {
        this.rsSpalashWarmbootAdId = rsSpalashWarmbootAdId;
        return this;
    }

    /**
     * No setter reads or depends on another field, so the tt values can be set in any order, or
     * only some of them, leaving the rest as empty strings.
     */
    public ZldAdConfig setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
        return this;
    }

    public ZldAdConfig setTtAppName(String ttAppName) {
        this.ttAppName = ttAppName;
        return this;
    }

    public ZldAdConfig setTtBannerAdId(String ttBannerAdId) {
        this.ttBannerAdId = ttBannerAdId;
        return this;
    }

    public ZldAdConfig setTtCustomNativeAdId(String ttCustomNativeAdId) {
        this.ttCustomNativeAdId = ttCustomNativeAdId;
        return this;
    }

    public ZldAdConfig setTtDrawVideoAdId(String ttDrawVideoAdId) {
        this.ttDrawVideoAdId = ttDrawVideoAdId;
        return this;
    }

    public ZldAdConfig setTtFullScreenVideoAdID(String ttFullScreenVideoAdID) {
        this.ttFullScreenVideoAdID = ttFullScreenVideoAdID;
        return this;
    }

    public ZldAdConfig setTtFunctionInteractionAdId(String ttFunctionInteractionAdId) {
        this.ttFunctionInteractionAdId = ttFunctionInteractionAdId;
        return this;
    }

    public ZldAdConfig setTtHomepageInteractionAdId(String ttHomepageInteractionAdId) {
        this.ttHomepageInteractionAdId = ttHomepageInteractionAdId;
        return this;
    }

    public ZldAdConfig setTtNative2AdId(String ttNative2AdId) {
        this.ttNative2AdId = ttNative2AdId;
        return this;
    }

    public ZldAdConfig setTtNativeAdId(String ttNativeAdId) {
        this.ttNativeAdId = ttNativeAdId;
        return this;
    }

    public ZldAdConfig setTtRewardvideo1AdId(String ttRewardvideo1AdId) {
        this.ttRewardvideo1AdId = ttRewardvideo1AdId;
        return this;
    }

    public ZldAdConfig setTtRewardvideo2AdId(String ttRewardvideo2AdId) {
        this.ttRewardvideo2AdId = ttRewardvideo2AdId;
        return this;
    }

    public ZldAdConfig setTtSpalashAdId(String ttSpalashAdId) {
        this.ttSpalashAdId = ttSpalashAdId;
        return this;
    }

    /**
     * This last setter also returns this, so a configuration chain can end on any setter and its
     * result can be ignored.
     */
    public ZldAdConfig setTtSpalashWarmbootAdId(String ttSpalashWarmbootAdId) {
        this.ttSpalashWarmbootAdId = ttSpalashWarmbootAdId;
        return this;
    }
}
