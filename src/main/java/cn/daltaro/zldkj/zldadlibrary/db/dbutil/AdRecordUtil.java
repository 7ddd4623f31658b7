/*
 * Picks which ad platform should fill the next ad of a given type, and counts shows afterwards,
 * using one stored record per type (through greenDAO) together with the rule config from
 * AdRuleConfigUtil. getAdPlatform reads both. With no record it inserts one and chooses from the
 * priority list. Otherwise it runs, in order, a minimum-count tier inside its time window, then a
 * rate tier bounded by max counts, then a plain weighted random draw. updataRecordNum should be
 * called after each show so the per-window counters advance, and getAdPlatform zeroes those
 * counters when a window expires. The last random draw is kept in a static field shared across all
 * calls.
 */
package cn.daltaro.zldkj.zldadlibrary.db.dbutil;

import cn.daltaro.zldkj.zldadlibrary.AdConstants;
import cn.daltaro.zldkj.zldadlibrary.db.AdRecordBeanDao;
import cn.daltaro.zldkj.zldadlibrary.db.GreenDaoManager;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRecordBean;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleConfigBean;

import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;

//广告平台: 0 广点通, 1 头条, 2 RS
public class AdRecordUtil {
    public static final String TAG = "ADRecordUtil";
    /**
     * Holds the last value drawn by the weighted pick. The next draw is repeated while it equals
     * this, so two draws in a row differ whenever the weight total exceeds 1. It is shared by
     * every ad type.
     */
    private static int getRandomNum = -1;

    /**
     * Returns an AdConstants platform code, or NULL_ADPLATFORM from the rate path when all three
     * rates are zero or below. Only the first record matching the type is read.
     */
    public static int getAdPlatform(int type) {
        AdRecordBeanDao adRecordBeanDao = GreenDaoManager.getInstance().getNewSession().getAdRecordBeanDao();
        List<AdRecordBean> adRecordList = adRecordBeanDao.queryBuilder().where(AdRecordBeanDao.Properties.AdType.eq(type)).list();
        //读取广告规则配置
        AdRuleConfigBean adRuleConfigBean = AdRuleConfigUtil.getAdRuleConfig(type);
        // The first call for a type finds no record and takes the insert branch at the end.
        if (adRecordList != null && adRecordList.size() > 0) {
            AdRecordBean adRecordBean = adRecordList.get(0);
            long nowTime = System.currentTimeMillis();
            //判断规则
            if (adRuleConfigBean.getShowGdtMinNum() <= 0 && adRuleConfigBean.getShowTTMinNum() <= 0) {// 直接计算比例，按比例展示广告
                // The minimum tier is skipped whenever both the GDT and TT minimums are zero or
                // below, even if the RS minimum is positive.
                return getAdPlatformOfRate(adRecordBeanDao, adRecordBean, adRuleConfigBean);
            } else {//最小值优先
                //是否为一个单位周期内
                if (nowTime - adRecordBean.getFirstShowTimeOfUnitTimeMinNum() < adRuleConfigBean.getUnitTimeOfMinNum()) {//属于单位周期内
                    //所有的最小值广告是否已达到填充的最小值
                    if (adRecordBean.getTtMinNumOfUnitTime() >= adRuleConfigBean.getShowTTMinNum() &&
                            adRecordBean.getGdtMinNumOfUnitTime() >= adRuleConfigBean.getShowGdtMinNum() &&
                            adRecordBean.getRsMinNumOfUnitTime() >= adRuleConfigBean.getShowRsMinNum()) {
                        // Once every minimum for the current window has been met, selection moves
                        // on to the rate tier.
                        return getAdPlatformOfRate(adRecordBeanDao, adRecordBean, adRuleConfigBean);
                    } else {//未达到最小值填充值
                        return getAdPlatformOfMinMum(adRecordBean, adRuleConfigBean);
                    }
                } else {//不属于单位周期内
                    // The window has expired, so a new one starts now. The three min counters are
                    // zeroed and saved before the pick, so the pick sees empty counts. Example:
                    // with a one-week unit and a first show 8 days ago, the elapsed time exceeds
                    // the unit and this reset runs.
                    adRecordBean.setCurExecuteTieredType(AdConstants.AD_TIERED_MIN_NUM);
                    adRecordBean.setUpdateTime(nowTime);
                    adRecordBean.setFirstShowTimeOfUnitTimeMinNum(nowTime);
                    adRecordBean.setGdtMinNumOfUnitTime(0);
                    adRecordBean.setTtMinNumOfUnitTime(0);
                    adRecordBean.setRsMinNumOfUnitTime(0);
                    adRecordBeanDao.update(adRecordBean);
                    return getAdPlatformOfMinMum(adRecordBean, adRuleConfigBean);
                }
            }
        } else {//不存在，则进行存入，分配初始策略
            // The record is inserted with a tier derived from the config. The platform for this
            // first call comes from the priority order and the positive minimums, not from any
            // counters.
            insterNewAdTypeRecord(type, getTieredTypeOfAdRuleConfig(adRuleConfigBean));
            return getInitAdPlatform(adRuleConfigBean);
        }
    }

