/*
 * Abstract holder that keeps an OutputStream in a public field set by the constructor, with
 * subclasses supplying getOutput.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.OutputStream;

public abstract class StreamHolder {

    public OutputStream output;

    public StreamHolder(OutputStream output) {
        this.output = output;
    }

    public abstract OutputStream getOutput();
}
