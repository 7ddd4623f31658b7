/*
 * Center-crops a source bitmap to the requested size. It draws into a bitmap taken from the pool
 * when the pool has one, and hands a pooled bitmap back or recycles it when the crop did not use
 * it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;

public class CenterCropTransformation extends BaseBitmapTransformation {

    public CenterCropTransformation(BitmapPool2 pool) {
        super(pool);
    }

    public CenterCropTransformation(Context context) {
        super(context);
    }

    @Override
    public String getId() {
        return "CenterCrop.com.alimm.tanx.ui.image.glide.load.resource.bitmap";
    }

    @Override
    public Bitmap transform(BitmapPool2 pool, Bitmap toTransform, int outWidth,
                            int outHeight) {
        // When the source bitmap reports no config, ARGB_8888 is requested instead, so the pool
        // lookup always receives a config.
        final Bitmap toReuse = pool.getReusable(outWidth, outHeight, toTransform.getConfig() != null
                ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        final Bitmap transformed = BitmapCropUtils.centerCrop(toReuse, toTransform, outWidth, outHeight);

        // recycle the reusable bitmap if it was not used and the pool does not take it back
        if (toReuse != null && toReuse != transformed && !pool.put(toReuse)) {
            toReuse.recycle();
        }
        return transformed;
    }


}
