package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base {@link ResourceConverter} that returns the resource it is given
 * with no processing.
 *
 * @param <Z> The type of the original resource.
 */
public class ListPool<Z> implements ResourceConverter<Z, Z> {
  /**
   * One shared instance is enough because the converter has no state.
   */
  public static final ListPool<?> UNIT_TRANSFORMATION = new ListPool<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceConverter<Z, Z> get() {
    // The unchecked cast holds because transcode returns its argument and never uses Z.
    return (ResourceConverter<Z, Z>) UNIT_TRANSFORMATION;
  }

  @Nullable
  @Override
  public Resource2<Z> transcode(@NonNull Resource2<Z> toTranscode, @NonNull LoadOptions options) {
    // The same Resource2 object is returned, not a copy.
    return toTranscode;
  }
}
