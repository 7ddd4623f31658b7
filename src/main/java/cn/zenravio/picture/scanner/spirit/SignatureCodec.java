/*
 * Converts a signature's r and s integers to one byte encoding and back; both directions may fail
 * with IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.math.BigInteger;

public interface SignatureCodec {
    byte[] encode(BigInteger r, BigInteger s) throws IOException;
    BigInteger[] decode(byte[] encoding) throws IOException;
}
