/*
 * Stores one per-slot usage record as a mutable row. It holds a nullable Long id, the slot type
 * and running request totals for gdt, tt and rs. It also keeps separate counts for a minimum
 * window and a maximum window, each with its own first-show timestamp, plus the tier currently in
 * force and a last-write time. The object has no logic and its counters change only when a caller
 * sets them, so any increment or window reset happens elsewhere and is written back through the
 * setters.
 */
package cn.daltaro.zldkj.zldadlibrary.db.bean;

public class AdRecordBean {
    /**
     * Boxed Long so that a record not yet stored can carry null. The primitive fields have no such
     * state and start at 0.
     */
    private Long id;//表id

    private int adType;//广告位

    /**
     * The three totals and the six window counts are ints. If a caller increments one past
     * Integer.MAX_VALUE, it wraps to a negative value, and nothing here stops that.
     */
    private int gdtTotalNum;//广点通总请求条目数
    private int ttTotalNum;//穿山甲总请求条目数
    private int rsTotalNum;//瑞狮总请求条目数

    private int gdtMinNumOfUnitTime;//广点通最小单位时间内请求条目数
    private int ttMinNumOfUnitTime;//穿山甲最小单位时间内请求条目数
    private int rsMinNumOfUnitTime;//瑞狮最小单位时间内请求条目数
    /**
     * Nothing links this timestamp to the three min-window counts above it, so resetting one
     * leaves the others as they were.
     */
    private long firstShowTimeOfUnitTimeMinNum;//最小请求广告条目时第一次显示时间

    private int gdtMaxNumOfUnitTime;//广点通最大单位时间内请求条目数
    private int ttMaxNumOfUnitTime;//穿山甲最大单位时间内请求条目数
    private int rsMaxNumOfUnitTime;//瑞狮最大单位时间内请求条目数
    /**
     * The same independence holds for the max-window counts and this timestamp.
     */
    private long firstShowTimeOfUnitTimeMaxNum;//最大请求广告条目时第一次显示时间
    /**
     * A plain int with no set of allowed values defined here. A record built with the no-arg
     * constructor holds 0.
     */
    private int curExecuteTieredType;//当前执行层级类型

    private long updateTime;         //插入或更新时间


    /**
     * Leaves id null and every numeric field at 0; fill the rest in through the setters.
     */
    public AdRecordBean() {
    }


    /**
     * Parameters follow field declaration order exactly, so the positional list can be read top to
     * bottom against the fields above. For a new record, id may be passed as null.
     */
    public AdRecordBean(Long id, int adType,int gdtTotalNum, int ttTotalNum,int rsTotalNum, int gdtMinNumOfUnitTime, int ttMinNumOfUnitTime, int rsMinNumOfUnitTime
            ,long firstShowTimeOfUnitTimeMinNum, int gdtMaxNumOfUnitTime, int ttMaxNumOfUnitTime, int rsMaxNumOfUnitTime, long firstShowTimeOfUnitTimeMaxNum
            , int curExecuteTieredType, long updateTime) {
        this.id = id;
        this.adType = adType;
        this.gdtTotalNum = gdtTotalNum;
        this.ttTotalNum = ttTotalNum;
        this.rsTotalNum = rsTotalNum;
        this.gdtMinNumOfUnitTime = gdtMinNumOfUnitTime;
        this.ttMinNumOfUnitTime = ttMinNumOfUnitTime;
        this.rsMinNumOfUnitTime = rsMinNumOfUnitTime;
        this.firstShowTimeOfUnitTimeMinNum = firstShowTimeOfUnitTimeMinNum;
        this.gdtMaxNumOfUnitTime = gdtMaxNumOfUnitTime;
        this.ttMaxNumOfUnitTime = ttMaxNumOfUnitTime;
        this.rsMaxNumOfUnitTime = rsMaxNumOfUnitTime;
        this.firstShowTimeOfUnitTimeMaxNum = firstShowTimeOfUnitTimeMaxNum;
        this.curExecuteTieredType = curExecuteTieredType;
        this.updateTime = updateTime;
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

    public int getGdtTotalNum() {
        return gdtTotalNum;
    }

    public void setGdtTotalNum(int gdtTotalNum) {
        this.gdtTotalNum = gdtTotalNum;
    }

    public int getTtTotalNum() {
        return ttTotalNum;
    }

    public void setTtTotalNum(int ttTotalNum) {
        this.ttTotalNum = ttTotalNum;
    }

    public int getRsTotalNum() {
        return rsTotalNum;
    }

    public void setRsTotalNum(int rsTotalNum) {
        this.rsTotalNum = rsTotalNum;
    }

    public int getGdtMinNumOfUnitTime() {
        return gdtMinNumOfUnitTime;
    }

    public void setGdtMinNumOfUnitTime(int gdtMinNumOfUnitTime) {
        this.gdtMinNumOfUnitTime = gdtMinNumOfUnitTime;
    }

    public int getTtMinNumOfUnitTime() {
        return ttMinNumOfUnitTime;
    }

    public void setTtMinNumOfUnitTime(int ttMinNumOfUnitTime) {
        this.ttMinNumOfUnitTime = ttMinNumOfUnitTime;
    }

    public int getRsMinNumOfUnitTime() {
        return rsMinNumOfUnitTime;
    }

    public void setRsMinNumOfUnitTime(int rsMinNumOfUnitTime) {
        this.rsMinNumOfUnitTime = rsMinNumOfUnitTime;
    }

    public long getFirstShowTimeOfUnitTimeMinNum() {
        return firstShowTimeOfUnitTimeMinNum;
    }

    public void setFirstShowTimeOfUnitTimeMinNum(long firstShowTimeOfUnitTimeMinNum) {
        this.firstShowTimeOfUnitTimeMinNum = firstShowTimeOfUnitTimeMinNum;
    }

    public int getGdtMaxNumOfUnitTime() {
        return gdtMaxNumOfUnitTime;
    }

    public void setGdtMaxNumOfUnitTime(int gdtMaxNumOfUnitTime) {
        this.gdtMaxNumOfUnitTime = gdtMaxNumOfUnitTime;
    }

    public int getTtMaxNumOfUnitTime() {
        return ttMaxNumOfUnitTime;
    }

    public void setTtMaxNumOfUnitTime(int ttMaxNumOfUnitTime) {
        this.ttMaxNumOfUnitTime = ttMaxNumOfUnitTime;
    }

    public int getRsMaxNumOfUnitTime() {
        return rsMaxNumOfUnitTime;
    }

    public void setRsMaxNumOfUnitTime(int rsMaxNumOfUnitTime) {
        this.rsMaxNumOfUnitTime = rsMaxNumOfUnitTime;
    }

    public long getFirstShowTimeOfUnitTimeMaxNum() {
        return firstShowTimeOfUnitTimeMaxNum;
    }

    public void setFirstShowTimeOfUnitTimeMaxNum(long firstShowTimeOfUnitTimeMaxNum) {
        this.firstShowTimeOfUnitTimeMaxNum = firstShowTimeOfUnitTimeMaxNum;
    }

    public int getCurExecuteTieredType() {
        return curExecuteTieredType;
    }

    public void setCurExecuteTieredType(int curExecuteTieredType) {
        this.curExecuteTieredType = curExecuteTieredType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


}
