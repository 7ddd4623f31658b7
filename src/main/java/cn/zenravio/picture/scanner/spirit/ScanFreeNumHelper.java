/*
 * Stores per-category, per-scope free-use limits in a local database table and reads them back,
 * capped by a global limit. refreshFreeNumData first writes two preferences from the server bean's
 * channel, version and hour window, then clears the table on the caller's thread and refills it on
 * a new thread. countMaxFreeNum looks up a row by the TYPE_ and SCAN_ constants, which are the
 * values stored in the type and child-type columns. Until the background insert finishes, lookups
 * find no row and return 0.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.db.ScanFreeNumBeanDao;

import java.util.Date;
import java.util.List;

public class ScanFreeNumHelper {

    /**
     * Type column values, one per file category written by insertAllFreeNums.
     */
    public static final String TYPE_IMG = "img";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_DOC = "doc";
    public static final String TYPE_ZIP = "zip";

    public static final String SCAN_ALL = "scan_all";                    //设备全盘扫描
    public static final String SCAN_WX = "scan_wx";                      //指定微信的图片，音频文件夹扫描
    public static final String SCAN_QQ = "scan_qq";                      //指定QQ的图片，音频文件夹扫描
    public static final String SCAN_DD = "scan_dd";                      //指定钉钉的图片，音频文件夹扫描
    public static final String SCAN_OTHER = "scan_other";                      //QQ,微信,钉钉以外的文件夹扫描
    public static final String SCAN_SYSTEM_APP = "scan_system_app";  //其他APP的文件夹扫描

    /**
     * Returns 0 when SimplifyUtil.checkIsGoh() is true or no row matches the type and child type.
     * Otherwise it takes the first matching row's maximum and returns the smaller of it and
     * SimplifyUtil.getScanMaxFreeNum(); e.g. a row maximum of 5 with a global 3 gives 3, and with
     * a global 8 gives 5.
     */
    public static int countMaxFreeNum(String type, String childType) {
        StringBuilder sb = new StringBuilder();
        sb.append("SimplifyUtil.checkIsGoh():").append(SimplifyUtil.checkIsGoh());
        if (SimplifyUtil.checkIsGoh()) {
            return 0;
        }
        List<ScanFreeNumBean> list = ScanPathDbHolder.getInstance().createDaoSession().getScanFreeNumBeanDao().queryBuilder()
                .where(ScanFreeNumBeanDao.Properties.Type.eq(type),
                        ScanFreeNumBeanDao.Properties.ChildType.eq(childType)).list();
        // Only the first row is used if several rows share the same pair.
        if (list.size() > 0) {
            int max_num = list.get(0).getMaxNum();
            sb.setLength(0);
            sb.append("max_num:").append(max_num);
            int scanMaxFreeNum = SimplifyUtil.getScanMaxFreeNum();
            sb.setLength(0);
            sb.append("scanMaxFreeNum:").append(scanMaxFreeNum);
            return scanMaxFreeNum < max_num ? scanMaxFreeNum : max_num;
        }
        return 0;
    }

    /**
     * The preference update and the table clear finish before this returns; the inserts run later
     * on a separate thread that is not joined, so a caller cannot tell when the new limits are
     * readable.
     */
    public static void refreshFreeNumData(ScanFreeUseNumBean freeUseNumBean) {
        applyFreeExportSwitch(freeUseNumBean);
        ScanFreeNumBeanDao scanFreeNumBeanDao = ScanPathDbHolder.getInstance().createDaoSession().getScanFreeNumBeanDao();
        // Clearing before inserting is what keeps one row per type and child type, since
        // insertFreeNum adds rows without checking for existing ones.
        scanFreeNumBeanDao.deleteAll();
        new Thread(() -> insertAllFreeNums(freeUseNumBean, scanFreeNumBeanDao)).start();
    }

    /**
     * Sets free_export_on to true only when the current channel and app version are substrings of
     * the bean's channel and version strings and the current local hour falls in the window given
     * by effect_time as start_end hours, with the start inclusive and the end exclusive.
     */
    public static void applyFreeExportSwitch(ScanFreeUseNumBean bean) {
        try {
            int toltal_export_max_num = bean.getToltal_export_max_num();
            String effect_channel = bean.getEffect_channel();
            String effect_version = bean.getEffect_version();
            // effect_time must hold at least two underscore-separated integers; a missing part or
            // a non-number throws, and the catch below then leaves both preferences unwritten.
            String[] effect_times = bean.getEffect_time().split("_");
            String channel = HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance());

            int start_time = Integer.valueOf(effect_times[0]);
            int end_time = Integer.valueOf(effect_times[1]);

            // getHours gives the local hour, 0 to 23.
            int cur_time = new Date().getHours();
            String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();

            boolean result = false;
            // Example: 9_18 is on at hours 9 and 17 but off at 18; 22_6 is on at 23 and 3 but off
            // at 12; an equal start and end, such as 8_8, is never on.
            if (start_time <= end_time) {
                result = effect_channel.contains(channel) && cur_time >= start_time && cur_time < end_time
                        && effect_version.contains(version);
            } else {
                // the time window wraps past midnight
                result = effect_channel.contains(channel) && (cur_time >= start_time || cur_time < end_time)
                        && effect_version.contains(version);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("result:").append(result);
            SPCommonUtil.set("free_export_on", result);
            // When SimplifyUtil.checkMode() is true the stored maximum is fixed at 15 and the
            // bean's value is ignored.
            if (SimplifyUtil.checkMode()) {
                SPCommonUtil.set("toltal_export_max_num", 15);
            } else {
                SPCommonUtil.set("toltal_export_max_num", toltal_export_max_num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one new row per call, with no duplicate check.
     */
    public static void insertFreeNum(ScanFreeNumBeanDao scanFreeNumBeanDao, int max_num, String type, String childType) {
        ScanFreeNumBean scanFreeNumBean = new ScanFreeNumBean();
        scanFreeNumBean.setMaxNum(max_num);
        scanFreeNumBean.setType(type);
        scanFreeNumBean.setChildType(childType);
        scanFreeNumBeanDao.insert(scanFreeNumBean);
    }

    /**
     * Each present category adds six rows, one per scan scope, so a full bean gives thirty; a null
     * category is skipped and its lookups return 0. Within a present category all six scope
     * objects must be non-null, since their getters are called without checks.
     */
    public static void insertAllFreeNums(ScanFreeUseNumBean freeUseNumBean, ScanFreeNumBeanDao scanFreeNumBeanDao) {
        if (freeUseNumBean.getImg() != null) {
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getImg().getScan_all().getMax_num(), TYPE_IMG, SCAN_ALL);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getImg().getScan_qq().getMax_num(), TYPE_IMG, SCAN_QQ);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getImg().getScan_wx().getMax_num(), TYPE_IMG, SCAN_WX);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getImg().getScan_dd().getMax_num(), TYPE_IMG, SCAN_DD);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getImg().getScan_other().getMax_num(), TYPE_IMG, SCAN_OTHER);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getImg().getScan_system_app().getMax_num(), TYPE_IMG, SCAN_SYSTEM_APP);
        }
        if (freeUseNumBean.getVideo() != null) {
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getVideo().getScan_all().getMax_num(), TYPE_VIDEO, SCAN_ALL);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getVideo().getScan_qq().getMax_num(), TYPE_VIDEO, SCAN_QQ);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getVideo().getScan_wx().getMax_num(), TYPE_VIDEO, SCAN_WX);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getVideo().getScan_dd().getMax_num(), TYPE_VIDEO, SCAN_DD);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getVideo().getScan_other().getMax_num(), TYPE_VIDEO, SCAN_OTHER);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getVideo().getScan_system_app().getMax_num(), TYPE_VIDEO, SCAN_SYSTEM_APP);
        }
        if (freeUseNumBean.getAudio() != null) {
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getAudio().getScan_all().getMax_num(), TYPE_AUDIO, SCAN_ALL);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getAudio().getScan_qq().getMax_num(), TYPE_AUDIO, SCAN_QQ);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getAudio().getScan_wx().getMax_num(), TYPE_AUDIO, SCAN_WX);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getAudio().getScan_dd().getMax_num(), TYPE_AUDIO, SCAN_DD);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getAudio().getScan_other().getMax_num(), TYPE_AUDIO, SCAN_OTHER);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getAudio().getScan_system_app().getMax_num(), TYPE_AUDIO, SCAN_SYSTEM_APP);
        }
        if (freeUseNumBean.getDocument() != null) {
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getDocument().getScan_all().getMax_num(), TYPE_DOC, SCAN_ALL);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getDocument().getScan_qq().getMax_num(), TYPE_DOC, SCAN_QQ);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getDocument().getScan_wx().getMax_num(), TYPE_DOC, SCAN_WX);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getDocument().getScan_dd().getMax_num(), TYPE_DOC, SCAN_DD);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getDocument().getScan_other().getMax_num(), TYPE_DOC, SCAN_OTHER);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getDocument().getScan_system_app().getMax_num(), TYPE_DOC, SCAN_SYSTEM_APP);
        }
        if (freeUseNumBean.getZip() != null) {
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getZip().getScan_all().getMax_num(), TYPE_ZIP, SCAN_ALL);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getZip().getScan_qq().getMax_num(), TYPE_ZIP, SCAN_QQ);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getZip().getScan_wx().getMax_num(), TYPE_ZIP, SCAN_WX);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getZip().getScan_dd().getMax_num(), TYPE_ZIP, SCAN_DD);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getZip().getScan_other().getMax_num(), TYPE_ZIP, SCAN_OTHER);
            insertFreeNum(scanFreeNumBeanDao, freeUseNumBean.getZip().getScan_system_app().getMax_num(), TYPE_ZIP, SCAN_SYSTEM_APP);
        }
    }
}
