package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The own banner ad's view: the creative, its title and description, and the action button whose
 * text follows the offered app's download (through its DownloadStatusListener).
 */
public class EvvitraCustomBannerLayout extends FrameLayout {

    /** The banner's action button. */
    public static class ActionButton extends TextView {
        public boolean showProgress;

        public ActionButton(Context context) {
            super(context);
        }

        /** Shows the text; with showProgress the button is drawn as a running download. */
        public void setText(String text, boolean showProgress) {
            this.showProgress = showProgress;
            setText(text);
        }
    }

    public ImageView imageView;
    public TextView titleView;
    public TextView descView;
    public ActionButton buttonCallback;
    public final DownloadStatusListener downloadStatusListener = new BannerDownloadStatusListener(this);

    public EvvitraCustomBannerLayout(Context context) {
        this(context, null);
    }

    public EvvitraCustomBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(imageView, new LinearLayout.LayoutParams(dp(96), dp(54)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(getResources().getColor(R.color.evvitra_custom_black_font_color));
        descView = new TextView(context);
        descView.setTextColor(getResources().getColor(R.color.evvitra_custom_gray_font_color));
        texts.addView(titleView);
        texts.addView(descView);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textParams.leftMargin = dp(8);
        row.addView(texts, textParams);
        buttonCallback = new ActionButton(context);
        buttonCallback.setTextColor(getResources().getColor(R.color.evvitra_custom_blue_button_font_color));
        buttonCallback.setBackgroundColor(getResources().getColor(R.color.evvitra_custom_blue_button_start_color));
        buttonCallback.setPadding(dp(10), dp(6), dp(10), dp(6));
        buttonCallback.setText(getResources().getString(R.string.evvitra_custom_ad_click_look), false);
        row.addView(buttonCallback);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static ActionButton getButtonCallback(EvvitraCustomBannerLayout layout) {
        return layout.buttonCallback;
    }

    /** Shows the ad's material. */
    public void setAdData(Bitmap image, String title, String description) {
        imageView.setImageBitmap(image);
        titleView.setText(title);
        descView.setText(description);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
