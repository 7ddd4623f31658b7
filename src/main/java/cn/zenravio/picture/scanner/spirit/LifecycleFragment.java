/*
 * Contract a host screen offers to Play services LifecycleCallback objects: store a callback under
 * a string key and fetch it back by key and class, expose the Activity and whether it is created
 * or started, and start an activity for a result.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Keep;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

@Keep
public interface LifecycleFragment {
    @Keep
    void addCallback(@RecentlyNonNull String str, @RecentlyNonNull LifecycleCallback lifecycleCallback);

    @Keep
    @RecentlyNullable
    <T extends LifecycleCallback> T getCallback(@RecentlyNonNull String str, @RecentlyNonNull Class<T> cls);

    @RecentlyNonNull
    @Keep
    Activity getActivity();

    @RecentlyNonNull
    @Keep
    boolean isCreated();

    @RecentlyNonNull
    @Keep
    boolean isStarted();

    @Keep
    void startActivityForResult(@RecentlyNonNull Intent intent, @RecentlyNonNull int requestCode);
}
