/*
 * Reads settings-page options from the store behind SPSetConfigUtil.get and turns each stored
 * value into a typed result. Every method passes a key and a default whose boxed type picks which
 * SharedPreferences getter runs, then casts the returned Object back. The flag methods compare the
 * stored int with 1 or 0. Nothing is cached here, so each call reads the store again and sees
 * whatever SPSetConfigUtil.set last wrote.
 */
package cn.misatix.data.http.core.utils;

import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;

/**
 * 设置页面配置选项-获取属性快捷类
 */
public class SimplifySetConfigUtil {
    /**
     * 是否显示闪光灯
     *
     * @return 获取数据
     */
    public static boolean isShowFlashlight() {
        // The default is 0, so the flashlight counts as off until 1 is stored; any other stored
        // int, such as 2, also gives false.
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.CAMERA_FLASHLIGHT, 0) == 1;
    }

    /**
     * 是否显示网格线
     *
     * @return 获取数据
     */
    public static boolean isShowGridlines() {
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.CAMERA_GRIDLINES, 0) == 1;
    }

    /**
     * 是否显示水平仪
     *
     * @return 获取数据
     */
    public static boolean isShowLevelVial() {
        // Unlike the flashlight and gridlines flags, the default here is 1, so the level vial is
        // shown while nothing has been stored.
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.CAMERA_LEVEL_VIAL, 1) == 1;
    }

    /**
     * 是否自动裁剪
     *
     * @return 获取数据
     */
    public static boolean isAutoCut() {
        // Auto cut also defaults to on (1), so it is true until 0 or another value is saved.
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_AUTO_CUT, 1) == 1;
    }

    /**
     * 获取默认使用的滤镜
     *
     * @return 获取数据
     */
    public static int getScannerDefFilters() {
        // The literal default 1 is an Integer, so get takes its getInt branch and the int cast
        // holds; if something else was stored under this key, SharedPreferences.getInt throws
        // ClassCastException.
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_DEF_FILTERS, 1);
    }

    /**
     * 获取默认使用的语言
     *
     * @return 获取数据
     */
    public static int getOCRLanguageIndex() {
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.SCAN_LANGUAGE_INDEX, 0);
    }

    /******************存储格式****************************************/
    /**
     * 获取文档格式
     *
     * @return 获取数据
     */
    public static String getScanerDocForamt() {
        // A String default routes get to getString, so the result is either the stored string or
        // "全部".
        return (String) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_DOC_FORMAT, "全部");
    }

    /**
     * 获取图片格式
     *
     * @return 获取数据
     */
    public static String getScanerPicForamt() {
        return (String) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_PIC_FORMAT, "全部");
    }

    /**
     * 获取音频格式
     *
     * @return 获取数据
     */
    public static String getScanerAudioForamt() {
        return (String) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_AUDIO_FORMAT, "全部");
    }

    /**
     * 获取视频格式
     *
     * @return 获取数据
     */
    public static String getScanerVideoForamt() {
        return (String) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_VIDEO_FORMAT, "全部");
    }

    /**************图库***************************************/
    /**
     * 获取图片图库
     *
     * @return 获取数据
     */
    public static int getScanerPicGalley() {
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_PIC_GALLERY, 0);
    }

    /**
     * 图片图库选项是否为默认值(0)
     *
     * @return 是否为0
     */
    public static boolean isScanerPicGalley() {
        // Reads the same key as getScanerPicGalley but reports whether it equals 0, which is also
        // the default, so an unset key gives true.
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_PIC_GALLERY, 0) == 0;
    }

    /**
     * 获取视频图库
     *
     * @return 获取数据
     */
    public static int getScanerVideoGalley() {
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_VIDEO_GALLERY, 0);
    }

    /**
     * 视频图库选项是否为默认值(0)
     *
     * @return 是否为0
     */
    public static boolean isScanerVideoGalley() {
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_VIDEO_GALLERY, 0) == 0;
    }

    /**
     * 获取图片的最小大小
     *
     * @return 获取数据
     */
    public static long getScanerPicMinSzie() {
        // The default has to be 0L: a plain 0 would be an Integer, get would take the getInt
        // branch, and casting that boxed Integer to long would throw ClassCastException.
        return (long) SPSetConfigUtil.get(SPSetConfigUtil.SCANNER_PIC_MIN_SIZE, 0L);
    }

    /**************翻译***************************************/
    /**
     * 获取转换语言 - 转换的语言
     *
     * @return 获取数据
     */
    public static int getTransToLanguageIndex() {
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.TRANS_TO_LANGUAGE_INDEX, 0);
    }

    /**
     * 获取转换语言 - 源语言
     *
     * @return 获取数据
     */
    public static int getTransFromLanguageIndex() {
        return (int) SPSetConfigUtil.get(SPSetConfigUtil.TRANS_FROM_LANGUAGE_INDEX, 0);
    }


}
