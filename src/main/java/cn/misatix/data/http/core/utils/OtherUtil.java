/*
 * Builds the help, agreement, privacy and share page URLs by appending one shared query string to
 * fixed paths.
 */
package cn.misatix.data.http.core.utils;

import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;

import com.blankj.utilcode.util.AppUtils;

public class OtherUtil {
    public static String getShareUrl(){
        return "http://api.example/index/share/shareApp" + getCommonParams();
    }
    public static String getDefUserAgreementUrl(){
        return "http://api.example/index/help/registerProtocol" + getCommonParams();
    }
    public static String getDefPrivacyPolicyUrl(){
        return "http://api.example/index/help/privacyDetail" + getCommonParams();
    }
    public static String getHelpCenterUrl(){
        return "http://api.example/index/help/helpList" + getCommonParams();
    }
    /**
     * Values are concatenated as returned, in the order package name, platform, channel, version
     * and device id. The channel therefore reflects the latest HttpDataChannelUtil.setChannel
     * call.
     */
    public static String getCommonParams(){
        return "?package_name=" + HttpCoreBaseLibInitializer.getInstance().getPackageName() +
                "&platform=android" +
                "&channel=" + HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()) +
                "&version=" + AppUtils.getAppVersionName() +
                "&equipment_id=" + SimplifyUtil.getAndroidID();
    }
}
