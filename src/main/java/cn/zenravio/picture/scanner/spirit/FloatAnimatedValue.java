/*
 * Specializes AnimatedValue for Float endpoints. The two constructors hand the endpoints, and
 * optionally an Interpolator, straight to the superclass, and each interpolation step is delegated
 * to InterpolationUtils.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.animation.Interpolator;

/**
 * Animated value that interpolates between two floats.
 */
public class FloatAnimatedValue extends AnimatedValue<Float> {
    public FloatAnimatedValue(Float from, Float to) {
        super(from, to);
    }

    public FloatAnimatedValue(Float from, Float to, Interpolator interpolator) {
        super(from, to, interpolator);
    }

    @Override
    public Float interpolate(Float start, Float end, float fraction) {
        return InterpolationUtils.interpolate(start, end, fraction);
    }
}
