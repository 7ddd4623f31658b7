/*
 * Stand-in for the banner library (com.youth.banner 1.4.x, not served here): what the app's
 * banners call, written for this project.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** A page loader whose pages are plain ImageViews. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
