/*
 * Animates a PointF by interpolating x and y separately between a keyframe's start and end, then
 * offsetting the result by the static value; getValue throws when none is set and
 * resolveStaticValue is not overridden.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class PointFAnimatedValue extends AnimatedValueBase<PointF> {

    /**
     * The same instance is returned by every getValue call, so a kept result changes on the next
     * call.
     */
    public final PointF pointBuffer=new PointF();

    public PointFAnimatedValue() {}

    public PointFAnimatedValue(@NonNull PointF v) {
        super(v);
    }

    @Override
    public final PointF getValue(Keyframe<PointF> keyframe) {
        pointBuffer.set(
                InterpolationUtils.lerp(keyframe.getStartValue().x, keyframe.getEndValue().x, keyframe.getInterpolatedProgress()),
                InterpolationUtils.lerp(keyframe.getStartValue().y, keyframe.getEndValue().y, keyframe.getInterpolatedProgress()));
        // With linear lerp, start (0,0), end (10,4), progress 0.5 and static (1,1) give (6,3).
        PointF value=resolveStaticValue(keyframe);
        pointBuffer.offset(value.x, value.y);
        return pointBuffer;
    }

    public PointF resolveStaticValue(Keyframe<PointF> keyframe) {
        if(this.value!=null)
            return this.value;
        throw new IllegalArgumentException("You must provide a static value in the constructor " +
                ", call setValue, or override getValue.");
    }
}
