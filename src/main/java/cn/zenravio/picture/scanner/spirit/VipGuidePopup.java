/*
 * Builds, configures and shows a dialog that offers three choices: watch an ad, open a VIP
 * membership, or use free uses. The constructor builds the dialog at once, so the views and click
 * handlers exist before any setter runs. setListener and setFunctionType only change fields that
 * the handlers read at click time. Each choice dismisses the dialog; most also log analytics
 * events through ZldMobclickAgent, then either post a ShowAdEvent or call the AdListener.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

public class VipGuidePopup {
    public Activity activity;
    public TextView titleView;
    public TextView subView;
    public AlertDialog dialog;
    public LinearLayout watchAdLayout, vipLayout, freeNumLayout;
    public AdListener listener;
    /**
     * Sent as the function-type value in the analytics events; it stays empty unless
     * setFunctionType is called.
     */
    public String functionType = "";

    public TextView freeNumView;
    /**
     * Passed into each ShowAdEvent that the watch-ad row posts.
     */
    public int adType = 4;

    public VipGuidePopup(Activity activity) {
        this.activity = activity;
        buildDialog();
    }

    /**
     * Declared final, so the call from the constructor cannot reach a subclass override.
     */
    public final void buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_ad_repair, null);
        // A View holds a single click listener, so this handler is replaced by the one set on the
        // same close view below.
        v.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissDialog();
            }
        });
        titleView = v.findViewById(R.id.tv_title);
        subView = v.findViewById(R.id.tv_sub);
        watchAdLayout = v.findViewById(R.id.ll_wathc_ad);
        vipLayout = v.findViewById(R.id.ll_vip);
        freeNumLayout = v.findViewById(R.id.ll_free_num);
        freeNumView = v.findViewById(R.id.tv_free_num);
        // The close handler that takes effect: it dismisses the dialog, notifies the listener if
        // one is set and logs a cancel choice in both events.
        v.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissDialog();
                if (listener != null) {
                    listener.onAdDismissed();
                }
                ZldMobclickAgent.onEvent(activity, "Um_Event_Find_IncentiveADGuide", "Um_Key_FunctionType", functionType,
                        "Um_Key_SureWatchAD", "取消");

                ZldMobclickAgent.onEvent(activity, "Um_Event_OldMode_ADVIPGuideView", "Um_Key_Click", "点击关闭");
            }
        });
        watchAdLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissDialog();
                // The AdListener is not called for this choice; only the event is posted, whether
                // or not a listener is set.
                EventDispatcher.getDefault().post(new ShowAdEvent(adType, activity));
                ZldMobclickAgent.onEvent(activity, "Um_Event_Find_IncentiveADGuide", "Um_Key_FunctionType", functionType,
                        "Um_Key_SureWatchAD", "确认");

                ZldMobclickAgent.onEvent(activity, "Um_Event_OldMode_ADVIPGuideView", "Um_Key_Click", "点击确定(观看广告)");
            }
        });
        vipLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissDialog();
                if (listener != null) {
                    // The first event is logged only when a listener is set; the second is always
                    // logged.
                    listener.onVipClick();
                    ZldMobclickAgent.onEvent(activity, "Um_Event_Find_IncentiveADGuide", "Um_Key_FunctionType", functionType,
                            "Um_Key_SureWatchAD", "开通会员");
                }
                ZldMobclickAgent.onEvent(activity, "Um_Event_OldMode_ADVIPGuideView", "Um_Key_Click", "点击开通会员");
            }
        });

        // refreshContent sets this row to GONE each time it runs.
        freeNumLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissDialog();
                if (listener != null) {
                    listener.onFreeNumClick();
                }
            }
        });

        //配置dialog的内容
        refreshContent();

        // refreshContent, just above, writes into the looked-up views, so it must follow every
        // findViewById call.
        builder.setView(v);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    /**
     * Overrides the texts refreshContent set. A null or empty subTxt hides the subtitle, and a
     * later refreshContent call restores the default texts and visibility.
     */
    public void setTexts(String title, String subTxt) {
        titleView.setText(title);
        subView.setText(subTxt);
        subView.setVisibility(TextUtils.isEmpty(subTxt) ? View.GONE : View.VISIBLE);
    }

    public void show() {
        // The window attributes are changed only after show. The width is 80% of the screen width,
        // so a 1080 px screen gives 864 px.
        dialog.show();
        //获取屏幕宽度
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow()
                .getAttributes();
        layoutParams.width = (int) (widthPixels * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void refreshContent() {
        // Reads SimplifyUtil on each call, so calling it again picks up changed counts and flags.
        titleView.setText("剩余免费使用数量不足");
        subView.setVisibility(View.VISIBLE);
        subView.setText("看广告可免费(导出/删除/分享)" + SimplifyUtil.getWatchAdExportNum() + "个文件");
        // A count of exactly 1000000 replaces the count-based subtitle with the alternative text.
        if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
            subView.setText("看广告可领取无限(导出/删除/分享)福利");
        }
        // The VIP row is shown only when PackageRouter.shouldShowPay() is true and
        // SimplifyUtil.isRecoverFree() is false.
        vipLayout.setVisibility(PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() ? View.VISIBLE : View.GONE);
        watchAdLayout.setVisibility(SimplifyUtil.isCanWatchAdRecover() ? View.VISIBLE : View.GONE);
        freeNumLayout.setVisibility(View.GONE);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public static interface AdListener {
        void onVipClick();

        void onAdDismissed();

        void onFreeNumClick();
    }
}
