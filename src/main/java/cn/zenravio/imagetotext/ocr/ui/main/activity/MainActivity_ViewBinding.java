/*
 * Connects MainActivity to its layout. The constructor looks up each view by id and stores it on
 * the activity's fields, then wires seven tab and file-action views to the activity's single
 * onViewClicked handler. unbind reverses both steps. The clickable views are also kept in this
 * binding so their listeners can be removed later. A binding can be released only once, because
 * unbind clears the activity reference it checks first.
 */
package cn.zenravio.imagetotext.ocr.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings were already
     * released, and unbind uses that to reject a second call.
     */
    public MainActivity activity;
    /**
     * Each of these seven fields holds a view whose click listener was installed here, so unbind
     * can reach that view to clear the listener.
     */
    public View tabHomeView;
    public View tabFileView;
    public View tabMyView;
    public View tabOrderView;
    public View containerMoveView;
    public View containerCopyView;
    public View containerDelView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        // Searches from the window's decor view, so any view in the activity's content is found as
        // long as the layout is already set. If it is not, the first required lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.activity = target;
        // A required lookup throws when the id is missing. The typed variant also throws when the
        // view is not of the given class. The quoted text names the field in that error.
        target.llContainerTab = Utils.findRequiredViewAsType(source, R.id.ll_container_tab, "field 'llContainerTab'", LinearLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
        target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
        // Views that both fill a field and take clicks are fetched untyped first and then cast.
        // The same view object is kept for the listener and for detaching it later.
        View view = Utils.findRequiredView(source, R.id.ll_tab_home, "field 'llTabHome' and method 'onViewClicked'");
        target.llTabHome = Utils.castView(view, R.id.ll_tab_home, "field 'llTabHome'", LinearLayout.class);
        this.tabHomeView = view;
        // All seven listeners forward to the one onViewClicked, which tells them apart by view id.
        // Butter Knife's debouncing wrapper ignores further clicks on debounced views until the
        // current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTabFile = Utils.findRequiredViewAsType(source, R.id.iv_tab_file, "field 'ivTabFile'", ImageView.class);
        target.tvTabFile = Utils.findRequiredViewAsType(source, R.id.tv_tab_file, "field 'tvTabFile'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_tab_file, "field 'llTabFile' and method 'onViewClicked'");
        target.llTabFile = Utils.castView(view2, R.id.ll_tab_file, "field 'llTabFile'", LinearLayout.class);
        this.tabFileView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTabMy = Utils.findRequiredViewAsType(source, R.id.iv_tab_my, "field 'ivTabMy'", ImageView.class);
        target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_tab_my, "field 'llTabMy' and method 'onViewClicked'");
        target.llTabMy = Utils.castView(view3, R.id.ll_tab_my, "field 'llTabMy'", LinearLayout.class);
        this.tabMyView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tabOrderView = Utils.findRequiredView(source, R.id.ll_tab_order, "field 'llTabOrder' and method 'onViewClicked'");
        target.llTabOrder = Utils.castView(tabOrderView, R.id.ll_tab_order, "field 'llTabOrder'", LinearLayout.class);
        this.tabOrderView = tabOrderView;
        tabOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContainerBottom = Utils.findRequiredViewAsType(source, R.id.ll_container_bottom, "field 'llContainerBottom'", LinearLayout.class);
        View containerMoveView = Utils.findRequiredView(source, R.id.ll_container_move, "field 'llContainerMove' and method 'onViewClicked'");
        target.llContainerMove = Utils.castView(containerMoveView, R.id.ll_container_move, "field 'llContainerMove'", LinearLayout.class);
        this.containerMoveView = containerMoveView;
        containerMoveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View containerCopyView = Utils.findRequiredView(source, R.id.ll_container_copy, "field 'llContainerCopy' and method 'onViewClicked'");
        target.llContainerCopy = Utils.castView(containerCopyView, R.id.ll_container_copy, "field 'llContainerCopy'", LinearLayout.class);
        this.containerCopyView = containerCopyView;
        containerCopyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View containerDelView = Utils.findRequiredView(source, R.id.ll_container_del, "field 'llContainerDel' and method 'onViewClicked'");
        target.llContainerDel = Utils.castView(containerDelView, R.id.ll_container_del, "field 'llContainerDel'", LinearLayout.class);
        this.containerDelView = containerDelView;
        containerDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for reading only. No listener is set on it, so unbind only clears the field.
        target.llFileEdit = Utils.findRequiredViewAsType(source, R.id.ll_file_edit, "field 'llFileEdit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity activity = this.activity;
        // A binding is single use. After the first unbind the reference is null, so any later call
        // fails here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so the binding counts as released even if a later step
        // throws.
        this.activity = null;

        // Each of the seventeen fields the constructor filled on the activity is reset. The
        // activity then keeps no references to views of the discarded layout.
        activity.llContainerTab = null;
        activity.flContainer = null;
        activity.ivTabHome = null;
        activity.tvTabHome = null;
        activity.llTabHome = null;
        activity.ivTabFile = null;
        activity.tvTabFile = null;
        activity.llTabFile = null;
        activity.ivTabMy = null;
        activity.tvTabMy = null;
        activity.llTabMy = null;
        activity.llTabOrder = null;
        activity.llContainerBottom = null;
        activity.llContainerMove = null;
        activity.llContainerCopy = null;
        activity.llContainerDel = null;
        activity.llFileEdit = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener captured. Only then is the view field dropped.
        this.tabHomeView.setOnClickListener(null);
        this.tabHomeView = null;

        this.tabFileView.setOnClickListener(null);
        this.tabFileView = null;

        this.tabMyView.setOnClickListener(null);
        this.tabMyView = null;

        this.tabOrderView.setOnClickListener(null);
        this.tabOrderView = null;

        this.containerMoveView.setOnClickListener(null);
        this.containerMoveView = null;

        this.containerCopyView.setOnClickListener(null);
        this.containerCopyView = null;

        this.containerDelView.setOnClickListener(null);
        this.containerDelView = null;
    }
}
