/*
 * A before/after comparison view: it draws the old bitmap left of a vertical split at splitX and
 * the new bitmap right of it, then a white divider and an icon on top. Bitmaps come from layout
 * attributes in initAttributes or from setCompareResIds, and they must be decoded before measuring
 * and drawing. Dragging horizontally moves splitX, redraws, and reports the position to an
 * optional listener. The view's height is set from the old bitmap's aspect ratio, and splitX is
 * reset to the middle whenever the size changes.
 */
package cn.misatix.data.pictool.widget;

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
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.misatix.data.pictool.R;

public class CompareImageView extends androidx.appcompat.widget.AppCompatImageView {

    public Bitmap iconBitmap;
    public Bitmap newBitmap;
    public Bitmap oldBitmap;

    public int newResId;
    public int oldResId;
    public int iconResId;

    public int viewWidth;
    public int viewHeight;
    public OnDragMoveListener dragMoveListener;
    /**
     * Split position in view pixels, used as the right edge of the old image and the left edge of
     * the new one.
     */
    public int splitX;

    public int dividerWidth = 10;

    public interface OnDragMoveListener {
        void onDragMove(float scrollX);
    }

    public CompareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public CompareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CompareImageView(Context context) {
        super(context);
    }


    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompareImageView);


        newResId = a.getResourceId(R.styleable.CompareImageView_newres, 0);
        oldResId = a.getResourceId(R.styleable.CompareImageView_oldres, 0);

        // Without an attribute the icon falls back to ic_input_clear, while the new and old ids
        // fall back to 0.
        iconResId = a.getResourceId(R.styleable.CompareImageView_iconres, R.mipmap.ic_input_clear);

        iconBitmap =
                BitmapFactory.decodeResource(getResources(), iconResId);


        newBitmap = BitmapFactory.decodeResource(getResources(), newResId);

        oldBitmap = BitmapFactory.decodeResource(getResources(), oldResId);

    }


    public void setCompareResIds(final int newResId, final int oldResId) {
        this.newResId = newResId;
        this.oldResId = oldResId;
        newBitmap = BitmapFactory.decodeResource(getResources(), this.newResId);
        oldBitmap = BitmapFactory.decodeResource(getResources(), this.oldResId);
        // viewWidth stays 0 until the first onSizeChanged, so calling this before layout leaves
        // the split at 0 until that callback sets it to the middle.
        splitX = viewWidth / 2;
        if (dragMoveListener != null) {
            dragMoveListener.onDragMove(splitX);
        }
        // The height follows the old image's aspect ratio, so the view is measured again.
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved so that later MOVE events measure their offsets from the touch-down point.
                downX = event.getX();
                downY = event.getY();
                // falls through to the move handling
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                float y = event.getY();
                float differenceX = x - downX;
                float differenceY = y - downY;
                //上下距离大于距离阈值滑动方向是垂直，不拦截触摸时间
                if (Math.abs(differenceY) - Math.abs(differenceX) > 250) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            default:
                return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public float downX, downY;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Each size change puts the divider back in the centre and discards any dragged position.
        splitX = viewWidth / 2;
    }


    /**
     * 测量视图大小(根据图片宽高比适配控件大小)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps integer precision: an 800x600 old bitmap at width 1080
        // gives height 810. The height spec is ignored.
        int height = oldBitmap.getHeight() * defaultWidth / oldBitmap.getWidth();
        setMeasuredDimension(defaultWidth, height);
    }


    public void setDragMoveListener(OnDragMoveListener onDragMoveListener) {
        this.dragMoveListener = onDragMoveListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        final Bitmap srcBitmapOld = oldBitmap;
        final Bitmap srcBitmapNew = newBitmap;
        // The source crop covers the same fraction of the old bitmap as splitX covers of the view:
        // with viewWidth 1000, splitX 250 and a 2000-pixel bitmap, columns 0 to 500 fill 0 to 250.
        canvas.drawBitmap(srcBitmapOld, new Rect(0, 0, srcBitmapOld.getWidth() * splitX / viewWidth, srcBitmapOld.getHeight()),
                new Rect(0, 0, splitX, viewHeight),
                paint);

        // This reduces to splitX / viewWidth, 0.25 in the example, so the new bitmap is drawn from
        // column 500 into 250 to 1000, and the two halves meet at the same image position.
        float percent = 1 - (viewWidth - splitX) * 1.0f / viewWidth;
        canvas.drawBitmap(srcBitmapNew, new Rect((int) (percent * srcBitmapNew.getWidth()), 0, srcBitmapNew.getWidth(), srcBitmapNew.getHeight()),
                new Rect(splitX, 0, viewWidth, viewHeight), paint);

        paint.setColor(Color.WHITE);
        canvas.drawRect(splitX, 0, splitX + dividerWidth, viewHeight, paint);
        // The icon is drawn at its own pixel size, centred on the divider's middle and on the
        // view's vertical centre.
        canvas.drawBitmap(iconBitmap, new Rect(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight()),
                new Rect(splitX + dividerWidth / 2 - iconBitmap.getWidth() / 2, viewHeight / 2 - iconBitmap.getHeight() / 2, splitX + dividerWidth / 2 + iconBitmap.getWidth() / 2, viewHeight / 2 + iconBitmap.getHeight() / 2), paint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Positions at or beyond either edge are ignored, so the split keeps its last
                // value inside the view.
                if (event.getX() > 0 && event.getX() < viewWidth) {
                    splitX = (int) (event.getX());
                    if (dragMoveListener != null) {
                        dragMoveListener.onDragMove(splitX);
                    }
                    this.invalidate();
                }
                // MOVE returns false, but DOWN reaches the final return true, and that is what
                // makes the view receive the following MOVE events.
                return false;
            case MotionEvent.ACTION_UP:
            default:
        }
        return true;
    }

    public int getOldreswith() {
        return splitX;
    }

    /**
     * No invalidate is called here, so the new split shows only at the next redraw.
     */
    public void setOldreswith(int width) {
        this.splitX = width;
    }
}
