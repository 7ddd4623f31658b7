package cn.evvitra.ad.inland.ad.view.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The action button of the own ads (solid background): its text, a download's progress in percent,
 * and its click listener.
 */
public class EvvitraButtonSolidBgView extends TextView {
    public interface OnButtonClickListener {
        void onClick();
    }

    public OnButtonClickListener listener;
    public String text = "";

    public EvvitraButtonSolidBgView(Context context) {
        this(context, null);
    }

    public EvvitraButtonSolidBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFF2F80ED);
        bg.setCornerRadius(48f);
        setBackground(bg);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /** The button's text; show false hides the button. */
    public void setButtonText(String text, boolean hide) {
        this.text = text == null ? "" : text;
        setText(this.text);
        setVisibility(hide ? GONE : VISIBLE);
    }

    public void setStatus(String text, boolean show) {
        this.text = text == null ? "" : text;
        setText(this.text);
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setActionText(String text, boolean show) {
        setStatus(text, show);
    }

    /** A download's progress: shown as percent while between 0 and 100. */
    public void setProgress(int progress) {
        if (progress > 0 && progress < 100) {
            setText(progress + "%");
        } else {
            setText(text);
        }
    }
}
