/*
 * Static checks used before wiring an observer: one requires the main thread and one rejects null
 * with a message. The class cannot be instantiated.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ObserverValidator {

    public ObserverValidator() {
        throw new AssertionError("No instances.");
    }

    public static boolean ensureMainThread(DownstreamObserver<?> observer) {
        // Off the main thread, the observer receives onSubscribe and then onError, so it sees a
        // complete failed subscription. The false return tells the caller to stop.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(io.reactivex.disposables.Disposables.b());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static void requireNonNullWithMessage(Object object, String message) {
        // Throws NullPointerException carrying the message when object is null.
        Objects.requireNonNull(object, message);
    }
}
