/*
 * Decodes android.resource URIs into Bitmaps in two steps. drawableLoader loads a Drawable at the
 * requested size, then DrawableBitmapConverter turns it into a Bitmap using bitmapPool.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceUriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final BitmapPool bitmapPool;
    public final DrawableLoader drawableLoader;

    public ResourceUriBitmapDecoder(DrawableLoader drawableDecoder,BitmapPool bitmapPool) {
        this.drawableLoader = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    @Override
    public Resource2<Bitmap> decode(@NonNull Uri source, int width, int height, @NonNull Options options) {
        Resource2<Drawable> drawableResource =  drawableLoader.decode(source,width,height,options);
        // A null from the loader is passed on as null, with no conversion attempted.
        if(drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        return DrawableBitmapConverter.convert(bitmapPool,drawable,width,height);
    }

    @Override
    public boolean handles(@NonNull Uri source, @NonNull Options options) {
        // Only the scheme is checked; a URI with scheme content, for example, returns false.
        return "android.resource".equals(source.getScheme());
    }
}
