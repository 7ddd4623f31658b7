/*
 * Shared constants for the ad library, grouped into platform ids, config and region keys, splash
 * skip-button positions, ad types with their subtypes, display strategies, cache paths and time
 * spans. PATH_DATA reads the app's cache directory when the class first initializes, so
 * ZldADInitializer.getApp() must already return an app before any constant here is first touched.
 */
package cn.daltaro.zldkj.zldadlibrary;

import java.io.File;

public class AdConstants {
    /**
     * -1 lies outside the 0 to 2 range of the real platform ids, so it can mark the absence of a
     * platform.
     */
    public static final int NULL_ADPLATFORM = -1;
    public static final int GDT_ADPLATFORM = 0;     //广点通广告平台
    public static final int TT_ADPLATFORM = 1;     //穿山甲广告平台
    public static final int RS_ADPLATFORM = 2;
    public static final String KEY_YLH_MIN = "ylh_min";
    public static final String KEY_CSJ_MIN = "csj_min";
    public static final String KEY_RS_MIN = "rs_min";

    public static final String KEY_REGION_HAWEI = "hawei";
    public static final String KEY_REGION_CHINA = "china";


    public final static int SPLASH_AD_SKIPVIEW_LOCATION_TOP_RIGHT = 1; //开屏广告跳过按钮位置-右上角
    public final static int SPLASH_AD_SKIPVIEW_LOCATION_BOTTOM_RIGHT = 2; //开屏广告跳过按钮位置-右下角
    public final static int SPLASH_AD_SKIPVIEW_LOCATION_BOTTOM_LEFT = 3; //开屏广告跳过按钮位置-左下角
    public final static int SPLASH_AD_SKIPVIEW_LOCATION_LEFT_TOP = 4; //开屏广告跳过按钮位置-左上角

    public final static int AD_TYPE_SPLASH = 1; //开屏广告
    public final static int AD_TYPE_INTERACTION = 2;    //插屏广告
    public final static int AD_TYPE_REWARD = 3; //激励广告
    public final static int AD_TYPE_BANNER = 4; //banner广告
    public final static int AD_TYPE_NATIVE = 5; //信息流广告
    public final static int AD_TYPE_DRAW_NATIVE = 6; //信息流广告
    public final static int AD_TYPE_NATIVE2 = 7; //信息流广告
    public final static int AD_TYPE_CUSTOM_NATIVE = 8; //自渲染信息流广告
    public final static int AD_TYPE_FULLSCREEN_VIDEO = 9;   //全屏视频广告


    /**
     * Subtype values restart at 0 or 1 for each ad type and overlap, so a subtype only has meaning
     * next to its AD_TYPE value.
     */
    public final static int AD_SUBTYPE_SPLASH_COLDBOOT = 0; //开屏冷启动
    public final static int AD_SUBTYPE_SPLASH_WARMBOOT = 1; //开屏热启动

    public final static int AD_SUBTYPE_INTERACTION_HOMEPAGE = 0; //插屏-首页
    public final static int AD_SUBTYPE_INTERACTION_FUNCTION = 1; //插屏-功能界面


    public final static int AD_SUBTYPE_VIDEO_TYPE_1 = 1; //激励视频类型1
    public final static int AD_SUBTYPE_VIDEO_TYPE_2 = 2; //激励视频类型2


    public final static int AD_TIERED_MIN_NUM = 0;    //优先显示今日显示次数少的可广告
    public final static int AD_TIERED_RATE_MAX_NUM = 1;    //优先显示24小时内展示达到上限的可广告
    public final static int AD_TIERED_PURE_RATE = 2;    //纯概率显示


    public static final String PATH_DATA = ZldADInitializer.getApp().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Nested inside the data directory, so it shares the same cache-dir root.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    /**
     * Mutable and shared; stays 0 until assigned elsewhere.
     */
    public static long server_time = 0; //服务器时间

    /**
     * 1000 * 60 * 60 is 3,600,000 as an int, and multiplying by 24L widens it to long, giving
     * 86,400,000; a week is then 604,800,000.
     */
    public  static long day_millisecond = 1000 * 60 * 60 * 24L;     //一天的毫秒数
    public  static long week_millisecond = day_millisecond * 7L;     //一周的毫秒数


}
