package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

import com.youth.banner.Banner;

/**
 * Binds HomeNewFragment's fields and click handlers to the inflated layout (ButterKnife.bind in
 * BaseFragment finds this class by name), and undoes both on unbind. Written by hand in the form
 * of the other _ViewBinding classes, as the annotation processor is not run.
 */
public class HomeNewFragment_ViewBinding implements Unbinder {
  public HomeNewFragment target;

  /** The click targets, kept so unbind can clear their listeners. */
  public View[] clickViews;

  @UiThread
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_container_pic_scan, "field 'llContainerPicScan' and method 'onViewClicked'");
    target.llContainerPicScan = Utils.castView(view, R.id.ll_container_pic_scan, "field 'llContainerPicScan'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_container_wx_amr, "field 'llContainerWxAmr' and method 'onViewClicked'");
    target.llContainerWxAmr = Utils.castView(view, R.id.ll_container_wx_amr, "field 'llContainerWxAmr'", RelativeLayout.class);
    target.llFileFind = Utils.findRequiredViewAsType(source, R.id.ll_file_find, "field 'llFileFind'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.llWxRecover = Utils.findRequiredViewAsType(source, R.id.ll_wx_recover, "field 'llWxRecover'", LinearLayout.class);
    target.ll_wx_qq_recover = Utils.findRequiredViewAsType(source, R.id.ll_wx_qq_recover, "field 'll_wx_qq_recover'", LinearLayout.class);
    target.llWxFileFind = Utils.findRequiredViewAsType(source, R.id.ll_wx_file_find, "field 'llWxFileFind'", LinearLayout.class);
    target.llOtherService = Utils.findRequiredViewAsType(source, R.id.ll_other_service, "field 'llOtherService'", LinearLayout.class);
    target.llPicRepair = Utils.findRequiredViewAsType(source, R.id.ll_pic_repair, "field 'llPicRepair'", LinearLayout.class);
    target.rlAdBanner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rlAdBanner'", RelativeLayout.class);
    target.tvWxFriendHit = Utils.findRequiredViewAsType(source, R.id.tv_wx_friend_hit, "field 'tvWxFriendHit'", TextView.class);
    target.iv_wx_friend_hit = Utils.findRequiredViewAsType(source, R.id.iv_wx_friend_hit, "field 'iv_wx_friend_hit'", ImageView.class);
    target.llOtherService1 = Utils.findRequiredViewAsType(source, R.id.ll_other_service1, "field 'llOtherService1'", LinearLayout.class);
    target.llPicRepair1 = Utils.findRequiredViewAsType(source, R.id.ll_pic_repair1, "field 'llPicRepair1'", LinearLayout.class);
    target.tvWxFriendHit1 = Utils.findRequiredViewAsType(source, R.id.tv_wx_friend_hit1, "field 'tvWxFriendHit1'", TextView.class);
    target.iv_wx_friend_hit1 = Utils.findRequiredViewAsType(source, R.id.iv_wx_friend_hit1, "field 'iv_wx_friend_hit1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_free_order, "field 'll_free_order' and method 'onViewClicked'");
    target.ll_free_order = Utils.castView(view, R.id.ll_free_order, "field 'll_free_order'", LinearLayout.class);
    target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
    target.tvButtonText1 = Utils.findRequiredViewAsType(source, R.id.tv_button_text1, "field 'tvButtonText1'", TextView.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    clickViews = new View[33];
    int[] clickIds = {
        R.id.ll_container_wx_msg, R.id.ll_container_wx_friend, R.id.ll_container_qq_msg,
        R.id.ll_container_wx_audio, R.id.ll_container_wx_video, R.id.ll_container_wx_doc,
        R.id.ll_container_audio, R.id.ll_container_video, R.id.ll_container_pic,
        R.id.ll_container_doc, R.id.ll_container_wx_pic, R.id.ll_container_wx_clear,
        R.id.ll_container_qq_clear, R.id.ll_container_pic_qw, R.id.ll_container_pic_ss,
        R.id.ll_container_wx_zip, R.id.ll_container_apk_clear, R.id.ll_container_big_file_clear,
        R.id.ll_container_wx_msg_del, R.id.ll_container_qq_msg_del, R.id.ll_container_pic_ls,
        R.id.ll_container_pic_hf, R.id.ll_container_ss, R.id.ll_container_qq_clear1,
        R.id.ll_container_wx_clear1, R.id.ll_container_id_add_friend, R.id.ll_container_repair1,
        R.id.ll_container_qw1, R.id.ll_container_big_file_clear1, R.id.ll_free_order,
        R.id.ll_container_ls1, R.id.ll_container_pic_scan, R.id.ll_container_wx_amr
    };
    // Every tile routes through DebouncingOnClickListener into onViewClicked, which switches on
    // the view id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    for (int i = 0; i < clickIds.length; i++) {
      view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      view.setOnClickListener(listener);
      clickViews[i] = view;
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainerPicScan = null;
    target.llContainerWxAmr = null;
    target.llFileFind = null;
    target.banner = null;
    target.adAnimation = null;
    target.rlShowAd = null;
    target.llBottomTabAd = null;
    target.llWxRecover = null;
    target.ll_wx_qq_recover = null;
    target.llWxFileFind = null;
    target.llOtherService = null;
    target.llPicRepair = null;
    target.rlAdBanner = null;
    target.tvWxFriendHit = null;
    target.iv_wx_friend_hit = null;
    target.llOtherService1 = null;
    target.llPicRepair1 = null;
    target.tvWxFriendHit1 = null;
    target.iv_wx_friend_hit1 = null;
    target.ll_free_order = null;
    target.tvButtonText = null;
    target.tvButtonText1 = null;
    target.ll_service = null;

    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
