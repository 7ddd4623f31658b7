/*
 * Gathers app-wide constants: permission names with request codes, language codes with display
 * labels, OCR type keys, service type codes, an ID-photo category table, and label arrays for
 * filters, sorting and exports. Several arrays run in parallel, one holding codes and another the
 * labels at the same indexes, so an entry added or removed in one must be mirrored in its partner.
 * The file-format arrays each put "全部" at index 0, so specific formats start at index 1.
 */
package cn.misatix.data.http.core.config;

import android.Manifest;

public class AppConfig {


    /**
     * Both storage permissions are grouped so they can be requested in one call, matched by
     * CODE_PERMISSION_WRITE_AND_READ.
     */
    public static final String[] PERMISSION_WRITE_AND_READ = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PARAM_TAB_NUM = "table";
    public static final String PARAM_OTHER_NUM = "other";
    /**
     * The two request codes, 1123 and 1124 in decimal, differ, so a permission result can be
     * traced to the request that raised it.
     */
    public static final int CODE_PERMISSION_WRITE_AND_READ = 0x463;
    public static final int CODE_PERMISSION_CAMERA = 0x464;
    public static final String CHINESE_ENGLISH = "CHN_ENG";
    public static final String ENGLISH = "ENG";
    public static final String PORTUGUESE = "POR";
    public static final String FRENCH = "FRE";
    public static final String GERMAN = "GER";
    public static final String ITALIAN = "ITA";
    public static final String SPANISH = "SPA";
    public static final String RUSSIAN = "RUS";
    public static final String JAPANESE = "JAP";
    public static final String KOREA = "KOR";
    /**
     * Repeats the literals instead of referring to the constants above, so changing ENGLISH leaves
     * this array unchanged; it is index-aligned with languageStr, 10 entries each, so index 0
     * "CHN_ENG" pairs with "中/英" and index 9 "KOR" with "韩语".
     */
    public static final String[] languageStrType = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    public static final String[] languageStr = {"中/英", "英语", "葡萄牙语", "法语", "德语", "意大利", "西班牙语", "俄语", "日语", "韩语"};
    public static final String OCR_TYPE_NORMAL = "normal";
    public static final String OCR_TYPE_IDCARD = "idcard";
    public static final String OCR_TYPE_BANK = "bank";
    public static final String OCR_TYPE_PASSPORT = "passport";
    public static final String OCR_TYPE_BUSINESS_CARD = "business_card";
    public static final String OCR_TYPE_DRIVING = "driving";
    public static final String OCR_TYPE_WRITECN = "writecn";
    public static final String OCR_TYPE_WRITEEN = "writeen";
    public static final String OCR_TYPE_TAX = "tax";
    public static final String OCR_TYPE_TAXI = "taxi";
    public static final String OCR_TYPE_BUSINESS = "business";
    public static final String OCR_TYPE_BATCH = "batch";
    public static final String OCR_TYPE_TAKEPHOTO_TRANS = "takephoto_trans";

    /**
     * ocrTypeStr has 8 labels in its own order, while ocrTypeStrZld and ocrTypeStrZxh hold the
     * same 9 labels in the same order, so one index points to different entries: index 3 is
     * "营业执照识别" here but "名片识别" in the other two.
     */
    public static final String[] ocrTypeStr = {"文字识别", "身份证识别", "银行卡识别", "营业执照识别", "增值税发票识别", "出租车发票识别", "名片识别", "手写识别"};
    public static final String[] ocrTypeStrZld = {"文字识别", "身份证识别", "银行卡识别", "名片识别", "驾驶证识别", "手写识别", "增值税发票识别", "出租车发票识别", "营业执照识别"};
    public static final String[] ocrTypeStrZxh = {"文字识别","身份证识别", "银行卡识别", "名片识别", "驾驶证识别",  "手写识别", "增值税发票识别", "出租车发票识别", "营业执照识别"};
    public static final String[] scanTypeStr = {"整页扫描", "自由选择行"};

    public static final int TAKE_PIC_FROM_HOME = 0;
    public static final int TAKE_PIC_FROM_DOCUMENT_LIST = 1;
    public static final int TAKE_PIC_FROM_DOCUMENT_DETAIL = 2;
    /**
     * 服务类型
     */
    public static final int SERVE_TYPE_NORMAL = 101;
    /**
     * Service codes run without gaps from 112 to 131, one per constant, apart from the 101 above;
     * a new code must not reuse any of them.
     */
    public static final int SERVE_TYPE_PIC_SCAN = 112;
    public static final int SERVE_TYPE_PIC_REPAIR = 113;
    public static final int SERVE_TYPE_PIC_ADD_COLOR = 114;
    public static final int SERVE_TYPE_PIC_DEHAZE = 115;
    public static final int SERVE_TYPE_PIC_CONTRASENHANCE = 116;
    public static final int SERVE_TYPE_PIC_LS_RECOVER = 117;
    public static final int SERVE_TYPE_PIC_SCRATCH = 118;
    public static final int SERVE_TYPE_PIC_NIGHT_DENOISE = 119;
    public static final int SERVE_TYPE_PIC_HD_FACE = 120;
    public static final int SERVE_TYPE_PIC_STYLE_TRANS = 121;
    public static final int SERVE_TYPE_PIC_CARTOON = 122;
    public static final int SERVE_TYPE_PIC_PORTRAIT = 123;
    public static final int SERVE_TYPE_PIC_IDPHOTO = 124;
    public static final int SERVE_TYPE_PIC_SCENERY = 125;
    public static final int SERVE_TYPE_PIC_BEAUTY = 126;
    public static final int SERVE_TYPE_PIC_ENHANCE_COLOR = 127;
    public static final int SERVE_TYPE_PIC_BIGGER = 128;
    public static final int SERVE_TYPE_PIC_BEAUTYER = 129;
    public static final int SERVE_TYPE_PIC_CHANG_YEAR = 130;
    public static final int SERVE_TYPE_PIC_STYLE_SKETCH = 131;

