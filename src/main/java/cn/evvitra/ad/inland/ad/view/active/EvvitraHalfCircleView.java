package cn.evvitra.ad.inland.ad.view.active;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.evvitra.ad.inland.ad.TouchSetting;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * The splash's hot area: a translucent half circle rising from the bottom edge. A tap inside it
 * (where the finger went down is kept) tells the listener, and the touch setting if one was given.
 */
public class EvvitraHalfCircleView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public OnHalfCircleClickListener listener;
    public TouchSetting touchSetting;
    public float rawX;
    public float rawY;
    public boolean pressedInside;

    public interface OnHalfCircleClickListener {
        void onHalfCircleClick();
    }

    public EvvitraHalfCircleView(Context context) {
        this(context, null);
    }

    public EvvitraHalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66000000);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setListener(OnHalfCircleClickListener listener) {
        this.listener = listener;
    }

    public void settingEvvitraViewTouch(TouchSetting touchSetting) {
        this.touchSetting = touchSetting;
    }

    /** Where the last tap went down, "x,y" on the screen. */
    public String getRawXY() {
        return "" + rawX + "," + rawY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        oval.set(0, 0, w, h * 2);
        canvas.drawArc(oval, 180, 180, true, paint);
    }

    /** True when the point (view coordinates) lies in the half circle. */
    public boolean isInside(float x, float y) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) {
            return true;
        }
        float dx = (x - w / 2) / (w / 2);
        float dy = (y - h) / h;
        return dx * dx + dy * dy <= 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedInside = isInside(event.getX(), event.getY());
                if (pressedInside) {
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                }
                return pressedInside;
            case MotionEvent.ACTION_UP:
                if (pressedInside && isInside(event.getX(), event.getY())) {
                    pressedInside = false;
                    performClick();
                    return true;
                }
                pressedInside = false;
                return false;
            default:
                return pressedInside;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.onHalfCircleClick();
        }
        if (touchSetting != null) {
            touchSetting.onViewTouch(new EvvitraADClickType("click", getRawXY(), "main", "hotsplot"));
        }
        return true;
    }
}
