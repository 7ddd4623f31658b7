package cn.evvitra.ad.inland.ad.view.active;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The skip / close button of the own ads: a rounded label ("跳过  5", or a close mark), that tells
 * its listener when tapped, with whether it may close the ad now.
 */
public class EvvitraAdClosedView extends LinearLayout {
    public TextView textView;
    public OnCloseListener listener;
    public boolean canClose = true;
    public int leftSec;
    public int totalMillis;

    public interface OnCloseListener {
        void onClose();

        void onClose(boolean closed);
    }

    public EvvitraAdClosedView(Context context) {
        this(context, null);
    }

    public EvvitraAdClosedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(pad * 2);
        setBackground(bg);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(textView);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose(canClose);
                }
            }
        });
    }

    /** Shows the text; a tap calls the listener's onClose(). */
    public void setup(String text, boolean visible, final OnCloseListener closeListener) {
        textView.setText(text);
        setVisibility(visible ? VISIBLE : GONE);
        this.listener = new OnCloseListener() {
            @Override
            public void onClose() {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }

            @Override
            public void onClose(boolean closed) {
                onClose();
            }
        };
    }

    /**
     * Shows the text (a close mark when it is empty); a tap calls the listener's onClose(canClose),
     * canClose telling whether the ad may close now.
     */
    public void show(String text, boolean canClose, OnCloseListener closeListener) {
        this.canClose = canClose;
        textView.setText(text == null || text.isEmpty() ? "×" : text);
        setVisibility(VISIBLE);
        this.listener = closeListener;
    }

    /** The time (ms) the countdown runs from. */
    public void setTotal(int totalMillis) {
        this.totalMillis = totalMillis;
    }

    /**
     * The play position (ms): shows the seconds left of the countdown, or the close mark once it
     * has run out.
     */
    public void setProgress(int positionMillis) {
        leftSec = totalMillis <= 0 ? 0 : (int) Math.ceil((totalMillis - positionMillis) / 1000.0);
        if (leftSec < 0) {
            leftSec = 0;
        }
        textView.setText(leftSec > 0 ? leftSec + "s | ×" : "×");
    }

    /** The seconds left before the ad may close (shown as the countdown). */
    public void setLeftSec(int leftSec) {
        this.leftSec = leftSec;
    }

    public int getLeftSec() {
        return leftSec;
    }
}
