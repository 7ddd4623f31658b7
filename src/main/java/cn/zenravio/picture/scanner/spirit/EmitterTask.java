package cn.zenravio.picture.scanner.spirit;

/**
 * Task that delivers a single result through the emitter it is given.
 */
public interface EmitterTask<T> {
    void subscribe(@NonNull2 SingleEmitter<T> emitter) throws Exception;
}