    /**
     * Each row is {code, name}; codes are strings from "2" to "13", so a code is not its row
     * index: row 10 holds {"12", "身份证件"}, and finding a code means scanning the rows.
     */
    public static final String[][] IDPHOTE_CLASSIFYNAME = {
            {"2", "学历考试"},
            {"3", "公务员"},
            {"4", "职业资格"},
            {"5", "IT认证"},
            {"6", "旅游签证"},
            {"7", "语言考试"},
            {"8", "建筑工程"},
            {"9", "图像采集"},
            {"10", "医药卫生"},
            {"11", "财务会计"},
            {"12", "身份证件"},
            {"13", "升学报名"}
    };

    /**
     * 图片展示格式
     */
    public static final String[] PIC_FILTER_FORMAT = {"全部", "JPG", "PNG", "WEBP"};
    /**
     * 视频展示格式
     */
    public static final String[] VIDEO_FILTER_FORMAT = {"全部", "MP4", "AVI", "MOV", "3GP", "RM", "RMVB", "FLV", "WMV"};
    /**
     * 音频展示格式
     */
    public static final String[] AUDIO_FILTER_FORMAT = {"全部", "MP3", "AAC", "WAV", "M4A", "FLAC", "WMA", "OGG"};
    /**
     * 文档展示格式
     */
    public static final String[] DOC_FILTER_FORMAT = {"全部", "DOC/DOCX", "XLS/XLSX", "PDF", "PPT", "TXT"};

    /**
     * 文档列表排序方式
     */
    public static final int SORT_TYPE_CREATETIME_DOWN = 0;
    /**
     * The three sort values 0, 1 and 2 equal the indexes of their labels in SORT_TYPE_STR, so
     * SORT_TYPE_TITLE, 2, selects "文档名称排序".
     */
    public static final int SORT_TYPE_CREATETIME_UP = 1;
    public static final int SORT_TYPE_TITLE = 2;
    public static final String[] SORT_TYPE_STR = {"文档创建时间降序", "文档创建时间升序", "文档名称排序"};

    public static final String[] filterStr = {"原图", "锐化(推荐)", "黑白", "省墨", "灰度", "素描", "反色"};

    /**
     * 语言类型
     */
    public static final String[] languageTransType = {"en", "zh", "jp", "kor", "fra", "spa", "th", "ru", "pt", "de", "it", "nl", "swe", "vie"};
    /**
     * Index-aligned with languageTransType, 14 entries each; these codes, such as "jp", differ
     * from the upper-case ones in languageStrType, such as "JAP".
     */
    public static final String[] languageTransStr = {"英语", "中文", "日语", "韩语", "法语", "西班牙", "泰语", "俄语", "葡萄牙语", "德语", "意大利语", "荷兰语", "瑞典语", "越南语"};

    /**
     * 语言类型
     */
    public static final String[] languageTransType1 = {"auto", "en", "zh", "jp", "kor", "fra", "spa", "th", "ru", "pt", "de", "it", "nl", "swe", "vie"};
    /**
     * Same list with "auto"/"自动检测" put first, so every index shifts by one: "en" is 0 in
     * languageTransType but 1 in languageTransType1.
     */
    public static final String[] languageTransStr1 = {"自动检测", "英语", "中文", "日语", "韩语", "法语", "西班牙", "泰语", "俄语", "葡萄牙语", "德语", "意大利语", "荷兰语", "瑞典语", "越南语"};
    public static final int EXPORT_FILE_TYPE_WORD = 0;
    public static final int EXPORT_FILE_TYPE_TXT = 1;
    public static final int EXPORT_FILE_TYPE_PDF = 2;

    public static final int SWITCH_FOLDER_FORM_DOCUMENT_LIST = 0;
    public static final int SWITCH_FOLDER_FORM_OTHER = 1;

    /**
     * The popup values 1 to 3 and 4 to 5 do not overlap, so a single int can tell any of the five
     * apart.
     */
    public static final int POPUP_MORE_TYPE_PDF = 1;
    public static final int POPUP_MORE_TYPE_SAVE_ALBUM = 2;
    public static final int POPUP_MORE_TYPE_SHARE = 3;

    public static final int POPUP_SHARE_TYPE_PDF = 4;
    public static final int POPUP_SHARE_TYPE_ZIP = 5;

    /**
     * These start at 1, unlike the 0-based TAKE_PIC_FROM_ values.
     */
    public static final int PIC_SOURRCE_CAMERA = 1;
    public static final int PIC_SOURRCE_ALBUM = 2;
}
