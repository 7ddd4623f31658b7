/*
 * Gives StreamHandler implementations default behaviour: close, setDimensions and reportError do
 * nothing, and isReady reports false.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

import org.bouncycastle.crypto.tls.TlsFatalAlert;

public abstract class TlsAlertAdapter implements StreamHandler {
    @Override
    public void close() throws IOException {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setDimensions(short n, short n2) {
    }

    @Override
    public void setEnabled(boolean bl) throws IOException {
        // Only disabling throws, raising a TlsFatalAlert with alert code 40; enabling returns
        // normally.
        if (!bl) {
            throw new TlsFatalAlert((short)40);
        }
    }

    @Override
    public void reportError(short level, short description, String reason, Throwable state) {}
}
