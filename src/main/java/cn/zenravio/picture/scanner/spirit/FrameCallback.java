package cn.zenravio.picture.scanner.spirit;

/**
 * Receives frames one at a time. Implementations may throw any checked exception, and the caller
 * must handle it.
 */
public interface FrameCallback {
    /**
     * The frame parameter is annotated NonNull2, so implementations rely on never receiving null.
     */
    void processFrame(@NonNull2 ScanFrame frame) throws Exception;
}
