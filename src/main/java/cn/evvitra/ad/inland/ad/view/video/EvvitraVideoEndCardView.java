package cn.evvitra.ad.inland.ad.view.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.AdClickInfoProvider;
import cn.evvitra.ad.inland.ad.AdLoader;
import cn.evvitra.ad.inland.ad.view.button.EvvitraButtonSolidBgView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * The end card after an interstitial's video: the ad's picture with its action button and a close
 * mark. A tap on the picture or the button is a click, the mark closes the ad.
 */
public class EvvitraVideoEndCardView extends FrameLayout {
    public interface OnEndCardListener {
        void onAdClose();

        void onButtonClick(EvvitraADClickType evvitraADClickType);

        void onEndCardClick(EvvitraADClickType evvitraADClickType);
    }

    public ImageView imageView;
    public EvvitraButtonSolidBgView button;
    public TextView closeView;
    public OnEndCardListener listener;

    public EvvitraVideoEndCardView(Context context) {
        this(context, null);
    }

    public EvvitraVideoEndCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        button = new EvvitraButtonSolidBgView(context);
        button.setPadding(48, 24, 48, 24);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextColor(0xFFFFFFFF);
        closeView.setTextSize(22);
        closeView.setPadding(24, 12, 24, 12);
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        final AdClickInfoProvider imageInfo = new AdClickInfoProvider(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEndCardClick(new EvvitraADClickType("click", imageInfo.getRawXY(), "endcard", "hotsplot"));
                }
            }
        });
        final AdClickInfoProvider buttonInfo = new AdClickInfoProvider(button);
        button.setButtonClickListener(new EvvitraButtonSolidBgView.OnButtonClickListener() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onButtonClick(new EvvitraADClickType("click", buttonInfo.getRawXY(), "endcard", "button"));
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        setVisibility(GONE);
    }

    /** Shows the end card with the ad's picture. */
    public void show(String imageUrl, OnEndCardListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
        AdLoader.loadBitmap(imageUrl, new AdLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onFail(EvvitraAdBaseError error) {
            }
        });
    }

    public void setImageGravity(int gravity) {
        imageView.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void setProgress(int progress) {
        button.setProgress(progress);
    }

    public void showStatus(String text, boolean show) {
        button.setStatus(text, show);
    }

    public void setActionText(String text, boolean show) {
        button.setStatus(text, show);
    }
}
