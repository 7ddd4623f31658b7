package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of stars (numStars, from 1) showing a rating; with clickable set a touch on a star rates
 * it, in steps of stepSize.
 */
public class BaseRatingBar extends LinearLayout {
    protected int numStars = 5;
    protected float minimumStars = 0;
    protected float rating = 0;
    protected float stepSize = 1;
    protected int starWidth;
    protected int starHeight;
    protected int starPadding;
    protected boolean isIndicator;
    protected boolean isClickable = true;
    protected Drawable emptyDrawable;
    protected Drawable filledDrawable;
    protected List<RatingStar> ratingStars = new ArrayList<>();

    public BaseRatingBar(Context context) {
        this(context, null, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EvvitraBaseRatingBar);
        float initialRating = 0;
        try {
            numStars = typedArray.getInt(R.styleable.EvvitraBaseRatingBar_srb_numStars, numStars);
            stepSize = typedArray.getFloat(R.styleable.EvvitraBaseRatingBar_srb_stepSize, stepSize);
            minimumStars = typedArray.getFloat(R.styleable.EvvitraBaseRatingBar_srb_minimumStars, minimumStars);
            starPadding = typedArray.getDimensionPixelSize(R.styleable.EvvitraBaseRatingBar_srb_starPadding, 0);
            starWidth = typedArray.getDimensionPixelSize(R.styleable.EvvitraBaseRatingBar_srb_starWidth, 0);
            starHeight = typedArray.getDimensionPixelSize(R.styleable.EvvitraBaseRatingBar_srb_starHeight, 0);
            isIndicator = typedArray.getBoolean(R.styleable.EvvitraBaseRatingBar_srb_isIndicator, false);
            isClickable = typedArray.getBoolean(R.styleable.EvvitraBaseRatingBar_srb_clickable, true);
            initialRating = typedArray.getFloat(R.styleable.EvvitraBaseRatingBar_srb_rating, 0);
            emptyDrawable = typedArray.getDrawable(R.styleable.EvvitraBaseRatingBar_srb_drawableEmpty);
            filledDrawable = typedArray.getDrawable(R.styleable.EvvitraBaseRatingBar_srb_drawableFilled);
        } finally {
            typedArray.recycle();
        }
        if (emptyDrawable == null) {
            emptyDrawable = ContextCompat.getDrawable(context, R.drawable.evvitra_cn_ad_ratingbar_star_nosel);
        }
        if (filledDrawable == null) {
            filledDrawable = ContextCompat.getDrawable(context, R.drawable.evvitra_cn_ad_ratingbar_star_sel);
        }
        if (numStars <= 0) {
            numStars = 5;
        }
        for (int i = 1; i <= numStars; i++) {
            RatingStar star = new RatingStar(context, i, starWidth, starHeight, starPadding,
                    filledDrawable.getConstantState().newDrawable(), emptyDrawable.getConstantState().newDrawable());
            ratingStars.add(star);
            addView(star);
        }
        this.rating = initialRating;
        fill(initialRating);
    }

    public float getRating() {
        return rating;
    }

    public int getNumStars() {
        return numStars;
    }

    /**
     * Shows the rating at once: the stars up to it full, the one it ends in partly, the rest empty.
     */
    public void setRating(float rat) {
        rating = clamp(rat);
        fill(rating);
    }

    protected final void fill(float rat) {
        for (RatingStar star : ratingStars) {
            int number = (Integer) star.getTag();
            double unit = Math.ceil(rat);
            if (number > unit) {
                star.setEmpty();
            } else if (number == unit) {
                star.setPartialFilled(rat);
            } else {
                star.setFilled();
            }
        }
    }

    /** The rating kept within the minimum and the number of stars. */
    protected final float clamp(float rat) {
        return Math.max(minimumStars, Math.min(numStars, rat));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isClickable) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            for (RatingStar star : ratingStars) {
                if (x >= star.getLeft() && x <= star.getRight()) {
                    rating = clamp(RoundedFormatter.roundToStep(star, stepSize, x));
                    setRating(rating);
                    break;
                }
            }
        }
        return true;
    }
}
