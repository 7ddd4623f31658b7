/*
 * Tracks one capture task as an integer state bound to a CaptureSession and tells registered
 * listeners about every change. The session hands itself over through onClosed. That call
 * registers the object as a callback and binds the session at once, or on the next
 * onCaptureStarted if no result exists yet. Integer.MAX_VALUE marks the task finished: reaching it
 * detaches the callback and runs onFinished, and onReady forces that value on any task still
 * running.
 */
package cn.zenravio.picture.scanner.spirit;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于 {@link CaptureSession} 的捕获状态基类。
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class CaptureStateBase implements CaptureStateCallback {

    /**
     * onConfigured lets each listener in at most once. setState loops over this list, so a
     * listener must not add or remove listeners from inside onStateChanged.
     */
    public final List<StateListener> listeners = new ArrayList<>();

    public CaptureSession session;

    /**
     * Set when the session arrives before any capture result; the next onCaptureStarted binds the
     * session and clears the flag.
     */
    public boolean pendingStart;
    public int state;

    @Override
    public void onConfigured(@NonNull StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // A new listener gets the current state at once, so it does not have to read it
            // separately.
            listener.onStateChanged(this, getState());
        }
    }

    @Override
    public void onConfigureFailed(@NonNull StateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void onClosed(@NonNull CaptureSession session) {
        this.session = session;
        session.addCallback(this);

        if (session.getLastResult(this) == null) {
            // 尚无结果时，等到下一次捕获开始再设置会话
            pendingStart = true;
        } else {
            setSession(session);
        }
    }

    @CallSuper
    @Override
    public void onCaptureStarted(@NonNull CaptureSession session, @NonNull CaptureRequest request) {
        if (pendingStart) {
            setSession(session);

            pendingStart = false;
        }
    }

    @Override
    public void onCaptureProgressed(@NonNull CaptureSession session, @NonNull CaptureRequest request,
            @NonNull CaptureResult result) {

    }

    @Override
    public void onCaptureCompleted(@NonNull CaptureSession session, @NonNull CaptureRequest request,
            @NonNull TotalCaptureResult result) {

    }

    @Override
    public final void onReady(@NonNull CaptureSession session) {
        // The callback is removed first. For a task not yet finished, onStarted runs, then
        // setState(Integer.MAX_VALUE) notifies listeners and runs onFinished, so the task starts
        // and finishes in one step.
        session.removeCallback(this);

        if (!isFinished()) {
            onStarted(session);
            setState(Integer.MAX_VALUE);
        }

        pendingStart = false;
    }

    @Override
    public final int getState() {
        return state;
    }

    @NonNull
    public CaptureSession getSession() {
        return session;
    }

    /**
     * 确定当前状态是否是其任务的最终状态
     */
    public boolean isFinished() {
        return state == Integer.MAX_VALUE;
    }

    @CallSuper
    public void setSession(@NonNull CaptureSession session) {
        this.session = session;
    }

    /**
     * 获取指定的相机特征属性
     */
    @NonNull
    public <T> T getCharacteristicOrDefault(@NonNull CameraCharacteristics.Key<T> key, @NonNull T defaultValue) {
        // A session must already be bound through onClosed or setSession, because it is
        // dereferenced here.
        T value = session.getCharacteristics(this).get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * 设置新状态并通知监听器
     */
    public final void setState(int state) {
        // Setting the value it already has does nothing, so listeners never get the same state
        // twice in a row and onFinished runs once each time Integer.MAX_VALUE is reached.
        if (state != this.state) {
            this.state = state;

            for (StateListener listener : listeners) {
                listener.onStateChanged(this, this.state);
            }

            if (this.state == Integer.MAX_VALUE) {
                session.removeCallback(this);
                onFinished(session);
            }
        }
    }

    public void onStarted(@NonNull CaptureSession session) {

    }

    public void onFinished(@NonNull CaptureSession session) {

    }

}
