/*
 * Keeps the app's locally persisted configuration and counters behind static accessors:
 * server-supplied switches, per-channel display rules, ad-watch counts, free-use balances and user
 * session values. Values live in two key-value stores: SPCommonUtil holds device-wide settings and
 * SPUserUitl holds values tied to the signed-in user. Each getter casts the stored object to the
 * type of its default, so a key must always be written with that same type. Several readers parse
 * a JSON array of rules and match them against the build's channel and a version number made by
 * stripping the dots from the version name. Methods that change free balances post an
 * UpdateFreeUseNumEvent through AppEventBus so listeners can refresh, and isNewExportConfig
 * switches export counting between two schemes.
 */
package cn.misatix.data.http.core.utils;

import android.provider.Settings;
import android.text.TextUtils;

import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.R;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.event.UpdateFreeUseNumEvent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and read or write the preference stores on every call; the class itself
 * caches nothing, so a value set elsewhere is seen on the next call.
 */
public class SimplifyUtil {
    public static final String TAG = "打印--";
    /**
     * 时间戳的默认值
     */
    private static final long defaultNum = 0;

    /**
     * 是否关闭tab
     *
     * @return
     */
    public static boolean IsCloseTab() {
        // A stored int of 1, which is also the default when the key was never written, means the
        // tab is closed; any other stored int keeps it open.
        return ((int) SPCommonUtil.get("is_close_tab ", 1)) == 1;
    }

    /**
     * 广告跳转页面次数加一
     */
    public static void addAdJumpPageNums() {
        // Read, increment, write back: the first call stores 1 because an absent key reads as 0.
        SPCommonUtil.set("AD_jump_page_num", (int) SPCommonUtil.get("AD_jump_page_num", 0) + 1);
    }

    /**
     * 广告活跃用户 次数
     */
    public static void addAdStartAppNums() {
        // Same read-increment-write pattern; getAdStartAppNums reads the value back.
        SPCommonUtil.set("start_app_nums", (int) SPCommonUtil.get("start_app_nums", 0) + 1);
    }

    /**
     * 导出次数
     */
    public static void addExportFileNum() {
        SPCommonUtil.set("export_file_num", (int) SPCommonUtil.get("export_file_num", 0) + 1);
    }

    /**
     * 已使用的免费次数加一（新导出体系下不计数）
     */
    public static void addLocalUseNum() {
        // Under the new export scheme (export_config_mode 2), usage is limited through the
        // ad-watch cycle in isCanWatchAdRecover. In that scheme the local count is left unchanged
        // and no event is posted.
        if (isNewExportConfig()){
            return;
        }
        // This count feeds getLocalUseNum, which isFreeUse and getScanMaxFreeNum compare against
        // their configured limits.
        SPCommonUtil.set("local_use_num", (int) SPCommonUtil.get("local_use_num", 0) + 1);

        // Posted after the write so listeners that read the balance see the new value.
        AppEventBus.getInstance().post(new UpdateFreeUseNumEvent());
    }

    /**
     * Adds an arbitrary amount and, unlike the no-argument form, ignores the export mode; a
     * negative addnum lowers the count with no floor.
     */
    public static void addLocalUseNum(int addnum) {
        SPCommonUtil.set("local_use_num", (int) SPCommonUtil.get("local_use_num", 0) + addnum);
        AppEventBus.getInstance().post(new UpdateFreeUseNumEvent());
    }

    /**
     * 增加非会员可删除数量
     *
     * @param num
     */
    public static void addNoTViPCanDeleteCount(int num) {
        // Stored in the user store with no upper bound, while subtractNoTViPCanDeleteCount clamps
        // the same value at zero.
        int value = getNoTViPCanDeleteCount();
        SPUserUitl.set("unvip_can_delete_count", value + num);
    }

    /**
     * 设置看广告后获得的免费导出次数
     */
    public static void addOneWatchAdFreeExportNum(int num) {
        // Adds num to the ad-earned export balance that substractRecoverNum and
        // subtractOneWatchAdFreeExportNum later spend.
        SPCommonUtil.set("one_watch_ad_free_export_num", getOneWatchAdFreeExportNum() + num);
        // 新导出体系下，这里就增加一笔真实观看次数
        if (isNewExportConfig()){
            // One increment per call whatever num is, because this counts watches, which
            // isCanWatchAdRecover compares with watch_ad_count_max inside the current cycle. E.g.
            // with a max of 3, after the third call in one cycle the check returns false.
            SPCommonUtil.set("ad_recover_unit_num", (int) SPCommonUtil.get("ad_recover_unit_num", 0) + 1);
        }
        // Posted in both export modes, after both writes.
        AppEventBus.getInstance().post(new UpdateFreeUseNumEvent());
    }

    /**
     * 设置看广告后获得的免费修复次数
     */
    public static void addOneWatchAdFreeRepairNum(int num) {
        // This balance is later spent one unit at a time by subtractOneWatchAdFreeRepairNum.
        SPCommonUtil.set("one_watch_ad_free_repair_num", getOneWatchAdFreeRepairNum() + num);
        AppEventBus.getInstance().post(new UpdateFreeUseNumEvent());
    }

    /**
     * 用户上传日志次数
     */
    public static void addUploadLogTimes() {
        // isUploadLog stops allowing uploads once this count reaches 3.
        SPCommonUtil.set("upload_user_action_time", (int) SPCommonUtil.get("upload_user_action_time", 0) + 1);
    }

    /**
     * 观看广告总次数
     */
    public static void addWatchAdNum() {
        // A total across all pages, kept separate from the per-page counters written by the record
        // methods below.
        SPCommonUtil.set("watch_ad_num", (int) SPCommonUtil.get("watch_ad_num", 0) + 1);
    }