    /**
     * Walks the priority string split on ';' and returns the first listed platform whose window
     * minimum is still above its count. Tokens other than "0", "1" and "2" are ignored. Example:
     * priority "1;0", TT minimum 2 with count 2, GDT minimum 3 with count 1; TT is skipped and GDT
     * is returned.
     */
    private static int getAdPlatformOfMinMum(AdRecordBean adRecordBean, AdRuleConfigBean adRuleConfigBean) {
        String adRuleSort = adRuleConfigBean.getAdPlatformPriority();
        String[] ruleSort = adRuleSort.split(";");
        for (String s : ruleSort) {
            if(s.equals(String.valueOf(0))){
                if(adRuleConfigBean.getShowGdtMinNum() > adRecordBean.getGdtMinNumOfUnitTime()){
                    return AdConstants.GDT_ADPLATFORM;
                }
            }else if(s.equals(String.valueOf(2))){
                if(adRuleConfigBean.getShowRsMinNum() > adRecordBean.getRsMinNumOfUnitTime()){
                    return AdConstants.RS_ADPLATFORM;
                }
            }else if(s.equals(String.valueOf(1))){
                if(adRuleConfigBean.getShowTTMinNum() > adRecordBean.getTtMinNumOfUnitTime()){
                    return AdConstants.TT_ADPLATFORM;
                }
            }
        }
        String firstRule = ruleSort[0];
        // TT is returned when no listed platform is below its minimum, including when the list
        // holds no recognised token.
        return AdConstants.TT_ADPLATFORM;
    }

