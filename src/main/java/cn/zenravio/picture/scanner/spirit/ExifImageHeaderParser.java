/*
 * Glide image header parser that reports EXIF orientation by reading the data with AndroidX
 * ExifInterface. It never identifies a format: both getType overloads return UNKNOWN. The
 * ByteBuffer overload becomes a stream and delegates to the InputStream overload, so both paths
 * share one orientation rule.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifImageHeaderParser implements ImageHeaderParser {

  // 获取图片旋转的角度
  @Override
  public int getOrientation(@NonNull ByteBuffer buffer, @NonNull ByteArrayPool arrayPool)
      throws IOException {
    return getOrientation(ByteBufferStreams.toStream(buffer), arrayPool);
  }

  @NonNull
  @Override
  public ImageType getType(@NonNull ByteBuffer byteBuffer) {
    return ImageType.UNKNOWN;
  }

  @NonNull
  @Override
  public ImageType getType(@NonNull InputStream inputStream) {
    return ImageType.UNKNOWN;
  }

  @Override
  public int getOrientation(@NonNull InputStream is, @NonNull ByteArrayPool arrayPool)
      throws IOException {
    // ExifInterface consumes the stream; a missing orientation tag defaults to ORIENTATION_NORMAL,
    // so this returns 1.
    int exifOrientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL);
    // ORIENTATION_UNDEFINED (0) maps to -1; other EXIF values 1 to 8 pass through unchanged.
    if (exifOrientation == ExifInterface.ORIENTATION_UNDEFINED) {
      // unknown orientation
      return -1;
    } else {
      return exifOrientation;
    }
  }
}
