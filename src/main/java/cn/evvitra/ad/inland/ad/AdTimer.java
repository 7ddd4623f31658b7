package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Renders an own ad's creative within a time limit: fetches its picture (a video ad's cover) and
 * hands the listener an ImageView showing it, or a render failure when the picture can't be had
 * or the time runs out. Cancelled, it reports nothing more.
 */
public final class AdTimer {
    /** How long a render may take, in ms. */
    public static final long RENDER_TIMEOUT = 5000;

    private final Context context;
    private AdRenderListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeout;
    private boolean done;

    public AdTimer(Context context, AdRenderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void render(EvvitraCustomParseAdData data, EvvitraAdapterADConfig config) {
        String url = data == null ? null : data.getImageUrl();
        if (TextUtils.isEmpty(url)) {
            finish(null, AdError2.NO_AD_DATA);
            return;
        }
        timeout = new Runnable() {
            @Override
            public void run() {
                LogEvvitra.e("AdTimer render timeout");
                finish(null, AdError2.RENDER_FAILED);
            }
        };
        handler.postDelayed(timeout, RENDER_TIMEOUT);
        AdLoader.loadBitmap(url, new AdLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (done || listener == null) {
                    return;
                }
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                finish(imageView, null);
            }

            @Override
            public void onFail(EvvitraAdBaseError error) {
                finish(null, AdError2.RENDER_ERROR);
            }
        });
    }

    private void finish(ImageView view, AdError2 error) {
        if (done) {
            return;
        }
        done = true;
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        AdRenderListener target = listener;
        if (target == null) {
            return;
        }
        if (view != null) {
            target.onAdRenderSuccess(view);
        } else {
            target.onRenderFailure(error);
        }
    }

    /** Stops the render; the listener hears nothing more. */
    public void cancel() {
        done = true;
        listener = null;
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    public void destroy() {
        cancel();
    }
}