    /**
     * 比率展示模式内
     *
     * @return -1不填充
     */
    private static int getAdPlatformOfRate(AdRecordBeanDao adRecordBeanDao, AdRecordBean adRecordBean, AdRuleConfigBean adRuleConfigBean) {
        //判断最大值是否填充，如果为不填充则直接返回
        if (adRuleConfigBean.getShowGdtAdRate() <= 0 &&
                adRuleConfigBean.getShowTTAdRate() <= 0 &&
                adRuleConfigBean.getShowRsAdRate() <= 0) {
            return AdConstants.NULL_ADPLATFORM;
        }
        long nowTime = System.currentTimeMillis();
        // Within the max window this branch only records the tier. That tier decides where
        // updataRecordNum counts the next show: into the max counters for RATE_MAX_NUM, or into
        // the total alone for PURE_RATE.
        if (nowTime - adRecordBean.getFirstShowTimeOfUnitTimeMaxNum() < adRuleConfigBean.getUnitTimeOfMaxNum()) {//属于单位周期内
            //所有的最大值广告是否已达到填充的最大值
            if (adRecordBean.getGdtMaxNumOfUnitTime() >= adRuleConfigBean.getShowGdtMaxNum() &&
                    adRecordBean.getTtMaxNumOfUnitTime() >= adRuleConfigBean.getShowTTMaxNum() &&
                    adRecordBean.getRsMaxNumOfUnitTime() >= adRuleConfigBean.getShowRsMaxNum()) {
                //最大值广告已占满，记录当前状态
                adRecordBean.setCurExecuteTieredType(AdConstants.AD_TIERED_PURE_RATE);
                adRecordBean.setUpdateTime(nowTime);
                adRecordBeanDao.update(adRecordBean);
            } else {
                //最大值广告未占满，记录当前状态
                adRecordBean.setCurExecuteTieredType(AdConstants.AD_TIERED_RATE_MAX_NUM);
                adRecordBean.setUpdateTime(nowTime);
                adRecordBeanDao.update(adRecordBean);
            }
            // When exactly one platform has a positive rate it is returned straight away, whatever
            // its max count.
            if((adRuleConfigBean.getShowGdtAdRate() > 0)&&(adRuleConfigBean.getShowTTAdRate() <= 0)&&(adRuleConfigBean.getShowRsAdRate() <= 0)){//只有广点通能用
                return AdConstants.GDT_ADPLATFORM;
            } else if((adRuleConfigBean.getShowGdtAdRate() <= 0)&&(adRuleConfigBean.getShowTTAdRate() > 0)&&(adRuleConfigBean.getShowRsAdRate() <= 0)){//只有头条能用
                return AdConstants.TT_ADPLATFORM;
            } else if((adRuleConfigBean.getShowGdtAdRate() <= 0)&&(adRuleConfigBean.getShowTTAdRate() <= 0)&&(adRuleConfigBean.getShowRsAdRate() > 0)){//只有RS能用
                return AdConstants.RS_ADPLATFORM;
            } else {
                //判断单个最大值是否已达成，则直接启动另一个平台广告
                if (adRecordBean.getGdtMaxNumOfUnitTime() < adRuleConfigBean.getShowGdtMaxNum() &&
                        adRecordBean.getTtMaxNumOfUnitTime() >= adRuleConfigBean.getShowTTMaxNum()) {
                    // Reached when GDT is still under its max and TT has reached its max. The next
                    // branch mirrors this for TT, and RS is forced only once both GDT and TT are
                    // at their max. Example: GDT max 5 with count 2 and TT max 3 with count 3
                    // gives GDT.
                    return AdConstants.GDT_ADPLATFORM;
                } else if (adRecordBean.getGdtMaxNumOfUnitTime() >= adRuleConfigBean.getShowGdtMaxNum() &&
                        adRecordBean.getTtMaxNumOfUnitTime() < adRuleConfigBean.getShowTTMaxNum()) {
                    return AdConstants.TT_ADPLATFORM;
                } else if (adRecordBean.getGdtMaxNumOfUnitTime() >= adRuleConfigBean.getShowGdtMaxNum() &&
                        adRecordBean.getTtMaxNumOfUnitTime() >= adRuleConfigBean.getShowTTMaxNum() &&
                        adRecordBean.getRsMaxNumOfUnitTime() < adRuleConfigBean.getShowRsMaxNum()) {
                    return AdConstants.RS_ADPLATFORM;
                } else {
                    // When GDT and TT are both under their max, or all three are at their max, the
                    // weighted draw over the rates decides.
                    return getAdPlatformOfRate(adRuleConfigBean.getShowGdtAdRate(), adRuleConfigBean.getShowTTAdRate(), adRuleConfigBean.getShowRsAdRate());
                }
            }
        } else {//不属于单位周期内
            // The window has expired. The tier becomes PURE_RATE when the GDT max and TT rate are
            // both zero or below, otherwise RATE_MAX_NUM. A new max window starts now with zeroed
            // counters, and it is saved before choosing.
            if(adRuleConfigBean.getShowGdtMaxNum() <= 0 && adRuleConfigBean.getShowTTAdRate() <= 0){
                adRecordBean.setCurExecuteTieredType(AdConstants.AD_TIERED_PURE_RATE);
            }else{
                adRecordBean.setCurExecuteTieredType(AdConstants.AD_TIERED_RATE_MAX_NUM);
            }
            adRecordBean.setUpdateTime(nowTime);
            adRecordBean.setFirstShowTimeOfUnitTimeMaxNum(nowTime);
            adRecordBean.setGdtMaxNumOfUnitTime(0);
            adRecordBean.setTtMaxNumOfUnitTime(0);
            adRecordBean.setRsMaxNumOfUnitTime(0);
            adRecordBeanDao.update(adRecordBean);
            // Because all max counts were just zeroed, the forcing branches below fire only when a
            // max is zero or below. For example, TT max 0 with GDT max 4 picks GDT.
            if((adRuleConfigBean.getShowGdtAdRate() > 0)&&(adRuleConfigBean.getShowTTAdRate() <= 0)&&(adRuleConfigBean.getShowRsAdRate() <= 0)){//只有广点通能用
                return AdConstants.GDT_ADPLATFORM;
            } else if((adRuleConfigBean.getShowGdtAdRate() <= 0)&&(adRuleConfigBean.getShowTTAdRate() > 0)&&(adRuleConfigBean.getShowRsAdRate() <= 0)){//只有头条能用
                return AdConstants.TT_ADPLATFORM;
            } else if((adRuleConfigBean.getShowGdtAdRate() <= 0)&&(adRuleConfigBean.getShowTTAdRate() <= 0)&&(adRuleConfigBean.getShowRsAdRate() > 0)){//只有RS能用
                return AdConstants.RS_ADPLATFORM;
            } else {
                //判断单个最大值是否已达成，则直接启动另一个平台广告
                if (adRecordBean.getGdtMaxNumOfUnitTime() < adRuleConfigBean.getShowGdtMaxNum() &&
                        adRecordBean.getTtMaxNumOfUnitTime() >= adRuleConfigBean.getShowTTMaxNum()) {
                    return AdConstants.GDT_ADPLATFORM;
                } else if (adRecordBean.getGdtMaxNumOfUnitTime() >= adRuleConfigBean.getShowGdtMaxNum() &&
                        adRecordBean.getTtMaxNumOfUnitTime() < adRuleConfigBean.getShowTTMaxNum()) {
                    return AdConstants.TT_ADPLATFORM;
                } else if (adRecordBean.getGdtMaxNumOfUnitTime() >= adRuleConfigBean.getShowGdtMaxNum() &&
                        adRecordBean.getTtMaxNumOfUnitTime() >= adRuleConfigBean.getShowTTMaxNum() &&
                        adRecordBean.getRsMaxNumOfUnitTime() < adRuleConfigBean.getShowRsMaxNum()) {
                    return AdConstants.RS_ADPLATFORM;
                } else {
                    return getAdPlatformOfRate(adRuleConfigBean.getShowGdtAdRate(), adRuleConfigBean.getShowTTAdRate(), adRuleConfigBean.getShowRsAdRate());
                }
            }
        }
    }

