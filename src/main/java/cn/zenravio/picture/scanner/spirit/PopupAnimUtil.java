package cn.zenravio.picture.scanner.spirit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Show / dismiss animations of the bottom popups: slide up from below with a fade in, and back.
 */
public class PopupAnimUtil {
    public static final long DURATION = 250L;

    public static Animator createShowAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight() > 0 ? view.getHeight() : 300f, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        set.setDuration(DURATION);
        return set;
    }

    public static Animator createDismissAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.getHeight() > 0 ? view.getHeight() : 300f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        set.setDuration(DURATION);
        return set;
    }
}
