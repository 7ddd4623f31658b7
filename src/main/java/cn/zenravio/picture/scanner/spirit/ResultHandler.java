package cn.zenravio.picture.scanner.spirit;

/**
 * A step that hands its outcome to a callback instead of returning it.
 */
public interface ResultHandler <T>{
    /**
     * The callback is marked non-null. Implementations may throw any Exception, which callers must
     * handle.
     */
    void onResult(@NonNull2 ResultCallback2<T> callback) throws Exception;
}
