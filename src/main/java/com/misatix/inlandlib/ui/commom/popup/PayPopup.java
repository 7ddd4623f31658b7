/*
 * Shows a bottom-style popup that offers up to six payment methods and forwards the chosen one to
 * a PayClickListener. The constructor reads six flags from isSupport, wires a click handler to
 * each method's row and hides the rows whose flag is off. showPopupWindow reads the same flags: if
 * exactly one is on, it skips the popup and fires that method's callback at once. The listener is
 * read only when a click or showPopupWindow happens, so setOnPayClickListener must be called
 * before either one. showRecommend can be called after construction to mark one method with a
 * recommendation label.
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
 *@Describe 付款方式选择 弹窗
 */

public class PayPopup extends BasePopupWindow{
    /**
     * The inflated popup_pay layout; it is also the view the show and dismiss animators run on.
     */
    public View contentView;
    public Context context;
    public LinearLayout  aliH5RecommendContainer,aliRecommendContainer,wechatH5RecommendContainer,wechatRecommendContainer,wechatMiniRecommendContainer,aliScanRecommendContainer;
    public TextView wechatRecommendText,wechatH5RecommendText,aliRecommendText,aliH5RecommendText,wechatMiniRecommendText,aliScanRecommendText;
    /**
     * Set only in the constructor, then read by the visibility step and by showPopupWindow;
     * changing them later has no effect on which rows are visible.
     */
    public boolean showWechat =false;
    public boolean showWechatH5 =false;
    public boolean showAli =false;
    public boolean showAliH5 =false;
    public boolean showWechatMini =false;
    public boolean showAliScan =false;


