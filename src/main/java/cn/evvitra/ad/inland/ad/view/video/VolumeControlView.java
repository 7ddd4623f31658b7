package cn.evvitra.ad.inland.ad.view.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The sound switch of a video ad: shows whether the sound is off and tells its listener on each
 * tap.
 */
public class VolumeControlView extends TextView {
    public interface OnVolumeChangeListener {
        /** closed: true when the sound is now off. */
        void onVolumeChange(boolean closed);
    }

    public boolean closed;
    public OnVolumeChangeListener listener;

    public VolumeControlView(Context context) {
        this(context, null);
    }

    public VolumeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0x99000000);
        setBackground(bg);
        show();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClosed(!closed);
                if (listener != null) {
                    listener.onVolumeChange(closed);
                }
            }
        });
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener listener) {
        this.listener = listener;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
        show();
    }

    public boolean isClosed() {
        return closed;
    }

    private void show() {
        setText(closed ? "🔇" : "🔊");
    }
}
