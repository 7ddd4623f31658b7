/*
 * Shows a full-screen popup anchored at the bottom that asks the user to confirm an app download,
 * filled from the ad's app info. The constructor inflates the layout and wires every listener
 * once. show() attaches the popup, stores the ClickCallback and fills the icon, name, description
 * and footer. Confirming reports an EvvitraADClickType built from the tracker and then dismisses.
 * The close icon, a tap on the background or the back key call onCancel and then dismiss.
 */
package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.view.button.EvvitraButtonSolidBgView;
import cn.evvitra.ad.inland.ad.view.ratingbar.EvvitraScaleRatingBar;
import cn.evvitra.ad.inland.ad.view.text.EvvitraDownloadBottomTextView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;

// 下载确认弹窗
public final class DownloadDialog extends PopupWindow {
    public Activity activity;
    public ImageView appIconView;
    public TextView appNameView;
    public TextView appDescView;
    public EvvitraButtonSolidBgView downloadButton;
    public EvvitraDownloadBottomTextView bottomTextView;
    public ImageView closeView;
    // 应用图标加载回调
    public AppIconImageCallback adImageCallback = new AppIconImageCallback();
    /**
     * Set by each show() that reaches the display step; while it is null, confirm and cancel
     * actions only dismiss.
     */
    public ClickCallback confirmListener;

    public DownloadDialog(Activity activity) {
        this.activity = activity;
        initView();
    }

    public void initView() {
        // Inflated with no parent, so the root's own layout params are ignored and the
        // MATCH_PARENT size set below governs the popup.
        View view = LayoutInflater.from(activity).inflate(R.layout.evvitra_cn_ad_download_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the popup receive key events, which the back-key listener relies on. Because
        // the popup fills the screen, the root view stands in for the outside area.
        setFocusable(true);
        setOutsideTouchable(false);
        appIconView = view.findViewById(R.id.evvitra_ad_app_icon);
        appNameView = view.findViewById(R.id.evvitra_ad_app_name);
        appDescView = view.findViewById(R.id.evvitra_ad_app_des);
        EvvitraScaleRatingBar vlionratingbar_view = view.findViewById(R.id.evvitra_tatingbar_view);
        downloadButton = view.findViewById(R.id.evvitra_button_solidbg_download_view);
        bottomTextView = view.findViewById(R.id.evvitra_ad_app_detal);
        closeView = view.findViewById(R.id.evvitra_ad_closed);
        View contentArea = view.findViewById(R.id.evvitra_ad_endcard_fl);
        // 内容区域拦截点击，避免触发外层关闭
        contentArea.setOnClickListener(new EmptyClickListener());
        // The tracker is attached to the download button and is read only when the confirm click
        // fires.
        AdClickInfoProvider trackerForDialogOpen = new AdClickInfoProvider(downloadButton);
        downloadButton.setButtonClickListener(new EvvitraButtonSolidBgView.OnButtonClickListener() {
            @Override
            public void onClick() {
                if (confirmListener != null) {
                    // The tracker string is taken at click time and sent with the labels click,
                    // download and button.
                    String clickData = trackerForDialogOpen.getRawXY();
                    confirmListener.onClick(new EvvitraADClickType("click", clickData, "download", "button"));
                }
                // Dismiss runs whether or not a callback is set, so every confirm closes the
                // dialog.
                dismiss();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
                dismiss();
            }
        });
        // The root fills the screen, so this handler catches taps outside the content card and
        // treats them as a cancel.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
                dismiss();
            }
        });
        // Returning true consumes BACK; every other key returns false and is handled elsewhere.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (confirmListener != null) {
                        confirmListener.onCancel();
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A null anchor or null ad data returns at once. A missing or finishing activity also skips
     * everything, so the callback is not stored in those cases.
     */
    public void show(View view, EvvitraCustomParseAdData evvitraCustomParseAdData, ClickCallback confirm) {
        if (view == null) {
            return;
        }
        if (evvitraCustomParseAdData == null) {
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            //下载Dialog显示
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
            this.confirmListener = confirm;
            EvvitraCustomAdData.SeatbidBean.BidBean.AppInfoBean evvitraAppInfoBean = evvitraCustomParseAdData.getAppInfoBean();
            // Without app info the popup stays on screen with the layout's default contents; only
            // the callback has been stored by this point.
            if (evvitraAppInfoBean == null) {
                return;
            }
            downloadButton.setButtonText(activity.getString(R.string.evvitra_custom_ad_download_now), false);
            if (evvitraAppInfoBean.getApp_logo() != null) {
                // The icon load starts only when a logo object exists, and its result goes to the
                // empty callback.
                HttpRequestUtil.downloadBitmap(appIconView, evvitraAppInfoBean.getApp_logo().getUrl(), adImageCallback);
            }
            // String.valueOf turns a null name or description into the text "null" instead of
            // throwing.
            appNameView.setText(String.valueOf(evvitraAppInfoBean.getApp_name()));
            appDescView.setText(String.valueOf(evvitraAppInfoBean.getApp_desc()));
            bottomTextView.setAppInfo(evvitraAppInfoBean);
        }
    }

    @Override
    public void dismiss() {
        // After the popup closes, the field is set to null, so a later show() passes null as the
        // icon callback.
        super.dismiss();
        if (adImageCallback != null) {
            adImageCallback = null;
        }
    }
}
