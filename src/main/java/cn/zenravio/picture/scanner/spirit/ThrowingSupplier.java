package cn.zenravio.picture.scanner.spirit;

/**
 * Supplier 变体：可抛检查型异常的供给回调（与 JDK {@code Supplier} 语义对齐）。
 */
public interface ThrowingSupplier<T> {

    /**
     * 执行并返回结果，可抛 {@link Exception}。
     */
    T call() throws Exception;
}
