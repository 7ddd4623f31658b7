package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog with a title, a message, an ad slot and up to two buttons, the common body of the
 * app's ad dialogs (scan pause, recover progress, banner, preview delete). The ad slot is shown
 * only while it holds an ad view.
 */
public class AdSlotDialog extends Dialog {
    protected final TextView titleView;
    protected final TextView messageView;
    protected final FrameLayout adContainer;
    protected final TextView cancelButton;
    protected final TextView confirmButton;
    private View adView;

    public AdSlotDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(0xFF222222);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        root.addView(titleView, matchWrap());

        messageView = new TextView(context);
        messageView.setTextColor(0xFF555555);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(8), 0, dp(8));
        messageView.setVisibility(View.GONE);
        root.addView(messageView, matchWrap());

        adContainer = new FrameLayout(context);
        adContainer.setVisibility(View.GONE);
        root.addView(adContainer, matchWrap());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, dp(12), 0, 0);
        cancelButton = button(context, 0xFFEEEEEE, 0xFF333333);
        confirmButton = button(context, 0xFF3D7BFF, Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1f);
        lp.setMargins(dp(4), 0, dp(4), 0);
        buttons.addView(cancelButton, lp);
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(lp));
        root.addView(buttons, matchWrap());
        setContentView(root);
    }

    private TextView button(Context context, int color, int textColor) {
        TextView b = new TextView(context);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(textColor);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(20));
        b.setBackground(d);
        b.setVisibility(View.GONE);
        return b;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    protected static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Puts the ad view in the slot, taking it from a parent it may still have. */
    public void setAdView(View view) {
        adView = view;
        adContainer.removeAllViews();
        if (view == null) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        adContainer.addView(view);
        adContainer.setVisibility(View.VISIBLE);
    }

    public void removeAdView() {
        adView = null;
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
    }

    public View getAdView() {
        return adView;
    }
}
