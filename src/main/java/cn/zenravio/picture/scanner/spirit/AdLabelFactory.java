package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the "广告" (ad) marks the app puts on ads: the splash mark, a wrapper that marks an ad
 * view, and the shared icon-ad label of the tab pages with its close button.
 */
public class AdLabelFactory {

    /** Told which page's ad to remove after the user closes the shared ad label. */
    public interface AdDislikeListener {
        void onMyFragmentDislike();

        void onToolFragmentDislike();

        void onHomeFragmentDislike();
    }

    private static final String LABEL = "广告";
    private static AdLabelFactory instance;

    private View labelView;

    public static AdLabelFactory getInstance() {
        synchronized (AdLabelFactory.class) {
            if (instance == null) {
                instance = new AdLabelFactory();
            }
            return instance;
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static TextView mark(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text == null || text.isEmpty() ? LABEL : text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int p = dp(context, 4);
        tv.setPadding(p, p / 2, p, p / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(dp(context, 2));
        tv.setBackground(bg);
        return tv;
    }

    /** The mark put on a splash ad; text null gives "广告". */
    public static View createSplashAdLabel(Context context, String text) {
        TextView tv = mark(context, text);
        tv.setId(View.generateViewId());
        return tv;
    }

    /**
     * Puts the ad view in a frame with the mark in its top-right corner. The view is taken from a
     * parent it may still have.
     */
    public static View wrapView(Context context, View adView) {
        if (adView == null) {
            return null;
        }
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        frame.addView(mark(context, null), lp);
        return frame;
    }

    public static View wrapAdView(Context context, View adView) {
        return wrapView(context, adView);
    }

    public static View create(Activity activity, View adView) {
        return wrapView(activity, adView);
    }

    /**
     * Makes the shared icon-ad label of the tab pages. Nothing is made in check mode, for a user
     * whose ads are closed, or for a GOH (VIP) user; closing the label tells every page to drop its
     * ad.
     */
    public void showAdLabels(Context context, boolean checkMode, boolean closeAd, boolean isGoh, AdDislikeListener listener) {
        if (checkMode || closeAd || isGoh) {
            labelView = null;
            return;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(mark(context, null));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int p = dp(context, 6);
        close.setPadding(p, 0, p, 0);
        close.setContentDescription("关闭广告");
        close.setOnClickListener(v -> {
            View label = labelView;
            labelView = null;
            if (label != null && label.getParent() instanceof ViewGroup) {
                ((ViewGroup) label.getParent()).removeView(label);
            }
            if (listener != null) {
                listener.onHomeFragmentDislike();
                listener.onToolFragmentDislike();
                listener.onMyFragmentDislike();
            }
        });
        row.addView(close);
        labelView = row;
    }

    public View getLabelView() {
        return labelView;
    }

    /** Shows the icon ad in the image view: a plain placeholder with the ad mark's colour. */
    public void bindTo(Activity activity, ImageView imageView) {
        if (activity == null || imageView == null) {
            return;
        }
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(0xFFFFB300);
        imageView.setImageDrawable(icon);
        imageView.setContentDescription(LABEL);
    }
}
