/*
 * Binds the fragment's views and click handlers. The constructor looks up required views in the
 * source layout, assigns seven of them to the fragment's fields, and attaches a
 * DebouncingOnClickListener to ten tiles that forwards each click to onViewClicked. The clickable
 * views are kept in this object's fields so that unbind can detach their listeners and drop every
 * reference. unbind may run at most once, because a second call throws IllegalStateException.
 */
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

public class HomePicRepairFragment_ViewBinding implements Unbinder {
  public HomePicRepairFragment target;

  /**
   * Each click-bound view is held only so that unbind can remove its listener.
   */
  public View picScanView;

  public View picRepairView;

  public View lsView;

  public View addColorView;

  public View fdView;

  public View beautyView;

  public View qwView;

  public View pdfView;

  public View bigPicSplicingView;

  public View dbdView;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here. The description
   * string names the affected field or method in the error.
   */
  @UiThread
  public HomePicRepairFragment_ViewBinding(final HomePicRepairFragment target, View source) {
    this.target = target;

    View view;
    target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
    target.llPicScan = Utils.findRequiredViewAsType(source, R.id.ll_pic_scan, "field 'llPicScan'", LinearLayout.class);
    // The scan tile is both a field and a click target. It is looked up once, cast to
    // RelativeLayout for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_container_pic_scan, "field 'llContainerPicScan' and method 'onViewClicked'");
    target.llContainerPicScan = Utils.castView(view, R.id.ll_container_pic_scan, "field 'llContainerPicScan'", RelativeLayout.class);
    picScanView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession before they reach
    // onViewClicked, which has its own repeat-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
    // Click-only tiles are looked up without a cast, because only setOnClickListener is needed on
    // them.
    view = Utils.findRequiredView(source, R.id.ll_container_pic_repair, "method 'onViewClicked'");
    picRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_ls, "method 'onViewClicked'");
    lsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_add_color, "method 'onViewClicked'");
    addColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_fd, "method 'onViewClicked'");
    fdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_beauty, "method 'onViewClicked'");
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_qw, "method 'onViewClicked'");
    qwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pdf, "method 'onViewClicked'");
    pdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_big_pic_spling, "method 'onViewClicked'");
    bigPicSplicingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_dbd, "method 'onViewClicked'");
    dbdView = view;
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
    HomePicRepairFragment target = this.target;
    // target is cleared first, so a repeated unbind fails fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the old view tree from the fragment.
    target.tvButtonText = null;
    target.llPicScan = null;
    target.llContainerPicScan = null;
    target.ll_service = null;
    target.llBottomTabAd = null;
    target.adAnimation = null;
    target.rlShowAd = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment through the captured target.
    picScanView.setOnClickListener(null);
    picScanView = null;
    picRepairView.setOnClickListener(null);
    picRepairView = null;
    lsView.setOnClickListener(null);
    lsView = null;
    addColorView.setOnClickListener(null);
    addColorView = null;
    fdView.setOnClickListener(null);
    fdView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    qwView.setOnClickListener(null);
    qwView = null;
    pdfView.setOnClickListener(null);
    pdfView = null;
    bigPicSplicingView.setOnClickListener(null);
    bigPicSplicingView = null;
    dbdView.setOnClickListener(null);
    dbdView = null;
  }
}
