/*
 * Keeps per-feature remaining-use counts in a private SharedPreferences file, with one key per
 * feature for today and one for the current month. Both setUserAccountNum overloads map a server
 * type code from 112 to 128 to a key pair. They store max minus used for each through the typed
 * set helper, and get reads values back with a default. The list overload also sums today's
 * remaining and maximum counts across every entry and clamps each sum at zero. It hands both sums
 * to SPUserUitl, so the daily totals land in the user preferences file rather than this one.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.bean.main.GetUserAccountNum;
import cn.misatix.data.http.core.bean.other.AddUserAppNum1Bean;

import java.util.List;

/**
 * Only static members; every method reaches storage through
 * HttpCoreBaseLibInitializer.getInstance(), so that instance must be available before the first
 * call.
 */
public class SPUserAccountNumUtil {

    /**
     * File name passed to getSharedPreferences by both set and get; values written under one name
     * are not visible under another, so renaming it makes every count read back as the caller's
     * default.
     */
    public static final String XML_ACCOUNT_NUM_NAME = "SP_ACCOUNT_NUM_NAME";

    public static final String UNLOGIN_OCR_NORMAL_NUM = "unlogin_normal_ocr_num";
    public static final String UNLOGIN_OTHER_OCR_NUM = "unlogin_other_ocr_num";
    public static final String UNLOGIN_PIC_DISPOSE_NUM = "unlogin_pic_dispose_num";

    public static final String TYPE_RECOVER_FREE_NUM = "type_recover_free_num";

