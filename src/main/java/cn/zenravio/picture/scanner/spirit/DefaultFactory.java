/*
 * Returns a new DefaultByteStreamer, typed as ByteStreamer, on every call.
 */
package cn.zenravio.picture.scanner.spirit;

public final class DefaultFactory {

    public static ByteStreamer create() {
        return new DefaultByteStreamer();
    }
}
