/*
 * Declares a generic target that receives placeholder and error Drawables, a ready resource of
 * type R with an optional Transition, and size requests through SizeReadyCallback, and that stores
 * and returns a Request2. SIZE_ORIGINAL is Integer.MIN_VALUE.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Target2<R> extends TargetBase {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onLoadStarted(@Nullable Drawable placeholder);

    @Nullable
    Request2 getRequest();

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);


    void getSize(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Request2 request);

    void removeCallback(@NonNull SizeReadyCallback cb);

    void onLoadCleared(@Nullable Drawable placeholder);
}
