/*
 * Binds the combo screen's views into a ComboActivity and wires three of them to its click
 * handler, implementing ButterKnife's Unbinder so the activity can release them later. The
 * constructor looks up every view by resource id under a root view and writes it straight into the
 * activity's fields. The navigation-bar back icon, the user-info container and the pay container
 * also get click listeners, and their views are kept in this object. unbind() reverses all of that
 * once: it nulls the activity fields, detaches the three listeners, and refuses a second call.
 */
package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ComboActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, and that null is what marks the bindings
     * as cleared.
     */
    public ComboActivity target;

    /**
     * Kept only so unbind() can detach the click listeners from these views after the activity's
     * own fields are nulled.
     */
    public View viewNavigationBarLeft;
    public View viewContainerUserinfo;
    public View viewContainerPay;

    /**
     * Uses the window's decor view as the search root, so every id below must exist in the
     * activity's content view.
     */
    @UiThread
    public ComboActivity_ViewBinding(ComboActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing or the view has a different type, so a
     * layout change that drops or retypes any of these views fails here, when the activity is
     * bound, rather than later.
     */
    @UiThread
    public ComboActivity_ViewBinding(final ComboActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        // Clickable views are found as plain View first, cast for the field, and the uncast
        // reference is kept for unbind().
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
        target.ivNavigationBarLeft = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
        viewNavigationBarLeft = view;
        // ButterKnife's DebouncingOnClickListener passes a click on to doClick only when it is not
        // a near-immediate repeat of one that was just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other two listeners, this one calls the no-argument onViewClicked(),
                // so ComboActivity needs both that overload and onViewClicked(View).
                target.onViewClicked();
            }
        });
        target.ivNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.iv_navigation_bar_right, "field 'ivNavigationBarRight'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_topBar, "field 'rlTopBar'", RelativeLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", QMUIRadiusImageView.class);
        target.tvNilkname = Utils.findRequiredViewAsType(source, R.id.tv_nilkname, "field 'tvNilkname'", TextView.class);
        target.ivVipMarkDiamond = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_diamond, "field 'ivVipMarkDiamond'", ImageView.class);
        target.ivVipMarkGold = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_gold, "field 'ivVipMarkGold'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_container_userinfo, "field 'rlContainerUserinfo' and method 'onViewClicked'");
        target.rlContainerUserinfo = Utils.castView(view, R.id.rl_container_userinfo, "field 'rlContainerUserinfo'", RelativeLayout.class);
        viewContainerUserinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed so the activity's handler can tell the user-info and
                // pay containers apart by id.
                target.onViewClicked(v);
            }
        });
        target.llMagicIndicator = Utils.findRequiredViewAsType(source, R.id.ll_magicIndicator, "field 'llMagicIndicator'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.tvBtnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        target.tvSubmitPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_price, "field 'tvSubmitPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_container_pay, "field 'llContainerPay' and method 'onViewClicked'");
        target.llContainerPay = Utils.castView(view, R.id.ll_container_pay, "field 'llContainerPay'", LinearLayout.class);
        viewContainerPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        // The field name and the layout id differ here, so renaming either the field or the id in
        // the layout needs this line updated.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mqv_purchaseHistory, "field 'marqueeView'", MarqueeView.class);
        target.llMarqueeView = Utils.findRequiredViewAsType(source, R.id.ll_marqueeView, "field 'llMarqueeView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComboActivity target = this.target;
        // A second unbind() throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the work below means a re-entrant or later call hits the guard
        // above.
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.ivNavigationBarLeft = null;
        target.ivNavigationBarRight = null;
        target.rlTopBar = null;
        target.ivHeader = null;
        target.tvNilkname = null;
        target.ivVipMarkDiamond = null;
        target.ivVipMarkGold = null;
        target.tvDate = null;
        target.rlContainerUserinfo = null;
        target.llMagicIndicator = null;
        target.scrollview = null;
        target.tvBtnSubmit = null;
        target.tvSubmitPrice = null;
        target.llContainerPay = null;
        target.ll_service = null;
        target.marqueeView = null;
        target.llMarqueeView = null;

        // Detaching the listeners drops their references to the activity, since each anonymous
        // listener captures target.
        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewContainerUserinfo.setOnClickListener(null);
        viewContainerUserinfo = null;
        viewContainerPay.setOnClickListener(null);
        viewContainerPay = null;
    }
}
