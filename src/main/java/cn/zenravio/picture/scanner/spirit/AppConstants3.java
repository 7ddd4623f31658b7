/*
 * Holds compile-time constants: package-name strings, service endpoint strings, two
 * membership-tier display labels, small numeric and string codes, and a camera folder path. It has
 * no methods and no state beyond these static finals.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Environment;

import java.io.File;

public class AppConstants3 {
    /**
     * Package-name strings, probably for comparing against the running app's package or for
     * launching or checking for other installed apps; none are validated here.
     */
    public static final String PKG_PHONE_RECOVERY = "cn.zhixiaohui.phone.recovery";
    public static final String PKG_PHOTO_RECOVERY_DISKDIGGER = "cn.yunxiaozhi.photo.recovery.restore.diskdigger";
    public static final String PKG_PICTURE_RECOVER_MASTER = "com.zlj.picture.recover.restore.master";
    public static final String PKG_DATA_RECOVERY_CLEARER = "cn.yunxiaozhi.data.recovery.clearer";
    /**
     * Integer type codes sit beside string codes such as VALUE_ONE and VALUE_THREE, so callers
     * must compare with the matching kind, an int or a String.
     */
    public static final int TYPE_TWO = 2;
    /**
     * Evaluated once, at class initialisation, from the external storage root. It ends with a
     * separator so a file name can be appended directly, for example DCIM_CAMERA_PATH + "a.jpg".
     */
    public static final String DCIM_CAMERA_PATH = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    public static final String PKG_SCANNER_SPIRIT = "cn.zenravio.picture.scanner.spirit";
    public static final String PKG_PHOTO_SCANNER_PRO = "cn.zhilianda.photo.scanner.pro";
    public static final String PKG_DATA_RECOVER_ELF = "com.zlj.data.recover.restore.elf";
    public static final String PKG_TOPSPEED_RECOVERY = "cn.zenravio.topspeed.recovery";
    public static final String PKG_PICTURE_RECOVERY = "cn.mashanghudong.picture.recovery";
    public static final String PKG_IMAGE_MANAGEMENT = "cn.mashanghudong.image.management.rec";
    public static final String PKG_RECOVERY_MASTER = "cn.mashanghudong.recovery.master";
    public static final String PKG_DATA_RECOVERY = "cn.zhilianda.data.recovery";
    public static final String PKG_SCANNER_MASTER = "cn.zhixiaohui.picture.scanner.master";
    /**
     * Endpoint strings, used as given; the two protocol and privacy entries differ in scheme, one
     * plain HTTP and one HTTPS.
     */
    public static final String URL_SHARE_APP = "http://service.example/index/share/shareApp";
    public static final String URL_HELP_LIST = "http://service.example/index/help/helpList";
    public static final String URL_REGISTER_PROTOCOL = "http://service.example/index/help/registerProtocol";
    public static final String URL_PRIVACY_DETAIL = "http://service.example/index/help/privacyDetail"; //隐私详情
    public static final String URL_VIP_SERVICE_PROTOCOL = "https://service.example/index/help/vipServiceProtocol"; //vip协议、服务条款
    public static final String URL_REFUND_LIST = "http://service.example/index/tool/refundList";
    /**
     * Display labels for two membership tiers, shown to users as they are.
     */
    public static final String MEMBERSHIP_TIER_ONE_LABEL = "黄金会员";
    public static final String MEMBERSHIP_TIER_TWO_LABEL = "钻石会员";
    public static final String VALUE_ONE = "1";
    public static final String VALUE_THREE = "3";
    public static final String PKG_OCR_SCANNER = "cn.mashanghudong.ocr.scanner";

    public static final int TYPE_THREE = 3;
    public static final String PKG_PICTURE_RECOVER_REPAIR = "cn.zhixiaohui.picture.recover.repair";
    public static final String PLACEHOLDER_ONE = "";
    public static final String PLACEHOLDER_TWO = "";
    public static final String PLACEHOLDER_THREE = "";
}
