/*
 * Builds a guide view for a highlighted area and places it beside that area inside a FrameLayout
 * parent. createView inflates layoutId and runs the onViewCreated hook. It then asks
 * computeMargins for a gravity and margins derived from the highlight's rect, lets onPositionView
 * adjust them, and adds them onto the inflated view's own layout params. highLight must be
 * assigned before createView is called, because computeMargins reads its rect. gravity picks the
 * side (LEFT, TOP, RIGHT or BOTTOM), and offset is the gap in pixels between the highlight and the
 * overlay.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.HighLight;

public class GuideOverlay {
    /**
     * 高亮控件
     */
    public HighLight highLight;
    /**
     * 引导控件资源id
     */
    @LayoutRes
    public int layoutId;
    /**
     * 显示位置
     */
    public int gravity;
    /**
     * 偏移量
     */
    public int offset;


    /**
     * Leaves offset at 0, so the overlay sits right against the highlight's edge.
     */
    public GuideOverlay(@LayoutRes int layoutId, int gravity) {
        this.layoutId = layoutId;
        this.gravity = gravity;
    }

    public GuideOverlay(@LayoutRes int layoutId, int gravity, int offset) {
        this.layoutId = layoutId;
        this.gravity = gravity;
        this.offset = offset;
    }

    /**
     * 创建View
     *
     * @param parent 父布局
     */
    public final View createView(ViewGroup parent) {
        // With attachToRoot false, the view gets layout params generated by parent but is not
        // added to it; the cast below needs those params to be FrameLayout.LayoutParams.
        View overlay = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        //view 加载完成回调
        onViewCreated(overlay);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlay.getLayoutParams();
        //获取到gravity、leftMargin、topMargin等参数信息
        MarginInfo marginInfo = computeMargins(gravity, parent, overlay);
        Logger3.log(marginInfo.toString());

        // The same MarginInfo object is applied afterwards, so a subclass can change its fields
        // here to move the overlay.
        onPositionView(marginInfo, parent, overlay);


        layoutParams.gravity = marginInfo.gravity;
        // Margins are added to any margins set in the layout XML rather than replacing them.
        layoutParams.leftMargin += marginInfo.leftMargin;
        layoutParams.topMargin += marginInfo.topMargin;
        layoutParams.rightMargin += marginInfo.rightMargin;
        layoutParams.bottomMargin += marginInfo.bottomMargin;
        overlay.setLayoutParams(layoutParams);

        return overlay;
    }

    /**
     * 边距计算完成后的回调
     */
    public void onPositionView(MarginInfo info, ViewGroup parent, View overlay) {

    }

    /**
     * 引导控件view创建完成回调
     */
    public void onViewCreated(View overlay) {
    }

    /**
     * @param gravity 显示位置
     */
    public final MarginInfo computeMargins(int gravity, ViewGroup parent, View overlay) {
        MarginInfo marginInfo = new MarginInfo();
        //获取高亮区域的rect信息
        RectF rectF = highLight.getRectF(parent);

        // Only the four plain side constants match; a combined value such as LEFT|TOP falls to
        // default and returns all zeros with gravity 0.
        switch (gravity) {
            // Anchors to the parent's right edge: with width 1080, rect.left 300 and offset 20,
            // rightMargin is 800, so the overlay's right edge lands at 280, 20 px left of the
            // highlight.
            case Gravity.LEFT:
                marginInfo.gravity = Gravity.RIGHT;
                marginInfo.rightMargin = (int) (parent.getWidth() - rectF.left + offset);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.TOP:
                // The same idea vertically: bottomMargin is measured from the parent's bottom and
                // puts the overlay's bottom edge offset px above rect.top.
                marginInfo.gravity = Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (parent.getHeight() - rectF.top + offset);
                marginInfo.leftMargin = (int) (rectF.left);
                break;
            case Gravity.RIGHT:
                // gravity stays 0 here, so the overlay is placed by leftMargin and topMargin
                // alone, starting offset px to the right of the highlight.
                marginInfo.leftMargin = (int) (rectF.right + offset);
                marginInfo.topMargin = (int) (rectF.top);
                break;
            case Gravity.BOTTOM:
                // The overlay's top starts offset px below the highlight, aligned with its left
                // edge.
                marginInfo.topMargin = (int) (rectF.bottom + offset);
                marginInfo.leftMargin = (int) (rectF.left);
                break;
            default:
                break;
        }
        return marginInfo;
    }

    /**
     * Plain holder for the result of computeMargins; every field starts at 0, and any side the
     * chosen case does not set stays 0.
     */
    public static class MarginInfo {
        /**
         * 控件的位置
         */
        public int gravity;
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        @Override
        public String toString() {
            return "MarginInfo{" +
                    "leftMargin=" + leftMargin +
                    ", topMargin=" + topMargin +
                    ", rightMargin=" + rightMargin +
                    ", bottomMargin=" + bottomMargin +
                    ", gravity=" + gravity +
                    '}';
        }
    }

}
