/*
 * Abstract FrameLayout base that adds nothing except requiring subclasses to attach a
 * ViewTouchListener through settingEvvitraViewTouch.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTouchFrameLayout extends FrameLayout {

    public BaseTouchFrameLayout(Context context) {
        super(context, null, 0);
    }

    /**
     * 设置点击监听，子类实现
     */
    public abstract void settingEvvitraViewTouch(ViewTouchListener evvitraClickListener);
}
