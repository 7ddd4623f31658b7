/*
 * Supplies and stores, through greenDAO, the per-ad-type rule configuration that AdRecordUtil
 * reads. It holds minimum counts and window lengths, max counts, rate weights, a platform priority
 * string, a fill order and, for splash ads, close-button settings. getAdRuleConfig returns the
 * stored row for a type or, when none exists, builds a default in memory without saving it. The
 * two public update methods act as upserts: they change the first stored row for the type or
 * insert a new one, sharing a field-copy helper with the builder's field set.
 */
package cn.daltaro.zldkj.zldadlibrary.db.dbutil;

import cn.daltaro.zldkj.zldadlibrary.AdConstants;
import cn.daltaro.zldkj.zldadlibrary.db.AdRuleConfigBeanDao;
import cn.daltaro.zldkj.zldadlibrary.db.GreenDaoManager;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleConfigBean;

import java.util.List;

public class AdRuleConfigUtil {
    /**
     * Builds a new bean that has not been saved from the arguments and stamps updateTime with the
     * current time. The caller decides whether to insert it.
     */
    private static AdRuleConfigBean buildAdRuleConfigBean(
            int type,
            int showGdtMinNum,
            int showTTMinNum,
            int showRsMinNum,
            long unitTimeOfMinNum,
            String adPlatformPriority,
            int showGdtMaxNum,
            int showTTMaxNum,
            long unitTimeOfMaxNum,
            int showGdtAdRate,
            int showTTAdRate,
            int showRsAdRate,
            String fillOrder
    ){
        AdRuleConfigBean adRuleConfigBean = new AdRuleConfigBean();
        adRuleConfigBean.setAdType(type);
        adRuleConfigBean.setShowGdtMinNum(showGdtMinNum);
        adRuleConfigBean.setShowTTMinNum(showTTMinNum);
        adRuleConfigBean.setShowRsMinNum(showRsMinNum);
        adRuleConfigBean.setUnitTimeOfMinNum(unitTimeOfMinNum);
        adRuleConfigBean.setAdPlatformPriority(adPlatformPriority);
        adRuleConfigBean.setShowGdtMaxNum(showGdtMaxNum);
        adRuleConfigBean.setShowTTMaxNum(showTTMaxNum);
        adRuleConfigBean.setUnitTimeOfMaxNum(unitTimeOfMaxNum);
        adRuleConfigBean.setShowGdtAdRate(showGdtAdRate);
        adRuleConfigBean.setShowTTAdRate(showTTAdRate);
        adRuleConfigBean.setShowRsAdRate(showRsAdRate);
        adRuleConfigBean.setUpdateTime(System.currentTimeMillis());
        adRuleConfigBean.setFillOrder(fillOrder);
        return adRuleConfigBean;
    }
    /**
     * Returns the first stored row for the type. The default built otherwise is never saved, so
     * each call made while no config is stored builds a fresh one.
     */
    public static AdRuleConfigBean getAdRuleConfig(int type) {
        AdRuleConfigBeanDao adRuleConfigBeanDao = GreenDaoManager.getInstance().getNewSession().getAdRuleConfigBeanDao();
        List<AdRuleConfigBean> adRuleConfigBeans = adRuleConfigBeanDao.queryBuilder().where(AdRuleConfigBeanDao.Properties.AdType.eq(type)).list();
        if (adRuleConfigBeans != null && adRuleConfigBeans.size() > 0) {
            return adRuleConfigBeans.get(0);
        } else {
            AdRuleConfigBean adRuleConfigBean ;
            // Both defaults use zero minimums and max counts, priority "1;0", rate weights 0/100/0
            // and equal window lengths from week_millisecond. Traced through AdRecordUtil, this
            // skips the minimum tier and the weighted draw always yields TT, because the GDT and
            // RS weights are zero.
            if (type == AdConstants.AD_TYPE_SPLASH) {
                long unitTimeOfMinNum = AdConstants.week_millisecond;
                long unitTimeOfMaxNum = AdConstants.week_millisecond;
                adRuleConfigBean = buildAdRuleConfigBean(
                        AdConstants.AD_TYPE_SPLASH,
                        0,
                        0,
                        0,
                        unitTimeOfMinNum,
                        "1;0",
                        0,
                        0,
                        unitTimeOfMaxNum,
                        0,
                        100,
                        0,
                        ""
                );
                // Only the splash default sets the close-button fields; the other branch leaves
                // them as the bean constructor made them.
                adRuleConfigBean.setColseBtnCasualClickRate(0);
                adRuleConfigBean.setColseBtnLocation(1);
            }else{
                long unitTimeOfMinNum = AdConstants.week_millisecond;
                long unitTimeOfMaxNum = AdConstants.week_millisecond;
                adRuleConfigBean = buildAdRuleConfigBean(
                        type,
                        0,
                        0,
                        0,
                        unitTimeOfMinNum,
                        "1;0",
                        0,
                        0,
                        unitTimeOfMaxNum,
                        0,
                        100,
                        0,
                        ""
                );
            }
            return adRuleConfigBean;
        }
    }

