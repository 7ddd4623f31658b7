package cn.zenravio.picture.scanner.spirit;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Show and hide animations of the scanner's popups.
 */
public class AnimationHelper {

    /**
     * Slides vertically by fractions of the view's own height, e.g. 0 to -1 moves it up out of
     * sight; 300 ms.
     */
    public static Animation createVerticalTranslate(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }
}
