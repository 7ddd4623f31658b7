/*
 * Draws a before/after comparison split by a vertical divider at x = oldResWidth. The left side
 * shows the old bitmap, the right side shows the new bitmap, and a white bar with an icon marks
 * the split. Height is measured from the old bitmap's aspect ratio, and each size change resets
 * the divider to the middle. Horizontal MOVE events drag the divider and report its x through
 * DragMoveListener. dispatchTouchEvent lets the parent take mostly vertical drags so that
 * scrolling still works.
 */
package cn.daltaro.zldkj.baselibrary.scaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.daltaro.zldkj.baselibrary.scaner.R;

public class CompareImageView extends AppCompatImageView {
    public Bitmap newBitmap;
    public Bitmap oldBitmap;
    public int newResId;
    public int oldResId;
    public Bitmap iconBitmap;
    public int iconResId;
    public int viewWidth;
    public int viewHeight;
    public int dividerWidth = 10;
    public int oldResWidth;
    public DragMoveListener dragMoveListener;

    public CompareImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CompareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CompareImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }



    /**
     * Set on ACTION_DOWN. Each later move is measured against this point, not against the previous
     * move.
     */
    public float downX, downY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // ACTION_DOWN falls through into the MOVE branch with zero deltas, so the value is 0 and
        // the parent is blocked from intercepting at first. Example: a move 300 px down and 20 px
        // sideways gives 300 - 20 = 280 > 250, so the parent may intercept and scroll. The value
        // is a pixel difference, not a speed.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float deltaX = moveX - downX;
                float deltaY = moveY - downY;
                float velocityThreshold = 250.0f;
                float velocity = Math.abs(deltaY) - Math.abs(deltaX);
                if (velocity > velocityThreshold) {
                    getParent().requestDisallowInterceptTouchEvent(false);//允许父视图拦截TouchEvent事件
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);//不允许父视图拦截TouchEvent事件
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // The event still goes through the normal dispatch, so onTouchEvent receives it after the
        // parent-intercept decision.
        return super.dispatchTouchEvent(ev);
    }

    public int getOldreswith() {
        return oldResWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no old bitmap, only the base ImageView drawing happens.
        if (oldBitmap == null) {
            return;
        }

        //画左边老的图片
        Paint paint = new Paint();
        Rect desRect = new Rect(0, 0, oldResWidth, viewHeight);
        // Crops the old bitmap to the same fraction of its width that the divider covers in the
        // view. Example: a 1000 px bitmap in a 500 px view with the divider at 200 gives source
        // 0..400, drawn into 0..200.
        Rect srcRect = new Rect(0, 0, oldBitmap.getWidth() * oldResWidth / viewWidth, oldBitmap.getHeight());
        canvas.drawBitmap(oldBitmap, srcRect, desRect, paint);

        //画右边新的图片
        float percent = 1 - (viewWidth - oldResWidth) * 1.0f / viewWidth;

        Rect srcRect1 = new Rect((int) (newBitmap.getWidth() * percent), 0, newBitmap.getWidth(), newBitmap.getHeight());
        Rect desRect1 = new Rect(oldResWidth, 0, viewWidth, viewHeight);
        canvas.drawBitmap(newBitmap, srcRect1, desRect1, paint);

        //画一根竖线

        paint.setColor(Color.WHITE);


        // The white bar starts at the divider and extends dividerWidth px to the right, over the
        // left edge of the new image.
        canvas.drawRect(oldResWidth, 0, oldResWidth + dividerWidth, viewHeight, paint);

        //画分割线上的图标


        Rect srcRect2 = new Rect(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());
        // Centres the icon at its own pixel size on the bar's midline (oldResWidth + dividerWidth
        // / 2) and at half the view height. Integer division can shift it by a pixel when a size
        // is odd.
        Rect realRect = new Rect(oldResWidth + dividerWidth / 2 - iconBitmap.getWidth() / 2, viewHeight / 2 - iconBitmap.getHeight() / 2,
                oldResWidth + dividerWidth / 2 + iconBitmap.getWidth() / 2, viewHeight / 2 + iconBitmap.getHeight() / 2);
        canvas.drawBitmap(iconBitmap, srcRect2, realRect, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Takes the spec size whatever its mode and derives the height from the old bitmap's
        // ratio. Example: 1080 wide with an 800x600 bitmap gives 1080 * 600 / 800 = 810. Without
        // an old bitmap the height is 0.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (oldBitmap != null) {
            height = width * oldBitmap.getHeight() / oldBitmap.getWidth();
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Any size change, including the first layout, puts the divider back in the middle and
        // drops a dragged position.
        oldResWidth = viewWidth / 2;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN and the other non-move actions keeps this view as the
        // touch target, so the following MOVE events reach it.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        //要在控件宽度内移动
        if (event.getX() > 0 && event.getX() < viewWidth) {
            oldResWidth = (int) event.getX();
            if (dragMoveListener != null) {
                dragMoveListener.onDragMove(oldResWidth);
            }

            invalidate();
        }

        return false;
    }

    /**
     * The new position shows only on the next draw. This setter does not notify dragMoveListener.
     */
    public void setOldreswith(int oldresWidth) {
        this.oldResWidth = oldresWidth;
    }

    /**
     * Resource ids fall back to 0 for the two images and to ic_input_clear for the icon. All three
     * bitmaps are decoded right away from these ids.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompareImageView);
        newResId = a.getResourceId(R.styleable.CompareImageView_newres, 0);
        oldResId = a.getResourceId(R.styleable.CompareImageView_oldres, 0);
        iconResId = a.getResourceId(R.styleable.CompareImageView_iconres, R.mipmap.ic_input_clear);

        iconBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
        newBitmap = BitmapFactory.decodeResource(getResources(), newResId);
        oldBitmap = BitmapFactory.decodeResource(getResources(), oldResId);
    }

    public void setImageResources(int newResId, int oldResId) {
        this.newResId = newResId;
        this.oldResId = oldResId;
        newBitmap = BitmapFactory.decodeResource(getResources(), this.newResId);
        oldBitmap = BitmapFactory.decodeResource(getResources(), this.oldResId);

        // New images restart with the divider centred, based on the current viewWidth. The
        // listener is told the new position before the redraw.
        oldResWidth = viewWidth / 2;
        if (dragMoveListener != null) {
            dragMoveListener.onDragMove(oldResWidth);
        }

        invalidate();
    }

    public void setDragMoveListener(DragMoveListener dragMoveListener) {
        this.dragMoveListener = dragMoveListener;
    }

    /**
     * Receives the divider's x in view pixels. The value is an int from oldResWidth, widened to
     * float.
     */
    public interface DragMoveListener {
        void onDragMove(float xPosition);
    }
}
