/*
 * Wraps a GifDrawable as a resource: initialize calls prepareToDraw on the object that e()
 * returns, stopAndRecycle stops the drawable before calling m(), and getSize reports whatever j()
 * returns.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable{
    public GifDrawableResource(GifDrawable drawable)   {
        super(drawable);
    }


    @Override
    public void initialize() {
        drawable.e().prepareToDraw();
    }

    @Override
    public void stopAndRecycle() {
        drawable.stop();
        drawable.m();
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.j();
    }

}
