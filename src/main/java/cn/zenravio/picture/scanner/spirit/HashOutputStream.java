/*
 * Adapts a MessageAuthCode to OutputStream, so bytes passed to either write overload go into the
 * code's update calls, and finishDigest then produces the result.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.OutputStream;

public class HashOutputStream extends OutputStream {
    
    public MessageAuthCode digest;

    public HashOutputStream(MessageAuthCode digest) {
        this.digest = digest;
    }

    /**
     * Sizes the output array from getMacSize before doFinal fills it from offset 0.
     */
    public byte[] finishDigest() {
        byte[] output = new byte[digest.getMacSize()];
        digest.doFinal(output, 0);
        return output;
    }

    @Override
    public void write(int b) throws IOException {
        digest.updateSingleByte((byte) b);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        digest.update(buf, off, len);
    }
}
