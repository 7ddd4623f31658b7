/*
 * Gives each child of a Gallery a depth and alpha effect based on how far its centre sits from the
 * strip's centre, draws the selected child on top, and turns taps into listener callbacks. The
 * constructors enable static transformations, so Gallery asks getChildStaticTransformation about
 * every child. That method turns the child's offset from centerX into an angle and hands it to
 * transformChild, which fills the child's matrix through the shared Camera. centerX is refreshed
 * only in onSizeChanged. Touches pass first through gestureDetector in dispatchTouchEvent, and an
 * event it handles never reaches Gallery.
 */
package cn.misatix.data.chatrecoverlib.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.zenravio.picture.scanner.spirit.ScreenUtil;

public class MainCoverFlow extends Gallery {
    /**
     * Shared by every child's transform; transformChild brackets its use with save and restore so
     * one child's offsets don't carry into the next.
     */
    public Camera camera = new Camera();
    /**
     * Horizontal centre of the content area, compared with each child's centre; it stays 0 until
     * the first onSizeChanged.
     */
    public int centerX;
    /**
     * Scale from offset to angle: a child whose centre is one full child width from centre gets
     * exactly this angle.
     */
    public int maxRotationAngle = 50;//最大旋转角度
    /**
     * Z offset of the centred child; each degree of angle adds 2, so angle 50 gives -140 + 100 =
     * -40.
     */
    public int maxZoom = -140; //缩放大小
    public boolean alphaMode = true; //显示透明度
    /**
     * When true, transformChild adds a further 100 to every child's Z offset.
     */
    public boolean circleMode = false;//圆判断

    public MainCoverFlow(Context context) {
        super(context);
        this.setStaticTransformationsEnabled(true);
    }

    public MainCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setStaticTransformationsEnabled(true);
    }

    public MainCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setStaticTransformationsEnabled(true);
    }

    public static int getViewCenter(View view) {
        return view.getLeft() + (view.getWidth() / 2);
    }

    /**
     * Midpoint between the paddings, e.g. width 1080 with paddings 20 and 40 gives (1080 - 60) / 2
     * + 20 = 530.
     */
    private int getCenterOfCoverflow() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
    }

    /**
     * 具体的转换函数
     */
    public final void transformChild(View child, Transformation b, int rotationAngle, int scal) {
        camera.save();
        Matrix imageMatrix = b.getMatrix();//这里得到View的matrix，所有效果均要通过Matrix来实现
        //缩放大小
        int absAngle = Math.abs(rotationAngle);
        float depth = maxZoom + (absAngle * 2);
        if (rotationAngle < 0) {
            camera.translate(0, 0, depth);
        } else {
            camera.translate(0, 0, depth);
        }
        if (circleMode) {
            camera.translate(0, 0, 100);//设置圈样式
        }
        // Strictly between 40 and 60 either side gives alpha 150; otherwise up to 70 gives 255
        // minus the absolute angle (20 gives 235); beyond 70 the child is invisible. The cast
        // expects every child to be an ImageView.
        if (alphaMode) {
            if ((rotationAngle > -60 && rotationAngle < -40) || (rotationAngle > 40 && rotationAngle < 60)) {
                ((ImageView) child).setAlpha(150);
            } else {
                if ((rotationAngle >= -70 && rotationAngle <= 70)) {
                    ((ImageView) child).setAlpha(255 - (1 * absAngle));
                } else {
                    ((ImageView) child).setAlpha(0);
                }
            }
        }
        // Writes the camera's Z translation into the Transformation's matrix, which Gallery
        // applies when drawing the child.
        camera.getMatrix(imageMatrix);
        // Moves the projection's origin to point (60, 100) of the child, so the depth effect
        // centres there instead of at its top-left corner.
        imageMatrix.preTranslate(-60, -100);
        imageMatrix.postTranslate(60, 100);
        camera.restore();
    }

    public GestureDetector gestureDetector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) { // 捕获抬起时触发

            // The centre band is one third of the screen width, e.g. 360 to 720 on a 1080 screen;
            // it is measured in screen width while e.getX() is relative to this view.
            int width = ScreenUtil.getScreenWidth();
            int height2 = ScreenUtil.getScreenHeight();
            int bandWidth = ScreenUtil.getScreenWidth() / 3;
            int height = ScreenUtil.getScreenHeight() * 260 / 960;

            if (width / 2 - bandWidth / 2 < e.getX() && e.getX() < width / 2 + bandWidth / 2) {
                // Relies on a listener having been set through setgallery_item_click.
                itemClickListener.onItemClick(0);
                return true;
            } else if (width / 2 + bandWidth / 2 < e.getX()) {
                // A tap right of the band fakes a fling from x 212 to x 512 and sends a right
                // D-pad key through Gallery's own handlers to move the selection on. It then
                // reports item 1, since every x in this branch exceeds width / 2. Taps left of the
                // band return false and go to Gallery as usual.
                MotionEvent e2 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 512, 215, 0);
                MotionEvent e1 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 212, 215, 0);
                MainCoverFlow.this.onFling(e1, e2, 10, 200);
                onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
                if(e.getX() > width/2) {
                    itemClickListener.onItemClick(1);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // True only for a tap handled by onSingleTapUp, which keeps Gallery's own item click from
        // firing for it.
        if (gestureDetector.onTouchEvent(event)) { // 屏蔽item点击事件
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean getAlphaMode() {
        return alphaMode;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        // Selected child is drawn last and those after it in reverse, e.g. 5 children with
        // selectedIndex 2 draw 0, 1, 4, 3, 2.
        int selectedIndex = getSelectedItemPosition() - getFirstVisiblePosition();
        if (selectedIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return selectedIndex;
        }
        if (i >= selectedIndex) {
            return childCount - 1 - (i - selectedIndex);
        }
        return i;
    }

    @Override
    public boolean getChildStaticTransformation(View child, Transformation t) { //实现transformed 的逻辑
        final int childCenter = getViewCenter(child);
        final int childWidth = child.getWidth();
        int rotationAngle = 0;
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        // The exactly centred child gets angle 0, so depth maxZoom and full alpha.
        if (childCenter == centerX) {
            transformChild(child, t, 0, 0);
        } else {
            // E.g. centerX 540, child centre 240, width 300 gives 300 / 300 * 50 = 50; children
            // right of centre get negative angles.
            rotationAngle = (int) (((float) (centerX - childCenter) / childWidth) * maxRotationAngle);
            int childScal = childWidth == 0 ? 1 : childWidth;
            int scal = (int) Math.floor((centerX - childCenter) / childScal);
            transformChild(child, t, rotationAngle, scal);
        }
        return true;
    }

    public boolean getCircleMode() {
        return circleMode;
    }

    public int getMaxRotationAngle() {
        return maxRotationAngle;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) { //设置一下 SizeChanged 的中心所在的位置
        // Without this, every child would keep being measured against the centre of the old width.
        centerX = getCenterOfCoverflow();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setAlphaMode(boolean isAlpha) {
        this.alphaMode = isAlpha;
    }

    public void setCircleMode(boolean isCircle) {
        this.circleMode = isCircle;
    }

    public void setMaxRotationAngle(int maxRotationAngle) {
        this.maxRotationAngle = maxRotationAngle;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setgallery_item_click(ItemClickListener mItemClickListener){
         itemClickListener = mItemClickListener;
    }
    /**
     * onSingleTapUp calls this with position 0 for the centre band and 1 for taps to its right.
     */
    public  ItemClickListener itemClickListener= null;
    public interface ItemClickListener {
        void onItemClick(int position);// 监听item点击
    }
}
