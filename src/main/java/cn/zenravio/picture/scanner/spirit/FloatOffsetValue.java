/*
 * Produces a Float animation value by blending a keyframe's start and end values by its
 * interpolated progress and then adding the stored static value as an offset.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public class FloatOffsetValue extends AnimatedValueBase<Float>
{
    public FloatOffsetValue()
    {
    }

    public FloatOffsetValue(@NonNull Float initialValue)
    {
        super(initialValue);
    }

    public Float resolveStaticValue(Keyframe<Float> keyframe)
    {
        // If the inherited value is still null, for example after the no-argument constructor,
        // both this method and getValue throw instead of returning.
        if (value == null)
        {
            throw new IllegalArgumentException("You must provide a static value in the constructor " +
                    ", call setValue, or override getValue.");
        }
        return value;
    }

    // Interpolates between the frame's start and end values and adds the static offset.
    @Override
    public Float getValue(Keyframe<Float> keyframe)
    {
        return InterpolationUtils.lerp(
                keyframe.getStartValue(), keyframe.getEndValue(), keyframe.getInterpolatedKeyframeProgress())
                + resolveStaticValue(keyframe);
    }
}
