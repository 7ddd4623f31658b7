/*
 * Chooses per-app behavior and deep-link targets by switching on the running app's package name,
 * which every lookup reads from AppContext when it is called. Each switch maps a package name to
 * one of three things: a pay flag, a listing flag, or a scheme host joined to a screen path such
 * as /loginActy, /reSuccess or /vipCombo. Package names with no matching case fall to default,
 * which gives false for listing and an empty string for links. openLogin and openMainTab turn
 * these links into ACTION_VIEW intents. The short methods at the end forward to the four main
 * lookups.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;

public class PackageRouter {

    /**
     * Each constant must equal getPackageName exactly for its case label to be taken. A package
     * name that matches no label silently gets the default branch.
     */
    public static final String DATA_RECOVERY = "cn.zhilianda.data.recovery";
    public static final String PHOTO_SCANNER_PRO = "cn.zhilianda.photo.scanner.pro";
    public static final String CHAT_RECOVERY_MANAGER = "cn.zhilianda.chat.recovery.manager";
    public static final String FRIEND_RECOVERY = "cn.zhilianda.friend.recovery";

    public static final String IMAGE_TO_TEXT_OCR = "cn.zenravio.imagetotext.ocr";
    public static final String PICTURE_SCANNER_SPIRIT = "cn.zenravio.picture.scanner.spirit";
    public static final String TOPSPEED_RECOVERY = "cn.zenravio.topspeed.recovery";

    public static final String PHOTO_DISKDIGGER = "cn.yunxiaozhi.photo.recovery.restore.diskdigger";
    public static final String WECHAT_RECOVERY = "com.yxz.recovery.restore.wechat";
    public static final String DATA_CLEARER = "cn.yunxiaozhi.data.recovery.clearer";
    public static final String VIDEO_RECOVERY = "cn.yunxiaozhi.video.data.recovery";

    public static final String PICTURE_SCANNER_MASTER = "cn.zhixiaohui.picture.scanner.master";
    public static final String PICTURE_REPAIR = "cn.zhixiaohui.picture.recover.repair";
    public static final String PHOTORECOVERY_DISKDIGGER = "cn.zxh.recovery.photorecovery.diskdigger";
    public static final String WECHAT_HELPER = "cn.zhixiaohui.wechat.recovery.helper";
    public static final String PHONE_RECOVERY = "cn.zhixiaohui.phone.recovery";

    public static final String WECHAT_RESTORE_HELPER = "com.zlj.wechat.recover.restore.helper";
    public static final String PICTURE_RECOVER_MASTER = "com.zlj.picture.recover.restore.master";
    public static final String DATA_ELF = "com.zlj.data.recover.restore.elf";

    public static final String DATAREC_RECOVER = "com.gteam.datarec.recover";

    public static final String DATAREC_WX_HELPER = "com.datarec.wxrec.helper";

    public static final String PICTURE_RECOVERY = "cn.mashanghudong.picture.recovery";
    public static final String IMAGE_MANAGEMENT = "cn.mashanghudong.image.management.rec";
    public static final String CHAT_RECOVERY = "cn.mashanghudong.chat.recovery";
    public static final String OCR_SCANNER = "cn.mashanghudong.ocr.scanner";
    public static final String RECOVERY_MASTER = "cn.mashanghudong.recovery.master";

    public static final String EMPTY_PKG_H = "";

    public static final String EMPTY_PKG_K = "";

    public static final String EMPTY_PKG_L = "";

    /**
     * 是否展示付费 判断该 IP 版本是否需要进行支付 判断该 IP是否需要进行支付
     *
     * @return true：需要支付
     */
    public static boolean shouldShowPay() {
        // Every branch here, default included, evaluates SimplifyUtil.isShowPay(). The result is
        // therefore the same for any package name, and the grouping under the Data, Chat and Pic
        // comments does not change it. A package only gets a different answer if its branch is
        // given a different expression.
        boolean shouldShow;
        switch (AppContext.getContext().getPackageName()) {
            case DATA_RECOVERY:
            case RECOVERY_MASTER:
            case DATA_CLEARER:
            case PHONE_RECOVERY:
            case TOPSPEED_RECOVERY:
            case DATA_ELF:
                // Data
                shouldShow = SimplifyUtil.isShowPay();
                break;
            case CHAT_RECOVERY_MANAGER:
            case CHAT_RECOVERY:
            case WECHAT_HELPER:
            case FRIEND_RECOVERY:
            case WECHAT_RECOVERY:
            case WECHAT_RESTORE_HELPER:
                // Chat
                shouldShow = SimplifyUtil.isShowPay();
                break;
            case PICTURE_RECOVERY:
            case IMAGE_MANAGEMENT:
            case PICTURE_SCANNER_SPIRIT:
            case PICTURE_REPAIR:
            case PICTURE_SCANNER_MASTER:
            case PHOTO_SCANNER_PRO:
            case PHOTO_DISKDIGGER:
            case PHOTORECOVERY_DISKDIGGER:
            case PICTURE_RECOVER_MASTER:
                // Pic
                shouldShow = SimplifyUtil.isShowPay();
                break;
            case IMAGE_TO_TEXT_OCR:
                // OCR
                shouldShow = SimplifyUtil.isShowPay();
                break;
            case DATAREC_RECOVER:
                shouldShow = SimplifyUtil.isShowPay();
                break;
            case VIDEO_RECOVERY:
                // VIDEO
                shouldShow = SimplifyUtil.isShowPay();
                break;
            default:
                // Packages that have no case in this switch, such as OCR_SCANNER and
                // DATAREC_WX_HELPER, still receive the same pay flag through default.
                shouldShow = SimplifyUtil.isShowPay();
                break;
        }

        return shouldShow;
    }

    /**
     * 判断该 IP版本，是否在上架IP列表
     *
     * @return true：在上架列表中，反之不是
     */
    public static boolean isListedApp() {
        // Returns true only for packages under a true branch. Any package name not listed falls to
        // default and yields false.
        boolean listedApp;
        switch (AppContext.getContext().getPackageName()) {
            case DATA_RECOVERY:
            case RECOVERY_MASTER:
            case DATA_CLEARER:
            case PHONE_RECOVERY:
            case TOPSPEED_RECOVERY:
            case DATA_ELF:
                // Data
                listedApp = true;
                break;
            case CHAT_RECOVERY_MANAGER:
            case CHAT_RECOVERY:
            case WECHAT_HELPER:
            case WECHAT_RESTORE_HELPER:
                // Chat
                listedApp = true;
                break;
            // These two are grouped with the chat apps in shouldShowPay but return false here.
            case FRIEND_RECOVERY:
            case WECHAT_RECOVERY:
                listedApp = false;
                break;
            case PICTURE_RECOVERY:
            case IMAGE_MANAGEMENT:
            case PICTURE_SCANNER_SPIRIT:
            case PICTURE_REPAIR:
            case PHOTO_SCANNER_PRO:
            case PHOTO_DISKDIGGER:
            case PICTURE_RECOVER_MASTER:
                // Pic
                listedApp = true;
                break;
            // The picture group splits here: PICTURE_SCANNER_MASTER is listed, while
            // PHOTORECOVERY_DISKDIGGER just below is not, although shouldShowPay puts both in the
            // same group.
            case PICTURE_SCANNER_MASTER:
                listedApp = true;
                break;
            case PHOTORECOVERY_DISKDIGGER:
                listedApp = false;
                break;
            case IMAGE_TO_TEXT_OCR:
                // OCR
                listedApp = true;
                break;
            // OCR_SCANNER, DATAREC_RECOVER, DATAREC_WX_HELPER and VIDEO_RECOVERY each return false
            // explicitly, which is the same result default would give.
            case OCR_SCANNER:
                listedApp = false;
                break;
            case DATAREC_RECOVER:
                listedApp = false;
                break;
            case DATAREC_WX_HELPER:
                listedApp = false;
                break;
            case VIDEO_RECOVERY:
                // VIDEO
                listedApp = false;
                break;
            default:

                listedApp = false;
                break;
        }

        return listedApp;
    }


    /**
     * 获取登录 Activity 的 scheme
     *
     * @return scheme
     */
    public static String getLoginScheme() {
        String path;
        // Each known app maps to its own scheme host followed by /loginActy. The host is not
        // derived from the package name, so adding an app means adding a matching case here, in
        // getReSuccessUrl and in getVipComboUrl, keeping the three tables aligned host for host.
        switch (AppContext.getContext().getPackageName()) {
            case DATA_RECOVERY:
                // Data
                path = "scheme://zld-data-recovery/loginActy";
                break;
            case CHAT_RECOVERY_MANAGER:
                // Chat
                path = "scheme://zld-chat-recovery/loginActy";
                break;
            case RECOVERY_MASTER:
                // Data
                path = "scheme://mshd-data-recovery/loginActy";
                break;
            case CHAT_RECOVERY:
                // Chat
                path = "scheme://mshd-chat-recovery/loginActy";
                break;
            case TOPSPEED_RECOVERY:
                // Data
                path = "scheme://yzm-data-recovery/loginActy";
                break;
            case DATA_CLEARER:
                // Data
                path = "scheme://yxz-data-recovery/loginActy";
                break;
            case PHONE_RECOVERY:
                // Data
                path = "scheme://zxh-data-recovery/loginActy";
                break;
            case WECHAT_HELPER:
                // Chat
                path = "scheme://zxh-chat-recovery/loginActy";
                break;
            case PHOTO_SCANNER_PRO:
                // Pic
                path = "scheme://zld-photoscanner/loginActy";
                break;
            case PHOTO_DISKDIGGER:
                // Pic
                path = "scheme://yxz-photoscanner/loginActy";
                break;
            case FRIEND_RECOVERY:
                path = "scheme://zld-wx-recovery/loginActy";
                break;
            case WECHAT_RECOVERY:
                // Chat
                path = "scheme://yxz-wx-recovery/loginActy";
                break;
            case PICTURE_RECOVERY:
                // Pic
                path = "scheme://mshd-pic-recovery/loginActy";
                break;
            case PICTURE_RECOVER_MASTER:
                // Pic
                path = "scheme://zlj-photoscanner/loginActy";
                break;
            case WECHAT_RESTORE_HELPER:
                path = "scheme://zlj-wx-recovery/loginActy";
                break;
            case IMAGE_TO_TEXT_OCR:
                // OCR
                path = "scheme://yzm-scanner/loginActy";
                break;
            case DATAREC_RECOVER:
                path = "scheme://gt1-data-recovery/loginActy";
                break;
            case DATA_ELF:
                path = "scheme://zlj-data-recovery/loginActy";
                break;
            // PICTURE_REPAIR and PICTURE_SCANNER_MASTER share one host, and so do PICTURE_RECOVERY
            // and IMAGE_MANAGEMENT. The two apps in each pair therefore produce an identical login
            // URI.
            case PICTURE_REPAIR:
                path = "scheme://zxh-photoscanner/loginActy";
                break;
            case PICTURE_SCANNER_MASTER:
                path = "scheme://zxh-photoscanner/loginActy";
                break;
            case PHOTORECOVERY_DISKDIGGER:
                path = "scheme://zxh-pic-recovery/loginActy";
                break;
            case VIDEO_RECOVERY:
                // VIDEO
                path = "scheme://yxz-video-recovery/loginActy";
                break;
            case IMAGE_MANAGEMENT:
                // Pic
                path = "scheme://mshd-pic-recovery/loginActy";
                break;
            case PICTURE_SCANNER_SPIRIT:
                // Pic
                path = "scheme://yzm-photoscanner/loginActy";
                break;
            // These two packages, and any package not listed, yield an empty string. openLogin
            // treats that as having no login screen and returns without starting anything.
            case OCR_SCANNER:
            case DATAREC_WX_HELPER:
                // 非同类型 IP
                path = "";
                break;
            default:

                path = "";
                break;
        }
        return path;
    }

    /**
     * 获取MainActy的scheme
     *
     * @return scheme
     */
    public static String getMainScheme() {
        return "scheme://" + AppContext.getContext().getPackageName() + "/mainActy";
    }


    /**
     * 获取恢复成功页的scheme
     *
     * @param mainHint   key_main_hint
     * @param minorHint  key_minor_hint
     * @param sourceType key_source_type
     * @param fileNum    key_file_num
     * @return scheme
     */
    public static String getReSuccessUrl(String mainHint, String minorHint,
                                         String sourceType, int fileNum) {
        String path;
        // The query is built before the switch, even for packages whose result ends up empty.
        // Values are appended as given with no encoding, and a null hint becomes the text null.
        // For example, hints A and B, source S and count 3 give
        // /reSuccess?key_main_hint=A&key_minor_hint=B&key_source_type=S&key_file_num=3.
        String activityName = "/reSuccess?key_main_hint=" + mainHint
                + "&key_minor_hint=" + minorHint + "&key_source_type=" + sourceType
                + "&key_file_num=" + fileNum;
        // Every host here matches the host getLoginScheme returns for the same package. Only the
        // path and query after the host differ.
        switch (AppContext.getContext().getPackageName()) {

            case DATA_RECOVERY:
                // Data
                path = "scheme://zld-data-recovery" + activityName;
                break;
            case CHAT_RECOVERY_MANAGER:
                // Chat
                path = "scheme://zld-chat-recovery" + activityName;
                break;
            case RECOVERY_MASTER:
                // Data
                path = "scheme://mshd-data-recovery" + activityName;
                break;
            case CHAT_RECOVERY:
                // Chat
                path = "scheme://mshd-chat-recovery" + activityName;
                break;
            case TOPSPEED_RECOVERY:
                // Data
                path = "scheme://yzm-data-recovery" + activityName;
                break;
            case DATA_CLEARER:
                // Data
                path = "scheme://yxz-data-recovery" + activityName;
                break;
            case PHONE_RECOVERY:
                // Data
                path = "scheme://zxh-data-recovery" + activityName;
                break;
            case WECHAT_HELPER:
                // Chat
                path = "scheme://zxh-chat-recovery" + activityName;
                break;
            case PHOTO_SCANNER_PRO:
                // Pic
                path = "scheme://zld-photoscanner" + activityName;
                break;
            case PHOTO_DISKDIGGER:
                // Pic
                path = "scheme://yxz-photoscanner" + activityName;
                break;
            case PHOTORECOVERY_DISKDIGGER:
                path = "scheme://zxh-pic-recovery" + activityName;
                break;
            case FRIEND_RECOVERY:
                path = "scheme://zld-wx-recovery" + activityName;
                break;
            case WECHAT_RECOVERY:
                // Chat
                path = "scheme://yxz-wx-recovery" + activityName;
                break;
            case PICTURE_RECOVERY:
                // Pic
                path = "scheme://mshd-pic-recovery" + activityName;
                break;
            case PICTURE_RECOVER_MASTER:
                // Pic
                path = "scheme://zlj-photoscanner" + activityName;
                break;
            case WECHAT_RESTORE_HELPER:
                path = "scheme://zlj-wx-recovery" + activityName;
                break;
            case IMAGE_TO_TEXT_OCR:
                // OCR
                path = "scheme://yzm-scanner" + activityName;
                break;
            case DATAREC_RECOVER:
                path = "scheme://gt1-data-recovery" + activityName;
                break;
            case DATA_ELF:
                // Data
                path = "scheme://zlj-data-recovery" + activityName;
                break;
            case PICTURE_REPAIR:
                // Pic
                path = "scheme://zxh-photoscanner" + activityName;
                break;
            case PICTURE_SCANNER_MASTER:
                path = "scheme://zxh-photoscanner" + activityName;
                break;
            case VIDEO_RECOVERY:
                // VIDEO
                path = "scheme://yxz-video-recovery" + activityName;
                break;
            case IMAGE_MANAGEMENT:
                // Pic
                path = "scheme://mshd-pic-recovery" + activityName;
                break;
            case PICTURE_SCANNER_SPIRIT:
                // Pic
                path = "scheme://yzm-photoscanner" + activityName;
                break;
            // As in getLoginScheme, these two packages and any unlisted package return an empty
            // string. A caller that parses the result as a Uri should first check it is not empty,
            // as openLogin does for the login link.
            case OCR_SCANNER:
            case DATAREC_WX_HELPER:
                // 非同类型 IP
                path = "";
                break;
            default:
                path = "";
                break;
        }

        return path;
    }

    /**
     * 获取vip combo页面的scheme
     *
     * @param clickPos 点击位置
     * @return scheme
     */
    public static String getVipComboUrl(String clickPos) {
        String path;
        switch (AppContext.getContext().getPackageName()) {
            case DATA_RECOVERY:
                // Data
                path = "scheme://zld-data-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case CHAT_RECOVERY_MANAGER:
                // Chat
                path = "scheme://zld-chat-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case RECOVERY_MASTER:
                // Data
                path = "scheme://mshd-data-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case CHAT_RECOVERY:
                // Chat
                path = "scheme://mshd-chat-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case TOPSPEED_RECOVERY:
                // Data
                path = "scheme://yzm-data-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case DATA_CLEARER:
                // Data
                path = "scheme://yxz-data-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PHONE_RECOVERY:
                // Data
                path = "scheme://zxh-data-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case WECHAT_HELPER:
                // Chat
                path = "scheme://zxh-chat-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PHOTO_SCANNER_PRO:
                // Pic
                path = "scheme://zld-photoscanner/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PHOTO_DISKDIGGER:
                // Pic
                path = "scheme://yxz-photoscanner/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PHOTORECOVERY_DISKDIGGER:
                path = "scheme://zxh-pic-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case FRIEND_RECOVERY:
                path = "scheme://zld-wx-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case WECHAT_RECOVERY:
                // Chat
                path = "scheme://yxz-wx-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PICTURE_RECOVERY:
                // Pic
                path = "scheme://mshd-pic-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PICTURE_RECOVER_MASTER:
                // Pic
                path = "scheme://zlj-photoscanner/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case WECHAT_RESTORE_HELPER:
                path = "scheme://zlj-wx-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case IMAGE_TO_TEXT_OCR:
                // OCR
                path = "scheme://yzm-scanner/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case DATAREC_RECOVER:
                path = "scheme://gt1-data-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case DATA_ELF:
                // Data
                path = "scheme://zlj-data-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PICTURE_REPAIR:
                // Pic
                path = "scheme://zxh-photoscanner/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PICTURE_SCANNER_MASTER:
                // Pic
                path = "scheme://zxh-photoscanner/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case VIDEO_RECOVERY:
                // VIDEO
                path = "scheme://yxz-video-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case IMAGE_MANAGEMENT:
                // Pic
                path = "scheme://mshd-pic-recovery/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            case PICTURE_SCANNER_SPIRIT:
                // Pic
                path = "scheme://yzm-photoscanner/vipCombo?is_back=true&key_click_postion=" + clickPos;
                break;
            // These two packages, and any unlisted package, get an empty string, and getVipUrl
            // passes that empty string through unchanged.
            case OCR_SCANNER:
            case DATAREC_WX_HELPER:
                // 非同类型 IP
                path = "";
                break;
            default:

                path = "";
                break;
        }

        return path;
    }

    /**
     * 打开登录Activity
     *
     * @param activity des
     */
    public static void openLogin(BaseActivity activity) {
        // Resolves the per-app login link first. When the package has no entry the link is empty,
        // and the method returns without starting an activity.
        String loginPath = getLoginScheme();
        if (TextUtils.isEmpty(loginPath)) {
            return;
        }

        // ACTION_VIEW with this URI lets the system pick whichever activity declares the matching
        // scheme and host. If no activity matches, startActivity throws ActivityNotFoundException
        // to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginPath));
        activity.startActivity(intent);
    }

    /**
     * 打开Main页，跳转tab
     *
     * @param activity des
     * @param index    tab index
     */
    public static void openMainTab(BaseActivity activity, int index) {
        String mainPath = getMainScheme();
        if (TextUtils.isEmpty(mainPath)) {
            return;
        }

        Intent mainIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainPath));
        // The target tab is passed as the int extra key_for_tab, so the receiving main screen must
        // read that same key.
        mainIntent.putExtra("key_for_tab", index);
        activity.startActivity(mainIntent);
    }

    // Other names the screens use for the checks and links above.
    public static boolean isEnabled() {
        // isEnabled, isVipEnabled, isVipMode and needPay all return exactly shouldShowPay, so
        // changing the pay rule changes all four at once.
        return shouldShowPay();
    }

    public static boolean isVipEnabled() {
        return shouldShowPay();
    }

    public static boolean isVipMode() {
        return shouldShowPay();
    }

    public static boolean needPay() {
        return shouldShowPay();
    }

    /**
     * isAdMode, isAdEventMode and isShowAd all forward to isListedApp, so these ad checks follow
     * the listing table rather than the pay flag.
     */
    public static boolean isAdMode() {
        return isListedApp();
    }

    public static boolean isAdEventMode() {
        return isListedApp();
    }

    public static boolean isShowAd() {
        return isListedApp();
    }

    /**
     * getLoginUrl and getUrl both return the login scheme, which is empty for packages that have
     * no login entry.
     */
    public static String getLoginUrl() {
        return getLoginScheme();
    }

    public static String getUrl() {
        return getLoginScheme();
    }

    /**
     * Passes clickPos unchanged into the vip combo link.
     */
    public static String getVipUrl(String clickPos) {
        return getVipComboUrl(clickPos);
    }
}