    /**
     * Upserts the rule for any type. Close-button fields are neither written nor changed.
     */
    public static void updataAdRuleConfigBean(
            int type,
            int showGdtMinNum,
            int showTTMinNum,
            int showRsMinNum,
            long unitTimeOfMinNum,
            String adPlatformPriority,
            int showGdtMaxNum,
            int showTTMaxNum,
            long unitTimeOfMaxNum,
            int showGdtAdRate,
            int showTTAdRate,
            int showRsAdRate,
            String fillOrder
    ) {
        AdRuleConfigBeanDao adRuleConfigBeanDao = GreenDaoManager.getInstance().getNewSession().getAdRuleConfigBeanDao();
        List<AdRuleConfigBean> adRuleConfigBeans = adRuleConfigBeanDao.queryBuilder().where(AdRuleConfigBeanDao.Properties.AdType.eq(type)).list();
        // Only the first matching row is updated; any further rows with the same type are left
        // untouched.
        if (adRuleConfigBeans != null && adRuleConfigBeans.size() > 0) {//存在更新
            AdRuleConfigBean adRuleConfigBean = updataAdRuleConfigBean(
                        adRuleConfigBeans.get(0),
                        showGdtMinNum,
                        showTTMinNum,
                        showRsMinNum,
                        unitTimeOfMinNum,
                        adPlatformPriority,
                        showGdtMaxNum,
                        showTTMaxNum,
                        unitTimeOfMaxNum,
                        showGdtAdRate,
                        showTTAdRate,
                        showRsAdRate,
                        fillOrder
                    );
            adRuleConfigBeanDao.update(adRuleConfigBean);
        }else{//不存在插入
            AdRuleConfigBean adRuleConfigBean = buildAdRuleConfigBean(
                    type,
                    showGdtMinNum,
                    showTTMinNum,
                    showRsMinNum,
                    unitTimeOfMinNum,
                    adPlatformPriority,
                    showGdtMaxNum,
                    showTTMaxNum,
                    unitTimeOfMaxNum,
                    showGdtAdRate,
                    showTTAdRate,
                    showRsAdRate,
                    fillOrder
            );
            adRuleConfigBeanDao.insert(adRuleConfigBean);
        }
    }

