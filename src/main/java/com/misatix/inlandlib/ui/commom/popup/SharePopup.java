/*
 * Shows a share popup with rows for WeChat, Moments-style circle, QQ, QQ zone and a "more" entry,
 * and forwards taps to a ShareClickListener. The constructor inflates popup_share, looks up each
 * row and attaches a handler. Each handler, except "more", first checks that the required app
 * package is installed and shows a toast if it is not. setMoreVisible hides or shows the "more"
 * row, and the listener is read at tap time, so it can be set at any point after construction.
 */
package com.misatix.inlandlib.ui.commom.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenravio.picture.scanner.spirit.PopupAnimatorUtils;
import cn.zenravio.picture.scanner.spirit.DeviceUtils;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;

import com.misatix.inlandlib.R;

import razerdp.basepopup.BasePopupWindow;

/**
 *@Describe 分享 弹窗
 */

public class SharePopup extends BasePopupWindow {
    public View contentView;
    public LinearLayout wechatButton,circleButton,qqButton,zoomButton,moreButton;
    public TextView cancelView;

    /**
     * Unlike PayPopup, none of the share buttons call dismiss() on click, so the popup stays in place
     * after a share is chosen. Only the cancel button calls it.
     */
    public SharePopup(Context context) {
        super(context);
        contentView = createPopupById(R.layout.popup_share);
        setContentView(contentView);
        // Views are looked up on contentView directly, whereas PayPopup uses the popup's
        // findViewById.
        wechatButton = (LinearLayout) contentView.findViewById(R.id.ll_wetchat);
        circleButton = (LinearLayout) contentView.findViewById(R.id.ll_circle);
        qqButton = (LinearLayout) contentView.findViewById(R.id.ll_qq);
        zoomButton = (LinearLayout) contentView.findViewById(R.id.ll_zoom);
        moreButton = (LinearLayout) contentView.findViewById(R.id.ll_more);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);

        cancelView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                SharePopup.this.dismiss();
            }
        });
        wechatButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The WeChat and circle rows both depend on the com.tencent.mm package only.
                if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    if (null != shareClickListener) {
                        shareClickListener.onWechatClick();
                    }
                }else {
                    Toast.makeText(context, "你未安装微信APP，暂无法分享。", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        circleButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")){
                    if (null != shareClickListener) {
                        shareClickListener.onCircleClick();
                    }
                }else {
                    Toast.makeText(context, "你未安装微信APP，暂无法分享。", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        qqButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // QQ sharing is allowed if either com.tencent.mobileqq or com.tencent.tim is
                // installed; a toast is shown only when both are missing.
                if (DeviceUtils.isAppInstalled(context, "com.tencent.mobileqq")||DeviceUtils.isAppInstalled(context, "com.tencent.tim")) {
                    if (null != shareClickListener) {
                        shareClickListener.onQqClick();
                    }
                }else {
                    Toast.makeText(context, "你未安装QQ或者TIM，暂无法分享。", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        //QQ空间
        zoomButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (DeviceUtils.isAppInstalled(context, "com.tencent.mobileqq")||DeviceUtils.isAppInstalled(context, "com.tencent.tim")){
                    if (null != shareClickListener) {
                    shareClickListener.onZoomClick();
                }
                }else {
                    Toast.makeText(context, "你未安装QQ或者TIM，暂无法分享。", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        //更多
        moreButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // "More" has no install check and fires whenever a listener is set.
                if (null != shareClickListener) {
                    shareClickListener.onMoreClick();
                }
            }
        });
    }

    @Override
    public Animator onCreateShowAnimator() {
        return PopupAnimatorUtils.createShowAnimator(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return PopupAnimatorUtils.createDismissAnimator(contentView);
    }

    /**
     * Using GONE removes the row from the layout, so the remaining share rows close up instead of
     * leaving a blank slot.
     */
    public void setMoreVisible(boolean isShow){
        if(isShow){

            moreButton.setVisibility(View.VISIBLE);
        }else{

            moreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Null until setOnShareClickListener is called; a tap that passes its install check then does
     * nothing.
     */
    public ShareClickListener shareClickListener;

    public void setOnShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface ShareClickListener {
        void onWechatClick();
        void onCircleClick();
        void onQqClick();
        void onZoomClick();
        void onMoreClick();
    }
}
