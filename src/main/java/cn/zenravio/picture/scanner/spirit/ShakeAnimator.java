package cn.zenravio.picture.scanner.spirit;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shakes a view sideways to draw attention to it, e.g. an unticked agreement box.
 */
public class ShakeAnimator {

    public static void shake(View view) {
        if (view == null) {
            return;
        }
        float d = view.getResources().getDisplayMetrics().density * 8;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -d, d, -d, d, -d / 2, d / 2, 0);
        animator.setDuration(500);
        animator.start();
    }
}
