package cn.zenravio.picture.scanner.spirit;

import cn.misatix.recover.business.ad.db.ADTimePeriodConfigExtraBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TimePeriodConfigExtraUtil {

    public static final String TAG = "ADTimePeriodConfigExtraUtil";

    /**
     * Builds an unsaved bean and stamps updateTime with the current millis. adID is stored as the
     * adLocation that the lookups below query by.
     */
    public static ADTimePeriodConfigExtraBean createConfig(String configName, int adID, int chapterCounts,
            int chapterTime, int countDownTime, int adTime, int adCounts, String videoFinish, String pageFinish) {
        ADTimePeriodConfigExtraBean adTimePeriodConfigBean = new ADTimePeriodConfigExtraBean();
        adTimePeriodConfigBean.setConfigName(configName);
        adTimePeriodConfigBean.setAdLocation(adID);
        adTimePeriodConfigBean.setChapterCounts(chapterCounts);
        adTimePeriodConfigBean.setChapterTime(chapterTime);
        adTimePeriodConfigBean.setCountDownTime(countDownTime);
        adTimePeriodConfigBean.setAdTime(adTime);
        adTimePeriodConfigBean.setAdCounts(adCounts);
        adTimePeriodConfigBean.setVideoFinish(videoFinish);
        adTimePeriodConfigBean.setPageFinish(pageFinish);
        adTimePeriodConfigBean.setUpdateTime(System.currentTimeMillis());
        return adTimePeriodConfigBean;
    }

    /**
     * Returns the first row whose adLocation equals configID. If the query throws or finds
     * nothing, it returns a default bean that is not written to the database.
     */
    public static ADTimePeriodConfigExtraBean findConfigOrDefault(int configID) {
        AbstractDao<ADTimePeriodConfigExtraBean, Long> adTimePeriodConfigBeanLongAbstractDao = DaoManager.getInstance().getDaoSession().getADTimePeriodConfigExtraBeanDao();
        List<ADTimePeriodConfigExtraBean> adTimePeriodConfigBeans = null;
        try {
            adTimePeriodConfigBeans = adTimePeriodConfigBeanLongAbstractDao
                    .queryBuilder().where(ADTimePeriodConfigExtraBeanDao.Properties.adLocation.eq(configID))
                    .list();
        } catch (Exception e) {
            // Default values match those used in isConfigOn and in the no-row case below.
            return createConfig(TAG, configID,1,1, 2, 3, 3, "on", "off");
        }
        if (adTimePeriodConfigBeans != null) {
            adTimePeriodConfigBeans.size();
        }
        if (adTimePeriodConfigBeans == null || adTimePeriodConfigBeans.size() == 0) {
            return createConfig(TAG, configID,1,1, 2, 3, 3, "on", "off");
        }
        // When several rows share an adLocation, only the first one returned is used.
        ADTimePeriodConfigExtraBean adTimePeriodConfigBean = adTimePeriodConfigBeans.get(0);
        return adTimePeriodConfigBean;
    }

    /**
     * Returns true only when the first matching row has adFlag exactly "on". A query failure, a
     * missing row, or a null flag all give false.
     */
    public static boolean isConfigOn(int configID) {
        AbstractDao<ADTimePeriodConfigExtraBean, Long> adTimePeriodConfigBeanLongAbstractDao = DaoManager.getInstance().getDaoSession().getADTimePeriodConfigExtraBeanDao();
        boolean isAd=false;
        List<ADTimePeriodConfigExtraBean> adTimePeriodConfigBeans = null;
        try {
            adTimePeriodConfigBeans = adTimePeriodConfigBeanLongAbstractDao
                    .queryBuilder().where(ADTimePeriodConfigExtraBeanDao.Properties.adLocation.eq(configID))
                    .list();
        } catch (Exception e) {
            return isAd;
        }
        if(adTimePeriodConfigBeans!=null&&adTimePeriodConfigBeans.size()>0) {
            String ADFlag = adTimePeriodConfigBeans.get(0).getAdFlag();
            isAd = "on".equals(ADFlag);
        }else{
            // The default built here is discarded and never persisted, so the result stays false.
            createConfig(TAG, configID,1,1, 2, 3, 3, "on", "off");
        }
        return isAd;
    }

    /**
     * Overwrites every listed field of the given bean in place and refreshes updateTime. The id is
     * left as is, so the bean can still be passed to update().
     */
    public static ADTimePeriodConfigExtraBean fillConfig(ADTimePeriodConfigExtraBean bean, String configName, int adID, int chapterCounts,
            int chapterTime, int countDownTime, int adTime, int adCounts, String videoFinish, String pageFinish) {
        bean.setConfigName(configName);
        bean.setAdLocation(adID);
        bean.setChapterCounts(chapterCounts);
        bean.setChapterTime(chapterTime);
        bean.setCountDownTime(countDownTime);
        bean.setAdTime(adTime);
        bean.setAdCounts(adCounts);
        bean.setVideoFinish(videoFinish);
        bean.setPageFinish(pageFinish);
        bean.setUpdateTime(System.currentTimeMillis());
        return bean;
    }

    /**
     * Inserts a new row when no row exists for adID. Otherwise it rewrites only the first matching
     * row and updates it in place.
     */
    public static void saveConfig(String configName, int adID, int chapterCounts,
            int chapterTime, int countDownTime, int adTime, int adCounts, String videoFinish, String pageFinish) {
        AbstractDao<ADTimePeriodConfigExtraBean, Long> adTimePeriodConfigBeanLongAbstractDao = DaoManager.getInstance().getDaoSession().getADTimePeriodConfigExtraBeanDao();

        List<ADTimePeriodConfigExtraBean> adTimePeriodConfigBeans = null;
        boolean isInsert = false;
        try {
            adTimePeriodConfigBeans = adTimePeriodConfigBeanLongAbstractDao
                    .queryBuilder().where(ADTimePeriodConfigExtraBeanDao.Properties.adLocation.eq(adID))
                    .list();

        } catch (Exception e) {
            isInsert=true;
            adTimePeriodConfigBeanLongAbstractDao.insert(createConfig(configName, adID,chapterCounts,chapterTime,
                     countDownTime, adTime, adCounts, videoFinish, pageFinish));
        }

        if(adTimePeriodConfigBeans==null||adTimePeriodConfigBeans.size()<=0){
            isInsert=true;
            adTimePeriodConfigBeanLongAbstractDao.insert(createConfig(configName, adID,chapterCounts,chapterTime,
                    countDownTime, adTime, adCounts, videoFinish, pageFinish));
        }

        // isInsert is true whenever an insert already ran, so the same call never both inserts and
        // updates.
        if(!isInsert){
            ADTimePeriodConfigExtraBean adTimePeriodConfigBean=adTimePeriodConfigBeans.get(0);
            adTimePeriodConfigBean=fillConfig(adTimePeriodConfigBean,configName, adID,chapterCounts,chapterTime,
                    countDownTime, adTime, adCounts, videoFinish, pageFinish);
            adTimePeriodConfigBeanLongAbstractDao.update(adTimePeriodConfigBean);
        }



    }

}
