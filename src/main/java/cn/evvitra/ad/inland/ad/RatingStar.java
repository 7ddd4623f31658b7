package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One star of a rating bar: the filled picture clipped from the left over the empty picture
 * clipped from the right, so a level of 10000 on the filled one (0 on the empty one) is a full
 * star and 0 (10000) an empty one. Its tag is its number, from 1.
 */
public final class RatingStar extends FrameLayout {
    public ImageView filledImage;
    public ImageView emptyImage;

    public RatingStar(Context context, int number, int starWidth, int starHeight, int padding,
                      Drawable filled, Drawable empty) {
        super(context);
        setTag(number);
        setPadding(padding, padding, padding, padding);
        int width = starWidth > 0 ? starWidth : LayoutParams.WRAP_CONTENT;
        int height = starHeight > 0 ? starHeight : LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(width, height, Gravity.CENTER);

        emptyImage = new ImageView(context);
        emptyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (empty != null) {
            emptyImage.setImageDrawable(new ClipDrawable(empty.mutate(), Gravity.END, ClipDrawable.HORIZONTAL));
        }
        addView(emptyImage, params);

        filledImage = new ImageView(context);
        filledImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (filled != null) {
            filledImage.setImageDrawable(new ClipDrawable(filled.mutate(), Gravity.START, ClipDrawable.HORIZONTAL));
        }
        addView(filledImage, new LayoutParams(params));
        setEmpty();
    }

    public final void setFilled() {
        filledImage.setImageLevel(10000);
        emptyImage.setImageLevel(0);
    }

    public final void setEmpty() {
        filledImage.setImageLevel(0);
        emptyImage.setImageLevel(10000);
    }

    /**
     * Fills the share of this star that the rating's fraction gives (2.3 fills 30 %); a whole
     * rating fills it all.
     */
    public final void setPartialFilled(float rating) {
        int level = (int) ((rating % 1) * 10000);
        if (level == 0) {
            level = 10000;
        }
        filledImage.setImageLevel(level);
        emptyImage.setImageLevel(10000 - level);
    }
}
