/*
 * Pairs a decoded bitmap with the pool that receives it on recycle, so recycling hands the bitmap
 * to the pool rather than freeing it. initialize calls prepareToDraw, and getSize reports the byte
 * count from Util.getSizeInBytes.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapResource implements Resource2<Bitmap>, Initializable {
  public final Bitmap bitmap;
  public final BitmapPool pool;

  @Nullable
  public static BitmapResource wrap(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    // A null bitmap yields a null resource instead of reaching the constructor's null checks.
    if (bitmap == null) {
      return null;
    }
    return new BitmapResource(bitmap, bitmapPool);
  }

  public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool pool) {
    this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.pool = Preconditions.checkNotNull(pool, "BitmapPool must not be null");
  }

  @Override
  public void initialize() {
    bitmap.prepareToDraw();
  }

  @Override
  public void recycle() {
    pool.put(bitmap);
  }

  @NonNull
  @Override
  public Bitmap get() {
    return bitmap;
  }

  @NonNull
  @Override
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @Override
  public int getSize() {
    return Util.getSizeInBytes(bitmap);
  }
}
