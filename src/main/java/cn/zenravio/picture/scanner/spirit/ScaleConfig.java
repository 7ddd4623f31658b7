/*
 * Builds scale animations for a view, as a view Animation or a property Animator, from four scale
 * endpoints plus from/to pivot fractions held in the superclass. Setters change this config and
 * return it for chaining: the direction setters turn edges into pivots and default scales, while
 * the explicit scale setters set the flags those direction setters respect. Both create methods
 * read the config through getScaleValues, which swaps the endpoints for the out case. The SLIDE_
 * constants are shared presets whose reset reapplies their directions.
 */
package cn.zenravio.picture.scanner.spirit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import razerdp.util.animation.Direction;

public class ScaleConfig extends AnimationConfig<ScaleConfig> {

    /**
     * Traced: reset zeroes the from scales, setFromDirection(LEFT) sets both to 1 then drops X to
     * 0 with fromPivotX 0, and setToDirection(RIGHT) sets toPivotX 1; entry grows X from 0 to 1
     * anchored at the left edge with Y at 1, exit shrinks X to 0 anchored at the right edge.
     */
    public static final ScaleConfig SLIDE_LEFT = new ScaleConfig(true, true) {
        // The constructors call reset(), so this override already runs during construction, and
        // any later reset() restores the preset.
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.LEFT);
            setToDirection(Direction.RIGHT);
        }
    };
    /**
     * Mirror of SLIDE_LEFT: X is anchored at the right edge on entry and the left edge on exit.
     */
    public static final ScaleConfig SLIDE_RIGHT = new ScaleConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.RIGHT);
            setToDirection(Direction.LEFT);
        }
    };
    /**
     * Like SLIDE_LEFT on the Y axis: Y grows from 0 anchored at the top on entry and shrinks
     * anchored at the bottom on exit, while X stays 1.
     */
    public static final ScaleConfig SLIDE_TOP = new ScaleConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.TOP);
            setToDirection(Direction.BOTTOM);
        }
    };
    /**
     * Reverse of SLIDE_TOP: anchored at the bottom on entry and the top on exit.
     */
    public static final ScaleConfig SLIDE_BOTTOM = new ScaleConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.BOTTOM);
            setToDirection(Direction.TOP);
        }
    };
    /**
     * Passes Direction.CENTER for both ends; which axes start at 0 depends on the flag bits that
     * constant carries.
     */
    public static final ScaleConfig SLIDE_CENTER = new ScaleConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.CENTER);
            setToDirection(Direction.CENTER);
        }
    };
    /**
     * x from value
     */
    public float scaleFromX = 0f;
    /**
     * y from value
     */
    public float scaleFromY = 0f;
    /**
     * x to value
     */
    public float scaleToX = 1f;
    /**
     * y to value
     */
    public float scaleToY = 1f;
    /**
     * 手动设置了x/y，则对应的from将不会设置默认值，需要手动设置
     */
    public boolean xSpecified, ySpecified;

    /**
     * Hands false, false to the superclass, then resets, so a new instance grows from scale 0 to 1
     * on both axes around the centre.
     */
    public ScaleConfig() {
        super(false, false);
        reset();
    }

    /**
     * reset runs after super() and after this class's field initializers, so the reset values, or
     * a preset's directions, are what the instance starts with.
     */
    public ScaleConfig(boolean duration, boolean interpolator) {
        super(duration, interpolator);
        reset();
    }

    /**
     * Pivots are RELATIVE_TO_SELF fractions, so 0.5 means the view's centre; the animation goes
     * through the superclass's configureAnimation before it is returned.
     */
    @Override
    public Animation createAnimation(boolean isOut) {
        float[] values = getScaleValues(isOut);
        ScaleAnimation scaleAnimation = new ScaleAnimation(values[0],
                values[1],
                values[2],
                values[3],
                ScaleAnimation.RELATIVE_TO_SELF,
                values[4],
                ScaleAnimation.RELATIVE_TO_SELF,
                values[5]);
        configureAnimation(scaleAnimation);
        return scaleAnimation;
    }

    /**
     * The values array is computed once here, so setter calls made after creation do not change an
     * animator already built.
     */
    @Override
    public Animator createAnimator(final boolean isOut) {
        final float[] values = getScaleValues(isOut);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(null, View.SCALE_X, values[0], values[1]);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(null, View.SCALE_Y, values[2], values[3]);
        // The animators are created with a null target, so the pivot is set at start from whatever
        // target is then attached, skipping non-View targets; with width 200 and fraction 1,
        // pivotX becomes 200.
        animatorScaleX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Object target = ((ObjectAnimator) animation).getTarget();
                if (target instanceof View) {
                    final View view = (View) target;
                    view.setPivotX(view.getWidth() * values[4]);
                }
            }
        });
        // Same start-time pivot rule for Y, using the view's height.
        animatorScaleY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Object target = ((ObjectAnimator) animation).getTarget();
                if (target instanceof View) {
                    final View view = (View) target;
                    view.setPivotY(view.getHeight() * values[5]);
                }
            }
        });

        animatorSet.playTogether(animatorScaleX, animatorScaleY);
        configureAnimator(animatorSet);
        return animatorSet;
    }

    /**
     * Restores the defaults both constructors start from: from scales 0, to scales 1, both
     * specified flags cleared and both pivots centred.
     */
    @Override
    public void reset() {
        scaleFromX = scaleFromY = 0f;
        scaleToX = scaleToY = 1f;
        xSpecified = ySpecified = false;
        setFromPivot(0.5f, 0.5f);
        setToPivot(0.5f, 0.5f);
    }

    /**
     * Null changes nothing. Unless an X scale was set explicitly, both from scales first become 1,
     * then each axis named by the flags drops to 0 and takes its edge pivot, so an unnamed axis
     * starts at full size; an empty argument list does only that reset to 1.
     */
    public ScaleConfig setFromDirection(Direction... direction) {
        if (direction != null) {
            if (!xSpecified) {
                scaleFromX = scaleFromY = 1f;
            }
            //组合所有direction为一个
            int flags = 0;
            // OR-ing lets one call name two edges, e.g. LEFT and TOP, to set both pivots; if LEFT
            // and RIGHT are both given, the later RIGHT test wins and fromPivotX ends at 1.
            for (Direction d : direction) {
                flags |= d.flag;
            }

            if (Direction.isDirectionFlag(Direction.LEFT, flags)) {
                fromPivotX = 0f;
                scaleFromX = xSpecified ? scaleFromX : 0f;
            }
            if (Direction.isDirectionFlag(Direction.RIGHT, flags)) {
                fromPivotX = 1f;
                scaleFromX = xSpecified ? scaleFromX : 0f;
            }
            if (Direction.isDirectionFlag(Direction.CENTER_HORIZONTAL, flags)) {
                fromPivotX = 0.5f;
                scaleFromX = xSpecified ? scaleFromX : 0f;
            }
            if (Direction.isDirectionFlag(Direction.TOP, flags)) {
                fromPivotY = 0f;
                scaleFromY = xSpecified ? scaleFromY : 0f;
            }
            if (Direction.isDirectionFlag(Direction.BOTTOM, flags)) {
                fromPivotY = 1f;
                scaleFromY = xSpecified ? scaleFromY : 0f;
            }
            if (Direction.isDirectionFlag(Direction.CENTER_VERTICAL, flags)) {
                fromPivotY = 0.5f;
                scaleFromY = xSpecified ? scaleFromY : 0f;
            }
        }

        return this;
    }

    /**
     * Lists only the four scale fields; pivots and the specified flags are left out.
     */
    @Override
    public String toString() {
        return "ScaleConfig{" +
                "scaleFromX=" + scaleFromX +
                ", scaleFromY=" + scaleFromY +
                ", scaleToX=" + scaleToX +
                ", scaleToY=" + scaleToY +
                '}';
    }

    /**
     * x/y 同时缩放
     */
    public ScaleConfig setUniformScale(float fromScale, float toScale) {
        scaleFromX = scaleFromY = fromScale;
        scaleToX = scaleToY = toScale;
        // Marking both axes as specified keeps these scales when either direction setter is called
        // afterwards.
        xSpecified = ySpecified = true;
        return this;
    }

    /**
     * 设置x轴缩放
     */
    public ScaleConfig setScaleX(float fromScaleX, float toScaleX) {
        this.scaleFromX = fromScaleX;
        this.scaleToX = toScaleX;
        // With X specified, setFromDirection keeps scaleFromX instead of forcing it to 1 or 0.
        xSpecified = true;
        return this;
    }

    /**
     * 设置y轴缩放
     */
    public ScaleConfig setScaleY(float fromScaleY, float toScaleY) {
        this.scaleFromY = fromScaleY;
        this.scaleToY = toScaleY;
        // With Y specified, setToDirection no longer resets both to scales to 1.
        ySpecified = true;
        return this;
    }

    /**
     * Never zeroes a scale per axis: it only sets toPivotX/Y from the combined flags, after
     * resetting both to scales to 1 when no Y scale was set; these pivots are read only for the
     * out case.
     */
    public ScaleConfig setToDirection(Direction... direction) {
        if (direction != null) {
            if (!ySpecified) {
                scaleToY = scaleToX = 1f;
            }
            //组合所有direction为一个
            int flags = 0;
            for (Direction d : direction) {
                flags |= d.flag;
            }
            if (Direction.isDirectionFlag(Direction.LEFT, flags)) {
                toPivotX = 0f;
            }
            if (Direction.isDirectionFlag(Direction.RIGHT, flags)) {
                toPivotX = 1f;
            }
            if (Direction.isDirectionFlag(Direction.CENTER_HORIZONTAL, flags)) {
                toPivotX = 0.5f;
            }
            if (Direction.isDirectionFlag(Direction.TOP, flags)) {
                toPivotY = 0f;
            }
            if (Direction.isDirectionFlag(Direction.BOTTOM, flags)) {
                toPivotY = 1f;
            }
            if (Direction.isDirectionFlag(Direction.CENTER_VERTICAL, flags)) {
                toPivotY = 0.5f;
            }
        }

        return this;
    }

    /**
     * @return [fromScaleX, toScaleX,fromScaleY,toScaleY,pivotX,pivotY]
     */
    public float[] getScaleValues(boolean isOut) {
        // For the out case the endpoints swap, so exit replays entry in reverse, and the pivots
        // come from the to pivots: after reset, in gives [0, 1, 0, 1, 0.5, 0.5] and out gives [1,
        // 0, 1, 0, 0.5, 0.5].
        float fromX = isOut ? scaleToX : scaleFromX;
        float toX = isOut ? scaleFromX : scaleToX;
        float fromY = isOut ? scaleToY : scaleFromY;
        float toY = isOut ? scaleFromY : scaleToY;
        float pivotX = isOut ? toPivotX : fromPivotX;
        float pivotY = isOut ? toPivotY : fromPivotY;
        return new float[]{
                fromX,
                toX,
                fromY,
                toY,
                pivotX,
                pivotY
        };
    }
}
