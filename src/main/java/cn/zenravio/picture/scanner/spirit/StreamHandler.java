/*
 * Declares a stream endpoint contract: implementations supply input and output streams, report
 * errors by class and code, toggle enablement, report readiness, take dimensions and close.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public interface StreamHandler {
    void reportError(short errorclass, short errorcode, String errorAction, Throwable e);

    StreamInput getInput() throws IOException;

    StreamOutput getOutput() throws IOException;

    void setEnabled(boolean enabled) throws IOException;

    boolean isReady();

    void setDimensions(short width, short height);

    void close() throws IOException;
}
