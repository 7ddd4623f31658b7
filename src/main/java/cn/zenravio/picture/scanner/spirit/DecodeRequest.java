/*
 * Holds what is needed to decode one image: source and original URIs, cache key, target size, both
 * scale types, the downloader and its extra. These are taken from a DisplayImageOptions at
 * construction. The decoding settings are copied field by field into a new BitmapFactory.Options
 * owned by the request, so later reassignments on the caller's Options leave it unchanged. Fields
 * that exist only on newer Android releases are copied only when the running SDK level has them.
 */
package cn.zenravio.picture.scanner.spirit;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class DecodeRequest {
    public final Object extra;
    /**
     * Holds the options' consider-EXIF setting.
     */
    public final boolean flag;
    public final ImageDownloader downloader;
    public final String uri;
    public final String cacheKey;
    public final String originalUri;
    public final ImageScaleType scaleType;
    public final ImageSize target;
    public final BitmapFactory.Options decodeOptions;
    public final ViewScaleType viewScaleType;

    public DecodeRequest(String uri, String cacheKey, String originalUri, ImageSize target, ViewScaleType viewScaleType, ImageDownloader downloader, DisplayImageOptions options) {
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.originalUri = originalUri;
        this.target = target;
        // Scale type, downloader extra and the EXIF setting are read from options once, so options
        // must not be null.
        this.scaleType = options.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extra = options.getExtraForDownloader();
        this.flag = options.isConsiderExifParams();
        this.decodeOptions = new BitmapFactory.Options();
        copyOptions(options.getDecodingOptions(), this.decodeOptions);
    }

    /**
     * Copies from the first argument into the second. inTempStorage is copied as a reference, so
     * both Options share one scratch array.
     */
    public final void copyOptions(BitmapFactory.Options options, BitmapFactory.Options options2) {
        options2.inDensity = options.inDensity;
        options2.inDither = options.inDither;
        options2.inInputShareable = options.inInputShareable;
        options2.inJustDecodeBounds = options.inJustDecodeBounds;
        options2.inPreferredConfig = options.inPreferredConfig;
        options2.inPurgeable = options.inPurgeable;
        options2.inSampleSize = options.inSampleSize;
        options2.inScaled = options.inScaled;
        options2.inScreenDensity = options.inScreenDensity;
        options2.inTargetDensity = options.inTargetDensity;
        options2.inTempStorage = options.inTempStorage;
        // inPreferQualityOverSpeed exists from GINGERBREAD_MR1 (API 10), so the check keeps older
        // devices from touching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            copyQualityOption(options, options2);
        }
        // inBitmap and inMutable exist from HONEYCOMB (API 11). inBitmap is copied by reference,
        // so both Options point at the same reusable bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            copyBitmapReuseOptions(options, options2);
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    public final void copyQualityOption(BitmapFactory.Options options, BitmapFactory.Options options2) {
        options2.inPreferQualityOverSpeed = options.inPreferQualityOverSpeed;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void copyBitmapReuseOptions(BitmapFactory.Options options, BitmapFactory.Options options2) {
        options2.inBitmap = options.inBitmap;
        options2.inMutable = options.inMutable;
    }

    /**
     * Returns the request's own copy, not the Options held by the display options.
     */
    public BitmapFactory.Options getDecodeOptions() {
        return this.decodeOptions;
    }

    public ImageDownloader getDownloader() {
        return this.downloader;
    }

    public Object getExtra() {
        return this.extra;
    }

    public String getUri() {
        return this.uri;
    }

    public ImageScaleType getScaleType() {
        return this.scaleType;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public String getOriginalUri() {
        return this.originalUri;
    }

    public ImageSize getTarget() {
        return this.target;
    }

    public ViewScaleType getViewScaleType() {
        return this.viewScaleType;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
