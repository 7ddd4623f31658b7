package cn.evvitra.ad.inland.base.network.ok;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.evvitra.ad.inland.base.javabean.EvvitraADNetBodyParameter;
import cn.evvitra.ad.inland.base.network.EvvitraHttpCallBack;
import cn.evvitra.ad.inland.base.network.EvvitraHttpNetCallBack;
import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.misatix.data.http.core.config.HttpConstants;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The mediation's HTTP client (OkHttp): the config request, event uploads and ad images. With the
 * HttpConstants.HOST_PROPERTY setting every request goes to that server instead (path and query
 * kept), read at each request. Answers reach the callbacks on the main thread.
 */
public final class HttpRequestUtil {
    /** The mediation server; events and exception reports go to its api/v1 paths. */
    public static final String SERVICE_HOST = "https://api.adsdk.example/";
    public static final String EVENT_URL = SERVICE_HOST + "api/v1/event";

    /** Error codes of a request that got no answer, or an answer other than HTTP 200. */
    public static final int ERROR_NET = 10006;
    public static final int ERROR_HTTP_STATUS = 10007;
    public static final int ERROR_IMAGE = 10008;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final LruCache<String, Bitmap> IMAGE_CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private HttpRequestUtil() {
    }

    /** The url pointed at the HOST_PROPERTY server when it is set; null for an unusable url. */
    static HttpUrl target(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : HttpConstants.onHostSetting(parsed);
    }

    /**
     * GET of url with the params as query parameters. The callback hears the body of an HTTP 200
     * answer, else the error, each with the request's record (its status: the HTTP status, or
     * ERROR_NET when nothing answered).
     */
    public static void getData(String url, Map<String, Object> params, final EvvitraHttpNetCallBack callBack) {
        final EvvitraADNetBodyParameter record = new EvvitraADNetBodyParameter(url, System.currentTimeMillis());
        HttpUrl base = target(url);
        if (base == null) {
            record.setStatus(ERROR_NET);
            deliverNet(callBack, null, new EvvitraAdBaseError(ERROR_NET, "bad url " + url), record);
            return;
        }
        HttpUrl.Builder builder = base.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                record.setDuration(System.currentTimeMillis() - record.getStartTime());
                record.setStatus(ERROR_NET);
                deliverNet(callBack, null, new EvvitraAdBaseError(ERROR_NET, String.valueOf(e.getMessage())), record);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = readBody(response);
                record.setDuration(System.currentTimeMillis() - record.getStartTime());
                record.setStatus(response.code());
                if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                    deliverNet(callBack, body, null, record);
                } else {
                    deliverNet(callBack, null, new EvvitraAdBaseError(ERROR_HTTP_STATUS, "http " + response.code()), record);
                }
            }
        });
    }

    /** POST of a JSON body; the callback (may be null) hears the answer's body or the error. */
    public static void postJson(String url, String json, final EvvitraHttpCallBack callBack) {
        HttpUrl target = target(url);
        if (target == null) {
            deliver(callBack, null, new EvvitraAdBaseError(ERROR_NET, "bad url " + url));
            return;
        }
        Request request = new Request.Builder().url(target).post(RequestBody.create(JSON, json)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, null, new EvvitraAdBaseError(ERROR_NET, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = readBody(response);
                if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                    deliver(callBack, body, null);
                } else {
                    deliver(callBack, null, new EvvitraAdBaseError(ERROR_HTTP_STATUS, "http " + response.code()));
                }
            }
        });
    }

    /** Reports an exception an ad source threw inside the mediation (the formatted text). */
    public static void sdkException(Context context, String message) {
        LogEvvitra.e("EvvitraHttpRequestUtil sdkException " + message);
        String pkg = context == null ? "" : context.getPackageName();
        String json = "{\"event\":\"sdk_exception\",\"pkg\":" + quote(pkg) + ",\"message\":" + quote(message) + "}";
        postJson(EVENT_URL, json, null);
    }

    /** Loads the image at url into the view; the callback hears its size or the error. */
    public static void downloadBitmap(ImageView view, String url, ImageCallback callback) {
        download(view, url, callback, false);
    }

    /** As downloadBitmap, keeping the image in memory so a second load of the url needs no request. */
    public static void downloadBitmapNeedCache(ImageView view, String url, ImageCallback callback) {
        download(view, url, callback, true);
    }

    private static void download(final ImageView view, final String url, final ImageCallback callback, final boolean cache) {
        Bitmap cached = TextUtils.isEmpty(url) ? null : IMAGE_CACHE.get(url);
        if (cached != null) {
            showBitmap(view, cached, callback);
            return;
        }
        HttpUrl target = TextUtils.isEmpty(url) ? null : target(url);
        if (target == null) {
            EvvitraHandlerUtils.instant().post(() -> {
                if (callback != null) callback.onFail(new EvvitraAdBaseError(ERROR_IMAGE, "bad image url " + url));
            });
            return;
        }
        CLIENT.newCall(new Request.Builder().url(target).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EvvitraHandlerUtils.instant().post(() -> {
                    if (callback != null) callback.onFail(new EvvitraAdBaseError(ERROR_IMAGE, String.valueOf(e.getMessage())));
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                Bitmap bitmap = null;
                try (ResponseBody body = response.body()) {
                    if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                        byte[] bytes = body.bytes();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } catch (IOException ignored) {
                    // no image: reported below
                }
                final Bitmap image = bitmap;
                if (image != null && cache) {
                    IMAGE_CACHE.put(url, image);
                }
                EvvitraHandlerUtils.instant().post(() -> {
                    if (image == null) {
                        if (callback != null) callback.onFail(new EvvitraAdBaseError(ERROR_IMAGE, "no image at " + url));
                    } else {
                        showBitmap(view, image, callback);
                    }
                });
            }
        });
    }

    private static void showBitmap(final ImageView view, final Bitmap bitmap, final ImageCallback callback) {
        EvvitraHandlerUtils.instant().post(() -> {
            if (view != null) {
                view.setImageBitmap(bitmap);
            }
            if (callback != null) {
                callback.onSuccess(new EvvitraImageSuccessData(bitmap.getWidth(), bitmap.getHeight()));
            }
        });
    }

    private static String readBody(Response response) {
        try (ResponseBody body = response.body()) {
            return body == null ? null : body.string();
        } catch (IOException e) {
            return null;
        }
    }

    private static void deliverNet(final EvvitraHttpNetCallBack callBack, final String body, final EvvitraAdBaseError error,
                                   final EvvitraADNetBodyParameter record) {
        if (callBack == null) {
            return;
        }
        EvvitraHandlerUtils.instant().post(() -> {
            if (error == null) {
                callBack.onSuccess(body, record);
            } else {
                callBack.onFail(error, record);
            }
        });
    }

    private static void deliver(final EvvitraHttpCallBack callBack, final String body, final EvvitraAdBaseError error) {
        if (callBack == null) {
            return;
        }
        EvvitraHandlerUtils.instant().post(() -> {
            if (error == null) {
                callBack.onSuccess(body);
            } else {
                callBack.onFail(error);
            }
        });
    }

    /** A JSON string literal of s. */
    public static String quote(String s) {
        return new com.google.gson.Gson().toJson(s == null ? "" : s);
    }
}
