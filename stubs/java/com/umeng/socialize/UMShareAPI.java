// Stand-in for the Umeng social SDK entry point (com.umeng.socialize.UMShareAPI).
// There is no WeChat / QQ here: getPlatformInfo answers, on the main thread, with a plain local
// identity of this install (a stable id kept in the app's own preferences), so that the app's own
// login code can go on against the backend stand-in. deleteOauth forgets that authorisation.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UMShareAPI {

    private static final String PREFS = "umeng_socialize_standin";
    private static final String KEY_LOCAL_ID = "local_id";
    private static UMShareAPI instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    private UMShareAPI(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** The id of this install, made once and kept in the app's preferences. */
    private String localId() {
        SharedPreferences sp = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_LOCAL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_LOCAL_ID, id).apply();
        }
        return id;
    }

    /** The profile of the local identity on one platform, with the keys the Umeng SDK uses. */
    private Map<String, String> localProfile(SHARE_MEDIA platform) {
        String id = localId();
        String prefix = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "qq" : "wx";
        Map<String, String> data = new HashMap<>();
        data.put("uid", prefix + "_" + id);
        data.put("openid", prefix + "_open_" + id);
        data.put("unionid", prefix + "_union_" + id);
        data.put("name", "本机用户" + id.substring(0, 4));
        data.put("gender", "");
        data.put("iconurl", "");
        data.put("city", "");
        data.put("province", "");
        return data;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> data = localProfile(platform);
        mainHandler.post(() -> {
            listener.onStart(platform);
            synchronized (authorized) {
                authorized.add(platform);
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getPlatformInfo(activity, platform, listener);
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        synchronized (authorized) {
            authorized.remove(platform);
        }
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        });
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        synchronized (authorized) {
            return authorized.contains(platform);
        }
    }

    /** Nothing comes back from another app here, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
}
