/*
 * Chains the splash canvas animations: when the animation this listener is attached to ends, the
 * host view's arrow1Set animator starts, so the arrow movement follows on. The set is read at end
 * time and skipped if it is still null.
 */
package cn.evvitra.ad.inland.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Starts the host's arrow animation when this animation ends
 */
public final class AnimatorEndStartListener extends AnimatorListenerAdapter {
    public final SplashCanvasView animatorHost;

    public AnimatorEndStartListener(SplashCanvasView view) {
        animatorHost = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimatorSet arrow1Set = animatorHost.arrow1Set;
        if (arrow1Set != null) {
            arrow1Set.start();
        }
    }
}
