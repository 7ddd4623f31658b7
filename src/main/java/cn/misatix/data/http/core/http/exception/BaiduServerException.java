/*
 * Checked exception holding only a message, plus static tables that turn recognition-service error
 * codes and image quality statuses into Chinese messages for the user. erroCode2Message compares
 * an int against the code fields in order, and status2Message compares a string against the status
 * fields. Both fall back to a message that embeds the raw input, so either one returns a string
 * for any input that is not null.
 */
package cn.misatix.data.http.core.http.exception;

public class BaiduServerException extends Exception {

    public BaiduServerException(String message) {
        super(message);
    }

    /**
     * These code and status fields are public, static and not final, so reassigning one changes
     * what the lookup methods below match.
     */
    public static int ERRO_CODE_UNKNOWN_ERROR = 1;
    public static int ERRO_CODE_SERVICE_TEMPORARILY = 2;
    public static int ERRO_CODE_REQUEST_LIMIT = 4;
    public static int ERRO_CODE_INVALID_PARAMETER = 100;
    public static int ERRO_CODE_TOKEN_INVALID = 110;
    public static int ERRO_CODE_TOKEN_EXPIRED = 111;
    public static int ERRO_CODE_DAILY_REQUEST_LIMIT = 17;
    public static int ERRO_CODE_QPS_REQUEST_LIMIT = 18;
    public static int ERRO_CODE_TOTAL_REQUEST_LIMIT = 19;
    public static int ERRO_CODE_CUSTOM_RECOGNIZE_ERROR = 999999;
    /**
     * 上传的图片为空
     */
    public static int ERRO_CODE_EMPTY_IMAGE = 216200;

    /**
     * 上传的图片格式错误
     */
    public static int ERRO_CODE_IMAGE_FORMAT_ERROR = 216201;

    /**
     * 上传的图片大小错误
     */
    public static int ERRO_CODE_IMAGE_SIZE_ERROR = 216202;

    /**
     * 识别错误
     */
    public static int ERRO_CODE_RECOGNIZE_ERROR = 216630;

    /**
     * 请上传完整的银行卡正面
     */
    public static int ERRO_CODE_BANK_CARD_ERROR = 216631;

    /**
     * 请上传了完整的身份证图片
     */
    public static int ERRO_CODE_IDCARD_ERROR = 216633;

    /**
     * 检测错误，请再次请求
     */
    public static int ERRO_CODE_DETECT_ERROR = 216634;

    /**
     * 图片中文字内容过多，请裁剪后识别
     */
    public static int ERRO_CODE_INTERNAL_ERROR = 282000;

    /**
     * 请确保图片中包含对应卡证票据
     */
    public static int ERRO_CODE_TARGET_DETECT_ERROR = 282102;

    /**
     * 请确保图片中包含对应卡证票据
     */
    public static int ERRO_CODE_TARGET_RECOGNIZE_ERROR = 282103;

    /**
     * 图片识别失败
     */
    public static int ERRO_CODE_IMAGE_RECOGNIZE_ERROR = 282810;

    /**
     * 正常
     */
    public static String IMAGE_STATUS_NORMAL = "normal";

    /**
     * 图片中不包含身份证
     */
    public static String IMAGE_STATUS_NON_IDCARD = "non_idcard";

    /**
     * 其他类型证照
     */
    public static String IMAGE_STATUS_OTHER_TYPE_CARD = "other_type_card";

    /**
     * 身份证正反面颠倒
     */
    public static String IMAGE_STATUS_REVERSED_SIDE = "reversed_side";

    /**
     * 身份证关键字段（如姓名、性别、民族等） 反光或过曝
     */
    public static String IMAGE_STATUS_OVER_EXPOSURE = "over_exposure";

    /**
     * 身份证模糊
     */
    public static String IMAGE_STATUS_BLURRED = "blurred";

    /**
     * 身份证关键字段（如姓名、性别、民族等） 欠曝（亮度过低），比如发灰、发暗的图片
     */
    public static String IMAGE_STATUS_OVER_DARK = "over_dark";

