package cn.zenravio.picture.scanner.spirit;

/**
 * Supplies the transcoder and the model loader used for a load.
 */
public interface DataLoadProvider<A, T, Z, R> extends DecodeProvider<T, Z> {

    /**
     * Returns the transcoder for this load.
     */
    ResultTranscoder<Z, R> getTranscoder();

    /**
     * Returns the model loader for this load.
     */
    ModelDataLoader<A, T> getModelLoader();
}
