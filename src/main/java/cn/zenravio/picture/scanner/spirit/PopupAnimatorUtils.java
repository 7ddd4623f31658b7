package cn.zenravio.picture.scanner.spirit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slide-in / slide-out animators for bottom popups.
 */
public class PopupAnimatorUtils {
    public static final long DURATION = 250;

    public static Animator createShowAnimator(View view) {
        float from = view.getResources().getDisplayMetrics().heightPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, 0);
        animator.setDuration(DURATION);
        return animator;
    }

    public static Animator createDismissAnimator(View view) {
        float to = view.getResources().getDisplayMetrics().heightPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, to);
        animator.setDuration(DURATION);
        return animator;
    }
}
