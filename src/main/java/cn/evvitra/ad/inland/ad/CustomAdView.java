package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evvitra.ad.inland.base.util.EvvitraADLogoUtils;

import java.util.Collections;

/**
 * The own feed ad as the app gets it: the rendered creative with the ad mark in its lower corner,
 * and under it the ad's title (with a close mark at its end) and description. A click on the creative is a click of the ad, the close mark
 * closes it, and it counts as shown when it first is on screen.
 */
public final class CustomAdView extends FrameLayout {
    public View creativeView;
    public TextView titleView;
    public TextView descView;
    public ImageView logoView;
    public TextView closeView;
    public NativeViewManager viewManager;

    public CustomAdView(Context context) {
        super(context);
    }

    public final void bind(View creative, String title, String description, NativeAdEventCallback callback) {
        removeAllViews();
        creativeView = creative;
        if (creative.getParent() instanceof ViewGroup) {
            ((ViewGroup) creative.getParent()).removeView(creative);
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout picture = new FrameLayout(getContext());
        picture.addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (160 * density)));
        logoView = new ImageView(getContext());
        logoView.setImageBitmap(EvvitraADLogoUtils.getLogo(getContext()));
        picture.addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        column.addView(picture);
        LinearLayout titleRow = new LinearLayout(getContext());
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(getResources().getColor(R.color.evvitra_custom_black_font_color));
        titleRow.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeView = new TextView(getContext());
        closeView.setText("×");
        closeView.setTextSize(16);
        int pad = (int) (6 * density);
        closeView.setPadding(pad, 0, pad, 0);
        closeView.setContentDescription("close");
        titleRow.addView(closeView);
        column.addView(titleRow);
        descView = new TextView(getContext());
        descView.setText(description);
        descView.setTextColor(getResources().getColor(R.color.evvitra_custom_gray_font_color));
        column.addView(descView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        viewManager = new NativeViewManager(activity, this, Collections.singletonList(creative),
                Collections.singletonList(closeView), callback);
    }

    public final void destroy() {
        if (viewManager != null) {
            viewManager.destroy();
            viewManager = null;
        }
        creativeView = null;
        titleView = null;
        descView = null;
    }
}
