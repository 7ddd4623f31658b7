/*
 * Describes a translate animation by start and end offsets on each axis, each in pixels or as a
 * fraction of the view's own size. From these it builds either a TranslateAnimation or an
 * AnimatorSet. Direction helpers turn edge names into fractional offsets, plain setters set one
 * offset and its unit, and reset returns everything to zero pixels. Eight shared presets override
 * reset so that resetting them restores their direction instead of clearing it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import razerdp.util.animation.Direction;

public class TranslationConfig extends AnimationConfig<TranslationConfig> {
    public static final String TAG = "TranslationConfig";

    /**
     * Starts one view width to the left (fromX -1) and ends at rest, since toX stays 0. The
     * constructor's reset call already runs this override, so the preset is configured as soon as
     * it is built.
     */
    public static final TranslationConfig SLIDE_LEFT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.LEFT);
        }
    };
    /**
     * Starts one view height above rest (fromY -1).
     */
    public static final TranslationConfig SLIDE_TOP = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.TOP);
        }
    };
    /**
     * Starts one view width to the right (fromX 1).
     */
    public static final TranslationConfig SLIDE_RIGHT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.RIGHT);
        }
    };
    /**
     * Starts one view height below rest (fromY 1).
     */
    public static final TranslationConfig SLIDE_BOTTOM = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setFromDirection(Direction.BOTTOM);
        }
    };
    /**
     * Starts at rest and ends one view width to the left (toX -1), the reverse of SLIDE_LEFT.
     */
    public static final TranslationConfig SLIDE_LEFT_PERCENT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirectionPercent(Direction.LEFT);
        }
    };
    /**
     * Ends one view height above rest (toY -1).
     */
    public static final TranslationConfig SLIDE_TOP_PERCENT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirectionPercent(Direction.TOP);
        }
    };
    /**
     * Ends one view width to the right (toX 1).
     */
    public static final TranslationConfig SLIDE_RIGHT_PERCENT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirectionPercent(Direction.RIGHT);
        }
    };
    /**
     * Ends one view height below rest (toY 1).
     */
    public static final TranslationConfig SLIDE_BOTTOM_PERCENT = new TranslationConfig(true, true) {
        @Override
        public void reset() {
            super.reset();
            setToDirectionPercent(Direction.BOTTOM);
        }
    };




    /**
     * Each value is read as pixels, or as a fraction of the view's width for X or height for Y,
     * according to its matching isPercentage flag.
     */
    public float fromX;
    public float toX;
    public float fromY;
    public float toY;
    public boolean isPercentageFromX;
    public boolean isPercentageToX;
    public boolean isPercentageFromY;
    public boolean isPercentageToY;


    /**
     * Passes false for both base-class flags, then zeroes all offsets through reset.
     */
    public TranslationConfig() {
        super(false, false);
        reset();
    }

    /**
     * Calling reset here makes the preset subclasses apply their direction during construction,
     * since their overrides run from this call.
     */
    public TranslationConfig(boolean nativeSupport, boolean supportReverse) {
        super(nativeSupport, supportReverse);
        reset();
    }


    /**
     * Sets the start offsets from the given directions, as fractions of the view size,
     * and marks all offsets as percentages.
     *
     * @param directions
     */
    public TranslationConfig setFromDirection(Direction... directions) {
        // A null array leaves the config unchanged; an empty array zeroes both start offsets and
        // still switches all four offsets to fractions.
        if (directions != null) {
            fromY = 0;
            fromX = 0;
            // combine all direction flags
            int flag = 0;
            // All direction flags are OR-ed first, so opposite directions cancel. LEFT with RIGHT
            // gives fromX -1 + 1 = 0, and TOP with CENTER_HORIZONTAL gives fromX 0.5 and fromY -1.
            for (Direction direction : directions) {
                flag |= direction.flag;
            }
            if (Direction.isDirectionFlag(Direction.LEFT, flag)) {
                setFromX(fromX - 1.0f, true);
            }
            if (Direction.isDirectionFlag(Direction.RIGHT, flag)) {
                setFromX(fromX + 1.0f, true);
            }
            if (Direction.isDirectionFlag(Direction.CENTER_HORIZONTAL, flag)) {
                setFromX(fromX + 0.5f, true);
            }
            if (Direction.isDirectionFlag(Direction.TOP, flag)) {
                setFromY(fromY - 1.0f, true);
            }
            if (Direction.isDirectionFlag(Direction.BOTTOM, flag)) {
                setFromY(fromY + 1.0f, true);
            }
            if (Direction.isDirectionFlag(Direction.CENTER_VERTICAL, flag)) {
                setFromY(fromY + 0.5f, true);
            }
            // All four units become fractions, end offsets included, so end offsets set earlier in
            // pixels are afterwards read as fractions of the view size.
            isPercentageToY = true;
            isPercentageToX = true;
            isPercentageFromY = true;
            isPercentageFromX = true;
        }
        return this;

    }

    /**
     * Sets the end offsets from the given directions, as fractions of the view size,
     * and marks all offsets as percentages.
     *
     * @param directions {@link Direction}
     */
    public TranslationConfig setToDirectionPercent(Direction... directions) {
        // Does for the end offsets what setFromDirection does for the start. A null array leaves
        // everything unchanged; otherwise the start offsets keep their values but are also
        // switched to fractions.
        if (directions != null) {
            toY = 0;
            toX = 0;
            // combine all direction flags
            int flag = 0;
            for (Direction direction : directions) {
                flag |= direction.flag;
            }
            // Example: RIGHT with CENTER_VERTICAL gives toX 1 and toY 0.5, so the view ends one
            // width to the right and half a height down.
            if (Direction.isDirectionFlag(Direction.LEFT, flag)) {
                toX += -1;
            }
            if (Direction.isDirectionFlag(Direction.RIGHT, flag)) {
                toX += 1;
            }
            if (Direction.isDirectionFlag(Direction.CENTER_HORIZONTAL, flag)) {
                toX += 0.5;
            }
            if (Direction.isDirectionFlag(Direction.TOP, flag)) {
                toY += -1;
            }
            if (Direction.isDirectionFlag(Direction.BOTTOM, flag)) {
                toY += 1;
            }
            if (Direction.isDirectionFlag(Direction.CENTER_VERTICAL, flag)) {
                toY += 0.5;
            }
            isPercentageToY = true;
            isPercentageToX = true;
            isPercentageFromY = true;
            isPercentageFromX = true;
        }
        return this;
    }

    /**
     * @param x fraction of the view width
     */
    public TranslationConfig setPercentFromX(float x) {
        setFromX(x, true);
        return this;
    }

    /**
     * @param x
     * @param isPercentage whether x is a fraction of the view width
     */
    public TranslationConfig setFromX(float x, boolean isPercentage) {
        // Each setter writes a value together with its unit, so a later setter replaces both the
        // value and the unit chosen by a direction helper.
        this.isPercentageFromX = isPercentage;
        this.fromX = x;
        return this;
    }

    /**
     * @param x offset in pixels
     */
    public TranslationConfig setFromXPx(int x) {
        // The int pixel value is widened to float; the Y and end-offset pixel setters below follow
        // the same pattern.
        setFromX(x, false);
        return this;
    }

    public TranslationConfig setPercentFromY(float y) {
        setFromY(y, true);
        return this;
    }

    public TranslationConfig setFromY(float y, boolean isPercentage) {
        this.isPercentageFromY = isPercentage;
        this.fromY = y;
        return this;
    }

    public TranslationConfig setFromYPx(int y) {
        setFromY(y, false);
        return this;
    }

    public TranslationConfig setPercentToX(float x) {
        setToX(x, true);
        return this;
    }

    public TranslationConfig setToX(float x, boolean isPercentage) {
        this.isPercentageToX = isPercentage;
        this.toX = x;
        return this;
    }

    public TranslationConfig setToXPx(int x) {
        setToX(x, false);
        return this;
    }

    public TranslationConfig setPercentToY(float y) {
        setToY(y, true);
        return this;
    }

    public TranslationConfig setToY(float y, boolean isPercentage) {
        this.isPercentageToY = isPercentage;
        this.toY = y;
        return this;
    }

    public TranslationConfig setToYPx(int y) {
        setToY(y, false);
        return this;
    }


    @Override
    public Animation createAnimation(boolean showAnim) {
        // RELATIVE_TO_SELF multiplies the value by the view's own width or height, while ABSOLUTE
        // uses it as pixels. For a 400-pixel-wide view, a fractional fromX of -1 starts 400 pixels
        // left of rest.
        TranslateAnimation animation = new TranslateAnimation(
                isPercentageFromX ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE,
                fromX,
                isPercentageToX ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE,
                toX,
                isPercentageFromY ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE,
                fromY,
                isPercentageToY ? Animation.RELATIVE_TO_SELF : Animation.ABSOLUTE,
                toY
        );
        applyConfig(animation);
        return animation;
    }

    @Override
    public Animator createAnimator(boolean showAnim) {
        // The fraction-aware property is used only when both ends on this axis are fractions. Its
        // setter multiplies the animated value by the current width, so -1 on a 400-pixel view
        // sets translationX to -400. If only one end is a fraction, the stock TRANSLATION_X
        // property reads both values as pixels.
        Property<View, Float> translateProperX = isPercentageFromX && isPercentageToX ?
                new FloatProperty<View>(View.TRANSLATION_X.getName()) {

                    @Override
                    public Float get(View object) {
                        return object.getTranslationX();
                    }

                    @Override
                    public void setFloatValue(View object, float value) {
                        object.setTranslationX(object.getWidth() * value);
                    }
                }
                : View.TRANSLATION_X;
        // Same choice for the Y axis, scaled by the view's height.
        Property<View, Float> translateProperY = isPercentageFromY && isPercentageToY ?
                new FloatProperty<View>(View.TRANSLATION_Y.getName()) {

                    @Override
                    public Float get(View object) {
                        return object.getTranslationY();
                    }

                    @Override
                    public void setFloatValue(View object, float value) {
                        object.setTranslationY(object.getHeight() * value);
                    }
                }
                : View.TRANSLATION_Y;
        AnimatorSet animationSet = new AnimatorSet();
        // Both animators are created with a null target, so no view moves until a target is set on
        // them. Once it is, they run together from the start values to the end values.
        Animator translationAnimatorX = ObjectAnimator.ofFloat(null, translateProperX, fromX, toX);
        Animator translationAnimatorY = ObjectAnimator.ofFloat(null, translateProperY, fromY, toY);
        animationSet.playTogether(translationAnimatorX, translationAnimatorY);
        applyConfig(animationSet);
        return animationSet;
    }


    @Override
    public void reset() {
        // Zero offsets in pixels on both axes leave the view at rest with either animation type.
        toY = fromY = 0;
        toX = fromX = 0;
        isPercentageToY = isPercentageFromY = false;
        isPercentageToX = isPercentageFromX = false;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TranslationConfig{");
        sb.append("fromX=").append(fromX);
        sb.append(", toX=").append(toX);
        sb.append(", fromY=").append(fromY);
        sb.append(", toY=").append(toY);
        sb.append(", isPercentageFromX=").append(isPercentageFromX);
        sb.append(", isPercentageToX=").append(isPercentageToX);
        sb.append(", isPercentageFromY=").append(isPercentageFromY);
        sb.append(", isPercentageToY=").append(isPercentageToY);
        sb.append('}');
        return sb.toString();
    }
}
