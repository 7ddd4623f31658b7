/*
 * Connects a HomeFragment to the views of its inflated layout and sends taps on many of those
 * views to the fragment's single onViewClicked method. The constructor looks up each view by
 * resource id under a source view and stores it in a field of the fragment. For each clickable
 * view it also keeps the view in its own field and attaches a debouncing click listener. unbind
 * reverses both steps and may run only once per instance; a second call throws. The constructor
 * must therefore run before unbind, and the fragment may use its bound fields only between the
 * two.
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses a
   * null value here to detect that the bindings were already cleared.
   */
  public HomeFragment target;

  /**
   * Holds the same View object stored in target.llBanner. Keeping it here lets unbind detach the
   * listener even though the fragment's field is nulled first.
   */
  public View viewBanner;

  /**
   * This field and the ones below hold views that only receive clicks and have no field in the
   * fragment. Without these references, unbind could not reach the views to remove their
   * listeners.
   */
  public View viewContainerRepair;

  public View viewContainerLs;

  public View viewContainerScan;

  public View viewContainerPdf;

  public View viewContainerSplicing;

  public View viewContainerCompair;

  public View viewContainerZq;

  public View viewContainerQw;

  public View viewContainerFd;

  public View viewContainerBeauty;

  public View viewRecoverChat;

  public View viewRecoverContact;

  public View viewRecoverAudio;

  public View viewWxPic;

  public View viewWxVideo;

  public View viewWxAudio;

  public View viewWxDoc;

  public View viewContainerPic;

  public View viewContainerVideo;

  public View viewContainerAudio;

  public View viewContainerDoc;

  public View viewContainerRepair1;

  public View viewContainerLs1;

  public View viewContainerQw1;

  public View viewContainerFd1;

  public View viewContainerBeauty1;

  public View viewContainerCompair1;

  /**
   * Resolves every view from source, which must be the root of an inflated layout that contains
   * all the ids listed below. A missing id makes the lookup throw, so removing a view from the
   * layout without removing its line here fails at bind time. Likewise, a view whose class does
   * not match the cast type fails when cast, not later when used.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view between its lookup, its storage and its
    // listener attachment.
    View view;
    // Each quoted description such as "field 'ivBanner'" appears only in the exception message
    // when the id is missing or the view has the wrong type. It does not affect which view is
    // found.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
    target.tvButtonText1 = Utils.findRequiredViewAsType(source, R.id.tv_button_text1, "field 'tvButtonText1'", TextView.class);
    // The banner is both a fragment field and a click target, so it is found untyped once. That
    // single object is then cast for the field, saved in viewBanner and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_banner, "field 'llBanner' and method 'onViewClicked'");
    target.llBanner = Utils.castView(view, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    viewBanner = view;
    // DebouncingOnClickListener drops taps that arrive before the re-enable it posts to the main
    // thread has run. A fast double tap therefore reaches onViewClicked once. The tapped view is
    // passed on, so onViewClicked has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views get fields in the fragment but no listener, so unbind only nulls them and keeps
    // no extra reference for them.
    target.llRecover = Utils.findRequiredViewAsType(source, R.id.ll_recover, "field 'llRecover'", LinearLayout.class);
    target.llPicDeal = Utils.findRequiredViewAsType(source, R.id.ll_pic_deal, "field 'llPicDeal'", LinearLayout.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.llPicRepair = Utils.findRequiredViewAsType(source, R.id.ll_pic_repair, "field 'llPicRepair'", LinearLayout.class);
    target.tvTitleRecover = Utils.findRequiredViewAsType(source, R.id.tv_title_recover, "field 'tvTitleRecover'", TextView.class);
    target.llPicRepair1 = Utils.findRequiredViewAsType(source, R.id.ll_pic_repair1, "field 'llPicRepair1'", LinearLayout.class);
    target.llWxRecover = Utils.findRequiredViewAsType(source, R.id.ll_wx_recover, "field 'llWxRecover'", LinearLayout.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    // The resource id ll_home_tab_ad does not match the field name llBottomTabAd. Renaming either
    // one needs this line checked by hand.
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
    // Views from here on are looked up only to receive clicks. The description names the method,
    // which is all the exception message reports if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_container_repair, "method 'onViewClicked'");
    viewContainerRepair = view;
    // Each anonymous listener captures the final parameter target. As long as the listener stays
    // on the view, the view keeps the fragment reachable, which is why unbind removes every
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_ls, "method 'onViewClicked'");
    viewContainerLs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_scan, "method 'onViewClicked'");
    viewContainerScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pdf, "method 'onViewClicked'");
    viewContainerPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_splicing, "method 'onViewClicked'");
    viewContainerSplicing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_compair, "method 'onViewClicked'");
    viewContainerCompair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_zq, "method 'onViewClicked'");
    viewContainerZq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_qw, "method 'onViewClicked'");
    viewContainerQw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_fd, "method 'onViewClicked'");
    viewContainerFd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_beauty, "method 'onViewClicked'");
    viewContainerBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern for the next group of ids. Every listener calls the same onViewClicked, so a
    // new clickable view needs a matching id case in the fragment as well as a line here.
    view = Utils.findRequiredView(source, R.id.ll_recover_chat, "method 'onViewClicked'");
    viewRecoverChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recover_contact, "method 'onViewClicked'");
    viewRecoverContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recover_audio, "method 'onViewClicked'");
    viewRecoverAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pic, "method 'onViewClicked'");
    viewWxPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_video, "method 'onViewClicked'");
    viewWxVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_audio, "method 'onViewClicked'");
    viewWxAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_doc, "method 'onViewClicked'");
    viewWxDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pic, "method 'onViewClicked'");
    viewContainerPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_video, "method 'onViewClicked'");
    viewContainerVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_audio, "method 'onViewClicked'");
    viewContainerAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_doc, "method 'onViewClicked'");
    viewContainerDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ids with a trailing 1 are separate views from their unsuffixed counterparts above, each
    // with its own lookup, field and listener. Both sets must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_container_repair1, "method 'onViewClicked'");
    viewContainerRepair1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_ls1, "method 'onViewClicked'");
    viewContainerLs1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_qw1, "method 'onViewClicked'");
    viewContainerQw1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_fd1, "method 'onViewClicked'");
    viewContainerFd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_beauty1, "method 'onViewClicked'");
    viewContainerBeauty1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_compair1, "method 'onViewClicked'");
    viewContainerCompair1 = view;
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
    HomeFragment target = this.target;
    // Because target is nulled just below, any second call lands here and throws instead of
    // clearing fields on an already-released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment usable for the field clearing below, while the instance
    // field is marked cleared first.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after they are gone. After this
    // point, fragment code that reads these fields sees null.
    target.ivBanner = null;
    target.tvButtonText = null;
    target.tvButtonText1 = null;
    target.llBanner = null;
    target.llRecover = null;
    target.llPicDeal = null;
    target.llScan = null;
    target.llPicRepair = null;
    target.tvTitleRecover = null;
    target.llPicRepair1 = null;
    target.llWxRecover = null;
    target.ll_service = null;
    target.llBottomTabAd = null;
    target.adAnimation = null;
    target.rlShowAd = null;

    // Removing each listener drops the listener's captured reference to the fragment. Each field
    // is then nulled so this binding also lets go of the view. These calls require the constructor
    // to have set every field; since this binding's fields are never nulled except here, the guard
    // at the top keeps them from being dereferenced twice.
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewContainerRepair.setOnClickListener(null);
    viewContainerRepair = null;
    viewContainerLs.setOnClickListener(null);
    viewContainerLs = null;
    viewContainerScan.setOnClickListener(null);
    viewContainerScan = null;
    viewContainerPdf.setOnClickListener(null);
    viewContainerPdf = null;
    viewContainerSplicing.setOnClickListener(null);
    viewContainerSplicing = null;
    viewContainerCompair.setOnClickListener(null);
    viewContainerCompair = null;
    viewContainerZq.setOnClickListener(null);
    viewContainerZq = null;
    viewContainerQw.setOnClickListener(null);
    viewContainerQw = null;
    viewContainerFd.setOnClickListener(null);
    viewContainerFd = null;
    viewContainerBeauty.setOnClickListener(null);
    viewContainerBeauty = null;
    viewRecoverChat.setOnClickListener(null);
    viewRecoverChat = null;
    viewRecoverContact.setOnClickListener(null);
    viewRecoverContact = null;
    viewRecoverAudio.setOnClickListener(null);
    viewRecoverAudio = null;
    viewWxPic.setOnClickListener(null);
    viewWxPic = null;
    viewWxVideo.setOnClickListener(null);
    viewWxVideo = null;
    viewWxAudio.setOnClickListener(null);
    viewWxAudio = null;
    viewWxDoc.setOnClickListener(null);
    viewWxDoc = null;
    viewContainerPic.setOnClickListener(null);
    viewContainerPic = null;
    viewContainerVideo.setOnClickListener(null);
    viewContainerVideo = null;
    viewContainerAudio.setOnClickListener(null);
    viewContainerAudio = null;
    viewContainerDoc.setOnClickListener(null);
    viewContainerDoc = null;
    viewContainerRepair1.setOnClickListener(null);
    viewContainerRepair1 = null;
    viewContainerLs1.setOnClickListener(null);
    viewContainerLs1 = null;
    viewContainerQw1.setOnClickListener(null);
    viewContainerQw1 = null;
    viewContainerFd1.setOnClickListener(null);
    viewContainerFd1 = null;
    viewContainerBeauty1.setOnClickListener(null);
    viewContainerBeauty1 = null;
    // The last click target released. Adding a new clickable view in the constructor needs a
    // matching pair of lines here, or its listener keeps the fragment reachable after unbind.
    viewContainerCompair1.setOnClickListener(null);
    viewContainerCompair1 = null;
  }
}
