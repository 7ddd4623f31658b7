package cn.zenravio.picture.scanner.spirit;

/**
 * Single abstract method, so it can be implemented with a lambda.
 */
public interface Converter {
    /**
     * The argument and the result are both annotated non-null, so an implementation must neither
     * accept nor return null.
     */
    @NonNull2 EventHandler convert(@NonNull2 Completable bridge);
}
