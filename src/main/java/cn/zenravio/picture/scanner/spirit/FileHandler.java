package cn.zenravio.picture.scanner.spirit;

import java.io.File;
import java.io.IOException;

/**
 * Operation on a file which may throw an {@link IOException}.
 */
public interface FileHandler {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     *
     * @throws IOException if an I/O error occurs
     */
    void accept(File t) throws IOException;
}
