package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public class ContextUtil implements Marker4 {

    public static SharedHolder instance;

    /**
     * Fetched from ServiceLocator on the first call and then cached. After setInstance(null) the
     * next call fetches it again.
     */
    public static SharedHolder getInstance() {
        if (instance == null) {
            instance = ServiceLocator.getInstance().getSharedHolder();
        }
        return instance;
    }

    /**
     * Returns {@code false} for a null context or an activity that is destroyed or finishing.
     *
     * @param context The Context to validate.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17. On older releases any non-null activity counts
            // as alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return !activity.isDestroyed() && !activity.isFinishing();
            }
        }
        return true;
    }

    /**
     * Replaces the shared instance.
     */
    public static void setInstance(SharedHolder holder) {
        ContextUtil.instance = holder;
    }

    /**
     * Returns a new builder for the given context, using the application context
     * when the given one is no longer alive.
     */
    public static ImageRequest.ImageRequestBuilder newBuilder(Context context) {
        if (isContextAlive(context)) {
            return new ImageRequest.ImageRequestBuilder(context);
        } else {
            // Falls back to the application context so the builder never holds an activity that is
            // finishing or destroyed.
            return new ImageRequest.ImageRequestBuilder(context.getApplicationContext());
        }
    }
}
