package cn.zenravio.picture.scanner.spirit;

import android.os.Environment;

import java.io.File;

/**
 * Storage locations of the chat apps (WeChat, QQ, Tim, WeWork, DingTalk), the folders their
 * media sits in, the path keys the scans and filters match against, the file formats offered in
 * the scan settings and the folders exports are written to.
 */
public class ChatAppType {

    public static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String DATA_ROOT = ROOT + "/Android/data";

    // scan roots, one per chat app
    public static final String WX = DATA_ROOT + "/com.tencent.mm";
    public static final String QQ = DATA_ROOT + "/com.tencent.mobileqq";
    public static final String TIM = DATA_ROOT + "/com.tencent.tim";
    public static final String WEWORK = DATA_ROOT + "/com.tencent.wework";
    public static final String DD = DATA_ROOT + "/com.alibaba.android.rimet";
    // DingTalk is the app of the DdItems screen, the default one of that screen family
    public static final String DEFAULT = DD;
    public static final String ALL = DATA_ROOT;

    // path keys that tell which app a found file belongs to
    public static final String WECHAT_DIR = "/com.tencent.mm/";
    public static final String QQ_DIR = "/com.tencent.mobileqq/";
    public static final String DINGTALK_DIR = "/com.alibaba.android.rimet/";

    // folder sets of the recovery scan (by source)
    public static final String[] chatDirs = {WX + "/MicroMsg", QQ + "/Tencent/MobileQQ/chatpic", TIM + "/Tencent/Tim/chatpic"};
    public static final String[] weChatDirs = {WX + "/MicroMsg", ROOT + "/tencent/MicroMsg"};
    public static final String[] albumDirs = {ROOT + "/DCIM", ROOT + "/Pictures"};
    public static final String[] cacheDirs = {WX + "/cache", QQ + "/cache", ROOT + "/.thumbnails", ROOT + "/DCIM/.thumbnails"};
    public static final String[] qzoneDirs = {QQ + "/qzone", QQ + "/Tencent/MobileQQ/qzone"};
    public static final String[] emojiDirs = {WX + "/MicroMsg/emoji", QQ + "/Tencent/MobileQQ/.emotionsm", QQ + "/Tencent/QQ_Favorite"};

    // images of the chat apps, primary = WeChat, secondary = QQ
    public static final String[] PRIMARY_PATHS = {"/com.tencent.mm/", "/tencent/MicroMsg/"};
    public static final String[] SECONDARY_PATHS = {"/com.tencent.mobileqq/", "/tencent/QQ_Images/", "/Tencent/MobileQQ/"};

    // path keys of the photo filters (chat images, chat caches, ...)
    public static final String[] CHAT_IMAGE_PATHS = {"/image2/", "/chatpic/", "/QQ_Images/"};
    public static final String[] CHAT_CACHE_PATHS = {"/cache/", "/thumb/", "/.thumbnails/"};
    public static final String[] CHAT_FILE_PATHS = {"/Download/", "/QQfile_recv/", "/WeiXin/"};
    public static final String[] CHAT_MEDIA_PATHS = {"/video/", "/shortvideo/"};
    public static final String[] CHAT_DATA_PATHS = {"/MicroMsg/", "/MobileQQ/"};
    public static final String[] CHAT_PICTURE_PATHS = {"/Pictures/", "/DCIM/"};
    public static final String[] CHAT_EXTRA_PATHS = {"/sns/", "/qzone/", "/favorite/", "/emoji/"};
    public static final String[] CHAT_OTHER_PATHS = {"/Screenshots/", "/Camera/"};

    // path keys of the file filters of the recovery list (source 6..9)
    public static final String[] FILTER_SIX_PATHS = {"/com.tencent.mm/", "/tencent/MicroMsg/", "/WeiXin/"};
    public static final String[] FILTER_SEVEN_PATHS = {"/com.tencent.mobileqq/", "/Tencent/QQfile_recv/", "/QQ_Images/"};
    public static final String[] FILTER_SEVEN_FILE_PATHS = {"/QQfile_recv/", "/Tencent/QQ_Collection/"};
    public static final String[] FILTER_EIGHT_PATHS = {"/com.alibaba.android.rimet/", "/DingTalk/"};
    public static final String[] FILTER_NINE_PATHS = {"/com.tencent.wework/", "/WXWork/"};
    public static final String[] SHARED_EXCLUDED_PATHS = {"/cache/", "/.thumbnails/"};
    public static final String[] DEFAULT_EXCLUDED_PATHS = {"/com.tencent.mobileqq/", "/Tencent/QQfile_recv/"};

    // voice files that are encrypted by the chat app and can't be played as they are
    public static final String[] ENCRYPTED_AUDIO_PATHS = {"/voice2/", "/MobileQQ/ptt/"};
    public static final String[] ENCRYPTED_MARKERS = {"/voice2/", "/ptt/"};
    // document locations that are opened through a copy (private app folders)
    public static final String[] SPECIAL_PATHS = {"/Android/data/", "/tencent/"};

    // formats offered in the scan settings
    public static final String[] PIC_FORMATS = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};
    public static final String[] VIDEO_FORMATS = {"mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb"};
    public static final String[] AUDIO_FORMATS = {"mp3", "amr", "wav", "aac", "m4a", "ogg", "flac", "silk", "slk"};
    public static final String[] DOC_FORMATS = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"};

    // export folders
    public static final String RECOVER_IMAGE_DIR = ROOT + "/DCIM/Camera";
    public static final String EXPORT_IMAGE_DIR = ROOT + "/DCIM/Camera";
    public static final String IMAGE_EXPORT_PATH = ROOT + "/DCIM/Camera";
    public static final String CACHE_DIR = ROOT + "/DCIM/Camera";
    public static final String PIC_DIR = ROOT + File.separator + Environment.DIRECTORY_PICTURES + "/数据恢复";
    public static final String DOWNLOAD_DIR = ROOT + File.separator + Environment.DIRECTORY_DOWNLOADS + "/数据恢复";
    public static final String MOVIES_DIR = ROOT + File.separator + Environment.DIRECTORY_MOVIES + "/数据恢复";
    public static final String DOCUMENTS_DIR = ROOT + File.separator + Environment.DIRECTORY_DOCUMENTS + "/数据恢复";
    public static final String cacheDirectory = ROOT + "/DCIM/Camera/";
}
