package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
/**
 * Converts an upstream {@link Completable} into a value of type {@code R}.
 */
public interface Transformer<R> {
  /**
   * Applies this conversion to the upstream {@link Completable}.
   * @param upstream the upstream {@link Completable} instance
   * @return the converted value
   */
  @NonNull
  R apply(@NonNull Completable upstream);
}
