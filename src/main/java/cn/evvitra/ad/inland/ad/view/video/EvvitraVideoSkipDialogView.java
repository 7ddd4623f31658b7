package cn.evvitra.ad.inland.ad.view.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.AdClickInfoProvider;
import cn.zenravio.imagetotext.ocr.R;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Asked when the user closes a reward video before the reward: leave (no reward) or go on
 * watching.
 */
public class EvvitraVideoSkipDialogView extends LinearLayout {
    public interface OnSkipDialogListener {
        void onExit();

        void onContinue(EvvitraADClickType clickType);
    }

    public TextView messageView;
    public Button exitButton;
    public Button continueButton;
    public OnSkipDialogListener listener;

    public EvvitraVideoSkipDialogView(Context context) {
        this(context, null);
    }

    public EvvitraVideoSkipDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        setClickable(true);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setText(R.string.evvitra_reward_skip_message);
        addView(messageView);
        continueButton = new Button(context);
        continueButton.setText(R.string.evvitra_reward_continue);
        addView(continueButton);
        exitButton = new Button(context);
        exitButton.setText(R.string.evvitra_reward_exit);
        addView(exitButton);
        final AdClickInfoProvider continueInfo = new AdClickInfoProvider(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onContinue(new EvvitraADClickType("click", continueInfo.getRawXY(), "skipdialog", "continue"));
                }
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onExit();
                }
            }
        });
        setVisibility(GONE);
    }

    public void show(OnSkipDialogListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
    }
}
