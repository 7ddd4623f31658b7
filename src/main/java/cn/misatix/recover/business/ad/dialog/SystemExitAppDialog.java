/*
 * Confirmation dialog for leaving the app that can also carry an ad view prepared elsewhere.
 * Callers hand over the listener and ad view with bindListenerAndView before the dialog's view is
 * built, because initView reads both once. initView wires the cancel and confirm buttons. It
 * places the ad only when a view is present and none of the three SimplifyUtil checks turns ads
 * off. showAdView and hideAdView later swap in or clear the ad through the same container, while a
 * one-shot pre-draw listener caps tall ads to a fixed box.
 */
package cn.misatix.recover.business.ad.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.zenravio.picture.scanner.spirit.AdLabelFactory;
import cn.misatix.data.business.base.widget.BaseDialogFragment;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.recover.business.ad.R;

public class SystemExitAppDialog extends BaseDialogFragment {

    /**
     * Container for the wrapped ad; stays null until initView binds it, which is why showAdView
     * and hideAdView test it before use.
     */
    public LinearLayout adLayout;
    /**
     * Ad view supplied from outside; hideAdView clears it, and it is moved out of any earlier
     * parent before being attached here.
     */
    public View adView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_app;
    }

    /**
     * Callbacks for the dialog's two buttons; the listener field may be null and both buttons
     * check it.
     */
    public interface ExitDialogListener {
        void confirm();

        void cancel();
    }

    public ExitDialogListener listener;

    @Override
    public void initView(View view) {
        adLayout = view.findViewById(R.id.ll_channel_ad);
        // Starts hidden so no empty ad area shows when the checks below reject the ad.
        adLayout.setVisibility(View.GONE);
        // Cancel only notifies the listener and does not dismiss, so closing on cancel is left to
        // the listener.
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            // Confirm dismisses the dialog before notifying, so the listener runs with the dialog
            // already closing.
            dismiss();
            if (listener != null) {
                listener.confirm();
            }
        });

        if (adView != null && adLayout != null && !SimplifyUtil.checkMode() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.isCloseAd()) {
            // The pre-draw callback runs after layout, so the real height is known; removing the
            // listener at once makes the sizing run a single time, and returning true lets that
            // frame draw.
            adView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    adView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (adView.getHeight() > 0 && getContext() != null) {
                        RelativeLayout.LayoutParams lp;
                        // Example at density 3: a 1500 px ad gives toDp 500, which is over 420, so
                        // it is boxed at 310×420 dp (930×1260 px); a 900 px ad gives 300 dp and
                        // keeps its own height at 310 dp wide.
                        if (toDp(getContext(), adView.getHeight()) > 420) {
                            //长图广告
                            lp = new RelativeLayout.LayoutParams(dpToPx(getContext(), 310), dpToPx(getContext(), 420));
                        } else {
                            lp = new RelativeLayout.LayoutParams(dpToPx(getContext(), 310), ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        lp.topMargin = dpToPx(getContext(), 10);
                        adView.setLayoutParams(lp);
                    }
                    return true;
                }
            });


            adLayout.setVisibility(View.VISIBLE);
            adLayout.removeAllViews();
            // A view can have only one parent, and addView throws if it is still attached
            // elsewhere, so the ad is detached from any earlier container first.
            ViewGroup adVp = (ViewGroup) adView.getParent();
            if (adVp != null) {
                adVp.removeView(adView);
            }
            View showView = AdLabelFactory.wrapAdView(getActivity(), adView);
            adLayout.addView(showView);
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

    public interface ExitAppListener {
        void confirm();

        void cancel();
    }

    /**
     * Rounds half up by adding 0.5 before truncating; 310 dp at density 2.75 gives 852.5 + 0.5 =
     * 853 px.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public boolean isAdViewNull() {
        return adView == null;
    }

    /**
     * Inverse of dpToPx with the same half-up rounding, used to compare the measured pixel height
     * against the 420 dp limit.
     */
    public final int toDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Does nothing before initView has bound the container, and in that case adView is also kept.
     */
    public void hideAdView() {
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
            adLayout.removeAllViews();
            adView = null;
        }
    }

    /**
     * Stores the view even when it cannot be shown yet, so a later initView still picks it up;
     * this path skips the pre-draw size cap used in initView.
     */
    public void showAdView(View showView) {
        this.adView = showView;
        if (adView != null && adLayout != null && !SimplifyUtil.checkMode() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.isCloseAd()) {
            adLayout.setVisibility(View.VISIBLE);
            adLayout.removeAllViews();
            ViewGroup adVp = (ViewGroup) adView.getParent();
            if (adVp != null) {
                adVp.removeView(adView);
            }

            View view = AdLabelFactory.wrapAdView(getActivity(), adView);
            adLayout.addView(view);
        }
    }

    /**
     * Must be called before the dialog is shown, since initView reads adView and listener only
     * once, when the view is created.
     */
    public void bindListenerAndView(ExitDialogListener listener, View view) {
        this.adView = view;
        this.listener = listener;
    }
}