    /**
     * 根据广告配置信息获得初始化广告平台
     */
    private static int getInitAdPlatform(AdRuleConfigBean adRuleConfigBean) {
        // Ignores counters and returns the first platform in priority order whose minimum is
        // positive.
        String adRuleSort = adRuleConfigBean.getAdPlatformPriority();
        String[] ruleSort = adRuleSort.split(";");
        for (String s : ruleSort) {
            if(s.equals("0")){
                if(adRuleConfigBean.getShowGdtMinNum() > 0){
                    return AdConstants.GDT_ADPLATFORM;
                }
            }else if(s.equals("1")){
                if(adRuleConfigBean.getShowTTMinNum() > 0){
                    return AdConstants.TT_ADPLATFORM;
                }
            }else if(s.equals("2")){
                if(adRuleConfigBean.getShowRsMinNum() > 0){
                    return AdConstants.RS_ADPLATFORM;
                }
            }
        }
        // When no listed platform has a positive minimum, the choice is a weighted draw that
        // depends only on the three rates.
        return getInitAdPlatformOfRate(adRuleConfigBean.getShowGdtMaxNum(), adRuleConfigBean.getShowTTMaxNum(),
                adRuleConfigBean.getShowGdtAdRate(), adRuleConfigBean.getShowTTAdRate(),adRuleConfigBean.getShowRsAdRate());
    }

