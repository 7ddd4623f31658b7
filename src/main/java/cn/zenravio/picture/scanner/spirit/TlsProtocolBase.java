/*
 * Static helpers for TLS record handling, plus a required SecureRandom. They validate a
 * fragment-length value and apply it to a record layer, encode objects into byte arrays, reject
 * certain mapped values and check received verify data. Each failed check raises TlsFatalAlert.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.crypto.tls.TlsFatalAlert;

public abstract class TlsProtocolBase {

    public final SecureRandom random;

    public TlsProtocolBase(final SecureRandom random) {
        // Rejected at construction, so random is never null afterwards.
        if (random == null) {
            throw new IllegalArgumentException("'secureRandom' cannot be null");
        }
        this.random = random;
    }

    public static void applyHashAlgorithm(final TlsRecordLayer recordLayer,
            final short maxFragmentLength) throws IOException {
        if (maxFragmentLength >= 0) {
            if (!ProtocolValidator.isValid(maxFragmentLength)) {
                throw new TlsFatalAlert((short) 80);
            }

            // Shifts 1 left by 8 plus the value: 1 gives 512 bytes and 4 gives 4096; a negative
            // value leaves the layer unchanged.
            final int fragmentLimit = 1 << (8 + maxFragmentLength);
            recordLayer.setFragmentLimit(fragmentLimit);
        }
    }

    public static short readValidatedAlgorithm(final boolean isServer,
            final Hashtable clientExtensions, final Hashtable serverExtensions,
            final short alertDescription) throws IOException {
        final short hashAlgorithm = TlsExtensionUtils
                .getMaxFragmentLength(serverExtensions);
        if (hashAlgorithm >= 0) {
            // A client also requires the server's value to equal the one in its own extensions; a
            // negative value skips both checks and is returned as is.
            if (!ProtocolValidator.isValid(hashAlgorithm) || (!isServer
                    && hashAlgorithm != TlsExtensionUtils
                    .getMaxFragmentLength(clientExtensions))) {
                throw new TlsFatalAlert(alertDescription);
            }
        }
        return hashAlgorithm;
    }

    public static byte[] encodeToBytes(final StreamWritable streamWritable)
            throws IOException {
        final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        streamWritable.encode(buf);
        return buf.toByteArray();
    }

    public static byte[] encodeVector(final Vector vector) throws IOException {
        final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        StreamUtils2.writeVector(buf, vector);
        return buf.toByteArray();
    }

    public static void rejectReservedValue(final int reservedVal,
            final short alertDescription) throws IOException {
        final int algorithm = TlsIoUtils.getEncryptionAlgorithm(reservedVal);
        // Only mapped results 1 and 2 are rejected; every other value passes silently.
        if (algorithm == 1 || algorithm == 2) {
            throw new TlsFatalAlert(alertDescription);
        }
    }

    public void verifyVerifyData(final byte[] data,
            final byte[] expectedVerifyData) throws IOException {
        final ByteArrayInputStream buf = new ByteArrayInputStream(data);
        // Reads exactly the expected length and then requires nothing left over, so extra trailing
        // bytes fail even when the prefix matches.
        final byte[] verifyData = TlsIoUtils.readFully(expectedVerifyData.length, buf);
        StreamUtils2.assertEmpty(buf);
        if (!ByteUtil.areEqual(expectedVerifyData, verifyData)) {
            throw new TlsFatalAlert((short) 40);
        }
    }
}
