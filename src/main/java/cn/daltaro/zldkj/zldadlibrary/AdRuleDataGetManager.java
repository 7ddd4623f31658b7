/*
 * Turns a remote ad-distribution rule, or built-in defaults when it can't be fetched, into stored
 * per-position ad configs. updataAdConfigInfo fetches the rule on an IO scheduler and hands the
 * result, or null on error, to setData. setData walks each ad-position section and calls
 * setAdRule, which parses the grade-1 platform list into minimums and an order string, takes rates
 * from grade 2, and writes one row through AdRuleConfigUtil. The download-close flag and splash
 * button type go to SPAdConfigUtil. The subscription is kept so destoryOfUpdatAdConfig can cancel
 * it.
 */
package cn.daltaro.zldkj.zldadlibrary;

import android.content.Context;
import android.text.TextUtils;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdDistributionRuleBean;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleGrade1Bean;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleGrade2V2Bean;
import cn.daltaro.zldkj.zldadlibrary.db.dbutil.AdRuleConfigUtil;
import cn.daltaro.zldkj.zldadlibrary.http.AdDataManager;
import cn.daltaro.zldkj.zldadlibrary.test.TestBean;
import cn.daltaro.zldkj.zldadlibrary.utils.AdBaseObserver;
import cn.daltaro.zldkj.zldadlibrary.utils.AdRxUtils;
import cn.daltaro.zldkj.zldadlibrary.utils.sp.SPAdConfigUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.JsonParser;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public class AdRuleDataGetManager {

    public String TAG = "AdDataGet";

    /**
     * Holds only the most recent subscription from updataAdConfigInfo, so destoryOfUpdatAdConfig
     * cancels just that one.
     */
    private Disposable updataConfigInfoDisposable;

    private static AdRuleDataGetManager instance;
    /**
     * Process-wide cache of the parsed "ad_rule" asset, filled on the first successful
     * getDataFromAssets call.
     */
    public static TestBean tiktokData;

    /**
     * Returns 0 when the configured default channel appears in the semicolon-separated list, else
     * 1. Matching is exact and case-sensitive; for example "a;b" with channel "b" gives 0, and
     * with channel "c" gives 1. An empty or null list gives 1.
     */
    public static int getAdDownloadApkCloseValue(String ad_downloadapk_close) {
        if (TextUtils.isEmpty(ad_downloadapk_close)) {
            return 1;
        }

        String defChannel = ZldApiConfig.getInstance().getZldApiDefChannel();
        String[] split = ad_downloadapk_close.split(";");
        for (int i = 0; i < split.length; i++) {
            if (split[i].equals(defChannel)) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Reads the whole "ad_rule" asset as UTF-8 only once and caches the parsed TestBean. It sizes
     * the buffer from available() and does a single read. On IOException it returns a fresh
     * TestBean without caching it, so the next call tries the asset again.
     */
    public static TestBean getDataFromAssets(Context context) {
        try {
            if (tiktokData == null) {
                InputStream open = context.getAssets().open("ad_rule");
                int lenght =  open.available();
                byte[] buffer = new byte[lenght];
                open.read(buffer);
                open.close();
                tiktokData = TestBean.fromData(new String(buffer, Charset.forName("UTF-8")));
            }
            return tiktokData;
        } catch (IOException e) {
            e.printStackTrace();
            return new TestBean();
        }
    }

    /**
     * Lazily creates the single instance while holding the class lock, so concurrent first calls
     * get the same object.
     */
    public static AdRuleDataGetManager getInstance() {
        synchronized (AdRuleDataGetManager.class) {
            synchronized (AdRuleDataGetManager.class) {
                if (instance == null) {
                    instance = new AdRuleDataGetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Writes a config for each ad position that has a section in the rule. Positions whose section
     * is null are not written by this call.
     */
    private void setData(AdDistributionRuleBean adDistributionRuleBean) {
        Gson gson = new Gson();

        // 无配置时使用默认规则
        if (adDistributionRuleBean == null) {
            // With null grade beans, setAdRule falls back to order "1;0;2", csj_rate 100, other
            // rates 0 and a one-week reset, with no fill order. Note that the download-close key
            // is stored as 0 here, while an empty close list in a real rule yields 1.
            setAdRule(AdConstants.AD_TYPE_SPLASH, null, null, 0, 1, "");
            setAdRule(AdConstants.AD_TYPE_INTERACTION, null, null, 0, 1, "");
            setAdRule(AdConstants.AD_TYPE_REWARD, null, null, 0, 1, "");
            setAdRule(AdConstants.AD_TYPE_FULLSCREEN_VIDEO, null, null, 0, 1, "");
            setAdRule(AdConstants.AD_TYPE_BANNER, null, null, 0, 1, "");
            setAdRule(AdConstants.AD_TYPE_NATIVE, null, null, 0, 1, "");
            SPAdConfigUtil.set("key_ad_download_apk_close", 0);
            return;
        }

        AdDistributionRuleBean.SplashBean splashBean = adDistributionRuleBean.getSplash();
        AdDistributionRuleBean.InsertBean insertBean = adDistributionRuleBean.getInsert();
        AdDistributionRuleBean.VideoBean videoBean = adDistributionRuleBean.getVideo();
        AdDistributionRuleBean.BannerBean bannerBean = adDistributionRuleBean.getBanner();
        AdDistributionRuleBean.InformationFlowBean informationFlowBean = adDistributionRuleBean.getInformation_flow();
        AdDistributionRuleBean.VideoFlowBean videoFlowBean = adDistributionRuleBean.getVideo_flow();
        AdDistributionRuleBean.FullScreenVideoFlowBean video_full = adDistributionRuleBean.getVideo_full();

        // Any exception in this block, for example a null splash section or a null rule_config, is
        // caught and logged. It stops the remaining positions from being written, but values
        // already stored stay.
        try {

            int adDownloadApkCloseValue = getAdDownloadApkCloseValue(adDistributionRuleBean.getAd_downloadapk_close());
            int splash_button_type = splashBean.getSplash_button_type();
            // Only 0, 1 and 2 are accepted; anything else, for example 5 or -1, is stored as 2.
            if (splash_button_type < 0 || splash_button_type > 2) {
                splash_button_type = 2;
            }

            SPAdConfigUtil.set("key_ad_download_apk_close", adDownloadApkCloseValue);
            SPAdConfigUtil.set("key_ad_splash_button_type", splash_button_type);

            int jump_button_fail_rate = splashBean.getJump_button_fail_rate();
            int jump_button_position = splashBean.getJump_button_position();

            // 开屏接口数据
            AdRuleGrade1Bean ad_grade1_splash = splashBean.getRule_config().getAd_grade1();
            AdRuleGrade2V2Bean ad_grade2_splash = splashBean.getRule_config().getAd_grade2();
            List<String> fill_order_splash = splashBean.getRule_config().getFill_order();

            // Only the splash row carries the jump-button fail rate and position. The other
            // positions below pass 0 and 1.
            setAdRule(AdConstants.AD_TYPE_SPLASH, ad_grade1_splash, ad_grade2_splash, jump_button_fail_rate, jump_button_position, gson.toJson(fill_order_splash));

            // 插屏接口数据
            if (insertBean != null) {
                AdRuleGrade1Bean ad_grade1_insert = insertBean.getRule_config().getAd_grade1();
                AdRuleGrade2V2Bean ad_grade2_insert = insertBean.getRule_config().getAd_grade2();
                List<String> fill_order_insert = insertBean.getRule_config().getFill_order();
                setAdRule(AdConstants.AD_TYPE_INTERACTION, ad_grade1_insert, ad_grade2_insert, 0, 1, gson.toJson(fill_order_insert));
            }

            // 激励视频接口数据
            if (videoBean != null) {
                AdRuleGrade1Bean ad_grade1_video = videoBean.getRule_config().getAd_grade1();
                AdRuleGrade2V2Bean ad_grade2_video = videoBean.getRule_config().getAd_grade2();
                List<String> fill_order_video = videoBean.getRule_config().getFill_order();
                setAdRule(AdConstants.AD_TYPE_REWARD, ad_grade1_video, ad_grade2_video, 0, 1, gson.toJson(fill_order_video));
            }

            // 信息流数据
            if (informationFlowBean != null) {
                AdRuleGrade1Bean ad_grade1 = informationFlowBean.getRule_config().getAd_grade1();
                AdRuleGrade2V2Bean ad_grade2 = informationFlowBean.getRule_config().getAd_grade2();
                List<String> fill_order = informationFlowBean.getRule_config().getFill_order();
                setAdRule(AdConstants.AD_TYPE_NATIVE, ad_grade1, ad_grade2, 0, 1, gson.toJson(fill_order));
            }
            // banner 数据
            if (bannerBean != null) {
                AdRuleGrade1Bean ad_grade1 = bannerBean.getRule_config().getAd_grade1();
                AdRuleGrade2V2Bean ad_grade2 = bannerBean.getRule_config().getAd_grade2();
                // Banner and full-screen rows get an empty fill order instead of a serialized
                // list.
                setAdRule(AdConstants.AD_TYPE_BANNER, ad_grade1, ad_grade2, 0, 1, "");
            }
            // 全屏视频
            if (video_full != null) {
                AdRuleGrade1Bean ad_grade1 = video_full.getRule_config().getAd_grade1();
                AdRuleGrade2V2Bean ad_grade2 = video_full.getRule_config().getAd_grade2();
                setAdRule(AdConstants.AD_TYPE_FULLSCREEN_VIDEO, ad_grade1, ad_grade2, 0, 1, "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one stored rule row from the two grade beans. Grade 1 supplies the per-platform
     * minimums, the reset interval and the order, where ylh_min maps to 0, csj_min to 1 and rs_min
     * to 2. Grade 2 supplies the three rates. Without grade 1, reset stays one week and order
     * stays "1;0;2".
     */
    private void setAdRule(int adPosition, AdRuleGrade1Bean ad_grade1_splash, AdRuleGrade2V2Bean ad_grade2_splash, int jump_button_fail_rate, int jump_button_position, String fill_order) {
        int ylh_min = 0;
        int csj_min = 0;
        int rs_min = 0;
        long week_millisecond = AdConstants.week_millisecond;
        long reset_time = week_millisecond;
        String order = "1;0;2";
        int ylh_rate = 0;
        int csj_rate = 100;
        int rs_rate = 0;

        if (ad_grade1_splash != null) {
            // reset_time arrives in seconds and is stored in milliseconds, so 3600 becomes
            // 3600000. Zero or a negative value is stored as 0.
            if (ad_grade1_splash.getReset_time() <= 0) {
                reset_time = 0;
            } else {
                reset_time = ad_grade1_splash.getReset_time() * 1000L;
            }

            List<String> platform = ad_grade1_splash.getPlatform();
            if (platform != null && platform.size() > 0) {

                order = "";
                for (int j = 0; j < platform.size(); j++) {

                    // Each entry is "key=value". Entries without "=" or with an unknown key add
                    // nothing. A value that doesn't parse as an integer sets that minimum to 0,
                    // but its code is still added to the order.
                    String[] strings = platform.get(j).split("=");

                    if (strings.length > 1) {
                        if (strings[0].equals("ylh_min")) {
                            try {
                                ylh_min = Integer.parseInt(strings[1]);
                            } catch (Exception e) {
                                ylh_min = 0;
                            }
                            // The separator is omitted only when the entry is the last in the
                            // list. For example ["csj_min=3","ylh_min=2"] gives csj_min 3, ylh_min
                            // 2 and order "1;0".
                            if (j == platform.size() - 1) {
                                order += "0";
                            } else {
                                order += "0;";
                            }
                        } else if (strings[0].equals("csj_min")) {
                            try {
                                csj_min = Integer.parseInt(strings[1]);
                            } catch (Exception e) {
                                csj_min = 0;
                            }
                            if (j == platform.size() - 1) {
                                order += "1";
                            } else {
                                order += "1;";
                            }
                        } else if (strings[0].equals("rs_min")) {
                            try {
                                rs_min = Integer.parseInt(strings[1]);
                            } catch (Exception e) {
                                rs_min = 0;
                            }
                            if (j == platform.size() - 1) {
                                order += "2";
                            } else {
                                order += "2;";
                            }
                        }
                    }

                }

            } else {
                order = "1;0;2";
            }
        }

        // This trims the trailing ";" left when the last entry was skipped. For example
        // ["ylh_min=1","x=2"] builds "0;", which becomes "0". The emptiness check matters because
        // an order built from only skipped entries is "", and it stays "".
        if (!TextUtils.isEmpty(order) && order.substring(order.length() - 1).equals(";")) {
            order = order.substring(0, order.length() - 1);
        }

        // A lone "1" or "0" is widened into a full three-platform order. A lone "2" is kept as is.
        if (order.equals("1")) {
            order = "1;0;2";
        }
        if (order.equals("0")) {
            order = "0;1;2";
        }

        // 自有三方配置 排序，及填充率
        if (ad_grade2_splash != null) {
            ylh_rate = ad_grade2_splash.getYlh_rate();
            csj_rate = ad_grade2_splash.getCsj_rate();
            rs_rate = ad_grade2_splash.getRs_rate();
            // When grade 2 exists, its rates replace the defaults and the week interval passed to
            // storage becomes 0.
            week_millisecond = 0;

        }

        // Splash uses its own update method so the fill order and jump-button settings are stored
        // with it.
        if (adPosition == AdConstants.AD_TYPE_SPLASH) {
            AdRuleConfigUtil.updataAdRuleConfigBeanOfSplash(ylh_min, csj_min, rs_min, reset_time, order, 0, 0, week_millisecond, ylh_rate, csj_rate, rs_rate, fill_order, jump_button_fail_rate, jump_button_position);
        } else {
            AdRuleConfigUtil.updataAdRuleConfigBean(adPosition, ylh_min, csj_min, rs_min, reset_time, order, 0, 0, week_millisecond, ylh_rate, csj_rate, rs_rate, fill_order);
        }
    }

    /**
     * Requests the "china" rule. handleResult unwraps the response before onNext. Any error in the
     * chain stores the built-in defaults through setData(null).
     */
    public void updataAdConfigInfo() {
        updataConfigInfoDisposable = AdDataManager.getInstance().getAdDistributionRule("china")
                .compose(AdRxUtils.rxIOSchedulerHelper())
                .compose(AdRxUtils.handleResult())
                .subscribeWith(new AdBaseObserver<AdDistributionRuleBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        setData(null);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AdDistributionRuleBean adDistributionRuleBean) {
                        String jsonStr = JsonParser.toJson(adDistributionRuleBean);

                        setData(adDistributionRuleBean);
                    }
                });
    }

    /**
     * Cancels the pending rule request if one is still active. Calling it again, or before any
     * request, does nothing.
     */
    public void destoryOfUpdatAdConfig() {
        if (updataConfigInfoDisposable != null && !updataConfigInfoDisposable.isDisposed()) {
            updataConfigInfoDisposable.dispose();
        }
    }

}
