/*
 * Subclasses the package's RequestBuilder so that each chained option call returns
 * GlideRequestBuilder2 rather than the base type. Apart from getDownloadOnlyRequest, each method
 * calls the superclass method of the same name and casts its result; the cast checks only the raw
 * class at run time, and throws ClassCastException if the superclass returns some other builder
 * class. getDownloadOnlyRequest is the only method here that creates an instance with new, for
 * File results. Callers should keep and chain the returned builder, since @CheckResult makes lint
 * warn when it is ignored.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;

public class GlideRequestBuilder2<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequestBuilder2(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Starts from an existing builder but with a new result type; getDownloadOnlyRequest uses it
     * to derive a File request from this one.
     */
    public GlideRequestBuilder2(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * The annotation limits sizeMultiplier to 0.0 through 1.0 inclusive, so lint flags constant
     * values outside that range.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder2<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder2<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder2<TranscodeType>) super.theme(theme);
    }

    /**
     * A float argument resolves to this overload rather than the RequestBuilder ones, so
     * thumbnail(0.5f) and thumbnail(otherBuilder) reach different superclass methods.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder2<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder2<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * The listener is typed to TranscodeType, so it must match this builder's result type; null is
     * allowed by the annotation.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder2<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequestBuilder2<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequestBuilder2<TranscodeType>) super.thumbnail(requests);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder2<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> timeout(@IntRange(from = 0L) int duration) {
        return (GlideRequestBuilder2<TranscodeType>) super.timeout(duration);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> centerCrop() {
        return (GlideRequestBuilder2<TranscodeType>) super.centerCrop();
    }

    /**
     * With a single Transformation argument, Java picks this fixed-arity overload over the varargs
     * transform, because varargs overloads are considered only when no fixed-arity one applies.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder2<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> centerInside() {
        return (GlideRequestBuilder2<TranscodeType>) super.centerInside();
    }

    /**
     * Y is inferred from resourceClass, so the transformation must handle exactly that resource
     * type; for example Bitmap.class needs a Transformation<Bitmap>.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder2<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder2<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> circleCrop() {
        return (GlideRequestBuilder2<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder2<TranscodeType>) super.transform(transformations);
    }

    /**
     * Narrowing the return type to this class is a covariant override, so a copy can be chained
     * further without a cast at the call site.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> clone() {
        return (GlideRequestBuilder2<TranscodeType>) super.clone();
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder2<TranscodeType>) super.transforms(transformations);
    }

    /**
     * resourceClass is an unbounded Class<?>, so the compiler accepts any class here.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder2<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * The ? super TranscodeType bound lets options written for a supertype be used, for example
     * Drawable options on a builder whose result is a Drawable subclass.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder2<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> disallowHardwareConfig() {
        return (GlideRequestBuilder2<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> useAnimationPool(boolean isRequired) {
        return (GlideRequestBuilder2<TranscodeType>) super.useAnimationPool(isRequired);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder2<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isRequired) {
        return (GlideRequestBuilder2<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isRequired);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder2<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> dontTransform() {
        return (GlideRequestBuilder2<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder2<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder2<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * The annotation limits quality to 0 through 100 inclusive.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestBuilder2<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder2<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> error(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder2<TranscodeType>) super.error(errorDrawable);
    }

    /**
     * A literal null passed to error does not compile, because the Drawable and RequestBuilder
     * overloads both accept it and neither is more specific; a typed null variable picks one.
     */
    @NonNull
    @Override
    public GlideRequestBuilder2<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder2<TranscodeType>) super.error(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder2<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> fallback(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder2<TranscodeType>) super.fallback(placeholderDrawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> fitCenter() {
        return (GlideRequestBuilder2<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestBuilder2<TranscodeType>) super.format(decodeFormat);
    }

    /**
     * frameTimeMicros must be zero or more by its annotation and is forwarded unchanged.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideRequestBuilder2<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Builds a separate builder with File as the result type from this one and applies
     * DOWNLOAD_ONLY_OPTIONS to it; since apply is called on a GlideRequestBuilder2<File>, no cast
     * is needed.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<File> getDownloadOnlyRequest() {
        return new GlideRequestBuilder2<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder2<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(file);
    }

    /**
     * An int argument such as a resource id autoboxes to Integer and binds here rather than to
     * load(Object), because Integer is the more specific parameter type.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(resourceId);
    }

    /**
     * Takes any model with no more specific overload; a literal null does not compile, since
     * several reference-typed load overloads apply and none is most specific.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(model);
    }

    /**
     * A String argument binds here ahead of load(Object).
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(url);
    }

    /**
     * A byte array binds to this overload and not to load(Object), since byte[] is the more
     * specific type.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequestBuilder2<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestBuilder2<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder2<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder2<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder2<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder2<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder2<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * As with the generic transform, Y comes from resourceClass and the transformation must be
     * written for that same type.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder2<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder2<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * The one-argument form forwards a single size, while the two-argument form below forwards
     * width and height separately; both pass values unchanged.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> override(int size) {
        return (GlideRequestBuilder2<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder2<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequestBuilder2<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder2<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder2<TranscodeType>) super.priority(priority);
    }

    /**
     * The value must match the option's type parameter Y, so the compiler rejects, say, a String
     * value for an Option<Integer>.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder2<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder2<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder2<TranscodeType> signature(@NonNull SignatureKey key) {
        return (GlideRequestBuilder2<TranscodeType>) super.signature(key);
    }
}
