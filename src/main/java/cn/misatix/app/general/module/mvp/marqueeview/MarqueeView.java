package cn.misatix.app.general.module.mvp.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import cn.zenravio.picture.scanner.spirit.MarqueeViewAdapter;

/**
 * Vertical text marquee: one row per adapter item, flipped upwards every few seconds. With a single
 * item nothing flips.
 */
public class MarqueeView extends ViewFlipper {
    public static final int FLIP_INTERVAL = 3000;
    public static final int ANIM_DURATION = 500;
    public MarqueeViewAdapter adapter;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the rows with the adapter's views; a null adapter leaves the view empty.
     */
    public void setAdapter(MarqueeViewAdapter adapter) {
        stopFlipping();
        removeAllViews();
        this.adapter = adapter;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, getContext(), this);
            addView(item);
        }
    }

    public MarqueeViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Starts flipping when there is more than one row to show.
     */
    public void startMarquee() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void start() {
        startMarquee();
    }
}
