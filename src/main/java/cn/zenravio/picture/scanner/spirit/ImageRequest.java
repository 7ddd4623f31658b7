/*
 * Holds the parameters for loading one image: a url, a width, placeholder and error images each
 * given as a resource id or a Drawable, and a transform built from scale mode, shape mode and
 * radius. Callers set values on ImageRequestBuilder through chained setters, then call build(),
 * which passes the builder to the ImageRequest constructor; that constructor reads every field
 * through the builder's static getters. Unset values keep Java defaults, except scale FIT_CENTER
 * and shape RECT. Two nested interfaces declare success and error callbacks.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alimm.tanx.core.image.util.ScaleMode;
import com.alimm.tanx.core.image.util.ShapeMode;

public class ImageRequest implements Marker4 {


    public String url;
    /**
     * Final and set only from the builder, so it cannot change after construction; a builder never
     * given setWidth yields 0.
     */
    public final int width;
    public int placeholderRes;
    public int errorRes;
    public Drawable error;
    /**
     * Final and fixed by the builder, the one value a built request cannot replace.
     */
    public final Context context;
    public Drawable placeholder;
    public ImageTransform transform;

    /**
     * Copies each builder value through the static getters. References to the Context and
     * Drawables are shared with the builder, not cloned, but reassigning builder fields afterwards
     * does not reach this request.
     */
    public ImageRequest(ImageRequestBuilder builder) {
        this.context = ImageRequestBuilder.getContext(builder);
        this.url = ImageRequestBuilder.getUrl(builder);
        this.width = ImageRequestBuilder.getWidth(builder);
        this.placeholderRes = ImageRequestBuilder.getPlaceholderRes(builder);
        this.placeholder = ImageRequestBuilder.getPlaceholder(builder);
        this.errorRes = ImageRequestBuilder.getErrorRes(builder);
        this.error = ImageRequestBuilder.getError(builder);
        // The transform is assembled once here from three builder values; setTransform can replace
        // it later.
        this.transform = new ImageTransform(ImageRequestBuilder.getScaleMode(builder),
                ImageRequestBuilder.getShapeMode(builder),
                ImageRequestBuilder.getRadius(builder));
    }


    /**
     * The error image is held both as a resource id and as a Drawable; nothing in this class
     * chooses between them or checks that only one is set.
     */
    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    public void setError(Drawable error) {
        this.error = error;
    }


    public Context getContext() {
        return context;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public Drawable getError() {
        return error;
    }

    public ImageTransform getTransform() {
        return transform;
    }


    public Drawable getPlaceholder() {
        return placeholder;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getWidth() {
        return width;
    }


    public String getUrl() {
        return url;
    }


    /**
     * Replaces the transform built in the constructor, so scale, shape and radius can change after
     * build.
     */
    public void setTransform(ImageTransform transform) {
        this.transform = transform;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * url is not final, so a built request can be pointed at another address.
     */
    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Callback that reports only the outcome: onSuccess carries no data, and onError carries a
     * message string.
     */
    public interface LoadListener {
        void onSuccess();

        void onError(String msg);
    }

    /**
     * Callback variant that hands over the loaded Bitmap on success.
     */
    public interface BitmapListener {
        void onBitmapLoaded(Bitmap bitmap);

        void onError(String msg);
    }

    public static class ImageRequestBuilder implements Marker4 {
        public final Context context;
        public String url;
        public int errorRes;
        public Drawable error;
        public Drawable placeholder;
        public int placeholderRes;
        public int radius;
        public int width;
        /**
         * Defaults used when the caller never sets a mode; radius and width default to 0, and url
         * and both Drawables default to null.
         */
        public ScaleMode scaleMode = ScaleMode.FIT_CENTER;
        public ShapeMode shapeMode = ShapeMode.RECT;

        /**
         * Context is the only value taken at construction and cannot be reassigned; null is not
         * checked.
         */
        public ImageRequestBuilder(Context context) {
            this.context = context;
        }


        /**
         * Each setter returns this, so calls can be chained before build.
         */
        public ImageRequestBuilder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public ImageRequestBuilder setError(Drawable error) {
            this.error = error;
            return this;
        }

        public ImageRequestBuilder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public ImageRequestBuilder setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }


        public ImageRequestBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public ImageRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }


        public ImageRequestBuilder setScaleMode(ScaleMode scaleMode) {
            this.scaleMode = scaleMode;
            return this;
        }

        public ImageRequestBuilder setShapeMode(ShapeMode shapeMode) {
            this.shapeMode = shapeMode;
            return this;
        }


        public ImageRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }


        /**
         * Each call creates a new ImageRequest from the builder's current values, so one builder
         * can produce several requests.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }


        /**
         * Static accessors read by the ImageRequest constructor, one per builder field it copies.
         */
        public static Context getContext(ImageRequestBuilder builder) {
            return builder.context;
        }

        public static String getUrl(ImageRequestBuilder builder) {
            return builder.url;
        }

        public static int getWidth(ImageRequestBuilder builder) {
            return builder.width;
        }

        public static int getPlaceholderRes(ImageRequestBuilder builder) {
            return builder.placeholderRes;
        }

        public static Drawable getPlaceholder(ImageRequestBuilder builder) {
            return builder.placeholder;
        }

        public static int getErrorRes(ImageRequestBuilder builder) {
            return builder.errorRes;
        }

        public static Drawable getError(ImageRequestBuilder builder) {
            return builder.error;
        }

        public static ScaleMode getScaleMode(ImageRequestBuilder builder) {
            return builder.scaleMode;
        }

        public static ShapeMode getShapeMode(ImageRequestBuilder builder) {
            return builder.shapeMode;
        }

        public static int getRadius(ImageRequestBuilder builder) {
            return builder.radius;
        }


    }
}