    /**
     * 未知状态
     */
    public static String IMAGE_STATUS_UNKNOWN = "unknown";

    /**
     * 根据百度返回结果
     * 识别错误码转译
     */
    public static String erroCode2Message(int code) {
        // The checks run in order and the first equal code wins, so if two fields were set to the
        // same value, the earlier check would decide.
        if (code == ERRO_CODE_UNKNOWN_ERROR) {
            return "服务器内部错误，请稍后重试";
        }
        if (code == ERRO_CODE_SERVICE_TEMPORARILY) {
            return "服务暂不可用，请稍后重试";
        }
        if (code == ERRO_CODE_EMPTY_IMAGE) {
            return "图片为空，请检查后重新尝试";
        }
        if (code == ERRO_CODE_IMAGE_FORMAT_ERROR) {
            return "上传的图片格式错误";
        }
        if (code == ERRO_CODE_IMAGE_SIZE_ERROR) {
            return "请上传4M内的图片";
        }
        if (code == ERRO_CODE_RECOGNIZE_ERROR) {
            return "识别错误，请稍后重试";
        }
        if (code == ERRO_CODE_BANK_CARD_ERROR) {
            return "请上传完整的银行卡正面";
        }
        if (code == ERRO_CODE_IDCARD_ERROR) {
            return "请上传了完整的身份证图片";
        }
        if (code == ERRO_CODE_DETECT_ERROR) {
            return "检测错误，请再次请求";
        }
        if (code == ERRO_CODE_INTERNAL_ERROR) {
            return "图片中文字内容过多，请裁剪后识别";
        }
        if (code == ERRO_CODE_TARGET_DETECT_ERROR) {
            return " 请确保图片中包含对应卡证票据";
        }
        if (code == ERRO_CODE_TARGET_RECOGNIZE_ERROR) {
            return "请确保图片中包含对应卡证票据";
        }
        if (code == ERRO_CODE_IMAGE_RECOGNIZE_ERROR) {
            return "图像识别失败";
        }
        // Quota, parameter and token errors all share one generic retry message, e.g. codes 4, 17,
        // 18, 19, 100, 110 and 111.
        if (code == ERRO_CODE_REQUEST_LIMIT
                || code == ERRO_CODE_DAILY_REQUEST_LIMIT
                || code == ERRO_CODE_QPS_REQUEST_LIMIT
                || code == ERRO_CODE_TOTAL_REQUEST_LIMIT
                || code == ERRO_CODE_INVALID_PARAMETER
                || code == ERRO_CODE_TOKEN_INVALID
                || code == ERRO_CODE_TOKEN_EXPIRED) {
            return "识别失败，请稍后重试";
        }

        if (code == ERRO_CODE_CUSTOM_RECOGNIZE_ERROR) {
            return "识别失败";
        }


        // Any code not listed falls through here, e.g. 5 gives "识别异常，错误码：5".
        return "识别异常，错误码：" + code;
    }

    /**
     * 根据百度返回的图片质检状态
     * 识别错误码转译
     */
    public static String status2Message(String status) {
        // status.equals is called on the argument, so a null status throws NullPointerException.
        if (status.equals(IMAGE_STATUS_REVERSED_SIDE)) {
            return "身份证正反面颠倒";
        }
        if (status.equals(IMAGE_STATUS_NON_IDCARD)) {
            return "上传的图片中不包含身份证";
        }
        if (status.equals(IMAGE_STATUS_BLURRED)) {
            return "身份证模糊";
        }
        if (status.equals(IMAGE_STATUS_OTHER_TYPE_CARD)) {
            return "其他类型证照";
        }
        if (status.equals(IMAGE_STATUS_OVER_EXPOSURE)) {
            return "身份证关键字段反光或过曝";
        }
        if (status.equals(IMAGE_STATUS_OVER_DARK)) {
            return "身份证欠曝（亮度过低）";
        }
        if (status.equals(IMAGE_STATUS_UNKNOWN)) {
            return "未知状态";
        }


        // normal has no branch of its own, so "normal" returns "未知错误-normal".
        return "未知错误-" + status;
    }
}
