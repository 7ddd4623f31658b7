/*
 * Connects MyFragment's layout to its fields and click handling. The constructor looks up each
 * required view by id inside the given root, casts it to the declared widget type and stores it on
 * the fragment. For clickable views it also attaches a debouncing listener that forwards the click
 * to the fragment's single onViewClicked(View) method. Those clickable views are kept in this
 * object's own fields so unbind() can detach their listeners later. unbind() must run at most once
 * after construction: it nulls each fragment field the constructor set, drops the fragment
 * reference and removes every listener, and a second call throws.
 */
package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenravio.imagetotext.ocr.R;

/**
 * Holds two kinds of state: the fragment whose fields it fills, and one View reference per click
 * target. Those View references are needed because listeners are attached to views, not to
 * fragment fields. unbind() clears the fragment's fields first, so the stored references are what
 * let it reach the views afterwards.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and uses that null as its
   * "already cleared" marker.
   */
  public MyFragment target;

  /**
   * Each of these View fields holds a view that received a click listener in the constructor.
   * unbind() uses it only to call setOnClickListener(null) and then nulls it. Adding a new
   * clickable view means adding a field here, assigning it in the constructor and clearing it in
   * unbind(), or its listener will outlive the binding.
   */
  public View setView;

  public View headerView;

  public View goLoginView;

  public View goVipView;

  public View vipCardView;

  public View versionItemView;

  public View zanItemView;

  public View logoutView;

  public View detailView;

  public View feedbackItemView;

  public View helpItemView;

  public View serviceItemView;

  public View shareItemView;

  public View privacyItemView;

  public View freeUseItemView;

  public View appealItemView;

  public View refoundItemView;

  public View wxRecoverView;

  public View refundStatusItemView;

  public View refundItemView;

  /**
   * Holds the uid-copy view, which is the one click target not stored on the fragment. The
   * fragment has no field for it, so this reference is the only way unbind() can reach it.
   */
  public View uidCopyView;

  /**
   * Must run on the UI thread with a root view that already contains every id referenced below.
   * The lookups run in a fixed order and stop at the first failure, so a layout missing any one of
   * them leaves the fragment only partly bound.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // description names the field and method so that the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The description is reused in that
    // message.
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    // Keeps the same view in this object so unbind() can still detach its listener after the
    // fragment field has been nulled.
    setView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread. A double tap on any of these views therefore reaches the fragment only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener routes to this one handler and passes the clicked view. The fragment must
        // therefore tell the targets apart by the view's id rather than by which listener fired.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only displayed, not clicked, use the combined find-and-cast call and get no
    // entry in this object's fields. unbind() simply nulls them on the fragment.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.progressNum = Utils.findRequiredViewAsType(source, R.id.progress_num, "field 'progressNum'", ProgressBar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Same pattern as the settings and header views: find, cast to RelativeLayout, remember for
    // unbinding, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_go_login, "field 'rlGoLogin' and method 'onViewClicked'");
    target.rlGoLogin = Utils.castView(view, R.id.rl_go_login, "field 'rlGoLogin'", RelativeLayout.class);
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_vip, "field 'ivGoVip' and method 'onViewClicked'");
    target.ivGoVip = Utils.castView(view, R.id.iv_go_vip, "field 'ivGoVip'", ImageView.class);
    goVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The whole VIP card container is clickable here, separately from the go-VIP image inside it.
    // The fragment's handler can receive either view depending on where the tap lands.
    view = Utils.findRequiredView(source, R.id.ll_container_vip_card, "field 'llContainerVipCard' and method 'onViewClicked'");
    target.llContainerVipCard = Utils.castView(view, R.id.ll_container_vip_card, "field 'llContainerVipCard'", LinearLayout.class);
    vipCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivUpdateRed = Utils.findRequiredViewAsType(source, R.id.iv_update_red, "field 'ivUpdateRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_version, "field 'llItemVersion' and method 'onViewClicked'");
    target.llItemVersion = Utils.castView(view, R.id.ll_item_version, "field 'llItemVersion'", LinearLayout.class);
    versionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_zan, "field 'llItemZan' and method 'onViewClicked'");
    target.llItemZan = Utils.castView(view, R.id.ll_item_zan, "field 'llItemZan'", LinearLayout.class);
    zanItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The SwipeRefreshLayout is bound as a plain field. Any refresh listener for it must be
    // installed by the fragment itself, since nothing here attaches one.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llContainerLogin = Utils.findRequiredViewAsType(source, R.id.ll_container_login, "field 'llContainerLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvGoldVipEndtime = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip_endtime, "field 'tvGoldVipEndtime'", TextView.class);
    target.tvGoldVipEndtime1 = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip_endtime1, "field 'tvGoldVipEndtime1'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.rlContainerRecommend = Utils.findRequiredViewAsType(source, R.id.rl_container_recommend, "field 'rlContainerRecommend'", RelativeLayout.class);
    target.ivVipMarkDiamond = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_diamond, "field 'ivVipMarkDiamond'", ImageView.class);
    target.ivVipMarkGold = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_gold, "field 'ivVipMarkGold'", ImageView.class);
    // The detail container gets a click listener, while the arrow and label views bound just after
    // it are display-only.
    view = Utils.findRequiredView(source, R.id.ll_container_detail, "field 'llContainerDetail' and method 'onViewClicked'");
    target.llContainerDetail = Utils.castView(view, R.id.ll_container_detail, "field 'llContainerDetail'", LinearLayout.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvKt = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tvKt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_feedback, "field 'llItemFeedback' and method 'onViewClicked'");
    target.llItemFeedback = Utils.castView(view, R.id.ll_item_feedback, "field 'llItemFeedback'", LinearLayout.class);
    feedbackItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_help, "field 'llItemHelp' and method 'onViewClicked'");
    target.llItemHelp = Utils.castView(view, R.id.ll_item_help, "field 'llItemHelp'", LinearLayout.class);
    helpItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_service, "field 'llItemService' and method 'onViewClicked'");
    target.llItemService = Utils.castView(view, R.id.ll_item_service, "field 'llItemService'", LinearLayout.class);
    serviceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_share, "field 'llItemShare' and method 'onViewClicked'");
    target.llItemShare = Utils.castView(view, R.id.ll_item_share, "field 'llItemShare'", LinearLayout.class);
    shareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_privacy_policy, "field 'llItemPrivacyPolicy' and method 'onViewClicked'");
    target.llItemPrivacyPolicy = Utils.castView(view, R.id.ll_item_privacy_policy, "field 'llItemPrivacyPolicy'", LinearLayout.class);
    privacyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    // tv_vip_hit keeps its underscored name because the string and the fragment field both use it
    // as written. Renaming the field requires changing both places.
    target.tv_vip_hit = Utils.findRequiredViewAsType(source, R.id.tv_vip_hit, "field 'tv_vip_hit'", TextView.class);
    // The field and its id have different names, llBottomTabAd and ll_home_tab_ad. The lookup
    // depends only on R.id.ll_home_tab_ad, so renaming either side must keep this pairing.
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_item_free_use, "field 'llItemFreeUse' and method 'onViewClicked'");
    target.llItemFreeUse = Utils.castView(view, R.id.ll_item_free_use, "field 'llItemFreeUse'", LinearLayout.class);
    freeUseItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Separator lines such as this one are bound with findRequiredView alone. The fragment fields
    // receive a bare View with no cast check.
    target.vie_line = Utils.findRequiredView(source, R.id.view_line, "field 'vie_line'");
    target.tvFeedbackNewmsg = Utils.findRequiredViewAsType(source, R.id.tv_feedback_newmsg, "field 'tvFeedbackNewmsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_appeal, "field 'llItemAppeal' and method 'onViewClicked'");
    target.llItemAppeal = Utils.castView(view, R.id.ll_item_appeal, "field 'llItemAppeal'", LinearLayout.class);
    appealItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_refound, "field 'llItemRefound' and method 'onViewClicked'");
    target.llItemRefound = Utils.castView(view, R.id.ll_item_refound, "field 'llItemRefound'", LinearLayout.class);
    refoundItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both divider lines are bound without listeners. Only their rows, llItemRefound and
    // llItemAppeal, react to clicks.
    target.lineRefound = Utils.findRequiredView(source, R.id.line_refound, "field 'lineRefound'");
    target.lineAppeal = Utils.findRequiredView(source, R.id.line_appeal, "field 'lineAppeal'");
    target.tvItemAppeal = Utils.findRequiredViewAsType(source, R.id.tv_item_appeal, "field 'tvItemAppeal'", TextView.class);
    target.tvItemRefound = Utils.findRequiredViewAsType(source, R.id.tv_item_refound, "field 'tvItemRefound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_recover, "field 'llWxRecover' and method 'onViewClicked'");
    target.llWxRecover = Utils.castView(view, R.id.ll_wx_recover, "field 'llWxRecover'", LinearLayout.class);
    wxRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlAnim = Utils.findRequiredViewAsType(source, R.id.rl_anim, "field 'rlAnim'", RelativeLayout.class);
    // The refund-status and refund rows follow the same find, cast, store and listen sequence.
    // Their fragment fields use underscored names, which must match those in MyFragment.
    view = Utils.findRequiredView(source, R.id.ll_item_refund_status, "field 'll_item_refund_status' and method 'onViewClicked'");
    target.ll_item_refund_status = Utils.castView(view, R.id.ll_item_refund_status, "field 'll_item_refund_status'", LinearLayout.class);
    refundStatusItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
    target.line_refund_status = Utils.findRequiredView(source, R.id.line_refund_status, "field 'line_refund_status'");
    view = Utils.findRequiredView(source, R.id.ll_item_refund, "field 'll_item_refund' and method 'onViewClicked'");
    target.ll_item_refund = Utils.castView(view, R.id.ll_item_refund, "field 'll_item_refund'", LinearLayout.class);
    refundItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.line_refund = Utils.findRequiredView(source, R.id.line_refund, "field 'line_refund'");
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    // The description mentions only the method because no fragment field receives this view.
    // uidCopyView is its sole holder.
    view = Utils.findRequiredView(source, R.id.tv_uid_copy, "method 'onViewClicked'");
    uidCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has the
    // fragment to work on.
    MyFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails fast instead of calling
    // setOnClickListener on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first releases the fragment from this binding object, even though the
    // rest of the method still uses the local copy.
    this.target = null;

    // Nulls every fragment field the constructor assigned, in the same order. A field added to the
    // constructor but not here would keep holding its view after unbinding.
    target.ivSet = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvUid = null;
    target.progressNum = null;
    target.tvNum = null;
    target.rlGoLogin = null;
    target.tvPrice = null;
    target.ivMark = null;
    target.tvUnit = null;
    target.tvOldPrice = null;
    target.ivGoVip = null;
    target.llContainerVipCard = null;
    target.tvVersion = null;
    target.ivUpdateRed = null;
    target.llItemVersion = null;
    target.llItemZan = null;
    target.swipeRefreshLayout = null;
    target.llContainerLogin = null;
    target.tvLogout = null;
    target.tvCardTitle = null;
    target.tvGoldVipEndtime = null;
    target.tvGoldVipEndtime1 = null;
    target.tvRmb = null;
    target.rlContainerRecommend = null;
    target.ivVipMarkDiamond = null;
    target.ivVipMarkGold = null;
    target.llContainerDetail = null;
    target.ivRight = null;
    target.tvMark = null;
    target.tvKt = null;
    target.llItemFeedback = null;
    target.llItemHelp = null;
    target.llItemService = null;
    target.llItemShare = null;
    target.llItemPrivacyPolicy = null;
    target.ivNotice = null;
    target.tv_vip_hit = null;
    target.llBottomTabAd = null;
    target.llItemFreeUse = null;
    target.vie_line = null;
    target.tvFeedbackNewmsg = null;
    target.llItemAppeal = null;
    target.llItemRefound = null;
    target.lineRefound = null;
    target.lineAppeal = null;
    target.tvItemAppeal = null;
    target.tvItemRefound = null;
    target.llWxRecover = null;
    target.rlAnim = null;
    target.ll_item_refund_status = null;
    target.tv_refund_status = null;
    target.line_refund_status = null;
    target.ll_item_refund = null;
    target.line_refund = null;
    target.tv_refund = null;

    // Removes each listener before dropping the reference. Each anonymous listener holds the
    // fragment through the captured target, so a view that stayed attached would otherwise keep
    // the fragment reachable.
    setView.setOnClickListener(null);
    setView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    goVipView.setOnClickListener(null);
    goVipView = null;
    vipCardView.setOnClickListener(null);
    vipCardView = null;
    versionItemView.setOnClickListener(null);
    versionItemView = null;
    zanItemView.setOnClickListener(null);
    zanItemView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    feedbackItemView.setOnClickListener(null);
    feedbackItemView = null;
    helpItemView.setOnClickListener(null);
    helpItemView = null;
    serviceItemView.setOnClickListener(null);
    serviceItemView = null;
    shareItemView.setOnClickListener(null);
    shareItemView = null;
    privacyItemView.setOnClickListener(null);
    privacyItemView = null;
    freeUseItemView.setOnClickListener(null);
    freeUseItemView = null;
    appealItemView.setOnClickListener(null);
    appealItemView = null;
    refoundItemView.setOnClickListener(null);
    refoundItemView = null;
    wxRecoverView.setOnClickListener(null);
    wxRecoverView = null;
    refundStatusItemView.setOnClickListener(null);
    refundStatusItemView = null;
    refundItemView.setOnClickListener(null);
    refundItemView = null;
    // The uid-copy view is cleared last, matching its place at the end of the constructor. It
    // needs only listener removal, since no fragment field refers to it.
    uidCopyView.setOnClickListener(null);
    uidCopyView = null;
  }
}
