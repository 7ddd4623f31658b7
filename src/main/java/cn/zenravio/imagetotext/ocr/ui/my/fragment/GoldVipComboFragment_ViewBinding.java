/*
 * Connects a GoldVipComboFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners to six
 * views that all forward to the fragment's onViewClicked. The six clicked views are also kept in
 * this object's fields so that unbind can later detach their listeners. unbind must run once,
 * after the constructor and before the layout is discarded, because a second call throws.
 */
package cn.zenravio.imagetotext.ocr.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GoldVipComboFragment_ViewBinding implements Unbinder {
    /**
     * Set only until unbind runs. After that it is null, which marks the binding as cleared, and
     * the check in unbind relies on this.
     */
    public GoldVipComboFragment target;

    /**
     * These are the views that carry click listeners, kept so unbind can reset each listener to
     * null. The user-info and agreement views have no fragment field, so these fields are the
     * binding's only references to them.
     */
    public View payContainerView;
    public View noticeView;
    public View payProtocolView;
    public View wxRecoverView;
    public View userInfoView;
    public View vipAgreementView;

    @UiThread
    public GoldVipComboFragment_ViewBinding(final GoldVipComboFragment target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", QMUIRadiusImageView.class);
        target.tvNilkname = Utils.findRequiredViewAsType(source, R.id.tv_nilkname, "field 'tvNilkname'", TextView.class);
        target.ivVipMarkGold = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_gold, "field 'ivVipMarkGold'", ImageView.class);
        target.ivVipMarkDiamond = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_diamond, "field 'ivVipMarkDiamond'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rvCombo = Utils.findRequiredViewAsType(source, R.id.rv_combo, "field 'rvCombo'", RecyclerView.class);
        target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", RecyclerView.class);
        target.rvHit = Utils.findRequiredViewAsType(source, R.id.rv_hit, "field 'rvHit'", RecyclerView.class);
        // The view is looked up once as a plain View and then cast for the field. The same
        // instance serves as both the fragment field and the click target.
        View view = Utils.findRequiredView(source, R.id.ll_container_pay, "field 'llContainerPay' and method 'onViewClicked'");
        target.llContainerPay = Utils.castView(view, R.id.ll_container_pay, "field 'llContainerPay'", LinearLayout.class);
        payContainerView = view;
        // The listener captures the final target parameter, not this.target. It would still reach
        // the fragment after unbind cleared this.target if the listener were not removed there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the six listeners passes along the view that was tapped, which is the
                // only thing telling onViewClicked which source fired.
                target.onViewClicked(p0);
            }
        });
        target.tvBtnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        target.llContainerHit = Utils.findRequiredViewAsType(source, R.id.ll_container_hit, "field 'llContainerHit'", LinearLayout.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvPrivilegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_privilege_title, "field 'tvPrivilegeTitle'", TextView.class);
        target.tvSubmitPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_price, "field 'tvSubmitPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
        target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSpecialHit2 = Utils.findRequiredViewAsType(source, R.id.tv_special_hit2, "field 'tvSpecialHit2'", TextView.class);
        target.llContainerPrivilege = Utils.findRequiredViewAsType(source, R.id.ll_container_privilege, "field 'llContainerPrivilege'", LinearLayout.class);
        target.tvPrivilegeTag = Utils.findRequiredViewAsType(source, R.id.tv_privilege_tag, "field 'tvPrivilegeTag'", TextView.class);
        target.tvBuyHitTitle = Utils.findRequiredViewAsType(source, R.id.tv_but_hit_title, "field 'tvBuyHitTitle'", TextView.class);
        target.tvBugHitDes = Utils.findRequiredViewAsType(source, R.id.tv_but_hit_des, "field 'tvBugHitDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_protocol, "field 'tvPayProtocol' and method 'onViewClicked'");
        target.tvPayProtocol = Utils.castView(view, R.id.tv_pay_protocol, "field 'tvPayProtocol'", TextView.class);
        payProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPayProtocol = Utils.findRequiredViewAsType(source, R.id.ll_pay_protocol, "field 'llPayProtocol'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_wx_recover, "field 'tvWxRecover' and method 'onViewClicked'");
        target.tvWxRecover = Utils.castView(view, R.id.tv_wx_recover, "field 'tvWxRecover'", TextView.class);
        wxRecoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound for clicks only and has no fragment field, so it is reached solely
        // through userInfoView.
        view = Utils.findRequiredView(source, R.id.rl_container_userinfo, "method 'onViewClicked'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the user-info container, the agreement view has no fragment field and is kept only
        // in vipAgreementView for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_vip_agreement, "method 'onViewClicked'");
        vipAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling this.target before the clears makes a repeated
        // call fail at the check instead of writing to the fragment again.
        GoldVipComboFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the layout's views so they are neither used nor
        // retained after unbinding.
        target.ivHeader = null;
        target.tvNilkname = null;
        target.ivVipMarkGold = null;
        target.ivVipMarkDiamond = null;
        target.tvDate = null;
        target.rvCombo = null;
        target.rvPrivilege = null;
        target.rvHit = null;
        target.llContainerPay = null;
        target.tvBtnSubmit = null;
        target.llContainerHit = null;
        target.tvTypeTitle = null;
        target.tvPrivilegeTitle = null;
        target.tvSubmitPrice = null;
        target.ivNotice = null;
        target.tvSpecialHit2 = null;
        target.llContainerPrivilege = null;
        target.tvPrivilegeTag = null;
        target.tvBuyHitTitle = null;
        target.tvBugHitDes = null;
        target.tvPayProtocol = null;
        target.llPayProtocol = null;
        target.tvWxRecover = null;

        // Listeners are removed because the anonymous listeners hold the fragment. The fields must
        // still be non-null here, which holds whenever the constructor completed.
        payContainerView.setOnClickListener(null);
        payContainerView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        payProtocolView.setOnClickListener(null);
        payProtocolView = null;
        wxRecoverView.setOnClickListener(null);
        wxRecoverView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        vipAgreementView.setOnClickListener(null);
        vipAgreementView = null;
    }
}
