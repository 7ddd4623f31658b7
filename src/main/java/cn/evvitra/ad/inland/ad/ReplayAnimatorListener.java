/*
 * Restarts the second arrow's animator set each time it ends, which turns the one-pass sequence
 * that bind() arranges into a loop.
 */
package cn.evvitra.ad.inland.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/** 第二个箭头：动画结束回调，循环播放 */
public final class ReplayAnimatorListener extends AnimatorListenerAdapter {
    public final SplashCanvasView host; // 直接持有宿主引用

    public ReplayAnimatorListener(SplashCanvasView host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // 调用宿主的arrow2Set
        AnimatorSet arrow2Set = host.arrow2Set;
        if (arrow2Set != null) {
            arrow2Set.start(); // 循环播放
        }
    }
}
