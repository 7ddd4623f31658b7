package cn.zenravio.picture.scanner.spirit;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Builds the show / dismiss animations of the bottom popups.
 */
public class AnimationBuilder {
    public static final long DURATION = 300L;

    private AnimationType type = AnimationType.ENTER;

    public static AnimationBuilder get() {
        return new AnimationBuilder();
    }

    public AnimationBuilder withAnimation(AnimationType type) {
        this.type = type;
        return this;
    }

    /**
     * A vertical slide by the popup's own height: up into place for ENTER, down out of sight for
     * EXIT.
     */
    public Animation build() {
        float from = type == AnimationType.ENTER ? 1f : 0f;
        float to = type == AnimationType.ENTER ? 0f : 1f;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(DURATION);
        return animation;
    }
}
