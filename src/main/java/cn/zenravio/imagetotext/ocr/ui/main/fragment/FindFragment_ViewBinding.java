/*
 * Connects FindFragment to its layout. Three ad views are looked up and stored on the fragment,
 * and twenty-two entry views get click listeners that all call the fragment's onViewClicked. The
 * clickable views are kept only in this binding, because the fragment receives them just as the
 * argument of onViewClicked and tells them apart by id. Holding them here lets unbind remove each
 * listener. unbind clears everything and may be called only once.
 */
package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public FindFragment target;
    public View btnContainerPicOther;
    public View btnContainerPicWx;
    public View btnContainerPicQq;
    public View btnContainerVWx;
    public View llBanner;
    public View btnContainerVQq;
    public View btnContainerVOther;
    public View btnContainerAudio;
    public View btnContainerDoc;
    public View btnContainerQqwxDoc;
    public View flPicRec;
    public View llContainerPicOther;
    public View llContainerPicWx;
    public View llContainerPicQq;
    public View llContainerVOther;
    public View llContainerVWx;
    public View llContainerVQq;
    public View llContainerDoc;
    public View llContainerQqwxDoc;
    public View llContainerAudio;
    public View llWxAudio;
    public View btWxAudio;

    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;
        // Only these three views are written onto the fragment, and initAdAndStatus passes them to
        // AdManager2.
        target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
        target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
        target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
        // Views used only for clicks are fetched untyped, since no field of a specific class is
        // filled. The description names the handler method instead of a field.
        View view = Utils.findRequiredView(source, R.id.btn_container_pic_other, "method 'onViewClicked'");
        this.btnContainerPicOther = view;
        // Every listener calls the same onViewClicked with the clicked view, and the fragment then
        // splits on its id. The debouncing wrapper ignores a click that arrives while another is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnContainerPicWx = Utils.findRequiredView(source, R.id.btn_container_pic_wx, "method 'onViewClicked'");
        this.btnContainerPicWx = btnContainerPicWx;
        btnContainerPicWx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnContainerPicQqView = Utils.findRequiredView(source, R.id.btn_container_pic_qq, "method 'onViewClicked'");
        this.btnContainerPicQq = btnContainerPicQqView;
        btnContainerPicQqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnContainerVWxView = Utils.findRequiredView(source, R.id.btn_container_v_wx, "method 'onViewClicked'");
        this.btnContainerVWx = btnContainerVWxView;
        btnContainerVWxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner belongs to the photo-discovery group: in routeViewClick it opens the same
        // screen as fl_pic_rec.
        View llBannerView = Utils.findRequiredView(source, R.id.ll_banner, "method 'onViewClicked'");
        this.llBanner = llBannerView;
        llBannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnContainerVQqView = Utils.findRequiredView(source, R.id.btn_container_v_qq, "method 'onViewClicked'");
        this.btnContainerVQq = btnContainerVQqView;
        btnContainerVQqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnContainerVOtherView = Utils.findRequiredView(source, R.id.btn_container_v_other, "method 'onViewClicked'");
        this.btnContainerVOther = btnContainerVOtherView;
        btnContainerVOtherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Together with ll_container_audio, this leads to the phone-audio screen in
        // routeViewClick.
        View btnContainerAudioView = Utils.findRequiredView(source, R.id.btn_container_audio, "method 'onViewClicked'");
        this.btnContainerAudio = btnContainerAudioView;
        btnContainerAudioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnContainerDocView = Utils.findRequiredView(source, R.id.btn_container_doc, "method 'onViewClicked'");
        this.btnContainerDoc = btnContainerDocView;
        btnContainerDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnContainerQqwxDocView = Utils.findRequiredView(source, R.id.btn_container_qqwx_doc, "method 'onViewClicked'");
        this.btnContainerQqwxDoc = btnContainerQqwxDocView;
        btnContainerQqwxDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Photo-discovery entry; in the fragment it shares one branch with ll_banner.
        View flPicRecView = Utils.findRequiredView(source, R.id.fl_pic_rec, "method 'onViewClicked'");
        this.flPicRec = flPicRecView;
        flPicRecView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container counterparts of the buttons above are wired from here on. Each of these
        // nine pairs with one button in routeViewClick.
        View llContainerPicOtherView = Utils.findRequiredView(source, R.id.ll_container_pic_other, "method 'onViewClicked'");
        this.llContainerPicOther = llContainerPicOtherView;
        llContainerPicOtherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerPicWxView = Utils.findRequiredView(source, R.id.ll_container_pic_wx, "method 'onViewClicked'");
        this.llContainerPicWx = llContainerPicWxView;
        llContainerPicWxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerPicQqView = Utils.findRequiredView(source, R.id.ll_container_pic_qq, "method 'onViewClicked'");
        this.llContainerPicQq = llContainerPicQqView;
        llContainerPicQqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerVOtherView = Utils.findRequiredView(source, R.id.ll_container_v_other, "method 'onViewClicked'");
        this.llContainerVOther = llContainerVOtherView;
        llContainerVOtherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerVWxView = Utils.findRequiredView(source, R.id.ll_container_v_wx, "method 'onViewClicked'");
        this.llContainerVWx = llContainerVWxView;
        llContainerVWxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerVQqView = Utils.findRequiredView(source, R.id.ll_container_v_qq, "method 'onViewClicked'");
        this.llContainerVQq = llContainerVQqView;
        llContainerVQqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerDocView = Utils.findRequiredView(source, R.id.ll_container_doc, "method 'onViewClicked'");
        this.llContainerDoc = llContainerDocView;
        llContainerDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerQqwxDocView = Utils.findRequiredView(source, R.id.ll_container_qqwx_doc, "method 'onViewClicked'");
        this.llContainerQqwxDoc = llContainerQqwxDocView;
        llContainerQqwxDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llContainerAudioView = Utils.findRequiredView(source, R.id.ll_container_audio, "method 'onViewClicked'");
        this.llContainerAudio = llContainerAudioView;
        llContainerAudioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two voice-message views open the voice list screen directly in the fragment
        // instead of going through ScanEntryLauncher.
        View llWxAudioView = Utils.findRequiredView(source, R.id.ll_wx_audio, "method 'onViewClicked'");
        this.llWxAudio = llWxAudioView;
        llWxAudioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btWxAudioView = Utils.findRequiredView(source, R.id.bt_wx_audio, "method 'onViewClicked'");
        this.btWxAudio = btWxAudioView;
        btWxAudioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // A second call fails here, because the first call cleared the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Released before anything else, so the binding counts as cleared even if a later step
        // throws.
        this.target = null;

        // Only the three fields the constructor assigned on the fragment are reset. The clickable
        // views were never stored there.
        target.llBottomTabAd = null;
        target.adAnimation = null;
        target.rlShowAd = null;

        // Each listener is removed before its field is dropped. This ends the chain from view to
        // listener to fragment, so a view that outlives the fragment can no longer deliver a click
        // to it.
        this.btnContainerPicOther.setOnClickListener(null);
        this.btnContainerPicOther = null;

        this.btnContainerPicWx.setOnClickListener(null);
        this.btnContainerPicWx = null;

        this.btnContainerPicQq.setOnClickListener(null);
        this.btnContainerPicQq = null;

        this.btnContainerVWx.setOnClickListener(null);
        this.btnContainerVWx = null;

        this.llBanner.setOnClickListener(null);
        this.llBanner = null;

        this.btnContainerVQq.setOnClickListener(null);
        this.btnContainerVQq = null;

        this.btnContainerVOther.setOnClickListener(null);
        this.btnContainerVOther = null;

        this.btnContainerAudio.setOnClickListener(null);
        this.btnContainerAudio = null;

        this.btnContainerDoc.setOnClickListener(null);
        this.btnContainerDoc = null;

        this.btnContainerQqwxDoc.setOnClickListener(null);
        this.btnContainerQqwxDoc = null;

        this.flPicRec.setOnClickListener(null);
        this.flPicRec = null;

        this.llContainerPicOther.setOnClickListener(null);
        this.llContainerPicOther = null;

        this.llContainerPicWx.setOnClickListener(null);
        this.llContainerPicWx = null;

        this.llContainerPicQq.setOnClickListener(null);
        this.llContainerPicQq = null;

        this.llContainerVOther.setOnClickListener(null);
        this.llContainerVOther = null;

        this.llContainerVWx.setOnClickListener(null);
        this.llContainerVWx = null;

        this.llContainerVQq.setOnClickListener(null);
        this.llContainerVQq = null;

        this.llContainerDoc.setOnClickListener(null);
        this.llContainerDoc = null;

        this.llContainerQqwxDoc.setOnClickListener(null);
        this.llContainerQqwxDoc = null;

        this.llContainerAudio.setOnClickListener(null);
        this.llContainerAudio = null;

        this.llWxAudio.setOnClickListener(null);
        this.llWxAudio = null;

        // After this last view, all twenty-two listeners set in the constructor have been removed.
        this.btWxAudio.setOnClickListener(null);
        this.btWxAudio = null;
    }
}
