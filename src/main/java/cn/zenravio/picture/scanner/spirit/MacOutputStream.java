/*
 * Adapts a Mac to OutputStream so code that writes to a stream feeds those bytes into the MAC;
 * doFinal then returns the tag and resets the Mac for reuse.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public final class MacOutputStream extends OutputStream {

    public Mac mac;

    public MacOutputStream(Mac mac) {
        this.mac = mac;
    }

    @Override
    public void write(int b) throws IOException {
        // Only the low 8 bits of b are used.
        mac.update((byte)b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        mac.update(b, off, len);
    }


    public byte[] doFinal() {
        return mac.doFinal();
    }

}
