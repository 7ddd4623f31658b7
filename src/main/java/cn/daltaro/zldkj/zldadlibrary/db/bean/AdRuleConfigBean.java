/*
 * Holds one flat, per-slot rule row. It stores minimum and maximum counts for gdt, tt and rs with
 * a time unit for each bound, per-platform rates, two close-button settings, a priority string, a
 * fill-order string and an update time. Unlike the nested rule beans, lists and sub-objects are
 * flattened here into ints and Strings, so any splitting or parsing of adPlatformPriority and
 * fillOrder happens in the caller. The class only stores values; it checks no range and computes
 * nothing.
 */
package cn.daltaro.zldkj.zldadlibrary.db.bean;

/***
 * 广告规则配置
 */

public class AdRuleConfigBean {

    /**
     * Boxed so that an unsaved row can hold null.
     */
    private Long id;//表id

    private int adType;//广告位

    /**
     * The explicit = 0 initializers match Java's default for int, so the no-arg constructor leaves
     * these counts at 0 either way.
     */
    private int showGdtMinNum = 0;         //每X小时请求广点通的最小条数
    /**
     * Declared right after the gdt minimum, which is not where it sits in the constructor's
     * parameter list.
     */
    private long unitTimeOfMinNum;     //单位请求广告最小条数的时间

    private int showTTMinNum = 0;          //每X小时请求穿山甲的最小条数

    private int showRsMinNum = 0;          //每X小时请求瑞狮的最小条数

    private int showGdtMaxNum = 0;         //每X小时请求广点通的最大条数
    private int showTTMaxNum = 0;          //每X小时请求穿山甲的最大条数
    private int showRsMaxNum = 0;          //每X小时请求瑞狮的最大条数

    private long unitTimeOfMaxNum;         //单位请求广告最大条数的时间

    /**
     * The three rates are independent ints. Nothing here requires them to add up to 100 or any
     * other total; for example, 30, 30 and 30 is stored as given.
     */
    private int showGdtAdRate = 0;         //每广告展示条数  广点通的比率
    private int showTTAdRate = 0;          //每广告展示条数  穿山甲的比率
    private int showRsAdRate = 0;          //每广告展示条数  瑞狮的比率

    /**
     * A plain int; no bound is enforced here.
     */
    private int colseBtnCasualClickRate = 0;   //关闭按钮的随机点击率

    private int colseBtnLocation = 0;   //关闭按钮的位置

    /**
     * This field and fillOrder are Strings, while AdRuleBean carries its fill order as
     * List<String>. Any conversion between the two forms is done outside this class.
     */
    private String adPlatformPriority; //轮播广告的平台优先级排序

    private long updateTime;         //插入或更新时间

    private String fillOrder;         //总填充广告的优先级

    /**
     * The parameter order differs from the field order: all three minimum counts come before
     * unitTimeOfMinNum. Positional callers must follow this list. Passing an int where a long
     * parameter sits still compiles through widening, so a swapped argument may go unnoticed.
     */
    public AdRuleConfigBean(Long id, int adType, int showGdtMinNum, int showTTMinNum,
                            int showRsMinNum, long unitTimeOfMinNum, int showGdtMaxNum,
                            int showTTMaxNum, int showRsMaxNum, long unitTimeOfMaxNum,
                            int showGdtAdRate, int showTTAdRate, int showRsAdRate,
                            int colseBtnCasualClickRate, int colseBtnLocation,
                            String adPlatformPriority, long updateTime, String fillOrder) {
        this.id = id;
        this.adType = adType;
        this.showGdtMinNum = showGdtMinNum;
        this.showTTMinNum = showTTMinNum;
        this.showRsMinNum = showRsMinNum;
        this.unitTimeOfMinNum = unitTimeOfMinNum;
        this.showGdtMaxNum = showGdtMaxNum;
        this.showTTMaxNum = showTTMaxNum;
        this.showRsMaxNum = showRsMaxNum;
        this.unitTimeOfMaxNum = unitTimeOfMaxNum;
        this.showGdtAdRate = showGdtAdRate;
        this.showTTAdRate = showTTAdRate;
        this.showRsAdRate = showRsAdRate;
        this.colseBtnCasualClickRate = colseBtnCasualClickRate;
        this.colseBtnLocation = colseBtnLocation;
        this.adPlatformPriority = adPlatformPriority;
        this.updateTime = updateTime;
        this.fillOrder = fillOrder;
    }

    /**
     * Leaves id and both strings null and every number at 0.
     */
    public AdRuleConfigBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getShowGdtMinNum() {
        return showGdtMinNum;
    }

    public void setShowGdtMinNum(int showGdtMinNum) {
        this.showGdtMinNum = showGdtMinNum;
    }

    public long getUnitTimeOfMinNum() {
        return unitTimeOfMinNum;
    }

    public void setUnitTimeOfMinNum(long unitTimeOfMinNum) {
        this.unitTimeOfMinNum = unitTimeOfMinNum;
    }

    public int getShowTTMinNum() {
        return showTTMinNum;
    }

    public void setShowTTMinNum(int showTTMinNum) {
        this.showTTMinNum = showTTMinNum;
    }

    public int getShowRsMinNum() {
        return showRsMinNum;
    }

    public void setShowRsMinNum(int showRsMinNum) {
        this.showRsMinNum = showRsMinNum;
    }

    public int getShowGdtMaxNum() {
        return showGdtMaxNum;
    }

    public void setShowGdtMaxNum(int showGdtMaxNum) {
        this.showGdtMaxNum = showGdtMaxNum;
    }

    public int getShowTTMaxNum() {
        return showTTMaxNum;
    }

    public void setShowTTMaxNum(int showTTMaxNum) {
        this.showTTMaxNum = showTTMaxNum;
    }

    public int getShowRsMaxNum() {
        return showRsMaxNum;
    }

    public void setShowRsMaxNum(int showRsMaxNum) {
        this.showRsMaxNum = showRsMaxNum;
    }

    public long getUnitTimeOfMaxNum() {
        return unitTimeOfMaxNum;
    }

    public void setUnitTimeOfMaxNum(long unitTimeOfMaxNum) {
        this.unitTimeOfMaxNum = unitTimeOfMaxNum;
    }

    public int getShowGdtAdRate() {
        return showGdtAdRate;
    }

    public void setShowGdtAdRate(int showGdtAdRate) {
        this.showGdtAdRate = showGdtAdRate;
    }

    public int getShowTTAdRate() {
        return showTTAdRate;
    }

    public void setShowTTAdRate(int showTTAdRate) {
        this.showTTAdRate = showTTAdRate;
    }

    public int getShowRsAdRate() {
        return showRsAdRate;
    }

    public void setShowRsAdRate(int showRsAdRate) {
        this.showRsAdRate = showRsAdRate;
    }

    public int getColseBtnCasualClickRate() {
        return colseBtnCasualClickRate;
    }

    public void setColseBtnCasualClickRate(int colseBtnCasualClickRate) {
        this.colseBtnCasualClickRate = colseBtnCasualClickRate;
    }

    public int getColseBtnLocation() {
        return colseBtnLocation;
    }

    public void setColseBtnLocation(int colseBtnLocation) {
        this.colseBtnLocation = colseBtnLocation;
    }

    public String getAdPlatformPriority() {
        return adPlatformPriority;
    }

    public void setAdPlatformPriority(String adPlatformPriority) {
        this.adPlatformPriority = adPlatformPriority;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getFillOrder() {
        return fillOrder;
    }

    public void setFillOrder(String fillOrder) {
        this.fillOrder = fillOrder;
    }
}
