package cn.evvitra.ad.inland.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.network.VideoCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.misatix.data.http.core.config.HttpConstants;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests of the own-ad server: the bid request of a slot (answered as EvvitraCustomAdData), the
 * creative's picture and video, and the tracking URLs. The server is the HttpConstants.HOST_PROPERTY
 * setting when set. Every callback runs on the main thread.
 */
public final class AdLoader {
    public static final int AD_TYPE_SPLASH = 1;
    public static final int AD_TYPE_FEED = 2;
    public static final int AD_TYPE_INTERSTITIAL = 3;
    public static final int AD_TYPE_REWARD_VIDEO = 4;
    public static final int AD_TYPE_BANNER = 5;

    /** The own-ad server's bid endpoint, under the host. */
    public static final String BID_PATH = "evvitra/custom/bid";
    private static final String DEFAULT_HOST = "https://ssp.evvitra.cn/";
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile OkHttpClient client;

    private AdLoader() {
    }

    public interface BitmapCallback {
        void onSuccess(Bitmap bitmap);

        void onFail(EvvitraAdBaseError error);
    }

    static OkHttpClient client() {
        if (client == null) {
            synchronized (AdLoader.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** A relative URL (as the server may give) resolved against the own-ad server's host. */
    static String resolve(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return HttpConstants.hostOr(DEFAULT_HOST) + url.replaceFirst("^/+", "");
    }

    /** Same as load: the native manager asks with its config's ad type. */
    public static void loadAd(int adType, EvvitraAdapterADConfig config, HttpCallBack callBack) {
        load(adType, config, callBack);
    }

    /**
     * Asks the own-ad server for a bid on the config's slot. Success gets the answer as
     * EvvitraCustomParseAdData (its parseBid is not null); no bid is AD_IS_NOT_FILL, an unreadable
     * answer SERVER_DATA_JSON_IS_NULL.
     */
    public static void load(int adType, EvvitraAdapterADConfig config, final HttpCallBack callBack) {
        if (config == null) {
            fail(callBack, EvvitraAdBaseError.LOAD_AD_SLOT_IS_NULL);
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", RequestIdGenerator.generateRequestId());
        body.put("app_id", EvvitraCustomSDk.getInstance().getAppId());
        body.put("slot_id", config.getSlotID());
        body.put("ad_type", adType);
        String url = HttpConstants.hostOr(DEFAULT_HOST) + BID_PATH;
        LogEvvitra.e("AdLoader load " + url + " " + body);
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(body)))
                .build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogEvvitra.e("AdLoader load failure " + e);
                fail(callBack, EvvitraAdBaseError.AD_IS_NOT_FILL);
            }

            @Override
            public void onResponse(Call call, Response response) {
                EvvitraCustomParseAdData parsed = null;
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        EvvitraCustomAdData data = GSON.fromJson(responseBody.string(), EvvitraCustomAdData.class);
                        if (data != null) {
                            parsed = new EvvitraCustomParseAdData(data);
                        }
                    }
                } catch (Exception e) {
                    LogEvvitra.e("AdLoader load answer " + e);
                }
                if (parsed == null) {
                    fail(callBack, EvvitraAdBaseError.SERVER_DATA_JSON_IS_NULL);
                } else if (parsed.parseBid() == null) {
                    fail(callBack, EvvitraAdBaseError.AD_IS_NOT_FILL);
                } else {
                    final EvvitraCustomParseAdData result = parsed;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess(result);
                            }
                        }
                    });
                }
            }
        });
    }

    private static void fail(final HttpCallBack callBack, final EvvitraAdBaseError error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onFail(error);
                }
            }
        });
    }

    /** Fetches a picture of the ad (creative, icon, logo). */
    public static void loadBitmap(String url, final BitmapCallback callback) {
        final String target = resolve(url);
        if (target == null || target.isEmpty()) {
            postBitmapFail(callback);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(target).build();
        } catch (IllegalArgumentException e) {
            postBitmapFail(callback);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postBitmapFail(callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Bitmap bitmap = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        byte[] bytes = body.bytes();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } catch (Exception e) {
                    LogEvvitra.e("AdLoader loadBitmap " + e);
                }
                if (bitmap == null) {
                    postBitmapFail(callback);
                    return;
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
            }
        });
    }

    private static void postBitmapFail(final BitmapCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFail(EvvitraAdBaseError.AD_RENDER_ERROR);
                }
            }
        });
    }

    /** Fetches the ad's video; success gets the open response body (the caller writes and closes it). */
    public static void downloadVideo(String url, final VideoCallback callback) {
        final String target = resolve(url);
        Request request;
        try {
            request = new Request.Builder().url(target).build();
        } catch (RuntimeException e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR);
                }
            });
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail(EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            response.close();
                            callback.onFail(EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR);
                        }
                    }
                });
            }
        });
    }

    /** Calls each tracking URL once (GET), answers ignored. */
    public static void report(List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            String target = resolve(url);
            if (target == null || target.isEmpty()) {
                continue;
            }
            try {
                client().newCall(new Request.Builder().url(target).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogEvvitra.e("AdLoader report failure " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
            } catch (IllegalArgumentException e) {
                LogEvvitra.e("AdLoader report bad url " + target);
            }
        }
    }
}
