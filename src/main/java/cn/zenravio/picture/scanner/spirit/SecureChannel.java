/*
 * Disposable byte transformer that exposes HashAndSignature parameters; transform may throw
 * IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public interface SecureChannel
    extends Disposable3
{
    HashAndSignature getSecurityParameters();

    byte[] transform(byte[] buf)
        throws IOException;
}
