package cn.evvitra.ad.inland.base;

import android.content.Context;
import android.widget.ImageView;

import cn.evvitra.ad.inland.base.network.ImageCallback;

/**
 * The cover image of a native video: it remembers the size of the picture downloaded into it and
 * tells its callback when the download ends.
 */
public final class CoverImageView extends ImageView {
    public int width;
    public int height;
    public ImageCallback callback;

    public CoverImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
