/*
 * Plays an Android view animation each time a transition is applied. The final factory builds a
 * fresh Animation from the target view's context, and that animation replaces whatever the view
 * was running.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransitionListener<R> implements Transition<R> {
    public final AnimationFactory animationFactory;

    public AnimationTransitionListener(AnimationFactory factory) {
        this.animationFactory = factory;
    }


    @Override
    public boolean transition(R current, Transition.ViewAdapter target) {
        View view = target.getView();
        // A null view from the adapter skips the animation entirely.
        if (view != null) {
            //动画
            //清除动画
            view.clearAnimation();
            //开启动画
            view.startAnimation(animationFactory.createAnimation(view.getContext()));
        }
        // Returns false on both paths, whether or not a view was present.
        return false;
    }


    /**
     * Builds the animation to start on the target view.
     */
    public interface AnimationFactory {
        Animation createAnimation(Context context);
    }
}
