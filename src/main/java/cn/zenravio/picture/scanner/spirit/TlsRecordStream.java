/*
 * Reads and writes TLS records over a pair of streams. readRecord parses the 5-byte header and
 * checks type and version. decodeRecord then decrypts with readCipher, optionally decompresses
 * through recordBuffer, enforces size limits and hands the plaintext to
 * handshakeListener.processRecord. writeRecord runs the reverse path: it hashes handshake
 * messages, compresses, encrypts with writeCipher, prepends the header and flushes. New
 * compression and cipher states are staged by setPendingState and switched in per direction by the
 * activate methods, after which clearPendingStates checks both switches before dropping the staged
 * state. initialize must run before any record, since it installs the ciphers, handshake hash and
 * limits.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.crypto.tls.AlertDescription;
import org.bouncycastle.crypto.tls.ContentType;
import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class TlsRecordStream {

    /**
     * Default plaintext fragment limit applied by initialize. It is a mutable static, so changing
     * it affects every instance initialized afterwards.
     */
    public static int maxFragmentLimit = 16384;

    public static final int RECORD_HEADER_LENGTH = 5;

    public static final int MODE_NONE = 0;
    public static final int MODE_ACTIVE = 1;
    public static final int MODE_HANDSHAKE = 3;

    public StreamUtils2 handshakeListener;
    public InputStream input;
    public OutputStream output;

    /**
     * Staged by setPendingState together with pendingCipherParams. Each direction switches to them
     * separately through its activate method, and clearPendingStates drops them.
     */
    public RecordCompression pendingConnectionState = null;
    public RecordCompression readConnectionState = null;
    public RecordCompression writeConnectionState = null;

    public RecordCipher pendingCipherParams = null;
    public RecordCipher readCipher = null;
    public RecordCipher writeCipher = null;

    /**
     * Per-direction record counters passed to the ciphers. Each record uses the current value and
     * then advances it, and activation resets the counter to 0.
     */
    public long readSequence = 0;
    public long writeSequence = 0;

    /**
     * Scratch buffer shared by the compression and decompression paths; takeBufferedBytes empties
     * it after each record.
     */
    public ByteArrayOutputStream recordBuffer = new ByteArrayOutputStream();

    public ByteBlockChannel handshakeHash = null;

    /**
     * peerCertificate holds the version of the first record read, or one set directly, and later
     * records must match it. recordVersion is written into outgoing headers, and while it is null
     * writeRecord sends nothing.
     */
    public RecordVersion peerCertificate = null;
    public RecordVersion recordVersion = null;
    public boolean certificateCheckEnabled = true;

    /**
     * Limits derived by setPlaintextLimit. All are 0 until it runs, which makes any non-empty
     * record fail the length checks.
     */
    public int plaintextLimit;
    public int readCiphertextLimit;
    public int writeCiphertextLimit;

    /**
     * Both directions start with one shared NoRecordCompression; the ciphers stay null until
     * initialize.
     */
    public TlsRecordStream(StreamUtils2 handshakeListener, InputStream input, OutputStream output) {
        this.handshakeListener = handshakeListener;
        this.input = input;
        this.output = output;
        this.writeConnectionState = this.readConnectionState = new NoRecordCompression();
    }

    /**
     * Throws only when length exceeds limit, so a length equal to the limit passes: 16384 against
     * 16384 is accepted, while 16385 raises the given alert.
     */
    public static void checkLengthLimit(int length, int limit, short alertCause) throws IOException {
        if (length > limit) {
            throw new TlsFatalAlert(alertCause);
        }
    }

    /**
     * Accepts the five listed record types and raises the caller's alert for any other value:
     * reads use unexpected_message, writes use internal_error.
     */
    public static void checkContentType(short contentType, short alertCause) throws IOException {
        switch (contentType) {
            case ContentType.change_cipher_spec:
            case ContentType.alert:
            case ContentType.handshake:
            case ContentType.application_data:
            case ContentType.heartbeat:
                break;
            default:
                throw new TlsFatalAlert(alertCause);
        }
    }

    public byte[] decodeRecord(short contentType, InputStream recordInput, int recordLength) throws IOException {
        // The incoming length is bounded by writeCiphertextLimit, which is plaintextLimit + 2048
        // (18432 for the default 16384), before any bytes are read.
        checkLengthLimit(recordLength, writeCiphertextLimit, AlertDescription.record_overflow);

        byte[] ciphertext = TlsIoUtils.readFully(recordLength, recordInput);
        // The argument is evaluated before the call, so every record consumes a sequence number,
        // even one the cipher then rejects.
        byte[] plaintext = this.readCipher.decodeCiphertext(this.readSequence++, contentType, ciphertext, 0,
                ciphertext.length);
        // Decrypted bytes must fit readCiphertextLimit, which is plaintextLimit + 1024.
        checkLengthLimit(plaintext.length, readCiphertextLimit, AlertDescription.record_overflow);

        // When the state returns recordBuffer itself, there is no decompression and the decrypted
        // bytes are used as they are. Otherwise they are written through the returned stream and
        // collected from recordBuffer.
        OutputStream cOut = this.readConnectionState.decompress(recordBuffer);
        if (cOut != recordBuffer) {
            cOut.write(plaintext, 0, plaintext.length);
            cOut.flush();
            plaintext = takeBufferedBytes();
        }
        // The final plaintext must fit plaintextLimit; an oversized result is reported as
        // decompression_failure.
        checkLengthLimit(plaintext.length, plaintextLimit, AlertDescription.decompression_failure);

        // Zero-length fragments are allowed only for application_data.
        if (plaintext.length < 1 && contentType != ContentType.application_data) {
            throw new TlsFatalAlert(AlertDescription.illegal_parameter);
        }
        return plaintext;
    }

    public void clearPendingStates() throws IOException {
        // Both directions must already point, by reference, at the pending compression and cipher.
        // The pending slots are then cleared, so a further activate call fails until
        // setPendingState runs again.
        if ((readConnectionState != pendingConnectionState)
            || (writeConnectionState != pendingConnectionState)
            || (readCipher != pendingCipherParams)
            || (writeCipher != pendingCipherParams)) {
            throw new TlsFatalAlert(AlertDescription.handshake_failure);
        }
        this.pendingConnectionState = null;
        this.pendingCipherParams = null;
    }

    public void flushOutput() throws IOException {
        output.flush();
    }

    public final byte[] takeBufferedBytes() {
        // Copies the buffered bytes and resets the buffer so the next record starts from an empty
        // buffer.
        byte[] result = recordBuffer.toByteArray();
        recordBuffer.reset();
        return result;
    }

    public ByteBlockChannel getHandshakeHash() {
        return this.handshakeHash;
    }

    public int getPlaintextLimit() {
        return plaintextLimit;
    }

    public RecordVersion getPeerCertificate() {
        return peerCertificate;
    }

    public void initialize(SampleBaseApi builder) {
        // Both directions share one NullRecordCipher instance. setPlaintextLimit then derives the
        // limits from maxFragmentLimit, e.g. 16384, 17408 and 18432.
        this.writeCipher = this.readCipher = new NullRecordCipher(builder);

        this.handshakeHash = new HandshakeHashBuffer();
        this.handshakeHash.init(builder);

        this.setPlaintextLimit(maxFragmentLimit);
    }

    public void forkHandshakeHash() {
        this.handshakeHash = this.handshakeHash.duplicate();
    }

    public ByteBlockChannel rotateHandshakeHash() {
        // Returns the hash in use before the call and installs the result of its rewind() in its
        // place.
        ByteBlockChannel oldHash = this.handshakeHash;
        this.handshakeHash = this.handshakeHash.rewind();
        return oldHash;
    }

    public boolean readRecord() throws IOException {

        // A null header makes this return false, with nothing else read. Otherwise the five bytes
        // hold the type (byte 0), version (bytes 1–2) and length (bytes 3–4).
        byte[] recordHeader = TlsIoUtils.readAllOrNothing(RECORD_HEADER_LENGTH, input);
        if (null == recordHeader) {
            return false;
        }

        short type = TlsIoUtils.readUint8(recordHeader, 0);
        checkContentType(type, AlertDescription.unexpected_message);

        // With certificateCheckEnabled false, the raw version masked with 0xFFFFFF00 must equal
        // 0x0300, so 0x0301 passes and 0x0200 fails. Otherwise the first record's version is
        // stored and every later one must equal it.
        if (!certificateCheckEnabled) {
            if ((TlsIoUtils.readRawVersion(recordHeader, 1) & 0xFFFFFF00) != 0x0300) {
                throw new TlsFatalAlert(AlertDescription.illegal_parameter);
            }
        } else {
            RecordVersion version = TlsIoUtils.readVersion(recordHeader, 1);
            if (this.peerCertificate == null) {
                this.peerCertificate = version;
            } else if (!version.isEqual(this.peerCertificate)) {
                throw new TlsFatalAlert(AlertDescription.illegal_parameter);
            }
        }

        int length = TlsIoUtils.readUint16(recordHeader, 3);
        byte[] plaintext = decodeRecord(type, input, length);

        // Only records that pass every check reach the listener.
        handshakeListener.processRecord(type, plaintext, 0, plaintext.length);
        return true;
    }

    public void activateReadCipher() throws IOException {
        // Fails unless setPendingState has supplied both parts since the last clearPendingStates.
        // The counter reset makes the first record under the new cipher use sequence number 0.
        if ((pendingConnectionState == null) || (this.pendingCipherParams == null)) {
            throw new TlsFatalAlert(AlertDescription.handshake_failure);
        }
        this.readConnectionState = this.pendingConnectionState;
        this.readCipher = this.pendingCipherParams;
        this.readSequence = 0;
    }

    public void closeStreams() {
        // Each close ignores its IOException, so the output is still closed when closing the input
        // fails.
        try {
            input.close();
        } catch (IOException e) {
        }
        try {
            output.close();
        } catch (IOException e) {
        }
    }

    public void activateWriteCipher() throws IOException {
        // Same precondition as activateReadCipher, applied to the write direction.
        if ((pendingConnectionState == null) || (this.pendingCipherParams == null)) {
            throw new TlsFatalAlert(AlertDescription.handshake_failure);
        }
        this.writeConnectionState = this.pendingConnectionState;
        this.writeCipher = this.pendingCipherParams;
        this.writeSequence = 0;
    }

    public void setPendingState(RecordCompression connectionState, RecordCipher cipherParams) {
        this.pendingConnectionState = connectionState;
        this.pendingCipherParams = cipherParams;
    }

    public void setPlaintextLimit(int plaintextLimit) {
        this.plaintextLimit = plaintextLimit;
        // Each ciphertext limit adds 1024 to the previous one: 16384 gives 17408 for reads and
        // 18432 for writes.
        this.readCiphertextLimit = plaintextLimit + 1024;
        this.writeCiphertextLimit = this.readCiphertextLimit + 1024;
    }

    public void setPeerCertificate(RecordVersion peerCertificate) {
        this.peerCertificate = peerCertificate;
    }

    public void setCertificateCheckEnabled(boolean certificateCheckEnabled) {
        this.certificateCheckEnabled = certificateCheckEnabled;
    }

    public void setRecordVersion(RecordVersion recordVersion) {
        this.recordVersion = recordVersion;
    }

    public void updateHandshakeHash(byte[] buf, int off, int len) {
        this.handshakeHash.update(buf, off, len);
    }

    public void writeRecord(short contentType, byte[] plaintext, int plaintextOffset, int plaintextLength)
            throws IOException {

        // Until setRecordVersion supplies a version, records are dropped without error.
        if (null == recordVersion) {
            return;
        }

        checkContentType(contentType, AlertDescription.internal_error);
        // Write-side violations raise internal_error rather than the alerts used when reading.
        checkLengthLimit(plaintextLength, plaintextLimit, AlertDescription.internal_error);

        if (plaintextLength < 1 && contentType != ContentType.application_data) {
            throw new TlsFatalAlert(AlertDescription.internal_error);
        }

        // Only handshake messages feed the hash, and they do so in plaintext form, before
        // compression and encryption.
        switch (contentType) {
            case ContentType.handshake:
                updateHandshakeHash(plaintext, plaintextOffset, plaintextLength);
                break;
        }

        byte[] ciphertext;
        OutputStream cOut = this.writeConnectionState.compress(recordBuffer);
        // recordBuffer coming back unchanged means no compression, so the caller's bytes are
        // encrypted directly. Otherwise the compressed bytes, which may exceed the input by at
        // most 1024, are encrypted.
        if (cOut == recordBuffer) {
            ciphertext = this.writeCipher.encodePlaintext(writeSequence++, contentType, plaintext, plaintextOffset,
                    plaintextLength);
        } else {
            cOut.write(plaintext, plaintextOffset, plaintextLength);
            cOut.flush();
            byte[] compressed = takeBufferedBytes();

            checkLengthLimit(compressed.length, plaintextLength + 1024, AlertDescription.internal_error);

            ciphertext = this.writeCipher.encodePlaintext(writeSequence++, contentType, compressed, 0, compressed.length);
        }

        // Ciphertext must fit writeCiphertextLimit, which is plaintextLimit + 2048.
        checkLengthLimit(ciphertext.length, writeCiphertextLimit, AlertDescription.internal_error);

        // The local output array shadows the stream field, hence this.output below. For example, a
        // 100-byte ciphertext gives a 105-byte record whose length field reads 100.
        byte[] output = new byte[ciphertext.length + RECORD_HEADER_LENGTH];
        TlsIoUtils.writeUint8(contentType, output, 0);
        TlsIoUtils.writeVersion(this.recordVersion, output, 1);
        TlsIoUtils.writeUint16(ciphertext.length, output, 3);
        System.arraycopy(ciphertext, 0, output, RECORD_HEADER_LENGTH, ciphertext.length);
        this.output.write(output);
        this.output.flush();
    }
}