    /**
     * isSupport is read by position: 0 WeChat, 1 WeChat H5, 2 Ali, 3 Ali H5, 4 WeChat mini
     * program, 5 Ali scan.
     */
    public PayPopup(Context context, Boolean[] isSupport) {
        super(context);
        contentView = createPopupById(R.layout.popup_pay);
        this.context = context;
        setContentView(contentView);
        LinearLayout wechatButton = (LinearLayout) findViewById(R.id.ll_wetchat);
        LinearLayout wechatH5Button = (LinearLayout) findViewById(R.id.ll_wetchat_h5);
        LinearLayout aliButton = (LinearLayout) findViewById(R.id.ll_ali);
        LinearLayout aliH5Button = (LinearLayout) findViewById(R.id.ll_ali_h5);
        LinearLayout aliScanButton = (LinearLayout) findViewById(R.id.ll_ali_scan);
        LinearLayout wechatMiniButton = (LinearLayout) findViewById(R.id.ll_wetchat_mini);
        aliRecommendContainer = (LinearLayout) findViewById(R.id.ll_container_recommend_ali);
        aliRecommendText = (TextView) findViewById(R.id.tv_recommend_ali);
        aliH5RecommendContainer = (LinearLayout) findViewById(R.id.ll_container_recommend_ali_h5);
        aliH5RecommendText = (TextView) findViewById(R.id.tv_recommend_ali_h5);
        wechatRecommendContainer = (LinearLayout) findViewById(R.id.ll_container_recommend_wetchat);
        wechatRecommendText = (TextView) findViewById(R.id.tv_recommend_wetchat);
        wechatH5RecommendContainer = (LinearLayout) findViewById(R.id.ll_container_recommend_wetchat_h5);
        wechatH5RecommendText = (TextView) findViewById(R.id.tv_recommend_wetchat_h5);
        aliScanRecommendContainer = (LinearLayout) findViewById(R.id.ll_container_recommend_ali_scan);
        aliScanRecommendText = (TextView) findViewById(R.id.tv_recommend_ali_scan);
        wechatMiniRecommendContainer = (LinearLayout) findViewById(R.id.ll_container_recommend_wetchat_mini);
        wechatMiniRecommendText = (TextView) findViewById(R.id.tv_recommend_wetchat_mini);

        TextView cancelView = (TextView) findViewById(R.id.tv_cancel);
        // Only the first six entries are used, so a longer array is accepted and its extra entries
        // are ignored. Each entry is unboxed from Boolean, so a null element throws
        // NullPointerException here.
        if(null!=isSupport && isSupport.length>=6){
            showWechat=isSupport[0];
            showWechatH5=isSupport[1];
            showAli=isSupport[2];
            showAliH5=isSupport[3];
            showWechatMini=isSupport[4]; //是否小程序支付
            showAliScan=isSupport[5];//支付宝扫码

        }else{
            // A null array or one shorter than six falls back to WeChat and Ali only; two flags
            // are on, so showPopupWindow then shows the popup instead of paying directly.
            showWechat=true;
            showWechatH5 =false;
            showAli=true;
            showAliH5=false;
            showWechatMini=false;
            showAliScan=false;
        }
        //微信支付
        wechatButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The popup is dismissed before the install check, so it closes even when the
                // toast is shown and no callback fires.
                PayPopup.this.dismiss();
                if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    if (null != payClickListener) {
                        payClickListener.onWechatClick();
                    }
                }else {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });
        //h5微信支付
        wechatH5Button.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                PayPopup.this.dismiss();
                if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    if (null != payClickListener) {
                        payClickListener.onWechatH5Click();
                    }
                }else {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        //支付宝支付
        aliButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The Ali and Ali H5 rows call back with no install check, unlike the WeChat rows
                // and the Ali scan row.
                PayPopup.this.dismiss();
                if (null != payClickListener) {
                    payClickListener.onAliClick();
                }
            }
        });
        //h5支付宝支付
        aliH5Button.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                PayPopup.this.dismiss();
                if (null != payClickListener) {
                    payClickListener.onAliH5Click();
                }
            }
        });

        //微信小程序支付
        wechatMiniButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                PayPopup.this.dismiss();
                if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    if (null != payClickListener) {
                        payClickListener.onWechatMiniClick();
                    }
                }else {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        //支付宝扫码支付
        aliScanButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                PayPopup.this.dismiss();
                if (DeviceUtils.isAppInstalled(context, "com.eg.android.AlipayGphone")) {
                    if (null != payClickListener) {
                        payClickListener.onAliScanClick();
                    }
                }else {
                    Toast.makeText(context, "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        // Cancel only dismisses the popup; no listener callback is made.
        cancelView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                PayPopup.this.dismiss();
            }
        });
        //控制显示
        if(showWechat){
            // GONE takes a hidden row out of the layout, so the rows that stay visible close up
            // without gaps.
            wechatButton.setVisibility(View.VISIBLE);
        }else{
            wechatButton.setVisibility(View.GONE);
        }
        if(showWechatH5){
            wechatH5Button.setVisibility(View.VISIBLE);
        }else{
            wechatH5Button.setVisibility(View.GONE);
        }
        if(showWechatMini){
            wechatMiniButton.setVisibility(View.VISIBLE);
        }else{
            wechatMiniButton.setVisibility(View.GONE);
        }
        if(showAli){
            aliButton.setVisibility(View.VISIBLE);
        }else{
            aliButton.setVisibility(View.GONE);
        }
        if(showAliH5){
            aliH5Button.setVisibility(View.VISIBLE);
        }else{
            aliH5Button.setVisibility(View.GONE);
        }
        if(showAliScan){
            aliScanButton.setVisibility(View.VISIBLE);
        }else{
            aliScanButton.setVisibility(View.GONE);
        }

    }

    /**
     * The show and dismiss animators both run on contentView, so the whole layout animates as one.
     */
    @Override
    public Animator onCreateShowAnimator() {
        return PopupAnimatorUtils.createShowAnimator(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return PopupAnimatorUtils.createDismissAnimator(contentView);
    }

    /**
     * 只有一种支付方式时直接发起支付，否则显示弹窗
     */
    @Override
    public void showPopupWindow() {
        // Each branch requires exactly one flag on and the other five off. For example, only
        // showAliScan true reaches the last branch and calls onAliScanClick with no popup.
        if(showWechat&&!showAli&&!showWechatH5&&!showAliH5&&!showWechatMini&&!showAliScan){
            if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                if (null != payClickListener) {
                    payClickListener.onWechatClick();
                }
            }else {
                Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。", Toast.LENGTH_SHORT)
                        .show();
            }
        }else if(!showWechat&&showAli&&!showWechatH5&&!showAliH5&&!showWechatMini&&!showAliScan){
            // The direct Ali path has no install check, matching the Ali row's click handler.
            if (null != payClickListener) {
                payClickListener.onAliClick();
            }
        }else if(!showWechat&&!showAli&&showWechatH5&&!showAliH5&&!showWechatMini&&!showAliScan){
            //h5微信支付
            if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                if (null != payClickListener) {
                    payClickListener.onWechatH5Click();
                }
            }else {
                Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。", Toast.LENGTH_SHORT)
                        .show();
            }
        }else if(!showWechat&&!showAli&&!showWechatH5&&showAliH5&&!showWechatMini&&!showAliScan){
            // When Ali H5 is the only method, it is checked against the
            // com.eg.android.AlipayGphone package, although the Ali H5 row's click handler does no
            // check.
            if (DeviceUtils.isAppInstalled(context, "com.eg.android.AlipayGphone")) {
                if (null != payClickListener) {
                    payClickListener.onAliH5Click();
                }
            }else {
                Toast.makeText(context, "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT)
                        .show();
            }
        } else if(!showWechat&&!showAli&&!showWechatH5&&!showAliH5&&showWechatMini&&!showAliScan){

            //微信小程序支付
            if (DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                if (null != payClickListener) {
                    payClickListener.onWechatMiniClick();
                }
            }else {
                Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。", Toast.LENGTH_SHORT)
                        .show();
            }
        }else if(!showWechat&&!showAli&&!showWechatH5&&!showAliH5&&!showWechatMini&&showAliScan){
            //支付宝扫码支付
            if (DeviceUtils.isAppInstalled(context, "com.eg.android.AlipayGphone")) {
                if (null != payClickListener) {
                    payClickListener.onAliScanClick();
                }
            }else {
                Toast.makeText(context, "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT)
                        .show();
            }
        }else{
            // Reached when two or more flags are on, and also when none is on; in that case the
            // popup opens with every payment row hidden and only cancel left.
            super.showPopupWindow();
        }

    }

    /**
     * 显示推荐
     * @param payType
     * @param text
     */
    public void  showRecommend(int payType,String text){
        // All six labels are hidden first, so at most one is visible after each call.
        wechatRecommendContainer.setVisibility(View.GONE);
        wechatH5RecommendContainer.setVisibility(View.GONE);
        wechatMiniRecommendContainer.setVisibility(View.GONE);
        aliRecommendContainer.setVisibility(View.GONE);
        aliH5RecommendContainer.setVisibility(View.GONE);
        aliScanRecommendContainer.setVisibility(View.GONE);
        if(payType==1){

            // payType maps to a label: 1 WeChat, 6 WeChat H5, 2 Ali, 7 Ali H5, 9 WeChat mini
            // program, 10 Ali scan. Any other value leaves every label hidden, and text is not
            // applied.
            wechatRecommendContainer.setVisibility(View.VISIBLE);
            wechatRecommendText.setText(text);
        }
        else if(payType==6){
                wechatH5RecommendContainer.setVisibility(View.VISIBLE);
            wechatH5RecommendText.setText(text);
        }
        else if(payType==2){
            aliRecommendContainer.setVisibility(View.VISIBLE);
            aliRecommendText.setText(text);
        }
        else if(payType==7){
                aliH5RecommendContainer.setVisibility(View.VISIBLE);
            aliH5RecommendText.setText(text);
        }
        //微信小程序
        else if(payType==9){
            wechatMiniRecommendContainer.setVisibility(View.VISIBLE);
            wechatMiniRecommendText.setText(text);
        }
        //支付宝扫码
        else if(payType==10){
            aliScanRecommendContainer.setVisibility(View.VISIBLE);
            aliScanRecommendText.setText(text);
        }
    }


    /**
     * Null until setOnPayClickListener is called; every call site checks for null, so with no
     * listener a selection just closes the popup.
     */
    public PayClickListener payClickListener;

    /**
     * Call this before showPopupWindow, because a single-method setup fires its callback from
     * inside that call.
     */
    public void setOnPayClickListener(PayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    /**
     * Each callback fires only after its install check passes, for the methods that have one.
     * Callbacks happen either from a button click or directly from showPopupWindow when only one method is
     * enabled.
     */
    public interface PayClickListener {
       void onWechatClick();//微信
       void onWechatH5Click();//h5微信
        void onAliClick();//支付宝
       void onAliH5Click();//h5支付宝
       void onWechatMiniClick();//微信小程序
       void onAliScanClick();//支付宝扫码
    }

}
