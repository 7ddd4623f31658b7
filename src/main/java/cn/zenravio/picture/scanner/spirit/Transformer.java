package cn.zenravio.picture.scanner.spirit;

/**
 * Converts an upstream {@link Completable} into a value of type {@code R}.
 */
public interface Transformer<R> {
  /**
   * Applies this conversion to the upstream {@link Completable}.
   * @param upstream the upstream {@link Completable} instance
   * @return the converted value
   */
  @NonNull2
  R apply(@NonNull2 Completable upstream);
}
