/*
 * Supplies the banner with image views by inflating a layout, and leaves loading images into those
 * views to subclasses.
 */
package cn.misatix.data.clearbaselibary.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;
import com.zhilianda.clearbaselibary.R;

public abstract class RoundImageViewLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {

        // The layout is inflated with a null parent, so layout params on its XML root are ignored,
        // and the cast fails unless that root is an ImageView.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate( R.layout.item_banner,null);

        return imageView;
    }
}
