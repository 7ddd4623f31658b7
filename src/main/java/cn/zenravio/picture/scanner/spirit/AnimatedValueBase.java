/*
 * Holds a value that an animation can read frame by frame. getInterpolatedValue packs the frame
 * range, endpoint values and progress into the evaluator keyframe and passes the result of its set
 * call to getValue. Subclasses can override getValue to derive a value from that data; the base
 * version returns the stored value unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AnimatedValueBase<A> {
    public final Keyframe<A> evaluator = new Keyframe<A>();

    @Nullable
    public A value = null;
    @Nullable
    public Keyframe3<?, ?> animator;

    public AnimatedValueBase() {
    }

    public AnimatedValueBase(@Nullable A value) {
        this.value = value;
    }

    /**
     * Returns the value for the given keyframe information. The base implementation ignores the
     * keyframe and returns the stored value.
     */
    @Nullable
    public A getValue(Keyframe<A> keyframe) {
        return value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Nullable
    public final A getInterpolatedValue(
            float startFrame, float endFrame, A startValue, A endValue, float interpolatedKeyframeProgress, float overallProgress, float durationFrames) {
        return getValue(
                evaluator.set(startFrame, endFrame, startValue, endValue, interpolatedKeyframeProgress, overallProgress, durationFrames));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimator(@Nullable Keyframe3<?, ?> animator) {
        this.animator = animator;
    }

    public final void setValue(@Nullable A value) {
        //更新值并通知外层
        this.value = value;
        // The value is stored before listeners are notified, so a listener that reads it sees the
        // new one. With no animator attached, the change is silent.
        if (null != animator) {
            animator.notifyListeners();
        }
    }
}
