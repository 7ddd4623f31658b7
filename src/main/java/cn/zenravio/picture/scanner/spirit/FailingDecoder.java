/*
 * Implements Decoder with a decode that never returns a result and throws a TLS fatal alert on
 * every call, whatever the arguments.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class FailingDecoder implements Decoder {
    @Override
    public DecodedResult decode(SampleBaseApi source, int size, int flags) throws IOException {
        // Always fails with an internal-error alert.
        throw new TlsFatalAlert((short) 80);
    }
}
