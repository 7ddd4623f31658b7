/*
 * Limits which touches reach the children. While intercept is on, the layout takes every touch
 * except those inside one or two rectangles recorded from chosen child views, so only those areas
 * stay clickable. With intercept off, normal RelativeLayout dispatch applies.
 */
package cn.daltaro.zldkj.zldadlibrary.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class AdClickRectRelativeLayout extends RelativeLayout {

    private RectF rectF;
    private RectF rect1F;
    private boolean intercept = true;

    public AdClickRectRelativeLayout(Context context) {
        super(context);
    }

    public AdClickRectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdClickRectRelativeLayout(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercept) {
            // No rectangle recorded yet means every touch is taken and no child gets any.
            if (null == rectF) {
                return true;
            } else {
                if (rect1F == null) {
                    // A view at left 20, top 50, sized 100x40, gives the rectangle 20,50 to
                    // 120,90. A touch at 60,70 falls inside and passes to the child, while a touch
                    // at 10,10 is intercepted.
                    return !rectF.contains(ev.getX(), ev.getY());
                } else {
                    return !(rectF.contains(ev.getX(), ev.getY()) || rect1F.contains(ev.getX(), ev.getY()));
                }
            }
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    public void setClickView(final View view) {
        // The rectangle is read later in a posted runnable, so it holds the view's size then and
        // does not follow later moves.
        view.post(() -> rectF = getRectInScreen(view));
    }

    public void setClickView1(final View view) {
        view.post(() -> rect1F = getRectInScreen(view));
    }

    private RectF getRectInScreen(View v) {
            int vWidth = v.getWidth();
            int vHeight = v.getHeight();
            RectF rectF = new RectF();
            // Left and top are relative to the view's parent, and the touch coordinates are
            // relative to this layout, so the two match when this layout is the view's parent.
            rectF.left = v.getLeft();
            rectF.top = v.getTop();
            rectF.right = rectF.left + vWidth;
            rectF.bottom = rectF.top + vHeight;
            return rectF;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public boolean isIntercept() {
        return intercept;
    }
}
