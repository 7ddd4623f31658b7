/*
 * Adapts a TlsRecordLayer to the TlsStreamChannel interface by forwarding every call to the
 * wrapped layer. Reads and writes add failure handling. Before an exception leaves, the layer's
 * fail method is called with an alert description: the alert's own for TlsFatalAlert, and
 * internal_error for anything else. Runtime exceptions are then rethrown wrapped in TlsFatalAlert,
 * so callers see only IOException types.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

import org.bouncycastle.crypto.tls.AlertDescription;
import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class AlertingTlsStream implements TlsStreamChannel {
    public final TlsRecordLayer delegate;

    public AlertingTlsStream(TlsRecordLayer delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read(byte[] buffer, int offset, int length, int waitMillis) throws IOException {
        // TlsFatalAlert is an IOException subtype, so it is caught first; otherwise it would fall
        // into the internal_error branch and lose its own alert description.
        try {
            return delegate.read(buffer, offset, length, waitMillis);
        } catch (TlsFatalAlert e) {
            delegate.fail(e.getAlertDescription());
            throw e;
        } catch (IOException e) {
            delegate.fail(AlertDescription.internal_error);
            throw e;
        } catch (RuntimeException e) {
            delegate.fail(AlertDescription.internal_error);
            throw new TlsFatalAlert(AlertDescription.internal_error, e);
        }
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public int remainingCount() throws IOException {
        return delegate.remainingCount();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Uses the same failure mapping as read, so a failed write also reports an alert before
        // the exception propagates.
        try {
            delegate.write(buffer, offset, length);
        } catch (TlsFatalAlert e) {
            delegate.fail(e.getAlertDescription());
            throw e;
        } catch (IOException e) {
            delegate.fail(AlertDescription.internal_error);
            throw e;
        } catch (RuntimeException e) {
            delegate.fail(AlertDescription.internal_error);
            throw new TlsFatalAlert(AlertDescription.internal_error, e);
        }
    }
}
