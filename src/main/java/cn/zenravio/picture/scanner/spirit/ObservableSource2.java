package cn.zenravio.picture.scanner.spirit;

public interface ObservableSource2<T> {

    /**
     * Implementations push values through the emitter and may throw any checked exception.
     */
    public void subscribe(@NonNull2 Emitter<T> emitter) throws Exception;
}
