package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Encoder of resources that also tells how the encoded data is to be written.
 *
 * @param <T> Type of object to encode.
 */
public interface EncodeStrategyProvider<T> extends DataEncoder<Resource<T>> {

  /**
   * Returns the {@link EncodeStrategy} to use for the given options.
   *
   * @param options the full set of {@link Options} specified for the load.
   * @return A non null {@link EncodeStrategy}.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
