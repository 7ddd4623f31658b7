/*
 * Wires the back icon and the submit button of DelUserActivity to its onViewClicked(View),
 * implementing ButterKnife's Unbinder. No view is written into the activity's fields; the two
 * views are kept here only so unbind() can remove their listeners.
 */
package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class DelUserActivity_ViewBinding implements Unbinder {
    public DelUserActivity target;

    /**
     * The only references to the bound views, because the activity has no fields for them.
     */
    public View viewNavigationBarLeft;
    public View viewSubmit;

    @UiThread
    public DelUserActivity_ViewBinding(DelUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelUserActivity_ViewBinding(final DelUserActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout lacks this id; the description text names only the
        // method because no field is bound.
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
        viewNavigationBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DelUserActivity target = this.target;
        // Throws on a second call; the first call clears target, then detaches both listeners so
        // they no longer hold the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
