package cn.zenravio.picture.scanner.spirit;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Callback that is notified about capture events and exposes its state.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface CaptureStateCallback {
    /**
     * Set to Integer.MAX_VALUE, so every other int state is lower and getState() >= STATE_ENDED
     * holds only at this value. The camera2 types used here need API 21, as the annotation
     * requires.
     */
    int STATE_ENDED = Integer.MAX_VALUE;

    /**
     * Registers a listener.
     */
    void addStateListener(@NonNull CaptureStateListener listener);

    /**
     * Unregisters a listener.
     */
    void removeStateListener(@NonNull CaptureStateListener listener);

    /**
     * Starts this callback with the given holder.
     */
    void start(@NonNull CaptureHolder holder);

    /**
     * Aborts this callback with the given holder.
     */
    void abort(@NonNull CaptureHolder holder);

    /**
     * Called when a capture request has been completed and the total result is available.
     */
    void onCaptureCompleted(@NonNull CaptureHolder holder, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result);

    /**
     * Called when a capture begins.
     */
    void onCaptureStarted(@NonNull CaptureHolder holder, @NonNull CaptureRequest request);

    /**
     * Called with a partial result for the capture.
     */
    void onCaptureProgressed(@NonNull CaptureHolder holder, @NonNull CaptureRequest request, @NonNull CaptureResult result);

    /**
     * The current state of this callback, compared against {@link #STATE_ENDED}.
     */
    int getState();
}