    private static int getInitAdPlatformOfRate(int showGdtMaxNum, int showTTMaxNum, int showGdtAdRate, int showTTAdRate,int showRsAdRate) {
        return getAdPlatformOfRate(showGdtAdRate, showTTAdRate, showRsAdRate);
    }

    /**
     * Sets the tier for a new record. It is MIN_NUM when the GDT or TT minimum is positive,
     * RATE_MAX_NUM when both are zero or below but a GDT or TT max is positive, and PURE_RATE
     * otherwise. Example: minimums 0 and GDT max 10 give RATE_MAX_NUM.
     */
    private static int getTieredTypeOfAdRuleConfig(AdRuleConfigBean adRuleConfigBean) {
        if (adRuleConfigBean.getShowGdtMinNum() <= 0 && adRuleConfigBean.getShowTTMinNum() <= 0) {
            if ((adRuleConfigBean.getShowGdtMaxNum() > 0) || (adRuleConfigBean.getShowTTMaxNum() > 0)) {
                return AdConstants.AD_TIERED_RATE_MAX_NUM;
            }
        } else {
            return AdConstants.AD_TIERED_MIN_NUM;
        }

        return AdConstants.AD_TIERED_PURE_RATE;
    }

    /**
     * Only the window start of the chosen tier is set here; the other start is left unset. The
     * next getAdPlatform call measures elapsed time from these starts.
     */
    private static void insterNewAdTypeRecord(int type, int tieredType) {
        AbstractDao adRecordBeanDao = GreenDaoManager.getInstance().getNewSession().getAdRecordBeanDao();
        AdRecordBean adRecordBean = new AdRecordBean();
        adRecordBean.setAdType(type);
        adRecordBean.setCurExecuteTieredType(tieredType);
        long nowTime = System.currentTimeMillis();
        adRecordBean.setUpdateTime(nowTime);
        if (tieredType == AdConstants.AD_TIERED_MIN_NUM) {//第一层
            adRecordBean.setFirstShowTimeOfUnitTimeMinNum(nowTime);
        }else if(tieredType == AdConstants.AD_TIERED_RATE_MAX_NUM){//第二层
            adRecordBean.setFirstShowTimeOfUnitTimeMaxNum(nowTime);
        }
        //初始化所有值
        adRecordBean.setGdtTotalNum(0);
        adRecordBean.setTtTotalNum(0);
        adRecordBean.setGdtMinNumOfUnitTime(0);
        adRecordBean.setTtMinNumOfUnitTime(0);
        adRecordBean.setGdtMaxNumOfUnitTime(0);
        adRecordBean.setTtMaxNumOfUnitTime(0);
        adRecordBeanDao.insert(adRecordBean);
    }

