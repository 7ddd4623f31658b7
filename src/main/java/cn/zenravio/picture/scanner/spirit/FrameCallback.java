package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
/**
 * Receives frames one at a time. Implementations may throw any checked exception, and the caller
 * must handle it.
 */
public interface FrameCallback {
    /**
     * The frame parameter is annotated NonNull, so implementations rely on never receiving null.
     */
    void processFrame(@NonNull ScanFrame frame) throws Exception;
}
