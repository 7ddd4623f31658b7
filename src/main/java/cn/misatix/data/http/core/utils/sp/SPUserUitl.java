/*
 * Stores the signed-in user's profile, session token and VIP status in the private preferences
 * file named by XML_USER_NAME. Its set and get helpers choose the typed put or get call from the
 * value's runtime type. clearLocalData resets the session keys to signed-out defaults and only
 * then posts a LogoutEvent. Both setData overloads derive IS_VIP and IS_ALL_LIFT_VIP by comparing
 * the VIP end time with HttpConstants.server_time. SPUserAccountNumUtil also writes the two
 * TODAY_FREE totals into this file.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.config.HttpConstants;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

public class SPUserUitl {

    public static final String XML_USER_NAME = "sp_about_user";
    /**
     * Placeholder user id that clearLocalData writes to USER_ID when signing out, so USER_ID is
     * non-empty after a reset.
     */
    public static final String DEF_USERID = "tmp";

    public static final String IOCNURL = "iocn_url";
    public static final String NICKNAME = "nickname";
    public static final String MOBILE = "mobile";
    public static final String VIP_END_TIME = "vip_end_time";
    public static final String IS_VIP = "is_vip";
    public static final String IS_CLOSE_AD = "is_close_ad";

    public static final String IS_SVIP = "is_svip";
    public static final String SVIP_END_TIME = "svip_end_time";
    public static final String USER_ID = "user_id";
    public static final String USER_ID_SHOW = "user_id_show";
    public static final String TOKEN = "token";
    public static final String PAY_ORDER_SN = "pay_order_sn";


    public static final String IS_ALL_LIFT_VIP = "is_all_lift_vip";
    public static final String IS_ALL_LIFT_SVIP = "is_all_lift_svip";
    public static final String LOGIN_TYPE = "login_type";//用户登录方式
    public static final String LAST_LOGIN_TYPE = "last_login_type";//上次登录方式
    /**
     * Filled by SPUserAccountNumUtil.setUserAccountNum with Integer sums clamped at zero; read
     * them back with an Integer default.
     */
    public static final String TODAY_FREE_CAN_NUM = "today_free_can_num";
    public static final String TODAY_FREE_TOTAL_NUM = "today_free_total_num";
    public static final String VIP_TRY = "vip_try";
    public static final String TRY_FIVE_START = "try_five_start";


    //设置
    public static void set(String key, Object object) {
        // Same typed dispatch as SPUserAccountNumUtil.set but against XML_USER_NAME; null or
        // unhandled types write nothing.
        SharedPreferences sharedPreferences = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(SPUserUitl.XML_USER_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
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
        editor.apply();
    }

    //获取
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sharedPreferences = HttpCoreBaseLibInitializer.getInstance().getSharedPreferences(SPUserUitl.XML_USER_NAME, Context.MODE_PRIVATE);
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
        return null;
    }

    /**
     * End times are reset as Long 0L and flags as Integer, so readers must pass matching default
     * types to get; IS_CLOSE_AD is set to 1 rather than 0.
     */
    public static void clearLocalData() {
        SPUserUitl.set(SPUserUitl.IOCNURL,"");
        SPUserUitl.set(SPUserUitl.NICKNAME,"");
        SPUserUitl.set(SPUserUitl.VIP_END_TIME,0L);
        SPUserUitl.set(SPUserUitl.SVIP_END_TIME,0L);

        SPUserUitl.set(SPUserUitl.IS_VIP,0);
        new StringBuilder().append("SimplifyUtil.checkIsGoh():").append(SimplifyUtil.checkIsGoh());
        SPUserUitl.set(SPUserUitl.IS_ALL_LIFT_VIP,0);
        SPUserUitl.set(SPUserUitl.IS_SVIP,0);
        SPUserUitl.set(SPUserUitl.IS_ALL_LIFT_SVIP,0);
        SPUserUitl.set(SPUserUitl.IS_CLOSE_AD,1);

        SPUserUitl.set(SPUserUitl.USER_ID, SPUserUitl.DEF_USERID);
        SPUserUitl.set(SPUserUitl.USER_ID_SHOW,"");
        SPUserUitl.set(SPUserUitl.TOKEN,"");
        SPUserUitl.set(SPUserUitl.PAY_ORDER_SN,"");

        // Also zeroes two timestamps kept through SPCommonUtil, a different helper from this
        // class.
        SPCommonUtil.set("click_service_time", 0L);
        SPCommonUtil.set("click_feedback_time", 0L);
        // Posted last, so subscribers that read preferences while handling the event already see
        // the reset values that apply has placed in memory.
        EventBus.getInstance().post(new LogoutEvent());
    }

    /**
     * Copies profile fields from the bean, then derives the VIP flags. Example with server_time
     * 1000: vip_end_time 1000 gives a difference of 0 and IS_VIP 1, while 999 gives IS_VIP 0.
     */
    public static void setData(UserDetailBean data) {
        SPUserUitl.set(SPUserUitl.IOCNURL, data.getAvator());
        SPUserUitl.set(SPUserUitl.NICKNAME, data.getNickname());
        SPUserUitl.set(SPUserUitl.USER_ID_SHOW,data.getUser_id_authcode());
        SPUserUitl.set(SPUserUitl.VIP_END_TIME, data.getVip_end_time());
        SPUserUitl.set(SPUserUitl.IS_CLOSE_AD,data.getIs_close_ad());
        SPUserUitl.set(SPUserUitl.IS_CLOSE_AD,data.getIs_close_ad());
        // server_time is read at call time, so the flag is only as current as that value; when the
        // check fails, IS_ALL_LIFT_VIP keeps its previous value rather than being reset.
        if (data.getVip_end_time() - HttpConstants.server_time >= 0) {
            SPUserUitl.set(SPUserUitl.IS_VIP, 1);
            // End times at or above this fixed threshold set IS_ALL_LIFT_VIP to 1, and a current
            // VIP end time below it sets the flag to 0.
            if (data.getVip_end_time() >= 32503651200L) {
                SPUserUitl.set(SPUserUitl.IS_ALL_LIFT_VIP, 1);
            } else {
                SPUserUitl.set(SPUserUitl.IS_ALL_LIFT_VIP, 0);
            }
        } else {
            SPUserUitl.set(SPUserUitl.IS_VIP, 0);
        }
    }

    /**
     * Same VIP derivation as the UserDetailBean overload, but it touches only VIP_END_TIME, IS_VIP
     * and IS_ALL_LIFT_VIP and leaves the profile fields as they are.
     */
    public static void setData(AddUserAppNumBean data) {
        SPUserUitl.set(SPUserUitl.VIP_END_TIME, data.getVip_end_time());
        if (data.getVip_end_time() - HttpConstants.server_time >= 0) {
            SPUserUitl.set(SPUserUitl.IS_VIP, 1);
            if (data.getVip_end_time() >= 32503651200L) {
                SPUserUitl.set(SPUserUitl.IS_ALL_LIFT_VIP, 1);
            } else {
                SPUserUitl.set(SPUserUitl.IS_ALL_LIFT_VIP, 0);
            }
        } else {
            SPUserUitl.set(SPUserUitl.IS_VIP, 0);
        }
    }

}