    /**
     * 根据展示量更新记录数据
     */
    public static void updataRecordNum(int adType, int adPlatform) {
        // Adds one to the window counter that matches the tier stored on the record, plus one to
        // that platform's total, then saves the record.
        AbstractDao adRecordBeanDao = GreenDaoManager.getInstance().getNewSession().getAdRecordBeanDao();
        List<AdRecordBean> adRecordList = adRecordBeanDao.queryBuilder().where(AdRecordBeanDao.Properties.AdType.eq(adType)).list();
        // When no record exists for the type, the show is not counted.
        if(adRecordList != null && adRecordList.size() <= 0){
            return;
        }
        AdRecordBean adRecordBean = adRecordList.get(0);
        // The tier was written by the most recent getAdPlatform call, so a show is counted in
        // whichever tier chose it. Under PURE_RATE only the total increases.
        int curExecuteTieredType = adRecordBean.getCurExecuteTieredType();
        if (adPlatform == AdConstants.GDT_ADPLATFORM) {//广点通
            if (curExecuteTieredType == AdConstants.AD_TIERED_MIN_NUM) {
                adRecordBean.setGdtMinNumOfUnitTime(adRecordBean.getGdtMinNumOfUnitTime() + 1);
            } else if (curExecuteTieredType == AdConstants.AD_TIERED_RATE_MAX_NUM) {
                adRecordBean.setGdtMaxNumOfUnitTime(adRecordBean.getGdtMaxNumOfUnitTime() + 1);
            }
            adRecordBean.setGdtTotalNum(adRecordBean.getGdtTotalNum() + 1);
        } else if (adPlatform == AdConstants.TT_ADPLATFORM) {//今日头条
            if (curExecuteTieredType == AdConstants.AD_TIERED_MIN_NUM) {
                adRecordBean.setTtMinNumOfUnitTime(adRecordBean.getTtMinNumOfUnitTime() + 1);
            } else if (curExecuteTieredType == AdConstants.AD_TIERED_RATE_MAX_NUM) {
                adRecordBean.setTtMaxNumOfUnitTime(adRecordBean.getTtMaxNumOfUnitTime() + 1);
            }
            adRecordBean.setTtTotalNum(adRecordBean.getTtTotalNum() + 1);
        }else if (adPlatform == AdConstants.RS_ADPLATFORM) {//RS
            if (curExecuteTieredType == AdConstants.AD_TIERED_MIN_NUM) {
                adRecordBean.setRsMinNumOfUnitTime(adRecordBean.getRsMinNumOfUnitTime() + 1);
            } else if (curExecuteTieredType == AdConstants.AD_TIERED_RATE_MAX_NUM) {
                adRecordBean.setRsMaxNumOfUnitTime(adRecordBean.getRsMaxNumOfUnitTime() + 1);
            }
            adRecordBean.setRsTotalNum(adRecordBean.getRsTotalNum() + 1);
        }
        adRecordBean.setUpdateTime(System.currentTimeMillis());
        adRecordBeanDao.update(adRecordBean);
    }

    /**
     * 比例计算广告平台
     * @param gdtProbability 广点通概率
     * @param ttProbability  头条概率
     * @param rsProbability RS概率
     * @return -1不填充
     */
    private static int getAdPlatformOfRate(int gdtProbability, int ttProbability, int rsProbability) {
        // A draw in 1..total maps to GDT for 1..g, TT for g+1..g+t and RS for the remainder.
        // Example: weights 30, 50 and 20 give a total of 100; a draw of 31 yields TT, and a draw
        // of 95 yields RS.
        int totalNum = gdtProbability + ttProbability + rsProbability;
        if (totalNum <= 0) {
            return AdConstants.NULL_ADPLATFORM;
        }
        Random random = new Random();
        //与上次随机数相同则重新计算
        int randomNum = random.nextInt(totalNum) + 1;
        // The method calls itself to draw again when the result repeats the previous draw. This is
        // skipped for a total of 1, where only one value is possible. The previous value is shared
        // across different weight sets.
        if(totalNum > 1 && getRandomNum == randomNum){
            return getAdPlatformOfRate(gdtProbability, ttProbability, rsProbability);
        }
        getRandomNum = randomNum;
        if(getRandomNum <= gdtProbability){
            return AdConstants.GDT_ADPLATFORM;
        }else if ((getRandomNum <= gdtProbability + ttProbability)&&(getRandomNum > gdtProbability)){
            return AdConstants.TT_ADPLATFORM;
        } else if((getRandomNum <= totalNum)&&(getRandomNum > gdtProbability + ttProbability)) {
            return AdConstants.RS_ADPLATFORM;
        }else{
            return AdConstants.TT_ADPLATFORM;
        }
    }
}
