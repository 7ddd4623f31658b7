package cn.evvitra.ad.inland.base.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The outer layout the app wraps its self-rendered ad views in; it is handed to registerNativeView
 * together with the ad's container.
 */
public class EvvitraNativeAdvertLayout extends FrameLayout {

    public EvvitraNativeAdvertLayout(Context context) {
        super(context);
    }

    public EvvitraNativeAdvertLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvvitraNativeAdvertLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
