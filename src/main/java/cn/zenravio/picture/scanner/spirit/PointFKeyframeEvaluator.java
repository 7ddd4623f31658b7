/*
 * Interpolates between two PointF keyframes by computing x and y separately with
 * InterpolationUtils.lerp at the given progress.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class PointFKeyframeEvaluator extends AnimatedValue<PointF> {
    public final PointF result = new PointF();

    public PointFKeyframeEvaluator(PointF x, PointF x1) {
        super(x, x1);
    }

    public PointFKeyframeEvaluator(PointF x, PointF x1, Interpolator interpolator) {
        super(x, x1, interpolator);
    }

    @Override
    public PointF evaluate(PointF startPointF, PointF endPointF, float progress) {
        // Writes into the one result object and returns it, so each call overwrites the point
        // returned by the previous call; a caller that keeps a value must copy it.
        result.set(
                InterpolationUtils.lerp(startPointF.x, endPointF.x, progress),
                InterpolationUtils.lerp(startPointF.y, endPointF.y, progress));
        return result;
    }
}
