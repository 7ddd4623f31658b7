package cn.zenravio.picture.scanner.spirit;

public interface IntConverter<T> {
    /**
     * Implementations may throw any checked exception.
     */
    @NonNull2
    T apply(int i) throws Exception;
}
