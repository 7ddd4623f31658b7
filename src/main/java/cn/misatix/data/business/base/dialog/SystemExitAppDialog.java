/*
 * Exit-confirmation dialog fragment that can also host an ad view supplied from outside. Cancel
 * only reports to ExitCallback.cancel and leaves the dialog open, while confirm dismisses before
 * calling onConfirm. When the three SimplifyUtil checks allow ads, initViews moves the ad into
 * ll_channel_ad. On its first pre-draw it sizes the ad to 310 dp wide with a 10 dp top margin,
 * capping the height at 420 dp.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.widget.BaseDialogFragment;
import cn.misatix.data.http.core.utils.SimplifyUtil;

public class SystemExitAppDialog extends BaseDialogFragment {

    public LinearLayout adContainer;
    public View adView;
    public SystemExitAppDialog.ExitCallback exitCallback;

    /**
     * Needs to be called before the view is created, since initViews reads adView when it builds
     * the layout.
     */
    public void setCallbackAndAdView(ExitCallback exitCallback, View adView) {
        this.adView = adView;
        this.exitCallback = exitCallback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_exit_app;
    }

    @Override
    public void initViews(View view) {
        adContainer = view.findViewById(R.id.ll_channel_ad);
        // Hidden by default, so the container takes no space unless an ad is placed.
        adContainer.setVisibility(View.GONE);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitCallback != null) {
                    exitCallback.cancel();
                }
            }
        });
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (exitCallback != null) {
                    exitCallback.onConfirm();
                }
            }
        });

        // The ad is detached from any old parent here and then added to adContainer.
        if (adView != null && adContainer != null &&
                !SimplifyUtil.checkMode() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.isCloseAd()) {
            // 添加ViewTreeObserver监听器
            adView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 移除OnPreDrawListener，避免多次回调
                    adView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 获取View的实际高度
                    if (adView.getHeight() > 0 && getContext() != null) {
                        RelativeLayout.LayoutParams layoutParams;
                        // Heights are compared in dp: at density 3 a 1500 px ad is 500 dp, over
                        // 420, so it gets 310 by 420 dp (930 by 1260 px); a 900 px ad (300 dp)
                        // keeps a wrap-content height.
                        if (pxToDp(getContext(), adView.getHeight()) > 420) {
                            layoutParams = new RelativeLayout.LayoutParams(dpToPx(getContext(), 310), dpToPx(getContext(), 420));
                        } else {
                            layoutParams = new RelativeLayout.LayoutParams(dpToPx(getContext(), 310), ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        layoutParams.topMargin = dpToPx(getContext(), 10);
                        adView.setLayoutParams(layoutParams);
                    }
                    // Returning true lets this frame draw; the new params apply on the next layout
                    // pass.
                    return true;
                }
            });

            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeView(adView);
            }
            adContainer.addView(adView);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 310 dp at density 2.75 is
        // 852.5, giving 853 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final int pxToDp(Context context, float px) {
        // Same rounding in the other direction, so the 420 dp test compares whole dp values.
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Acts only once the container exists; before initViews the stored adView is kept.
     */
    public void clearAdView() {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer.removeAllViews();
            adView = null;
        }
    }

    /**
     * True when no ad was supplied or clearAdView has run after the views were created.
     */
    public boolean hasNoAdView() {
        return adView == null;
    }

    public void showAdView(View adView) {
        this.adView = adView;
        // Same ad gate as initViews; when it passes, the container is shown empty and the ad is
        // detached from its current parent.
        if (adView != null && adContainer != null &&
                !SimplifyUtil.checkMode() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.isCloseAd()) {
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            ViewGroup parent = (ViewGroup) this.adView.getParent();
            if (parent != null) {
                parent.removeView(this.adView);
            }
        }
    }

    public void setExitCallback(SystemExitAppDialog.ExitCallback exitCallback) {
        this.exitCallback = exitCallback;
    }

    public interface ExitCallback {
        void onConfirm();
        void cancel();
    }

    public interface ExitAppListener {
        void onExitConfirmed();
        void onExitCancelled();
    }

}
