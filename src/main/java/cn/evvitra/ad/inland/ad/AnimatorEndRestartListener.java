/*
 * Chains the splash canvas animations: when the animation this listener is attached to ends, the
 * host view's phone animator set starts, so the phone movement follows on. The set is read at end
 * time and skipped if it is still null.
 */
package cn.evvitra.ad.inland.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Starts the host's phone animation when this animation ends
 */
public final class AnimatorEndRestartListener extends AnimatorListenerAdapter {
    public final SplashCanvasView animatorHost;

    public AnimatorEndRestartListener(SplashCanvasView view) {
        animatorHost = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimatorSet phoneSet =  animatorHost.phoneSet;
        if(phoneSet != null) {
            phoneSet.start();
        }
    }
}
