/*
 * Computes the float value of a keyframe animation at its current progress. getCurrentValue and
 * the interpolateValue override both route through interpolateKeyframe. That method throws
 * IllegalStateException when the keyframe lacks a start or end value, prefers a non-null
 * valueCallback result, and otherwise passes the keyframe's start, end and progress to
 * InterpolationUtils.lerp.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {
    public FloatKeyframeAnimation(List<Keyframe2<Float>> keyframes) {
        super(keyframes);
    }

    public float getCurrentValue() {
        return interpolateKeyframe(getCurrentKeyframe(), getKeyframeProgress());
    }

    public float interpolateKeyframe(Keyframe2<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else {
            // A value callback, when set, may override the interpolated value
            if (this.valueCallback != null) {
                // Besides the two values and keyframe progress, the callback receives the start
                // and end frames and both getLinearProgress() and getProgress().
                Float value = (Float) this.valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
                if (value != null) {
                    return value;
                }
            }
            return InterpolationUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
        }
    }

    @Override
    public Float interpolateValue(Keyframe2<Float> keyframe, float keyframeProgress) {
        return interpolateKeyframe(keyframe, keyframeProgress);
    }
}
