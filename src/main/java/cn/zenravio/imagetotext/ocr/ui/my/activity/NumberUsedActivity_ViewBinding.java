/*
 * Binds NumberUsedActivity's title text view and recycler view into its fields, and wires the back
 * icon and the right-hand navigation view to onViewClicked(View), implementing ButterKnife's
 * Unbinder. The two clickable views are kept only here, not in the activity, so unbind() can
 * detach their listeners after it nulls the bound fields.
 */
package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class NumberUsedActivity_ViewBinding implements Unbinder {
    public NumberUsedActivity target;

    public View viewNavigationBarLeft;
    public View viewNavigationBarRight;

    @UiThread
    public NumberUsedActivity_ViewBinding(NumberUsedActivity target) {
        // The decor view is the search root, so the ids must be in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NumberUsedActivity_ViewBinding(final NumberUsedActivity target, View source) {
        this.target = target;

        // The lookup throws if the view is missing or is not the expected type, such as a
        // RecyclerView, so a layout mismatch fails when the activity is bound.
        target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The back icon has no activity field; this binding only attaches the click handler and
        // keeps the view for unbind().
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
        viewNavigationBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation_bar_right, "method 'onViewClicked'");
        viewNavigationBarRight = view;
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
        NumberUsedActivity target = this.target;
        // A second call throws; clearing target first makes any later call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavigationBarCenter = null;
        target.recyclerView = null;

        // Removing the listeners drops their captured references to the activity.
        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewNavigationBarRight.setOnClickListener(null);
        viewNavigationBarRight = null;
    }
}