    /**
     * Does the same upsert, with the type fixed to splash, and also writes both close-button
     * values on the update and insert paths.
     */
    public static void updataAdRuleConfigBeanOfSplash(
            int showGdtMinNum,
            int showTTMinNum,
            int showRsMinNum,
            long unitTimeOfMinNum,
            String adPlatformPriority,
            int showGdtMaxNum,
            int showTTMaxNum,
            long unitTimeOfMaxNum,
            int showGdtAdRate,
            int showTTAdRate,
            int showRsAdRate,
            String fillOrder,
            int closeBtnCasualClickRate,
            int closeBtnLocation
    ) {
        AdRuleConfigBeanDao adRuleConfigBeanDao = GreenDaoManager.getInstance().getNewSession().getAdRuleConfigBeanDao();
        List<AdRuleConfigBean> adRuleConfigBeans = adRuleConfigBeanDao.queryBuilder().where(AdRuleConfigBeanDao.Properties.AdType.eq(AdConstants.AD_TYPE_SPLASH)).list();
        if (adRuleConfigBeans != null && adRuleConfigBeans.size() > 0) {//存在更新
            AdRuleConfigBean adRuleConfigBean = updataAdRuleConfigBean(
                    adRuleConfigBeans.get(0),
                    showGdtMinNum,
                    showTTMinNum,
                    showRsMinNum,
                    unitTimeOfMinNum,
                    adPlatformPriority,
                    showGdtMaxNum,
                    showTTMaxNum,
                    unitTimeOfMaxNum,
                    showGdtAdRate,
                    showTTAdRate,
                    showRsAdRate,
                    fillOrder
            );
            // These are set after the shared helper because neither the helper nor the builder
            // copies the close-button fields.
            adRuleConfigBean.setColseBtnCasualClickRate(closeBtnCasualClickRate);
            adRuleConfigBean.setColseBtnLocation(closeBtnLocation);
            adRuleConfigBeanDao.update(adRuleConfigBean);
        }else{//不存在插入
            AdRuleConfigBean adRuleConfigBean = buildAdRuleConfigBean(
                    AdConstants.AD_TYPE_SPLASH,
                    showGdtMinNum,
                    showTTMinNum,
                    showRsMinNum,
                    unitTimeOfMinNum,
                    adPlatformPriority,
                    showGdtMaxNum,
                    showTTMaxNum,
                    unitTimeOfMaxNum,
                    showGdtAdRate,
                    showTTAdRate,
                    showRsAdRate,
                    fillOrder
            );
            adRuleConfigBean.setColseBtnCasualClickRate(closeBtnCasualClickRate);
            adRuleConfigBean.setColseBtnLocation(closeBtnLocation);
            adRuleConfigBeanDao.insert(adRuleConfigBean);
        }
    }

    /**
     * Copies every rule field except adType onto the existing bean in place, refreshes updateTime
     * and returns the same instance. Saving is left to the caller.
     */
    private static AdRuleConfigBean updataAdRuleConfigBean(
            AdRuleConfigBean adRuleConfigBean ,
            int showGdtMinNum,
            int showTTMinNum,
            int showRsMinNum,
            long unitTimeOfMinNum,
            String adPlatformPriority,
            int showGdtMaxNum,
            int showTTMaxNum,
            long unitTimeOfMaxNum,
            int showGdtAdRate,
            int showTTAdRate,
            int showRsAdRate,
            String fillOrder
    ){
        adRuleConfigBean.setShowGdtMinNum(showGdtMinNum);
        adRuleConfigBean.setShowTTMinNum(showTTMinNum);
        adRuleConfigBean.setShowRsMinNum(showRsMinNum);
        adRuleConfigBean.setUnitTimeOfMinNum(unitTimeOfMinNum);
        adRuleConfigBean.setAdPlatformPriority(adPlatformPriority);
        adRuleConfigBean.setShowGdtMaxNum(showGdtMaxNum);
        adRuleConfigBean.setShowTTMaxNum(showTTMaxNum);
        adRuleConfigBean.setUnitTimeOfMaxNum(unitTimeOfMaxNum);
        adRuleConfigBean.setShowGdtAdRate(showGdtAdRate);
        adRuleConfigBean.setShowTTAdRate(showTTAdRate);
        adRuleConfigBean.setShowRsAdRate(showRsAdRate);
        adRuleConfigBean.setUpdateTime(System.currentTimeMillis());
        adRuleConfigBean.setFillOrder(fillOrder);
        return adRuleConfigBean;
    }
}
