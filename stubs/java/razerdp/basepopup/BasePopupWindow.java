/*
 * Stand-in for BasePopup (razerdp.basepopup.BasePopupWindow), which is not served here.
 * Written from the app's popups: a PopupWindow that covers the window with a (dim) background and
 * holds the content view at the set gravity (or drops down from an anchor). It offers the members
 * of the library that the app calls, under the library's names: createPopupById, setContentView,
 * findViewById, getContentView, getContext (the Activity), setPopupGravity, setBackgroundColor,
 * setWidth, setHeight, setOutSideDismiss, setOnDismissListener, showPopupWindow, isShowing and
 * dismiss; setAlignBackground, setOutSideTouchable and setAdjustInputMethod are kept but have no
 * effect here.
 * Overridable: getWidth() width of the content, onCreateShowAnimation()/onCreateDismissAnimation()
 * show/dismiss Animation, onCreateShowAnimator()/onCreateDismissAnimator() show/dismiss Animator.
 */
package razerdp.basepopup;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** Told when the popup has gone. */
    public interface OnDismissListener {
        void onDismiss();
    }

    public static final int DEFAULT_BACKGROUND_COLOR = 0x99000000;

    private final Context context;
    private final FrameLayout container;
    private final PopupWindow window;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    private int width = Integer.MIN_VALUE;
    private int height = Integer.MIN_VALUE;
    private boolean outSideDismiss = true;
    private boolean alignBackground;
    private boolean outSideTouchable;
    private boolean adjustInputMethod;
    private OnDismissListener dismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        container.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        window = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    // ---- content -------------------------------------------------------------------------

    /** Inflates a layout for the content, keeping its root layout size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    public void setContentView(View view) {
        if (contentView != null) {
            container.removeView(contentView);
        }
        contentView = view;
        if (view != null) {
            // taps on the content do not reach the background
            view.setClickable(true);
            container.addView(view);
        }
    }

    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** The Activity the popup belongs to (or the context given when there is none). */
    public Activity getContext() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    // ---- settings ------------------------------------------------------------------------

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return gravity;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Height of the content; without it the content layout's own height is used. */
    public BasePopupWindow setHeight(int height) {
        this.height = height;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean align) {
        this.alignBackground = align;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        this.outSideTouchable = touchable;
        return this;
    }

    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        this.adjustInputMethod = adjust;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    // ---- hooks for subclasses ------------------------------------------------------------

    /** Width of the content: the set width, else the content layout's own width. */
    public int getWidth() {
        if (width != Integer.MIN_VALUE) {
            return width;
        }
        ViewGroup.LayoutParams lp = contentView == null ? null : contentView.getLayoutParams();
        return lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
    }

    /** Show animation of the content. */
    public Animation onCreateShowAnimation() {
        return null;
    }

    /** Dismiss animation of the content. */
    public Animation onCreateDismissAnimation() {
        return null;
    }

    /** Show animator of the content. */
    public Animator onCreateShowAnimator() {
        return null;
    }

    /** Dismiss animator of the content. */
    public Animator onCreateDismissAnimator() {
        return null;
    }

    // ---- show / dismiss ------------------------------------------------------------------

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showPopupWindow() {
        Activity activity = getContext();
        if (activity == null || activity.isFinishing() || contentView == null || isShowing()) {
            return;
        }
        layoutContent(gravity);
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    /** Shows the content under the anchor view. */
    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        Activity activity = getContext();
        if (activity == null || activity.isFinishing() || contentView == null || isShowing()) {
            return;
        }
        layoutContent(Gravity.TOP | Gravity.START);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.topMargin = location[1] + anchor.getHeight();
        contentView.setLayoutParams(lp);
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    /** Shows the content with its top-left corner at (x, y) in the window. */
    public void showPopupWindow(int x, int y) {
        Activity activity = getContext();
        if (activity == null || activity.isFinishing() || contentView == null || isShowing()) {
            return;
        }
        layoutContent(Gravity.TOP | Gravity.START);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.leftMargin = x;
        lp.topMargin = y;
        contentView.setLayoutParams(lp);
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        Animation exit = onCreateDismissAnimation();
        if (exit != null && contentView != null) {
            contentView.startAnimation(exit);
        }
        Animator exitAnimator = onCreateDismissAnimator();
        if (exitAnimator != null) {
            exitAnimator.start();
        }
        window.dismiss();
    }

    private void layoutContent(int contentGravity) {
        container.setBackgroundColor(backgroundColor);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams old = contentView.getLayoutParams();
        int height = this.height != Integer.MIN_VALUE ? this.height : (old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.height);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getWidth(), height, contentGravity);
        contentView.setLayoutParams(lp);
    }

    private void startShowAnimation() {
        Animation enter = onCreateShowAnimation();
        if (enter != null) {
            contentView.startAnimation(enter);
        }
        Animator enterAnimator = onCreateShowAnimator();
        if (enterAnimator != null) {
            enterAnimator.start();
        }
    }
}
