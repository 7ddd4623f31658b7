package cn.zenravio.picture.scanner.spirit;

public interface Transformer2<T, R> {

    /**
     * Both the request and the result are annotated as non-null.
     */
    @NonNull2 R apply(@NonNull2 Request<T> request);
}
