/*
 * Shows a limited-time discount dialog with a countdown and a choice of payment channel. The
 * constructor runs initView, which inflates the layout, fills prices and the hint and wires click
 * handlers, then initPayChannels, which needs those views to show or hide channel rows and pick
 * the default, so the two cannot swap order. show() opens the dialog, dims the host activity and
 * starts a one-second RxJava countdown whose end calls release(). Row clicks update
 * selectedChannel, and the pay and close buttons report to the OnDialogClickListener.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import java.util.concurrent.TimeUnit;

public class PromotionDialog {
    public Context context;
    public AlertDialog dialog;
    public ImageView closeIcon;
    public OnDialogClickListener dialogClickListener;
    public Disposable countdownTimer;
    public LinearLayout wxLayout;
    public LinearLayout aliLayout;
    public LinearLayout wxH5Layout;
    public FrameLayout payContainer;
    public ImageView wxIcon;
    public ImageView aliIcon;
    public ImageView wxH5Icon;
    public TextView oldPriceText;
    public TextView newPriceText;
    public TextView priceText;
    public TextView hintText;
    public TextView wxText;
    public TextView aliText;
    public TextView wxH5Text;
    public Activity activity;
    public String goodsName;
    public String oldPrice;
    public String newPrice;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    /**
     * Channel code sent with onPayChannelConfirmed, one of 1, 2 or 6 as listed above
     * selectPayChannel; it starts at 1 and keeps its value if no channel is enabled.
     */
    public int selectedChannel  = 1;
    /**
     * Set in initPayChannels from SimplifyUtil, where they decide row visibility and the default
     * selection.
     */
    public boolean showWx = false;
    public boolean showWxH5 = false;
    public boolean showAli = false;
    public PromotionDialog(Context context, Activity activity, String oldPrice, String newPrice, String goodsName) {
        this.context = context;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.activity = activity;
        this.goodsName = goodsName;
        initView();
        initPayChannels();
    }
    private void onWxClick(View view){
        selectPayChannel(1);

    }

    private void onAliClick(View view) {

        selectPayChannel(2);
    }

    private void onWxH5Click(View view) {

        selectPayChannel(6);
    }
    /**
     * release() ends the dialog and the countdown; only when a listener is registered is the
     * activity window dimmed and cancel() reported, so without one the close button just
     * dismisses.
     */
    private void onCloseClick(View v){
        release();
        if (dialogClickListener != null) {
            setWindowDim(activity, true);
            dialogClickListener.cancel();
        }
    }
    /**
     * Passes whichever channel was last chosen, by default 1; without a listener nothing happens
     * and the dialog stays open.
     */
    private void onPayClick(View v){
        if (dialogClickListener != null) {
            dialogClickListener.onPayChannelConfirmed(selectedChannel);
        }
    }
    /**
     * Dims by lowering the activity window's own alpha to 0.65 and setting FLAG_DIM_BEHIND;
     * undimming restores alpha 1 and clears the flag. A null activity is ignored.
     */
    public static void setWindowDim(Activity context, boolean isDim) {
        if (context != null) {
            if (isDim) {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 0.65f;
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            } else {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * 释放资源
     */
    public void release()
    {
        if (dialog != null) {
            dialog.dismiss();
        }
        // release is reached from the close button, the last countdown tick and countdown
        // completion, so the timer may already be disposed here.
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
    }
    public final void initView() {
        // Stored as a string under the same key startCountdown reads; a missing entry gives "0".
        String timeInterval = (String) SPCommonUtil.get("time_interval", "0");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_limited_time_new_promotion, null);
        Typeface mFont = Typeface.createFromAsset(context.getAssets(), "fonts/promotion_num.ttf");
        closeIcon = dialogView.findViewById(R.id.iv_close);
        wxLayout = (LinearLayout) dialogView.findViewById(R.id.ll_wx);
        aliLayout = (LinearLayout) dialogView.findViewById(R.id.ll_ali);
        wxH5Layout = (LinearLayout) dialogView.findViewById(R.id.ll_wx_h5);
        wxIcon = (ImageView) dialogView.findViewById(R.id.iv_wx);
        aliIcon = (ImageView) dialogView.findViewById(R.id.iv_ali);
        wxH5Icon = (ImageView) dialogView.findViewById(R.id.iv_wx_h5);
        wxText = (TextView) dialogView.findViewById(R.id.tv_wx);
        aliText = (TextView) dialogView.findViewById(R.id.tv_ali);
        wxH5Text = (TextView) dialogView.findViewById(R.id.tv_wx_h5);
        hintText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_hint);
        oldPriceText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_oldprice);
        newPriceText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_newprice);
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        oldPriceText.getPaint().setAntiAlias(true);//抗锯齿
        priceText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_price);
        priceText.setTypeface(mFont);
        hourText = (TextView) dialogView.findViewById(R.id.tv_houre);
        minuteText = (TextView) dialogView.findViewById(R.id.tv_minure);
        secondText = (TextView) dialogView.findViewById(R.id.tv_second);
        payContainer = (FrameLayout) dialogView.findViewById(R.id.ll_container_pay);
        // Strips the 原价 and 元 labels so Integer.parseInt sees bare digits; text such as "12.5",
        // spaces or other leftovers throws NumberFormatException out of the constructor.
        oldPrice = oldPrice.replace("原价","").replace("元","");
        newPrice = newPrice.replace("原价","").replace("元","");
        if (!TextUtils.isEmpty(oldPrice)) {
            oldPriceText.setText("原价¥" + Integer.parseInt(oldPrice) + "元");
        }
        if (!TextUtils.isEmpty(newPrice)) {
            newPriceText.setText("现价¥" + Integer.parseInt(newPrice) + "元");
        }
        if (!TextUtils.isEmpty(oldPrice)&&!TextUtils.isEmpty(newPrice)) {
            // Negative discounts clamp to 0, e.g. old 30 and new 45 give 0元, while old 68 and new
            // 38 give 30元.
            int discountPrice = Integer.parseInt(oldPrice) - Integer.parseInt(newPrice);
            discountPrice = discountPrice < 0 ? 0 : discountPrice;
            priceText.setText(discountPrice + "元");
            int time_interval = Integer.parseInt(timeInterval);
            int min = 0;
            if (time_interval > 0) {
                // Ceiling division of seconds into minutes: 90 gives (90+59)/60 = 2, 60 gives 1,
                // and 0 or less leaves 0.
                min = ((time_interval + 60) - 1) / 60;
            }
            // The hint and the discount figure are set only when both prices are present;
            // otherwise the layout's own text stays.
            String str = "注："+discountPrice+"元优惠券仅限"+goodsName+"商品使用，"+min+"分钟内有效";
            hintText.setText(str);
        }
        wxLayout.setOnClickListener(this::onWxClick);
        aliLayout.setOnClickListener(this::onAliClick);
        wxH5Layout.setOnClickListener(this::onWxH5Click);
        closeIcon.setOnClickListener(this::onCloseClick);
        payContainer.setOnClickListener(this::onPayClick);
        builder.setView(dialogView);
        dialog = builder.create();
        //监听弹框消失事件
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setWindowDim(activity, false);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout visible instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
    public final void initPayChannels() {
        // Index 0 enables WeChat, 1 WeChat H5 and 2 Alipay; a null element would fail on unboxing.
        Boolean[] showPayChannelBoolean = SimplifyUtil.getShowPayChannelBoolean();
        if (showPayChannelBoolean !=null && showPayChannelBoolean.length>=3){
            //设置微信支付方式
            showWx = showPayChannelBoolean[0];
            showWxH5 =  showPayChannelBoolean[1];
            showAli = showPayChannelBoolean[2];
        }else {
            // Fallback for a null or short array: WeChat and Alipay are shown and WeChat H5 is
            // hidden.
            showWx = true;
            showWxH5 = false;
            showAli = true;
            selectPayChannel(1);
        }

        if (showAli) {
            aliLayout.setVisibility(View.VISIBLE);
        } else {
            aliLayout.setVisibility(View.GONE);
        }
        if (showWxH5) {
            wxH5Layout.setVisibility(View.VISIBLE);
        } else {
            wxH5Layout.setVisibility(View.GONE);
        }
        if (showWx) {
            wxLayout.setVisibility(View.VISIBLE);
        } else {
            wxLayout.setVisibility(View.GONE);
        }
        // With both WeChat variants enabled, only the native WeChat row stays visible.
        if (showWx && showWxH5) {
            wxLayout.setVisibility(View.VISIBLE);
            wxH5Layout.setVisibility(View.GONE);
        }

        // Default selection priority is WeChat (1), then WeChat H5 (6), then Alipay (2); e.g.
        // flags false, true, true select 6. If nothing is enabled, all rows hide and
        // selectedChannel is left unchanged.
        if (showWx) {
            selectPayChannel(1);
        } else if (showWxH5) {
            selectPayChannel(6);
        }else if (showAli) {
            selectPayChannel(2);
        } else {
            wxLayout.setVisibility(View.GONE);
            wxH5Layout.setVisibility(View.GONE);
            aliLayout.setVisibility(View.GONE);
        }
    }
    public boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.dialogClickListener = listener;
    }
    /**
     * Needs the dialog built by the constructor. The window is dimmed only when the dialog
     * actually opens here, but the countdown starts on every call, and outside touches are
     * disabled.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            setWindowDim(activity, true);
        }
        startCountdown();
        dialog.setCanceledOnTouchOutside(false);
    }
    public final void startCountdown() {
        // Remaining time is the stored interval minus the seconds since the stored show time; e.g.
        // an interval of 600 with a timestamp taken 100 s ago gives 500. Under 2 s elapsed, the
        // full interval is used.
        String timeInterval = (String) SPCommonUtil.get("time_interval", "0");
        final long showPromotionDialogTime = (long) SPCommonUtil.get("show_promotiondialog", 0l);
        // The stored value is treated as epoch milliseconds, so dividing by 1000 turns the gap
        // into whole seconds.
        long startShowTime = (System.currentTimeMillis() - showPromotionDialogTime) / 1000;
        long cutTime = Long.parseLong(timeInterval) - startShowTime;
        if (startShowTime < 2) {
            cutTime = Long.parseLong(timeInterval);
        }
        // An expired promotion starts no timer and leaves the digits as the layout set them.
        if (cutTime < 0) {
            return;
        }
        final long initialSeconds = cutTime;
        // Emits 0 to initialSeconds-1, the first at once and then one per second, so leftSeconds
        // counts down from initialSeconds to 1; a count of 0 emits nothing and completes, which
        // goes straight to release().
        countdownTimer = Observable.intervalRange(0, initialSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long leftSeconds = initialSeconds - aLong;
                        long hour = 0;
                        if (leftSeconds <= 0) {
                            release();
                            return;
                        }
                        long minute;
                        // Splits seconds into h:m:s, and hours are split out only once minutes
                        // exceed 60; e.g. 3725 s gives 62 min 5 s, then 1 h 2 min, shown as
                        // 01:02:05.
                        if (leftSeconds >= 60) {
                            minute = leftSeconds / 60;
                            leftSeconds = leftSeconds % 60;
                            if (minute > 60) {
                                hour = minute / 60;
                                minute = minute % 60;
                            }
                        } else {
                            minute = 0;
                        }
                        long second = leftSeconds;

                        // Each unit is zero-padded to two digits when below 10; values of 10 or
                        // more print as they are.
                        if (hour < 10) {
                            hourText.setText("0" + hour);
                        } else {
                            hourText.setText(hour + "");
                        }
                        if (minute < 10) {
                            minuteText.setText("0" + minute);
                        } else {
                            minuteText.setText(minute + "");
                        }
                        if (second < 10) {
                            secondText.setText("0" + second);
                        } else {
                            secondText.setText(second + "");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion of the interval closes the dialog and disposes the timer
                        // through release().
                        release();
                    }
                })
                .subscribe();
    }

    // 1: WeChat, 2: Alipay, 6: WeChat H5
    public void selectPayChannel(int channel) {
        // Any other code is stored but leaves the three icons as they were.
        selectedChannel = channel;
        if (channel == 1) {
            wxIcon.setImageResource(R.mipmap.ic_promotion_pay_select);
            wxH5Icon.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            aliIcon.setImageResource(R.mipmap.ic_promotion_pay_unselect);
        } else if (channel == 6) {
            wxIcon.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            wxH5Icon.setImageResource(R.mipmap.ic_promotion_pay_select);
            aliIcon.setImageResource(R.mipmap.ic_promotion_pay_unselect);
        }else if (channel == 2) {
            wxIcon.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            wxH5Icon.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            aliIcon.setImageResource(R.mipmap.ic_promotion_pay_select);
        }
    }

    /**
     * Implemented by the host: onPayChannelConfirmed receives selectedChannel from the pay button,
     * and cancel follows the close button.
     */
    public interface OnDialogClickListener {
        void onPayChannelConfirmed(int channel);
        void cancel();
    }
}
