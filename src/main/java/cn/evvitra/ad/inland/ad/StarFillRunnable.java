/*
 * A Runnable that paints one star of an EvvitraScaleRatingBar. It sets a partial fill at
 * targetLevel when filledStars equals partialValue; otherwise it shows the star fully filled. When
 * filledStars equals targetLevel, it also loads the scale-up and scale-down animations from the
 * bar's context and starts them on the star.
 */
package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.evvitra.ad.inland.ad.view.ratingbar.EvvitraScaleRatingBar;

public final class StarFillRunnable implements Runnable {

    public final EvvitraScaleRatingBar ratingBar;
    public final int filledStars;
    public final double partialValue;
    public final RatingStar starViews;
    public final float targetLevel;

    public StarFillRunnable(EvvitraScaleRatingBar ratingBar, int filledStars,
                     double partialValue, RatingStar starViews, float targetLevel) {
        this.ratingBar = ratingBar;
        this.filledStars = filledStars;
        this.partialValue = partialValue;
        this.starViews = starViews;
        this.targetLevel = targetLevel;
    }

    @Override
    public final void run() {
        // The int is widened to double for this comparison: for example, 3 matches 3.0 but not
        // 3.5.
        if (filledStars == partialValue) {
            // 设置部分填充
            starViews.setPartialFilled(targetLevel);
        } else {
            // 设置完全填充
            starViews.filledImage.setImageLevel(10000);
            starViews.emptyImage.setImageLevel(0);
        }

        // 添加动画效果（如果需要）
        if (filledStars == targetLevel) {
            Animation scaleUp = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.evvitra_scale_up);
            Animation scaleDown = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.evvitra_scale_down);
            starViews.startAnimation(scaleUp);
            starViews.startAnimation(scaleDown);
        }
    }
}