    /**
     * 反馈点击后3天之内，且距上次反馈成功超过10秒时返回true
     *
     * @return
     */
    public static boolean checkFeedBackTime() {
        //如果未登录 就不会存储时间戳
        long feedBackTime = (long) SPCommonUtil.get("click_feedback_time", defaultNum);
        // An unset success time reads as 0, so the 10-second test below passes.
        long feedBackCallTime = (long) SPCommonUtil.get("click_feedback_sucess_time", defaultNum);
        // No click was recorded; saveClickFeedBackTime stores one only while logged in.
        if (feedBackTime == defaultNum) {
            return false;
        } else {
            // Three days is 259,200,000 ms, which still fits in an int, so the constant product is
            // exact before it widens to long.
            if (System.currentTimeMillis() - feedBackTime > 3 * 24 * 60 * 60 * 1000) {
                return false;
            } else {
                // E.g. a click 2 hours ago with the last success 5 s ago gives false; with the
                // last success 20 s ago it gives true.
                if (System.currentTimeMillis() - feedBackCallTime > 10000) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否为GOH
     *
     * @return
     */
    public static boolean checkIsGoh() {
        // Kept in the user store; only a stored int of 1 counts, and the default 0 or any other
        // value reads as false.
        int is_vip = (int) SPUserUitl.get("is_vip", 0);
        return is_vip == 1;
    }

    /**
     * 是否为SGOH
     *
     * @return
     */
    public static boolean checkIsSgoh() {
        // Same rule as checkIsGoh, under the is_svip key.
        int is_svip = (int) SPUserUitl.get("is_svip", 0);
        return is_svip == 1;
    }

    /**
     * 是否登录
     *
     * @return
     */
    public static boolean checkLogin() {
        // Login is inferred only from a non-empty stored token; the token is not validated here.
        String token = (String) SPUserUitl.get("token", "");
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        return true;
    }

    /**
     * 审核模式
     *
     * @return
     */
    public static boolean checkMode() {
        // Defaults to 1, so check mode stays on until a different int is stored. getPageStatus,
        // isFreeFunction and the isShowAdFree methods branch on it.
        return (int) SPCommonUtil.get("check_mode", 1) == 1;
    }

    /**
     * 客服点击后3天之内，且距上次客服成功超过10秒时返回true
     *
     * @return
     */
    public static boolean checkServiceTime() {
        //如果未登录 就不会存储时间戳
        long serviceTime = (long) SPCommonUtil.get("click_service_time", defaultNum);
        // Mirrors checkFeedBackTime using the service keys; saveClickServiceTime writes the click
        // time only while logged in.
        long serviceCallTime = (long) SPCommonUtil.get("click_service_sucess_time", defaultNum);
        if (serviceTime == defaultNum) {
            return false;
        } else {
            if (System.currentTimeMillis() - serviceTime > 3 * 24 * 60 * 60 * 1000) {
                return false;
            } else {
                if (System.currentTimeMillis() - serviceCallTime > 10000) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void clearPayOrderSn() {
        // The empty string is the cleared value.
        SPUserUitl.set("pay_order_sn", "");
    }

    public static int getAdJumpPageNums() {
        return (int) SPCommonUtil.get("AD_jump_page_num", 0);
    }

    /**
     * 可观看广告的最大次数
     *
     * @return
     */
    public static int getAdMaxwatchAdNum() {
        // The limit used by the old export scheme in isCanWatchAdRecover; the default 0 means no
        // ad can be watched.
        return (int) SPCommonUtil.get("ad_max_watch_ad_num", 0);
    }

    /**
     * Compared with getAdNumFromRepair in isCanWatchAdRepair.
     */
    public static int getAdMaxwatchAdNumRepair() {
        return (int) SPCommonUtil.get("ad_max_watch_ad_num_repair", 0);
    }

    public static int getAdMyCenterMaxWatchAdNum() {
        return (int) SPCommonUtil.get("ad_max_read_my_center_ad", 0);
    }

    /**
     * 我的中心的广告已经观看数量
     *
     * @return
     */
    public static int getAdNumFromMyCenter() {
        // Advanced by recordAdNumFromMyCenter.
        return (int) SPCommonUtil.get("ad_read_my_center_num", 0);
    }

    /**
     * 修复中心 广告已经观看数量
     *
     * @return
     */
    public static int getAdNumFromRepair() {
        // Also chooses the tier in getWatchAdRepairNum and is compared with the repair limit in
        // isCanWatchAdRepair.
        return (int) SPCommonUtil.get("ad_read_repair_num", 0);
    }

    /**
     * 恢复成功 广告已经观看数量
     *
     * @return
     */
    public static int getAdNumFromSaveSuccess() {
        // Also the tier index in getWatchAdExportNum, and in the old scheme the count that
        // isCanWatchAdRecover compares with the limit.
        return (int) SPCommonUtil.get("ad_read_recover_num", 0);
    }

    /**
     * 广告活跃用户 次数
     */
    public static int getAdStartAppNums() {
        return (int) SPCommonUtil.get("start_app_nums", 0);
    }

    /**
     * 获取AndroidID
     *
     * @return
     */
    public static String getAndroidID() {
        // Placeholder meaning no real id. It is returned when consent is missing, and it is stored
        // when consent exists but the system id reads empty.
        String android_id = "000000";
        //本地已持久化AndroidID时直接返回
        String tempId = (String) SPCommonUtil.get("android_id", android_id);
        // A stored real id is reused, so the value stays the same on later calls even without
        // reading the system setting again.
        if (!TextUtils.isEmpty(tempId) && !tempId.equals(android_id)) {
            return tempId;
        }
        // The system id is read only after consent has been stored; before that, whatever is
        // stored (the placeholder by default) is returned and nothing is persisted.
        if ((Boolean) SPCommonUtil.get("is_agree_privacy", false)) {
            String fnAndroidId = getFnAndroidID();
            if (!TextUtils.isEmpty(fnAndroidId)) {
                android_id = fnAndroidId;
            }
            // The placeholder is persisted too, and because it fails the check above, the next
            // call retries the system read.
            SPCommonUtil.set("android_id", android_id);
            tempId = android_id;
        }
        return tempId;
    }

    /**
     * 申诉标题
     */
    public static String getAppealTitle() {
        // The default title is used until a server value is stored.
        return (String) SPCommonUtil.get("appeal_title", "软件申诉");
    }

    /**
     * 百度ocrToken
     *
     * @return
     */
    public static String getBaiduOcrToken() {
        // When this key is empty, the method falls back to the picture token key; if both are
        // empty it returns an empty string.
        String token = (String) SPCommonUtil.get("baidu_ocr_token", "");
        if (TextUtils.isEmpty(token)) {
            token = (String) SPCommonUtil.get("baidu_pid_token", "");
        }
        return token;
    }

    /**
     * 百度picToken
     *
     * @return
     */
    public static String getBaiduPicToken() {
        return (String) SPCommonUtil.get("baidu_pid_token", "");
    }

    /**
     * 扫描页面下方按钮
     *
     * @return
     */
    public static String getButtonPicText() {
        // Fallback text used when no rule matches or the JSON cannot be parsed.
        String result = "照片查找";
        String pageShowJson = (String) SPCommonUtil.get("page_show_json", "");
        String channel = HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance());
        // The version name's digits are concatenated, e.g. 2.3.1 becomes 231. This parse sits
        // outside the try, so a version name with other characters throws to the caller.
        int versionCode = Integer.valueOf(AppUtils.getAppVersionName(HttpCoreBaseLibInitializer.getInstance().getPackageName()).replace(".", ""));
        JSONArray array = null;
        try {
            // An empty stored string fails to parse here, which leaves the default text.
            array = new JSONArray(pageShowJson);
            String matched = result;
            boolean flag = false;
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String channel_status = obj.getString("channel");
                String version_status = obj.getString("version");
                // The rule version with its comparison signs and dots removed, e.g. ">=2.3.0"
                // becomes 230. A missing key or a non-numeric value throws, and the whole array is
                // then abandoned in favour of the default text.
                int version = Integer.valueOf(version_status.replace(">", "").replace("<", "").replace("=", "").replace(".", ""));
                String tempResult = obj.getString("button_text_pic");
                flag = false;
                if (channel.equals(channel_status)) {
                    // Two-character operators are tested before their one-character prefixes;
                    // otherwise ">=" would be taken as ">" and compared strictly. A version with
                    // no operator means equality.
                    if (version_status.startsWith(">=")) {
                        flag = versionCode >= version;
                    } else if (version_status.startsWith("<=")) {
                        flag = versionCode <= version;
                    } else if (version_status.startsWith("=")) {
                        flag = versionCode == version;
                    } else if (version_status.startsWith(">")) {
                        flag = versionCode > version;
                    } else if (version_status.startsWith("<")) {
                        flag = versionCode < version;
                    } else {
                        flag = versionCode == version;
                    }

                    // There is no break, so when several entries match this channel and version,
                    // the last one in the array wins.
                    if (flag) {
                        matched = tempResult;
                    }
                }
            }
            result = matched;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 扫描页面下方按钮
     *
     * @return
     */
    public static String getButtonText() {
        // Same matching as getButtonPicText but returns the button_text field: the last matching
        // entry wins, and any parse error returns the default.
        String result = "照片深度扫描";
        String pageShowJson = (String) SPCommonUtil.get("page_show_json", "");
        String channel = HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance());
        int versionCode = Integer.valueOf(AppUtils.getAppVersionName(HttpCoreBaseLibInitializer.getInstance().getPackageName()).replace(".", ""));
        JSONArray array = null;
        try {
            array = new JSONArray(pageShowJson);
            String matched = result;
            boolean flag = false;
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String channel_status = obj.getString("channel");
                String version_status = obj.getString("version");
                int version = Integer.valueOf(version_status.replace(">", "").replace("<", "").replace("=", "").replace(".", ""));
                String tempResult = obj.getString("button_text");
                flag = false;
                if (channel.equals(channel_status)) {
                    if (version_status.startsWith(">=")) {
                        flag = versionCode >= version;
                    } else if (version_status.startsWith("<=")) {
                        flag = versionCode <= version;
                    } else if (version_status.startsWith("=")) {
                        flag = versionCode == version;
                    } else if (version_status.startsWith(">")) {
                        flag = versionCode > version;
                    } else if (version_status.startsWith("<")) {
                        flag = versionCode < version;
                    } else {
                        flag = versionCode == version;
                    }

                    if (flag) {
                        matched = tempResult;
                    }
                }
            }
            result = matched;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取套餐排序
     *
     * @return
     */
    public static String[] getComboSort() {
        // Splits a comma-separated order. The default "1" yields a one-element array, and an empty
        // stored string yields a single empty element.
        String goods_type_ranknum = (String) SPCommonUtil.get("goods_type_ranknum", "1");
        String[] split = goods_type_ranknum.split(",");
        return split;
    }

    /*磁盘修复检测状态*/
    public static String getEngineerDiskStatus() {
        // Kept as a string with default "1", so callers compare string values rather than ints.
        return (String) SPCommonUtil.get("disk_rec_status", "1");
    }

    /*服务检测状态*/
    public static String getEngineerServiceStatus() {
        return (String) SPCommonUtil.get("service_status", "1");
    }

    public static ExportConfigNewBean getExportConfig() {
        String json = (String) SPCommonUtil.get("export_config_new", "");
        ExportConfigNewBean bean = null;
        try {
            // Gson returns null for an empty string, and malformed JSON is caught and also gives
            // null, so callers must null-check, as isCanWatchAdRecover does.
            bean = new Gson().fromJson(json, ExportConfigNewBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    public static String getFnAndroidID() {
        String android_id;
        // Reads the platform's per-device id through the application context supplied by Utils.
        android_id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // This particular constant value is also mapped to empty, so callers treat it the same as
        // a missing id.
        if ("9774d56d682e549c".equals(android_id)) {
            android_id = "";
        }
        // Null also becomes empty, so callers always get a non-null string.
        if (android_id == null) {
            android_id = "";
        }
        return android_id;
    }

    /**
     * 获取头像url
     */
    public static String getHeaderUrl() {
        return (String) SPUserUitl.get("iocn_url", "");
    }

    /**
     * 获取全局启动首页
     *
     * @return
     */
    public static String getLaunchShowTab() {
        // Returns the stored tab id, default "1"; getLaunchTab computes a value from rules but
        // does not write it here.
        return (String) SPCommonUtil.get("launch_show_tab", "1");
    }

    /**
     * Takes the rules JSON as an argument instead of reading the store, so callers can pass
     * freshly fetched config.
     */
    public static String getLaunchTab(String pageShowJson) {
        // With no rules, the first tab is used.
        if (TextUtils.isEmpty(pageShowJson)) {
            return "1";
        }
        String channel = HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance());
        int versionCode = Integer.valueOf(AppUtils.getAppVersionName(HttpCoreBaseLibInitializer.getInstance().getPackageName()).replace(".", ""));
        JSONArray array = null;
        String result = "1";
        try {
            array = new JSONArray(pageShowJson);
            boolean flag = false;
            String page_status = "";
            // Entries whose channel matches but whose launch_show_tab is empty are skipped. The
            // first matching entry that has a value ends the loop, so unlike the button-text
            // readers, the earliest entry wins.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String channel_status = obj.getString("channel");
                String version_status = obj.getString("version");
                int version = Integer.valueOf(version_status.replace(">", "").replace("<", "").replace("=", "").replace(".", ""));
                // Read for every entry, but flag turns true only in the branch that also breaks,
                // so a true flag always pairs with the matching entry's value.
                page_status = obj.getString("launch_show_tab");
                if (channel.equals(channel_status)) {
                    if (!TextUtils.isEmpty(page_status)) {
                        if (version_status.startsWith(">=")) {
                            flag = versionCode >= version;
                        } else if (version_status.startsWith("<=")) {
                            flag = versionCode <= version;
                        } else if (version_status.startsWith("=")) {
                            flag = versionCode == version;
                        } else if (version_status.startsWith(">")) {
                            flag = versionCode > version;
                        } else if (version_status.startsWith("<")) {
                            flag = versionCode < version;
                        } else {
                            flag = versionCode == version;
                        }
                    } else {
                        continue;
                    }
                    break;
                }
            }
            // Only "2" to "5" are accepted; any other value, a failed version test or a parse
            // error leaves "1". E.g. a matching entry with version ">=2.0.0" and launch_show_tab
            // "3", on version 2.1.0, gives 210 >= 200 and returns "3".
            if (flag) {
                if (page_status.equals("2")) {
                    result = "2";
                } else if (page_status.equals("3")) {
                    result = "3";
                } else if (page_status.equals("4")) {
                    result = "4";
                } else if (page_status.equals("5")) {
                    result = "5";
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 已经使用的免费次数
     */
    public static int getLocalUseNum() {
        // Free uses consumed under the old export scheme; see addLocalUseNum.
        return (int) SPCommonUtil.get("local_use_num", 0);
    }

    /**
     * 获取用户昵称
     */
    public static String getNickName() {
        return (String) SPUserUitl.get("nickname", "");
    }

    /**
     * 非会员当天可删除数量
     *
     * @return
     */
    public static int getNoTViPCanDeleteCount() {
        // Kept in the user store; the add and subtract methods below read and rewrite it.
        return (int) SPUserUitl.get("unvip_can_delete_count", 0);
    }

    public static int getOneWatchAdFreeExportNum() {
        return (int) SPCommonUtil.get("one_watch_ad_free_export_num", 0);
    }

    public static int getOneWatchAdFreeRepairNum() {
        return (int) SPCommonUtil.get("one_watch_ad_free_repair_num", 0);
    }

    /**
     * 按包名、渠道和版本获取页面显示状态
     *
     * @return
     */
    public static int getPageStatus() {
        /**
         * 审核模式下写死
         */
        if (checkMode()) {
            // In check mode the result is fixed per package name and channel, and page_show_json
            // is ignored. Each branch reads the channel again, and any package not listed gets 3.
            if (AppUtils.getAppPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 8;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 7;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 7;
                }
                else {
                    return 2;
                }


            } else if (AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 5;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 5;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 5;
                }
                else {
                    return 5;
                }


            } else if (AppUtils.getAppPackageName().equals("cn.zhilianda.chat.recovery.manager")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 3;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 3;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 3;
                }
                else {
                    return 3;
                }


            } else if (AppUtils.getAppPackageName().equals("cn.mashanghudong.picture.recovery")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 7;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 7;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 7;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("vivo")) {
                    return 7;
                }
                else {
                    return 2;
                }


            } else if (AppUtils.getAppPackageName().equals("cn.mashanghudong.image.management.rec")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 9;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("xiaomi")) {
                    return 3;
                }
                else {
                    return 3;
                }


            } else if (AppUtils.getAppPackageName().equals("cn.mashanghudong.recovery.master")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 5;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 5;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 5;
                }

                else {
                    return 5;
                }


            } else if (AppUtils.getAppPackageName().equals("cn.mashanghudong.chat.recovery")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 3;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 5;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 5;
                }
                else {
                    return 3;
                }


            } else if (AppUtils.getAppPackageName().equals("cn.zenravio.picture.scanner.spirit")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 9;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 8;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 8;
                }
                else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("qqyingyongbao")) {
                    return 3;
                }
                else {
                    return 7;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 5;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 5;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 5;
                }

                else {
                    return 2;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.zenravio.imagetotext.ocr")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 9;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 7;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 7;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("xiaomi")) {
                    return 6;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("qqyingyongbao")) {
                    return 6;
                }

                else {
                    return 7;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.zhixiaohui.picture.scanner.master") || AppUtils.getAppPackageName().equals("cn.zhixiaohui.picture.recover.repair")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 4;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 9;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 9;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("xiaomi")) {
                    return 4;
                }
                else {
                    return 4;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 3;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 3;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 3;
                }
                else {
                    return 3;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.zhixiaohui.wechat.recovery.helper")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 8;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 6;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 6;
                }
                else {
                    return 2;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 6;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 6;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 6;
                } else {
                    return 2;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 7;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 7;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 7;
                }
                else {
                    return 7;
                }
            } else if (AppUtils.getAppPackageName().equals("com.yxz.recovery.restore.wechat")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 4;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 4;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 4;
                }
                else {
                    return 4;
                }
            } else if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 6;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 5;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 5;
                }
                else {
                    return 4;
                }
            } else if (AppUtils.getAppPackageName().equals("com.zlj.data.recover.restore.elf")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 8;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 7;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 7;
                }
                else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("qqyingyongbao")) {
                    return 1;
                }
                else {
                    return 1;
                }
            } else if (AppUtils.getAppPackageName().equals("com.zlj.wechat.recover.restore.helper")) {
                if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("oppo")) {
                    return 4;
                } else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("huawei")) {
                    return 4;
                }else if (HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()).equals("honor")) {
                    return 4;
                }
                else {
                    return 4;
                }
            } else if (AppUtils.getAppPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
                return 2;
            } else {
                return 3;
            }

        } else {

            // Outside check mode the server rules decide. XML entities in the stored text are
            // unescaped first, so an escaped quote reaches the JSON parser as a plain quote.
            String pageShowJson = (String) SPCommonUtil.get("page_show_json", "");
            pageShowJson = StringEscapeUtils.unescapeXml(pageShowJson);
            String channel = HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance());
            // The same digit-concatenated version as the other rule readers, parsed outside the
            // try.
            int versionCode = Integer.valueOf(AppUtils.getAppVersionName(HttpCoreBaseLibInitializer.getInstance().getPackageName()).replace(".", ""));
            JSONArray array = null;
            // Returned when no entry names this build's channel or when the JSON fails to parse.
            int result = 3;
            try {
                array = new JSONArray(pageShowJson);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String channel_status = obj.getString("channel");
                    String version_status = obj.getString("version");
                    int version = Integer.valueOf(version_status.replace(">", "").replace("<", "").replace("=", "").replace(".", ""));
                    String page_status = obj.getString("page_status");
                    boolean flag = false;
                    // The first entry for this channel decides, and the loop breaks. A failed
                    // version test gives 1 instead of falling through to later entries for the
                    // same channel.
                    if (channel.equals(channel_status)) {
                        if (version_status.startsWith(">=")) {
                            flag = versionCode >= version;
                        } else if (version_status.startsWith("<=")) {
                            flag = versionCode <= version;
                        } else if (version_status.startsWith("=")) {
                            flag = versionCode == version;
                        } else if (version_status.startsWith(">")) {
                            flag = versionCode > version;
                        } else if (version_status.startsWith("<")) {
                            flag = versionCode < version;
                        } else {
                            flag = versionCode == version;
                        }
                        if (flag) {
                            // A non-numeric page_status throws before this assignment, so the
                            // result keeps its initial 3. E.g. a matching entry with version
                            // "<1.5.0" and page_status "6" returns 6 on version 1.4.2 (142 < 150)
                            // and 1 on version 1.6.0.
                            result = Integer.valueOf(page_status);
                        } else {
                            result = 1;
                        }
                        break;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            StringBuilder builder = new StringBuilder().append("status:").append(result);
            return result;
        }
    }

    public static PraiseCloseConfigBean getPraiseCloseConfit() {
        String json = (String) SPCommonUtil.get("comment_config", "");
        // There is no try here: a Gson parse exception reaches the caller, and an empty stored
        // string returns null.
        return new Gson().fromJson(json, PraiseCloseConfigBean.class);
    }

    /**
     * 获取恢复详情中首页按钮显示状态
     *
     * @return
     */
    public static int getRecoverDetailPagestatus() {
        String pageShowJson = (String) SPCommonUtil.get("page_show_json", "");
        // This reader applies Java-escape unescaping, which turns sequences such as a backslash
        // before a quote into a bare quote before parsing.
        pageShowJson = StringEscapeUtils.unescapeJava(pageShowJson);
        String channel = HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance());
        int versionCode = Integer.valueOf(AppUtils.getAppVersionName(HttpCoreBaseLibInitializer.getInstance().getPackageName()).replace(".", ""));
        JSONArray array = null;
        // Defaults to 2 when no entry names the channel or parsing fails. A matching entry whose
        // version test fails yields 1, and the first matching entry decides.
        int result = 2;
        try {
            array = new JSONArray(pageShowJson);

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String channel_status = obj.getString("channel");
                String version_status = obj.getString("version");
                int version = Integer.valueOf(version_status.replace(">", "").replace("<", "").replace("=", "").replace(".", ""));
                String find_detail_page_status = obj.getString("find_detail_page_status");
                boolean flag = false;
                if (channel.equals(channel_status)) {
                    if (version_status.startsWith(">=")) {
                        flag = versionCode >= version;
                    } else if (version_status.startsWith("<=")) {
                        flag = versionCode <= version;
                    } else if (version_status.startsWith("=")) {
                        flag = versionCode == version;
                    } else if (version_status.startsWith(">")) {
                        flag = versionCode > version;
                    } else if (version_status.startsWith("<")) {
                        flag = versionCode < version;
                    } else {
                        flag = versionCode == version;
                    }
                    if (flag) {
                        result = Integer.valueOf(find_detail_page_status);
                    } else {
                        result = 1;
                    }
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 退款申请标题的显示
     *
     * @return
     */
    public static String getRefoundTitle() {
        return (String) SPCommonUtil.get("refound_title", "退款申请");
    }

    /**
     * 获取留存用户时间配置
     *
     * @return 单位毫秒
     */
    public static long getRetentionUserTime() {
        // addition_param holds a JSON object. An empty or malformed string throws JSONException,
        // and the method then returns 0, meaning no retention rule.
        String addition_param = (String) SPCommonUtil.get("addition_param", "");
        long retention_user_time = 0;
        try {
            JSONObject jsonObject = new JSONObject(addition_param);
            // optLong gives 0 when the key is absent or not numeric.
            retention_user_time = jsonObject.optLong("retention_user_time");
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
        if (0 != retention_user_time) {
            // The config is in seconds, e.g. 86400 becomes 86,400,000 ms.
            retention_user_time *= 1000;
        }
        return retention_user_time;
    }

    /**
     * 扫描页面增加最大可导出张数限制用户
     * 剩余可用张数  = 总可导出张数 - 已经用完张数
     */
    public static int getScanMaxFreeNum() {
        // Remaining exports are the configured total minus the uses counted by addLocalUseNum,
        // e.g. 10 - 3 = 7. The result goes negative if uses exceed the total, and it is 0 whenever
        // free_export_on is false.
        int local = getLocalUseNum();//已经使用的张数
        boolean free_export_on = (boolean) SPCommonUtil.get("free_export_on", false);
        int max_num = (int) SPCommonUtil.get("toltal_export_max_num", 0);//可导出总数
        StringBuilder builder = new StringBuilder().append("max_num:").append(max_num);
        StringBuilder builder2 = new StringBuilder().append("local:").append(local);
        if (free_export_on) {
            return max_num - local;
        }
        return 0;
    }

    public static String getShareDes() {
        // Falls back to the app_name string resource when no share text is stored.
        return (String) SPCommonUtil.get("share_des", HttpCoreBaseLibInitializer.getInstance().getResources().getString(R.string.app_name));
    }

    public static String getShareTitle() {
        return (String) SPCommonUtil.get("share_title", HttpCoreBaseLibInitializer.getInstance().getResources().getString(R.string.app_name));
    }

    public static String getShareUrl() {
        // The default comes from OtherUtil when no share URL is stored.
        return (String) SPCommonUtil.get("share_url", OtherUtil.getShareUrl());
    }

    /**
     * 获取权益页面的可选支付方式
     *
     * @return
     */
    public static String getShowPayChannel() {
        // The raw comma-separated payment channel ids; getShowPayChannelBoolean(String) builds the
        // flag array from them.
        String channel = (String) SPCommonUtil.get("show_pay_channel", "1,2");
        return channel;
    }

    public static Boolean[] getShowPayChannelBoolean() {
        // With the default "1,2", slots 0 and 2 come back true.
        String channel = (String) SPCommonUtil.get("show_pay_channel", "1,2");
        Boolean[] result = getShowPayChannelBoolean(channel);
        return result;
    }

    /**
     * 今日剩余可用免费数量
     *
     * @return
     */
    public static int getTodayFreeCanNum() {

        // Nothing here refills this value; subtractFreeCanNum lowers it and clamps it at 0.
        return (int) SPUserUitl.get("today_free_can_num", 0);
    }

    public static int getTodayFreeTotalNum() {
        return (int) SPUserUitl.get("today_free_total_num", 0);
    }

    /**
     * 登录凭证
     *
     * @return
     */
    public static String getToken() {
        return (String) SPUserUitl.get("token", "");
    }

    /**
     * 获取userId
     *
     * @return
     */
    public static String getUserId() {
        // "tmp" is returned when no user id has been stored.
        return (String) SPUserUitl.get("user_id", "tmp");

    }

    /**
     * 获取用户对外展示的id
     *
     * @return
     */
    public static String getUserIdShow() {
        return (String) SPUserUitl.get("user_id_show", "");
    }

    /**
     * Chooses how many exports one ad watch grants. It reads a comma-separated tier list indexed
     * by the watches already counted by recordAdNumFromSaveSuccess, and counts past the end reuse
     * the last tier. E.g. with "1,2,5": 0 watches gives 1, 2 watches give 5, and 7 watches give 5.
     * Any parse failure, including an empty config, returns 0.
     */
    public static int getWatchAdExportNum(){
        int oneWatchAdFreeExportNum;
        try {
            //按已观看次数从分级配置中取挽回张数
            String level_config = (String) SPCommonUtil.get("ad_recover_export_num_level", "");
            StringBuilder builder = new StringBuilder().append("level_config:").append(level_config);
            String[] levelConfig = level_config.split(",");
            if (levelConfig.length > 0) {
                // An index beyond the list clamps to its last element.
                if (getAdNumFromSaveSuccess() > levelConfig.length - 1) {
                    oneWatchAdFreeExportNum = Integer.valueOf(levelConfig[levelConfig.length - 1]);
                } else {
                    oneWatchAdFreeExportNum = Integer.valueOf(levelConfig[getAdNumFromSaveSuccess()]);
                }
            } else {
                oneWatchAdFreeExportNum = Integer.valueOf(level_config);
            }
        } catch (Exception e) {
            e.printStackTrace();
            oneWatchAdFreeExportNum = 0;
        }
        StringBuilder builder2 = new StringBuilder().append("oneWatchAdFreeExportNum:").append(oneWatchAdFreeExportNum);
        return oneWatchAdFreeExportNum;
    }

    /**
     * 从配置中获取观看广告的修复张数
     *
     * @return
     */
    public static int getWatchAdRepairNum() {
        // Starts at 1, and this value survives any parse failure, so an unusable config grants one
        // repair per watch rather than none.
        int oneWatchAdFreeRepairNum = 1;
        try {
            String myLevel_config = (String) SPCommonUtil.get("ad_repair_num_level", "");
            String[] myLevelConfig = myLevel_config.split(",");
            StringBuilder myBuilder = new StringBuilder().append("SimplifyUtil.getAdNumFromRepair():").append(SimplifyUtil.getAdNumFromRepair());
            if (myLevelConfig.length > 0) {
                // Same tiering as getWatchAdExportNum but indexed by getAdNumFromRepair; e.g.
                // "2,3" with 4 recorded watches uses 3.
                if (SimplifyUtil.getAdNumFromRepair() > myLevelConfig.length - 1) {
                    //使用最后一个
                    oneWatchAdFreeRepairNum = Integer.valueOf(myLevelConfig[myLevelConfig.length - 1]);
                } else {
                    oneWatchAdFreeRepairNum = Integer.valueOf(myLevelConfig[SimplifyUtil.getAdNumFromRepair()]);
                }
            } else {
                oneWatchAdFreeRepairNum = Integer.valueOf(myLevel_config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder().append("oneWatchAdFreeRepairNum:").append(oneWatchAdFreeRepairNum);
        return oneWatchAdFreeRepairNum;
    }

    public static boolean isAdRecoverAllFree() {
        // When recovery is already free, isCanWatchAdRecover returns false, so no ad is offered.
        return (boolean) SPCommonUtil.get("ad_recover_all_free", false);
    }

    public static boolean isAdRepairAllFree() {
        // When repair is already free, isCanWatchAdRepair returns false.
        return (boolean) SPCommonUtil.get("ad_repair_all_free", false);
    }

    /**
     * 是否可以看广告兑换挽回张数
     * 新导出体系按周期内的观看次数判断，否则按旧逻辑判断
     *
     * @return
     */
    public static boolean isCanWatchAdRecover() {
        // The all-free setting closes the ad offer before either scheme is consulted.
        if (isAdRecoverAllFree()){
            return false;
        }
        if (isNewExportConfig()){
            ExportConfigNewBean config = getExportConfig();
            String bean = new Gson().toJson(config);
            if (config != null){
                // Watches counted in the current cycle; in this scheme addOneWatchAdFreeExportNum
                // increments the count.
                int unit_num = (int) SPCommonUtil.get("ad_recover_unit_num",0);
                long unit_time = (long) SPCommonUtil.get("ad_recover_unit_time",0L);
                // watch_ad_cycle is in seconds; e.g. 3600 gives a 3,600,000 ms window measured
                // from unit_time.
                long cycle = config.getWatch_ad_cycle() * 1000L;
                long now_time = System.currentTimeMillis();
                int max_num = config.getWatch_ad_count_max();
                StringBuilder builder= new StringBuilder().append("unit_num:").append(unit_num);
                StringBuilder builder2 = new StringBuilder().append("watch_ad_count_max:").append(max_num);
                // Inside the window the offer stays open while fewer than max watches have been
                // counted; e.g. unit_num 2 with a max of 3 allows one more.
                if (now_time - unit_time < cycle){
                    return unit_num < max_num;
                }else {
                    //大于新周期时 允许观看广告 并且更新周期
                    SPCommonUtil.set("ad_recover_unit_num",0);
                    SPCommonUtil.set("ad_recover_unit_time", now_time);
                    return true;
                }
            }
            // A missing or unparsable config closes the offer in the new scheme.
            return false;
        }
        //旧体系判断 维持老逻辑
        return getAdMaxwatchAdNum() > getAdNumFromSaveSuccess();
    }

    public static boolean isCanWatchAdRepair() {
        if (isAdRepairAllFree()){
            return false;
        }
        //判断广告是否看完
        StringBuilder builder = new StringBuilder().append("getAdMaxwatchAdNumRepair():").append(SimplifyUtil.getAdMaxwatchAdNumRepair());
        StringBuilder builder2 = new StringBuilder().append("getAdNumFromRepair():").append(SimplifyUtil.getAdNumFromRepair());
        // Repair has a single scheme: the offer is open while recorded repair watches are below
        // the configured limit. With the default limit of 0 it is always closed.
        return SimplifyUtil.getAdMaxwatchAdNumRepair() > SimplifyUtil.getAdNumFromRepair();
    }

    /**
     * 是否关闭广告
     *
     * @return 1  显示广告   2  不显示
     */
    public static boolean isCloseAd() {
        // Kept in the user store; the default 1 keeps ads shown.
        int is_close_ad = (int) SPUserUitl.get("is_close_ad", 1);
        return is_close_ad == 2;
    }

    public static boolean isComboShowHit() {
        boolean combo_show_hit = (boolean) SPCommonUtil.get("is_combo_show_hit", true);
        return combo_show_hit;
    }

    /**
     * 包含则返回true
     *
     * @param channelId
     * @return
     */
    public static boolean isContainOfShowPayChannel(String channelId) {
        // Reads fixed slots of the array built by getShowPayChannelBoolean: id "1" reads slot 0,
        // "2" slot 1, "6" slot 2 and "7" slot 3. Any other id returns false, and a null id throws
        // on equals.
        Boolean[] result = getShowPayChannelBoolean();
        if (channelId.equals("1")) {
            return result[0];
        }
        if (channelId.equals("2")) {
            return result[1];
        }
        if (channelId.equals("6")) {
            return result[2];
        }
        if (channelId.equals("7")) {
            return result[3];

        }
        return false;
    }

    /**
     * 是否为疯狂模式
     */
    public static boolean isCrazyAD() {
        // Any stored value other than "2", the default, turns the mode on.
        return !SPCommonUtil.get("is_crazy_ad", "2").equals("2");
    }

    /**
     * 是否第一次安装应用
     *
     * @return
     */
    public static boolean isFirstInstallApp() {
        // The default int 1 means first install until another value is stored.
        int is_first_install_app = (int) SPCommonUtil.get("is_first_install_app", 1);
        return is_first_install_app == 1;
    }

    /**
     * 是否显示删除广告（固定不显示）
     */
    public static boolean isShowAdDelete() {
        // Constant false; no preference is read.
        return false;
    }

    /**
     * 结果页面是否显示广告（固定不显示）
     *
     * @return
     */
    public static boolean isShowAdRecoverComplete() {
        // Constant false; no preference is read.
        return false;
    }

    /**
     * 是否第一次展示新手引导
     *
     * @return
     */
    public static boolean isFirstShowNoviceGuidance() {
        // The default int 1 means the guidance has not yet been shown.
        int is_first_show_novice_guidance = (int) SPCommonUtil.get("is_first_show_novice_guidance", 1);
        return is_first_show_novice_guidance == 1;
    }

    /**
     * 是否五星好评
     *
     * @return
     */
    public static boolean isFiveStar() {
        // Only an explicitly stored 1 counts; the default is 0.
        int is_five_star = (int) SPCommonUtil.get("IS_FIVE_STAR", 0);
        return is_five_star == 1;
    }

    /**
     * 是否为免费功能（不在付费功能列表中）
     *
     * @param type
     * @return
     */
    public static boolean isFreeFunction(int type) {
        // In check mode every function counts as free, whatever the paid list says.
        if (SimplifyUtil.checkMode()) {
            return true;
        }
        String typestr = (String) SPCommonUtil.get("paid_fn_list", "");
        StringBuilder myBuilder = new StringBuilder().append("typestr:").append(typestr);
        // An empty list splits into a single empty string that matches no type, so every function
        // is free. E.g. "3,5" makes types 3 and 5 paid.
        String[] split = typestr.split(",");
        for (String temp : split) {
            if (temp.equals("" + type)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否不能免费使用 了
     *
     * @return
     */
    public static boolean isFreeUse() {
        // Despite the name, true means the free allowance is used up; e.g. 3 uses against a
        // free_use_num of 3 gives true. With free_use_num unset (0), it is true from the start.
        int num = getLocalUseNum();
        int availableNum = (int) SPCommonUtil.get("free_use_num", 0);
        StringBuilder builder = new StringBuilder().append("num:").append(num);
        StringBuilder builder2 = new StringBuilder().append("freenum:").append(availableNum);
        if (num >= availableNum) {
            return true;
        }
        return false;
    }

    public static boolean isJumpNewRecover() {
        // Only the exact string "1", the default, returns true.
        String show_new_status = (String) SPCommonUtil.get("is_show_new_view", "1");
        if (show_new_status.equals("1")) {
            return true;

        } else {
            return false;
        }
    }

    public static boolean isMainShowHit() {
        return (boolean) SPCommonUtil.get("is_main_show_hit", true);
    }

    public static boolean isNewExportConfig(){
        // Mode 2 selects the new export scheme; the default 1 and any other value keep the old
        // one. addLocalUseNum, addOneWatchAdFreeExportNum and isCanWatchAdRecover branch on it.
        int export_mode = (int) SPCommonUtil.get("export_config_mode", 1);
        StringBuilder builder = new StringBuilder().append("export_mode:").append(export_mode);
        return export_mode == 2;
    }

    /**
     * 已经点了的就主动关闭了不在弹
     * 返回false 未关闭   true 就是主动关闭了
     * @return
     */
    public static boolean isPraiseClose(){
        int close_num = (int) SPCommonUtil.get("praise_close",0);
        //默认未关闭是0
        return close_num != 0;
    }

    public static boolean isReadMyCenterAD() {
        return (int) SPCommonUtil.get("is_read_my_center_ad", 0) == 1;
    }

    /**
     * 是否是免费的找回
     *
     * @return 1 兑换码模式   2 免费使用
     */
    public static boolean isRecoverFree() {
        return ((int) SPCommonUtil.get("find_function", 1) == 2);

    }

    /**
     * 是否是免费的修复
     *
     * @return 1 兑换码模式   2 免费使用
     */
    public static boolean isRepairFree() {
        return ((int) SPCommonUtil.get("repair_function", 1) == 2);

    }

    /**
     * 是否留存用户
     *
     * @return 0 不是      1 是
     */
    public static int isRetainedUser() {
        // Time of first use. If it was never stored it reads 0, so every user counts as retained
        // once a retention time is configured.
        long first_time = (long) SPCommonUtil.get("retention_user_first_time", 0L);
        long retention_user_time = SimplifyUtil.getRetentionUserTime();
        // A zero from getRetentionUserTime, meaning absent or unparsable config, disables the
        // rule.
        if (retention_user_time == 0) {
            return 0;
        }
        long currentTime = System.currentTimeMillis();
        // E.g. a retention of 86,400,000 ms with first use 25 hours ago: 90,000,000 > 86,400,000,
        // so the result is 1.
        if (currentTime - first_time > retention_user_time) {
            return 1;
        }
        return 0;
    }

    public static boolean isShowAdFreeReorecover() {
        // Check mode hides the free-with-ad recovery offer whatever the stored flag says.
        if (SimplifyUtil.checkMode()) {
            return false;
        }
        return ((int) SPCommonUtil.get("is_show_ad_free_reorecover", 0)) == 1;
    }

    public static boolean isShowAdFreeRepair() {
        // Check mode hides the free-with-ad repair offer whatever the stored flag says.
        if (SimplifyUtil.checkMode()) {
            return false;
        }
        return ((int) SPCommonUtil.get("is_show_ad_free_reparir", 0)) == 1;
    }

    /**
     * 购买页面右上方是否显示申诉入口
     *
     * @return
     */
    public static boolean isShowAppeal() {
        return (boolean) SPCommonUtil.get("appeal_on", false);
    }

    /**
     * 查看后台控制购买提示语 是否显示
     */
    public static boolean isShowBugHit() {
        return (boolean) SPCommonUtil.get("buy_page_hit_on", false);
    }

    public static boolean isShowBugPageKeepUserHit() {
        return (boolean) SPCommonUtil.get("buy_page_keep_user_hit_on", false);
    }

    public static boolean isShowBuyHit() {
        return (boolean) SPCommonUtil.get("buy_hit_on", false);
    }

    /**
     * 是否显示高清挽回
     *
     * @return
     */
    public static boolean isShowNiceHit() {
        // Any non-empty hint text turns the display on; the text itself is not returned here.
        String isShow = (String) SPCommonUtil.get("recover_nice_hint", "");
        return !TextUtils.isEmpty(isShow);
    }

    /**
     * 是否显示购买入口
     *
     * @return
     */
    public static boolean isShowPay() {
        // The default 1 shows the purchase entry; any other stored int hides it.
        return (int) SPCommonUtil.get("payment", 1) == 1;
    }

    /**
     * 是否显示购买协议
     *
     * @return
     */
    public static boolean isShowPayProtocol() {
        return (boolean) SPCommonUtil.get("pay_protocol_on", false);
    }

    /**
     * 是否显示预览删除汇集广告
     *
     * @return
     */
    public static boolean isShowPreviewDelAd() {
        return (int) SPCommonUtil.get("is_show_ad_del_preview", 0) == 1;
    }

    /**
     * 控制购买页面权限
     *
     * @return
     */
    public static boolean isShowPrivilegeTag() {
        return (boolean) SPCommonUtil.get("privilege_tag_on", false);
    }

    //需要弹出优惠活动
    public static boolean isShowPromotionDialog() {
        // "0", the default, disables promotions. The same key also holds the interval in seconds
        // that isTimeInterval compares.
        String time_interval_status = (String) SPCommonUtil.get("time_interval", "0");
        return !"0".equals(time_interval_status);

    }

    /**
     * @return
     * @Description 是否显示退款申请
     */
    public static boolean isShowRefound() {
        return (boolean) SPCommonUtil.get("refound_on", false);
    }

    /**
     * 是否显示扫描暂停动态广告
     *
     * @return
     */
    public static boolean isShowScanPuaseAd() {
        int i = (int) SPCommonUtil.get("is_show_ad_scan_pause", 0);
        StringBuilder scan_pause_ad = new StringBuilder().append("scan_pause_ad:").append(i);
        return i == 1;
    }

    public static boolean isTimeInterval() {
        // The interval is in seconds; Long.parseLong throws if the stored value is not numeric.
        String time_interval_status = (String) SPCommonUtil.get("time_interval", "0");
        long lastTime = (long) SPCommonUtil.get("show_promotiondialog", 0L);
        long currentTime = System.currentTimeMillis();
        // Milliseconds since the last promotion dialog, floored to seconds. With no stored time
        // this is the whole epoch offset and normally exceeds any interval.
        long second = (currentTime - lastTime) / 1000;
        // True means the quiet period is still running; e.g. 600 s elapsed against "3600" gives
        // true.
        return second < Long.parseLong(time_interval_status);

    }

    public static boolean isTodayShowPraiseDialog() {
        // Zero means the dialog was never shown, so the date comparison is skipped.
        long lastTime = (long) SPCommonUtil.get("show_praise_dialog", 0L);
        if (lastTime == 0L) {
            return false;
        }
        String currentTime = "" + System.currentTimeMillis();
        // Both times are passed to DateUtil.isSameData as millisecond strings.
        return DateUtil.isSameData(currentTime, "" + lastTime);
    }

    /**
     * 判断缓存中的上一次弹窗时间是不是今天
     *
     * @return
     */
    public static boolean isTodayShowPromotionDialog() {

        // Same pattern as isTodayShowPraiseDialog, applied to the promotion-dialog time that
        // isTimeInterval also reads.
        long lastTime = (long) SPCommonUtil.get("show_promotiondialog", 0L);
        if (lastTime == 0L) {
            return false;
        }
        StringBuilder builder = new StringBuilder().append("lastTime:").append(lastTime);
        String currentTime = "" + System.currentTimeMillis();
        return DateUtil.isSameData(currentTime, "" + lastTime);
    }

    /**
     * 试用GOH
     *
     * @return
     */
    public static boolean isTryGoh() {
        // Kept in the user store; only a stored 2 counts.
        int try_five_start = (int) SPUserUitl.get("try_five_start", 0);
        return try_five_start == 2;
    }

    public static boolean isUploadLog() {
        String status = (String) SPCommonUtil.get("user_action_log_status", "0");//0为停用  超过三次不再上传
        int user_action_time = (int) SPCommonUtil.get("upload_user_action_time", 0);
        // Uploads stop when the status is "0" or after three recorded uploads, which
        // addUploadLogTimes counts. E.g. status "1" with 2 uploads returns true, and with 3
        // uploads returns false.
        if (status.equals("0")) {
            return false;
        } else {
            if (user_action_time < 3) {
                return true;
            } else {
                return false;
            }
        }

    }

    public static boolean isUrgentOn() {
        // Only "2" turns it on; the default "1" and any other value keep it off.
        String urgent_status = (String) SPCommonUtil.get("urgent_status", "1");
        return urgent_status.equals("2");
    }

    //是否使用新的算法网站
    public static boolean isUseNwdn() {
        // Empty or malformed JSON makes the method return false.
        String use_nwdnapi_json = (String) SPCommonUtil.get("use_nwdnapi_json", "");
        String channel = HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance());
        int versionCode = Integer.valueOf(AppUtils.getAppVersionName(HttpCoreBaseLibInitializer.getInstance().getPackageName()).replace(".", ""));
        JSONArray array = null;
        boolean result = false;
        try {
            array = new JSONArray(use_nwdnapi_json);
            boolean matched = false;

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String channel_status = obj.getString("channel");
                String version_status = obj.getString("version");
                int version = Integer.valueOf(version_status.replace(">", "").replace("<", "").replace("=", "").replace(".", ""));
                String is_use = obj.getString("is_use");
                boolean flag = false;
                if (channel.equals(channel_status)) {
                    // Entries with is_use other than "1" leave the current decision unchanged.
                    // Among entries for this channel with is_use "1", the last one evaluated
                    // decides, because matched is overwritten and the loop never breaks.
                    if (is_use.equals("1")) {
                        if (version_status.startsWith(">=")) {
                            flag = versionCode >= version;
                        } else if (version_status.startsWith("<=")) {
                            flag = versionCode <= version;
                        } else if (version_status.startsWith("=")) {
                            flag = versionCode == version;
                        } else if (version_status.startsWith(">")) {
                            flag = versionCode > version;
                        } else if (version_status.startsWith("<")) {
                            flag = versionCode < version;
                        } else {
                            flag = versionCode == version;
                        }
                        matched = flag;
                    }
                }
            }
            result = matched;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * true 需要登录      false  直跳 home
     *
     * @return
     */
    public static boolean needLogin() {
        int loginStatus = (int) SPCommonUtil.get("login_fn_status", 1);//2为直接跳home 1为跳login
        StringBuilder builder = new StringBuilder().append("loign_fn_status:").append(loginStatus);
        return loginStatus == 1;
    }

    /**
     * 记录广告数量  从我的中心
     */
    public static void recordAdNumFromMyCenter() {
        // Read, increment, write back on the my-center count.
        SPCommonUtil.set("ad_read_my_center_num", getAdNumFromMyCenter() + 1);
    }

    /**
     * 修复，增加观看广告次数
     */
    public static void recordAdNumFromRepair() {
        int num = getAdNumFromRepair();
        StringBuilder builder = new StringBuilder().append("addAdrecoverCenterNum 已观看次数: ").append(num);
        // Advances the tier index used by getWatchAdRepairNum and the count compared in
        // isCanWatchAdRepair.
        SPCommonUtil.set("ad_read_repair_num", num + 1);
    }

    /**
     * 记录看广告次数从恢复成功页面
     */
    public static void recordAdNumFromSaveSuccess() {
        int num = getAdNumFromSaveSuccess();
        StringBuilder builder = new StringBuilder().append("addAdrecoverCenterNum 已观看次数: ").append(num);
        // Advances the count that picks the tier in getWatchAdExportNum and, in the old scheme,
        // limits isCanWatchAdRecover.
        SPCommonUtil.set("ad_read_recover_num", num + 1);
    }

    /**
     * 记录反馈点击 时间
     */
    public static void saveClickFeedBackTime() {
        // While logged out nothing is stored, which keeps checkFeedBackTime returning false.
        if (checkLogin()) {
            SPCommonUtil.set("click_feedback_time", System.currentTimeMillis());
        }
    }

    /**
     * 记录客服点击时间（仅登录时）
     */
    public static void saveClickServiceTime() {
        // While logged out nothing is stored, which keeps checkServiceTime returning false.
        if (checkLogin()) {
            SPCommonUtil.set("click_service_time", System.currentTimeMillis());
        }
    }

    /**
     * 减少可用恢复数量
     */
    public static void substractRecoverNum(int num) {
        // Members for whom checkIsGoh is true spend nothing.
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        int recoveredWatch = getOneWatchAdFreeExportNum();
        // All or nothing: if the ad-earned balance is smaller than num, it is left untouched and
        // no event is posted; e.g. a balance of 2 with num 3 changes nothing.
        if (recoveredWatch >= num) {
            subtractOneWatchAdFreeExportNum(num);
        }
    }

    /**
     * 今日可用剩余张数减去num
     */
    public static void subtractFreeCanNum(int num) {
        // Clamped at 0; e.g. 2 - 5 stores 0.
        int temp = getTodayFreeCanNum() - num;
        SPUserUitl.set("today_free_can_num", temp < 0 ? 0 : temp);
    }

    /**
     * 减少非会员当天可删除数量
     */
    public static void subtractNoTViPCanDeleteCount(int num) {
        // Same clamp at zero, in the user store.
        int value = getNoTViPCanDeleteCount() - num;
        SPUserUitl.set("unvip_can_delete_count", value < 0 ? 0 : value);
    }

    /**
     * 减少免费恢复张数
     *
     * @param num
     */
    public static void subtractOneWatchAdFreeExportNum(int num) {
        // Clamped at zero; the event is posted even when the balance was already 0.
        int myNum = getOneWatchAdFreeExportNum() - num;
        SPCommonUtil.set("one_watch_ad_free_export_num", myNum < 0 ? 0 : myNum);
        AppEventBus.getInstance().post(new UpdateFreeUseNumEvent());
    }

    /**
     * 减少免费修复张数
     */
    public static void subtractOneWatchAdFreeRepairNum() {
        // Always removes exactly one unit, clamped at zero.
        int num = getOneWatchAdFreeRepairNum();
        int myNum = num - 1;
        SPCommonUtil.set("one_watch_ad_free_repair_num", myNum < 0 ? 0 : myNum);
        AppEventBus.getInstance().post(new UpdateFreeUseNumEvent());
    }

    /**
     * @param channelIds 逗号分隔的支付渠道id
     * @return
     */
    public static Boolean[] getShowPayChannelBoolean(String channelIds) {
        // Turns a comma-separated id list into six display flags: slot 0 is id 1, slot 1 is id 6,
        // slot 2 is id 2, slot 3 is id 7, slot 4 is id 9 and slot 5 is id 10.
        Boolean[] result = new Boolean[6];

        // Empty or null input falls back to slots 0 and 2, which are ids 1 and 2, matching the
        // default "1,2" of getShowPayChannel.
        if (TextUtils.isEmpty(channelIds)) {
            //默认显示渠道1和2
            result[0] = true;
            result[1] = false;
            result[2] = true;
            result[3] = false;
            result[4] = false;
            result[5] = false;
        } else {
            String[] split = channelIds.split(",");
            boolean wechat = false;
            boolean qq = false;
            boolean zip = false;
            boolean video = false;
            boolean paypal = false;
            boolean google = false;
            // Unknown ids and duplicates are ignored; each known id only sets its own flag.
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("1")) {
                    wechat = true;
                }
                if (split[i].equals("2")) {
                    qq = true;
                }
                if (split[i].equals("6")) {
                    zip = true;
                }
                if (split[i].equals("7")) {
                    video = true;
                }
                if (split[i].equals("9")) {
                    paypal = true;
                }
                if (split[i].equals("10")) {
                    google = true;
                }
            }
            // If none of the six ids was found, the else branch applies the same default as empty
            // input.
            if (wechat || qq || zip || video || paypal || google) {
                // Ids 1, 6 and 9 form one group, and at most one of them may show. If any two are
                // present, only id 1 stays on, even when id 1 itself was absent; e.g. "6,9" yields
                // slot 0 true and slots 1 and 4 false.
                if ((wechat && zip) || (wechat && paypal) || (zip && paypal)) {
                    wechat = true;
                    zip = false;
                    paypal = false;
                }
                // Ids 2, 7 and 10 form a second group under the same rule, which favours id 2.
                // E.g. "1,7,10" gives slots 0 and 2 true and all others false.
                if ((qq && video) || (qq && google) || (video && google)) {
                    qq = true;
                    video = false;
                    google = false;
                }
                result[0] = wechat;
                result[1] = zip;
                result[2] = qq;
                result[3] = video;
                result[4] = paypal;
                result[5] = google;
            } else {
                //默认显示渠道1和2
                result[0] = true;
                result[1] = false;
                result[2] = true;
                result[3] = false;
                result[4] = false;
                result[5] = false;
            }
        }

        return result;
    }

}