    public static final String TYPE_OCR_TAKEPHOTO_TRANS = "type_ocr_takephoto_trans";
    public static final String TYPE_OCR_WRITE = "type_ocr_write";
    public static final String TYPE_OCR_IDCARD = "type_ocr_idcard";
    public static final String TYPE_OCR_BANK = "type_ocr_bank";
    public static final String TYPE_OCR_BUSINESS = "type_ocr_business";
    public static final String TYPE_OCR_DRIVING = "type_ocr_driving";
    public static final String TYPE_OCR_TAX = "type_ocr_tax";
    public static final String TYPE_OCR_TAXI = "type_ocr_TAXI";
    public static final String TYPE_OCR_BUSINESS_CARD = "type_ocr_business_card";
    public static final String TYPE_OCR_PASSPORT = "type_ocr_passport";
    public static final String TYPE_OCR_NORMAL = "type_ocr_normal";
    /**
     * Daily key for server type 112: setUserAccountNum stores today_max minus today_use here, and
     * the other TYPE_PIC_* keys written there are filled the same way, each for one code between
     * 112 and 128.
     */
    public static final String TYPE_PIC_SCAN = "type_pic_scan";
    public static final String TYPE_PIC_IDPHOTO = "type_pic_idphoto";
    public static final String TYPE_PIC_SCENERY = "type_pic_scenery";
    public static final String TYPE_PIC_PORTRAIT = "type_pic_portrait";
    public static final String TYPE_PIC_CARTOON = "type_pic_cartoon";
    public static final String TYPE_PIC_STYLE_TRANS = "type_pic_style_trans";
    public static final String TYPE_PIC_HD_FACE = "type_pic_hd_face";
    public static final String TYPE_PIC_BEAUTY = "type_pic_beauty";
    public static final String TYPE_PIC_BIGGER = "type_pic_bigger";
    public static final String TYPE_PIC_NIGHT_DENOISE = "type_pic_night_denoise";
    public static final String TYPE_PIC_ENHANCE_COLOR = "type_pic_enhance_color";
    public static final String TYPE_PIC_REPAIR = "type_pic_repair";
    public static final String TYPE_PIC_ADD_COLOR = "type_pic_add_color";
    public static final String TYPE_PIC_LS_RECOVER = "type_type_pic_ls_recover";
    public static final String TYPE_PIC_DEHAZE = "type_pic_add_dehaze";
    public static final String TYPE_PIC_SCRATCH = "type_type_pic_scratch";
    public static final String TYPE_PIC_CONTRASENHANCE = "type_pic_add_contrasenhance";
    public static final String TYPE_MONTH_OCR_TAKEPHOTO_TRANS = "type_month_ocr_takephoto_trans";
    public static final String TYPE_MONTH_OCR_WRITE = "type_month_ocr_write";
    public static final String TYPE_MONTH_OCR_IDCARD = "type_month_ocr_idcard";
    public static final String TYPE_MONTH_OCR_BANK = "type_month_ocr_bank";
    public static final String TYPE_MONTH_OCR_BUSINESS = "type_month_ocr_business";
    public static final String TYPE_MONTH_OCR_DRIVING = "type_month_ocr_driving";
    public static final String TYPE_MONTH_OCR_TAX = "type_month_ocr_tax";
    public static final String TYPE_MONTH_OCR_TAXI = "type_month_ocr_TAXI";
    public static final String TYPE_MONTH_OCR_BUSINESS_CARD = "type_month_ocr_business_card";
    public static final String TYPE_MONTH_OCR_PASSPORT = "type_month_ocr_passport";
    public static final String TYPE_MONTH_OCR_NORMAL = "type_month_ocr_normal";
    /**
     * Monthly counterpart of the daily keys: the type-112 branch stores currentmonth_max minus
     * currentmonth_use here, and the other TYPE_MONTH_PIC_* keys are filled by their codes'
     * branches.
     */
    public static final String TYPE_MONTH_PIC_SCAN = "type_month_pic_scan";
    public static final String TYPE_MONTH_PIC_IDPHOTO = "type_month_pic_idphoto";
    public static final String TYPE_MONTH_PIC_SCENERY = "type_month_pic_scenery";
    public static final String TYPE_MONTH_PIC_PORTRAIT = "type_month_pic_portrait";
    public static final String TYPE_MONTH_PIC_CARTOON = "type_month_pic_cartoon";
    public static final String TYPE_MONTH_PIC_STYLE_TRANS = "type_month_pic_style_trans";
    public static final String TYPE_MONTH_PIC_HD_FACE = "type_month_pic_hd_face";
    public static final String TYPE_MONTH_PIC_BEAUTY = "type_month_pic_beauty";
    public static final String TYPE_MONTH_PIC_BIGGER = "type_month_pic_beauty";
    public static final String TYPE_MONTH_PIC_NIGHT_DENOISE = "type_month_pic_night_denoise";
    public static final String TYPE_MONTH_PIC_ENHANCE_COLOR = "type_month_pic_enhance_color";
    public static final String TYPE_MONTH_PIC_REPAIR = "type_month_pic_repair";
    public static final String TYPE_MONTH_PIC_ADD_COLOR = "type_month_pic_add_color";
    public static final String TYPE_MONTH_PIC_LS_RECOVER = "type_month_pic_ls_recover";
    public static final String TYPE_MONTH_PIC_DEHAZE = "type_month_pic_add_dehaze";
    public static final String TYPE_MONTH_PIC_SCRATCH = "type_month_pic_scratch";
    public static final String TYPE_MONTH_PIC_CONTRASENHANCE = "type_month_pic_add_contrasenhance";

