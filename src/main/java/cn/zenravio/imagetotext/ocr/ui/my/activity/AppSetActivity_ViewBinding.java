/*
 * Connects the settings screen's layout views to AppSetActivity and sends their clicks to it. The
 * constructor looks up each view by resource id, stores the typed views in the activity's fields,
 * and gives fifteen views a click listener that calls the activity's single onViewClicked(View)
 * handler. The raw clickable views are also kept in this object's own fields so that unbind() can
 * later remove each listener and drop every reference, in the reverse direction from binding. The
 * binding is meant to be built once on the UI thread and unbound once.
 */
package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class AppSetActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, and a null here marks the binding as
     * already cleared.
     */
    public AppSetActivity target;

    /**
     * Each of these fields keeps a clickable view only so unbind() can remove its listener; some
     * of them, such as the back arrow and the about item, have no matching field on the activity.
     */
    public View llItemUnsubscribeView;
    public View btnLogoutView;
    public View llItemAppealView;
    public View llItemRefoundView;
    public View llItemOpenSourceView;
    public View llItemLimitsIntrView;
    public View llItemPersonalView;
    public View tvIcpView;
    public View ivNavigationBarLeftView;
    public View llItemAboutMeView;
    public View llItemUserAgreementView;
    public View llItemClearView;
    public View llItemPermissionView;
    public View llRecallView;
    public View llItemDeviceInfoView;

    @UiThread
    public AppSetActivity_ViewBinding(AppSetActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppSetActivity_ViewBinding(final AppSetActivity target, View source) {
        // Storing the target first gives unbind() the reference it later checks and clears.
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when
        // the id is missing from the layout or the view is not a TextView.
        target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
        View view;
        // The lookup and the cast are separate steps so that the untyped view can be kept for the
        // listener while the activity gets the LinearLayout-typed reference.
        view = Utils.findRequiredView(source, R.id.ll_item_unsubscribe, "field 'llItemUnsubscribe' and method 'onViewClicked'");
        target.llItemUnsubscribe = Utils.castView(view, R.id.ll_item_unsubscribe, "field 'llItemUnsubscribe'", LinearLayout.class);
        llItemUnsubscribeView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before its posted
        // re-enable runs, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable item calls this same handler with the clicked view, so
                // onViewClicked must tell the items apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        btnLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_appeal, "field 'llItemAppeal' and method 'onViewClicked'");
        target.llItemAppeal = Utils.castView(view, R.id.ll_item_appeal, "field 'llItemAppeal'", LinearLayout.class);
        llItemAppealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_refound, "field 'llItemRefound' and method 'onViewClicked'");
        target.llItemRefound = Utils.castView(view, R.id.ll_item_refound, "field 'llItemRefound'", LinearLayout.class);
        llItemRefoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Divider views are stored as plain View with no cast, because they only need visibility
        // or layout changes, not a specific widget type.
        target.lineRefound = Utils.findRequiredView(source, R.id.line_refound, "field 'lineRefound'");
        target.lineAppeal = Utils.findRequiredView(source, R.id.line_appeal, "field 'lineAppeal'");
        target.tvItemAppeal = Utils.findRequiredViewAsType(source, R.id.tv_item_appeal, "field 'tvItemAppeal'", TextView.class);
        target.tvItemRefound = Utils.findRequiredViewAsType(source, R.id.tv_item_refound, "field 'tvItemRefound'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_item_open_source, "field 'llItemOpenSource' and method 'onViewClicked'");
        target.llItemOpenSource = Utils.castView(view, R.id.ll_item_open_source, "field 'llItemOpenSource'", LinearLayout.class);
        llItemOpenSourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_limits_intr, "field 'llItemLimitsIntr' and method 'onViewClicked'");
        target.llItemLimitsIntr = Utils.castView(view, R.id.ll_item_limits_intr, "field 'llItemLimitsIntr'", LinearLayout.class);
        llItemLimitsIntrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vLineOpenSource = Utils.findRequiredView(source, R.id.v_line_open_source, "field 'vLineOpenSource'");
        target.vLineLimitsIntr = Utils.findRequiredView(source, R.id.v_line_limits_intr, "field 'vLineLimitsIntr'");
        // The id ll_item_personal is bound to the field spelled llItemPersinal; the quoted name
        // must match the activity's field for the error text to point at it.
        view = Utils.findRequiredView(source, R.id.ll_item_personal, "field 'llItemPersinal' and method 'onViewClicked'");
        target.llItemPersinal = Utils.castView(view, R.id.ll_item_personal, "field 'llItemPersinal'", LinearLayout.class);
        llItemPersonalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch is only looked up here and gets no listener, so taps on it are handled only
        // through whatever the activity attaches itself.
        target.swPersonal = Utils.findRequiredViewAsType(source, R.id.sw_personal, "field 'swPersonal'", Switch.class);
        target.linePersonal = Utils.findRequiredView(source, R.id.line_personal, "field 'linePersonal'");
        // Unlike the other text views, tv_icp is both stored on the activity and made clickable.
        view = Utils.findRequiredView(source, R.id.tv_icp, "field 'tv_icp' and method 'onViewClicked'");
        target.tv_icp = Utils.castView(view, R.id.tv_icp, "field 'tv_icp'", TextView.class);
        tvIcpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are bound only to the click handler; the activity keeps no field for
        // them, so these binding-side fields are the only references unbind() can use.
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
        ivNavigationBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_about_me, "method 'onViewClicked'");
        llItemAboutMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_useragreement, "method 'onViewClicked'");
        llItemUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_clear, "method 'onViewClicked'");
        llItemClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_permission, "method 'onViewClicked'");
        llItemPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recall, "method 'onViewClicked'");
        llRecallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_device_info, "method 'onViewClicked'");
        llItemDeviceInfoView = view;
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
        AppSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the teardown makes any later unbind() call fail at
        // the check above.
        this.target = null;

        // Nulls the seventeen activity fields set in the constructor, so the activity stops
        // holding views from a layout that may be destroyed.
        target.tvNavigationBarCenter = null;
        target.llItemUnsubscribe = null;
        target.btnLogout = null;
        target.llItemAppeal = null;
        target.llItemRefound = null;
        target.lineRefound = null;
        target.lineAppeal = null;
        target.tvItemAppeal = null;
        target.tvItemRefound = null;
        target.llItemOpenSource = null;
        target.llItemLimitsIntr = null;
        target.vLineOpenSource = null;
        target.vLineLimitsIntr = null;
        target.llItemPersinal = null;
        target.swPersonal = null;
        target.linePersonal = null;
        target.tv_icp = null;

        // Each anonymous listener holds the final target, so removing it breaks the chain from the
        // view back to the activity before the view reference itself is dropped.
        llItemUnsubscribeView.setOnClickListener(null);
        llItemUnsubscribeView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
        llItemAppealView.setOnClickListener(null);
        llItemAppealView = null;
        llItemRefoundView.setOnClickListener(null);
        llItemRefoundView = null;
        llItemOpenSourceView.setOnClickListener(null);
        llItemOpenSourceView = null;
        llItemLimitsIntrView.setOnClickListener(null);
        llItemLimitsIntrView = null;
        llItemPersonalView.setOnClickListener(null);
        llItemPersonalView = null;
        tvIcpView.setOnClickListener(null);
        tvIcpView = null;
        ivNavigationBarLeftView.setOnClickListener(null);
        ivNavigationBarLeftView = null;
        llItemAboutMeView.setOnClickListener(null);
        llItemAboutMeView = null;
        llItemUserAgreementView.setOnClickListener(null);
        llItemUserAgreementView = null;
        llItemClearView.setOnClickListener(null);
        llItemClearView = null;
        llItemPermissionView.setOnClickListener(null);
        llItemPermissionView = null;
        llRecallView.setOnClickListener(null);
        llRecallView = null;
        llItemDeviceInfoView.setOnClickListener(null);
        llItemDeviceInfoView = null;
    }
}
