/*
 * View that paints a popup's background taken from a BasePopupHelper. create builds the view and
 * binds it in one step. bindHelper hides the view and keeps no helper when the helper's background
 * is empty; otherwise it stores the helper, shows the view and applies the background.
 * applyBackground reapplies the stored helper's background, and after releaseHelper or a hidden
 * bind it does nothing.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import razerdp.basepopup.BasePopupHelper;

public class PopupBackgroundView extends View {

    public BasePopupHelper popupHelper;

    public PopupBackgroundView(Context context) {
        this(context, null);
    }

    public PopupBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 创建一个PopupBackgroundView
     *
     * @param context 当前弹窗持有的上下文
     * @param helper  弹窗辅助类
     * @return PopupBackgroundView
     */
    public static PopupBackgroundView create(Context context, BasePopupHelper helper) {
        // The one-argument constructor chains down with null attributes and a default style of 0.
        PopupBackgroundView backgroundView = new PopupBackgroundView(context);
        backgroundView.bindHelper(context, helper);
        return backgroundView;
    }

    public void releaseHelper() {
        // Dropping the reference turns applyBackground into a no-op.
        popupHelper = null;
    }

    public final void bindHelper(Context context, BasePopupHelper helper) {
        // The helper is stored only after this check passes, so a hidden view never keeps it.
        if (ObjectUtils.isEmpty(helper.getPopupBackground())) {
            setVisibility(GONE);
            return;
        }
        this.popupHelper = helper;
        setVisibility(VISIBLE);
        ViewUtils2.setBackgroundCompat(this, helper.getPopupBackground());
    }

    public void applyBackground() {
        if (popupHelper != null) {
            // setBackground exists from API 16 on; older releases fall back to
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(popupHelper.getPopupBackground());
            } else {
                setBackgroundDrawable(popupHelper.getPopupBackground());
            }
        }
    }
}