    //设置
    public static void set(String key, Object object) {
        // Looks the preferences up by name on every call instead of keeping a field; Android
        // returns the same instance for the same name within a process, so repeated calls share
        // one in-memory map.
        SharedPreferences sharedPreferences = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(SPUserAccountNumUtil.XML_ACCOUNT_NUM_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The runtime type of object picks the put method. Only Boolean, Integer, Float, Long and
        // String are handled; null or any other type, such as Double, falls through every branch
        // and nothing is written, though apply still runs. The int differences passed by
        // setUserAccountNum autobox to Integer and take the putInt branch.
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after this call already sees the new value and the caller never blocks on file
        // I/O.
        editor.apply();
    }

    //获取
    public static Object get(String key, Object defaultObject) {
        // Opens the same file as set, so anything set wrote is visible here even before its disk
        // write has finished.
        SharedPreferences sharedPreferences = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(SPUserAccountNumUtil.XML_ACCOUNT_NUM_NAME, Context.MODE_PRIVATE);
        // The default's type, not the stored value's, chooses the getter, so callers must pass a
        // default of the type the key was written with; reading an Integer-stored count with a
        // Long default such as 0L makes SharedPreferences throw ClassCastException. A missing key
        // returns the default itself.
        if (defaultObject instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof String) {
            return sharedPreferences.getString(key, (String) defaultObject);
        }
        // Reached when defaultObject is null or of an unhandled type; the key is not read at all
        // in that case.
        return null;
    }

    // type is the server's function code (112..128)
    public static void setUserAccountNum(List<GetUserAccountNum> data) {
        // Each entry's type code picks one daily and one monthly key, and both remaining counts
        // are stored unclamped, so an entry whose use exceeds its max stores a negative number.
        // Codes outside 112..128 write nothing here, and if two entries share a code the later one
        // overwrites the earlier. A null list throws NullPointerException at data.size().
        for (int i = 0; i < data.size(); i++) {
            // Worked example: an entry with type 112, today_max 5, today_use 2, currentmonth_max
            // 100 and currentmonth_use 40 stores 3 under TYPE_PIC_SCAN and 60 under
            // TYPE_MONTH_PIC_SCAN.
            if (data.get(i).getType() == 112) {
                set(SPUserAccountNumUtil.TYPE_PIC_SCAN, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_SCAN, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 113) {
                set(SPUserAccountNumUtil.TYPE_PIC_REPAIR, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_REPAIR, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 114) {
                set(SPUserAccountNumUtil.TYPE_PIC_ADD_COLOR, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_ADD_COLOR, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 115) {
                set(SPUserAccountNumUtil.TYPE_PIC_DEHAZE, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_DEHAZE, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 116) {
                set(SPUserAccountNumUtil.TYPE_PIC_CONTRASENHANCE, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_CONTRASENHANCE, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 117) {
                set(SPUserAccountNumUtil.TYPE_PIC_LS_RECOVER, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_LS_RECOVER, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 118) {
                set(SPUserAccountNumUtil.TYPE_PIC_SCRATCH, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_SCRATCH, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 119) {
                set(SPUserAccountNumUtil.TYPE_PIC_NIGHT_DENOISE, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_NIGHT_DENOISE, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 120) {
                set(SPUserAccountNumUtil.TYPE_PIC_HD_FACE, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_HD_FACE, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 121) {
                set(SPUserAccountNumUtil.TYPE_PIC_STYLE_TRANS, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_STYLE_TRANS, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 122) {
                set(SPUserAccountNumUtil.TYPE_PIC_CARTOON, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_CARTOON, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 123) {
                set(SPUserAccountNumUtil.TYPE_PIC_PORTRAIT, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_PORTRAIT, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 124) {
                set(SPUserAccountNumUtil.TYPE_PIC_IDPHOTO, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_IDPHOTO, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 125) {
                set(SPUserAccountNumUtil.TYPE_PIC_SCENERY, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_SCENERY, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 126) {
                set(SPUserAccountNumUtil.TYPE_PIC_BEAUTY, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_BEAUTY, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 127) {
                set(SPUserAccountNumUtil.TYPE_PIC_ENHANCE_COLOR, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_ENHANCE_COLOR, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            } else if (data.get(i).getType() == 128) {
                set(SPUserAccountNumUtil.TYPE_PIC_BIGGER, data.get(i).getToday_max() - data.get(i).getToday_use());
                set(SPUserAccountNumUtil.TYPE_MONTH_PIC_BEAUTY, data.get(i).getCurrentmonth_max() - data.get(i).getCurrentmonth_use());
            }
        }
        // A second pass over the same list builds today's totals from every entry, including
        // entries whose code matched no branch above.
        int canNunm = 0;
        int totalnum = 0;
        for (int i = 0; i < data.size(); i++) {
            canNunm = canNunm + (data.get(i).getToday_max() - data.get(i).getToday_use());
            totalnum = totalnum + (data.get(i).getToday_max());
        }
        // Only the sums are clamped, not each entry's term: entries (max 5, use 2) and (max 3, use
        // 4) give canNunm 3 + (-1) = 2 and totalnum 8, while a single entry (max 2, use 5) gives
        // -3, which is stored as 0. An empty list leaves both at 0.
        if(canNunm<0){
            canNunm=0;
        }
        if(totalnum<0){
            totalnum=0;
        }
        // The totals go to the user preferences file through SPUserUitl.set, not to
        // XML_ACCOUNT_NUM_NAME, so readers must look them up with SPUserUitl.get and an Integer
        // default.
        SPUserUitl.set(SPUserUitl.TODAY_FREE_CAN_NUM, canNunm);
        SPUserUitl.set(SPUserUitl.TODAY_FREE_TOTAL_NUM, totalnum);
    }

    /**
     * Updates one feature from a single bean with the same code-to-key mapping as the list
     * overload. TODAY_FREE_CAN_NUM and TODAY_FREE_TOTAL_NUM are left untouched, so they keep their
     * last values until the list overload runs again. A key outside 112..128 changes nothing and
     * never reads vipTryNum.
     */
    public static void setUserAccountNum(int key, AddUserAppNum1Bean vipTryNum) {
        // Example: key 119 with today_max 3 and today_use 3 stores 0 under TYPE_PIC_NIGHT_DENOISE.
        if (key == 112) {
            set(SPUserAccountNumUtil.TYPE_PIC_SCAN, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_SCAN, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 113) {
            set(SPUserAccountNumUtil.TYPE_PIC_REPAIR, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_REPAIR, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 114) {
            set(SPUserAccountNumUtil.TYPE_PIC_ADD_COLOR, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_ADD_COLOR, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 115) {
            set(SPUserAccountNumUtil.TYPE_PIC_DEHAZE, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_DEHAZE, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 116) {
            set(SPUserAccountNumUtil.TYPE_PIC_CONTRASENHANCE, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_CONTRASENHANCE, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 117) {
            set(SPUserAccountNumUtil.TYPE_PIC_LS_RECOVER, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_LS_RECOVER, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 118) {
            set(SPUserAccountNumUtil.TYPE_PIC_SCRATCH, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_SCRATCH, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 119) {
            set(SPUserAccountNumUtil.TYPE_PIC_NIGHT_DENOISE, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_NIGHT_DENOISE, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 120) {
            set(SPUserAccountNumUtil.TYPE_PIC_HD_FACE, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_HD_FACE, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 121) {
            set(SPUserAccountNumUtil.TYPE_PIC_STYLE_TRANS, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_STYLE_TRANS, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 122) {
            set(SPUserAccountNumUtil.TYPE_PIC_CARTOON, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_CARTOON, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 123) {
            set(SPUserAccountNumUtil.TYPE_PIC_PORTRAIT, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_PORTRAIT, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 124) {
            set(SPUserAccountNumUtil.TYPE_PIC_IDPHOTO, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_IDPHOTO, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 125) {
            set(SPUserAccountNumUtil.TYPE_PIC_SCENERY, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_SCENERY, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 126) {
            set(SPUserAccountNumUtil.TYPE_PIC_BEAUTY, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_BEAUTY, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 127) {
            set(SPUserAccountNumUtil.TYPE_PIC_ENHANCE_COLOR, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_ENHANCE_COLOR, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        } else if (key == 128) {
            set(SPUserAccountNumUtil.TYPE_PIC_BIGGER, vipTryNum.getToday_max() - vipTryNum.getToday_use());
            set(SPUserAccountNumUtil.TYPE_MONTH_PIC_BEAUTY, vipTryNum.getCurrentmonth_max() - vipTryNum.getCurrentmonth_use());
        }
    }
}
