/*
 * Frames, encrypts and parses records on top of another TlsStreamChannel. Each record has a
 * 13-byte header holding type, version, 16-bit epoch, 48-bit sequence and 16-bit length. Outbound
 * data flows from write through sendRecord to transport.write under writeState. Inbound data flows
 * from read through readRecord, which splits multi-record reads and queues the surplus in
 * fragmentBuffer, then through header, epoch and replay checks to readState's cipher and a
 * dispatch by content type. stagePendingState must run before a change-cipher record can move
 * either direction onto the pending state; startRenegotiation afterwards ends handshaking and
 * promotes that state. The closed and failed flags make closing and failing take effect once.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class TlsRecordLayer implements TlsStreamChannel {
    /**
     * Header layout used by sendRecord and read: type at 0 (1 byte), version at 1 (2), epoch at 3
     * (2), sequence at 5 (6) and length at 11 (2), giving 1+2+2+6+2 = 13.
     */
    public static final int RECORD_HEADER_LENGTH = 13;
    public static final int MAX_FRAGMENT_LENGTH = 16384;
    public static final long HANDSHAKE_TIMEOUT_MS = 120000L;
    /**
     * Window of 240000 ms (4 minutes) during which startRenegotiation keeps the superseded state
     * for late handshake records. read drops that state once the deadline passes.
     */
    public static final long REKEY_INTERVAL_MS = 240000L;
    public final TlsStreamChannel transport;
    public final SampleBaseApi cipherFactory;
    public final StreamHandler alertSink;
    /**
     * readRecord uses this as a queue (store, peek, drain, available) of bytes that followed the
     * first record of a transport read. It serves them before reading the transport again.
     */
    public final ReplayWindow fragmentBuffer = new ReplayWindow();
    /**
     * Caps plaintext size in both directions. Larger decrypted records are dropped in read, larger
     * sends raise TlsFatalAlert in sendRecord, and readInt and readByte never report more.
     */
    public volatile int fragmentLimit;
    public volatile boolean handshaking;
    public volatile boolean closed = false;
    public volatile boolean failed = false;
    /**
     * readParameters is taken from the first accepted inbound record unless set earlier, and every
     * later record must match it. While writeParameters is null, sendRecord sends nothing.
     */
    public volatile SecurityParameters readParameters = null;
    public volatile SecurityParameters writeParameters = null;
    public ConnectionState initialState;
    public ConnectionState pendingState;
    public ConnectionState readState;
    public ConnectionState writeState;
    public ApplicationListener applicationListener = null;
    /**
     * Set together with applicationListener by startRenegotiation. Both are cleared together,
     * either when rekeyDeadline passes or when read returns the first record after the handshake.
     * While set, old-epoch handshake records are still accepted and passed to the listener.
     */
    public ConnectionState previousState = null;
    public long rekeyDeadline = 0L;

    public TlsRecordLayer(TlsStreamChannel transport, SampleBaseApi cipherFactory, StreamHandler alertSink, short recordVersion) {
        this.transport = transport;
        this.cipherFactory = cipherFactory;
        this.alertSink = alertSink;
        this.handshaking = true;
        // Epoch-0 state on which both directions start. startRenegotiation compares readState and
        // writeState against it to confirm that both have moved on.
        this.initialState = new ConnectionState(0, new CipherFactoryCipher(cipherFactory));
        this.pendingState = null;
        this.readState = this.initialState;
        this.writeState = this.initialState;
        this.setFragmentLimit(MAX_FRAGMENT_LENGTH);
    }

    public static long buildSequenceNumber(int epoch, long sequenceNumber) {
        // Packs the epoch into the top 16 bits with the 48-bit sequence below it; for example,
        // epoch 1 and sequence 5 give 2^48 + 5 = 281474976710661. Epoch bits above 16 are shifted
        // out, and sequences read via readUint48 fit the low 48 bits.
        return (long) (epoch & 4294967295L) << 48 | sequenceNumber;
    }

    @Override
    public int read(byte[] buffer, int offset, int length, int flags) throws IOException {
        byte[] recordBuf = null;
        int len;
        while (true) {
            // Sizes one record: the caller's length, capped by what readByte says a record can
            // carry, plus the header. recordBuf is reused across loop passes when it is already
            // large enough.
            len = Math.min(length, readByte()) + RECORD_HEADER_LENGTH;
            if (recordBuf == null || recordBuf.length < len) {
                recordBuf = new byte[len];
            }
            int recordLength;
            try {
                // Checked before every record: once rekeyDeadline has passed, old-epoch handshake
                // records are no longer accepted.
                if (this.applicationListener != null && System.currentTimeMillis() > this.rekeyDeadline) {
                    this.applicationListener = null;
                    this.previousState = null;
                }
                recordLength = this.readRecord(recordBuf, 0, len, flags);
                // A negative count from the transport is returned to the caller unchanged, ending
                // the loop.
                if (recordLength < 0) {
                    return recordLength;
                }
                // Records shorter than a header, or whose length field disagrees with the bytes
                // read, are dropped and the loop reads again. Content types outside 20–24 match no
                // case and are dropped the same way.
                if (recordLength < RECORD_HEADER_LENGTH) {
                    continue;
                }
                if (recordLength != TlsSerialUtils.readUint16(recordBuf, 11) + RECORD_HEADER_LENGTH) {
                    continue;
                }
                short type = TlsSerialUtils.readUint8(recordBuf, 0);
                switch (type) {
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        int record_epoch = TlsSerialUtils.readUint16(recordBuf, 3);
                        ConnectionState recordState = null;
                        // A record whose epoch matches readState is decrypted with it. Only
                        // handshake records (type 22) may fall back to previousState, and any
                        // other epoch is dropped.
                        if (record_epoch == this.readState.epoch()) {
                            recordState = this.readState;
                        } else if (type == 22 && this.previousState != null && record_epoch == this.previousState.epoch()) {
                            recordState = this.previousState;
                        }
                        if (recordState == null) {
                            continue;
                        }
                        long seq = TlsSerialUtils.readUint48(recordBuf, 5);
                        // The replay check runs before decryption, but the sequence is marked seen
                        // only after decrypt returns. A record whose decryption throws is
                        // therefore never marked.
                        if (recordState.replayWindow().isReplay(seq)) {
                            continue;
                        }
                        SecurityParameters securityParameters = TlsSerialUtils.readVersion(recordBuf, 1);
                        if (!securityParameters.isValid()) {
                            continue;
                        }
                        // Once readParameters is set, it pins the version for all later records.
                        if (this.readParameters != null && !this.readParameters.matches(securityParameters)) {
                            continue;
                        }
                        RecordCipher cipher = recordState.cipher();
                        // Decryption is given the combined value from buildSequenceNumber and
                        // covers only the bytes after the header.
                        byte[] plaintext = cipher.decrypt(buildSequenceNumber(recordState.epoch(), seq), type, recordBuf, RECORD_HEADER_LENGTH, recordLength - RECORD_HEADER_LENGTH);
                        recordState.replayWindow().markSeen(seq);
                        // An oversized plaintext is dropped after its sequence has already been
                        // marked seen, so a resend with the same sequence is also dropped.
                        if (plaintext.length > this.fragmentLimit) {
                            continue;
                        }
                        if (this.readParameters == null) {
                            this.readParameters = securityParameters;
                        }
                        switch (type) {
                            case 20:
                                // Scans every byte of the change-cipher payload. A value of 1
                                // switches reading to the pending state if one is staged. Nothing
                                // is returned to the caller.
                                for (int i = 0; i < plaintext.length; ++i) {
                                    int message = TlsSerialUtils.readUint8(plaintext, i);
                                    if (1 == message && null != this.pendingState) {
                                        this.readState = this.pendingState;
                                    }
                                }
                                continue;
                            case 21:
                                // Alerts must be exactly two bytes; other sizes are ignored. At
                                // level 2 the layer is marked failed and closed without sending
                                // anything, and TlsFatalAlert carries the received description
                                // out. Description 0 instead triggers closeConnection.
                                if (plaintext.length == 2) {
                                    short alertLevel = (short) plaintext[0];
                                    short alertDescription = (short) plaintext[1];
                                    this.alertSink.setDimensions(alertLevel, alertDescription);
                                    if (alertLevel == 2) {
                                        this.markFailedAndClose();
                                        throw new TlsFatalAlert(alertDescription);
                                    }
                                    if (alertDescription == 0) {
                                        this.closeConnection();
                                    }
                                }
                                continue;
                            case 22:
                                // After the handshake, handshake records go to the listener, if
                                // one is set, instead of the caller. During the handshake they are
                                // returned to the caller.
                                if (!this.handshaking) {
                                    ApplicationListener applicationListener = this.applicationListener;
                                    if (applicationListener != null) {
                                        applicationListener.deliver(record_epoch, plaintext, 0, plaintext.length);
                                    }
                                    continue;
                                }
                                break;
                            case 23:
                                // Application data that arrives before the handshake ends is
                                // dropped.
                                if (this.handshaking)
                                    continue;
                                break;
                            case 24:
                                //心跳
                                continue;
                        }
                        // The first record returned after the handshake ends the old-epoch window
                        // before its deadline.
                        if (!this.handshaking && null != this.applicationListener) {
                            this.applicationListener = null;
                            this.previousState = null;
                        }

                        // buffer must have room for plaintext.length bytes from offset, or
                        // arraycopy throws IndexOutOfBoundsException.
                        System.arraycopy(plaintext, 0, buffer, offset, plaintext.length);

                        return plaintext.length;
                }
            } catch (IOException e) {
                throw e;
            }
        }
    }

    @Override
    public int readInt() throws IOException {
        int avail = this.transport.readInt();
        avail -= RECORD_HEADER_LENGTH;
        // Subtracts the header from the transport's capacity, converts the rest to plaintext size
        // with the write cipher and caps it at fragmentLimit. For example, 1500 from the transport
        // becomes plaintextLength(1487).
        return Math.min(this.fragmentLimit, this.writeState.cipher().plaintextLength(avail));
    }

    @Override
    public int readByte() throws IOException {
        int avail = this.transport.readByte();
        avail -= RECORD_HEADER_LENGTH;
        // Same sizing done with the read cipher; read uses it to size recordBuf.
        return Math.min(this.fragmentLimit, this.readState.cipher().plaintextLength(avail));
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            if (this.handshaking) {
                // A handshake still in progress is reported with a warning (description 90) before
                // the warning that closeConnection sends.
                this.sendWarning((short) 90, "User canceled handshake");
            }

            this.closeConnection();
        }
    }

    @Override
    public void write(byte[] buf, int offset, int len) throws IOException {

        short type = 22;
        // After the handshake, data goes out as application data (23). The exception is when
        // resetWriteState has put writing on previousState, in which case data is sent as a
        // handshake record in the old epoch.
        if ((!this.handshaking) && (this.writeState != this.previousState)) {
            type = 23;
        } else {
            short message = TlsSerialUtils.readUint8(buf, offset);
            type = 22;
            // A handshake message whose first byte is 20 changes epochs. A one-byte change-cipher
            // record is sent under the current writeState; only then does writing switch, to the
            // pending state during the handshake or to initialState when writing in the old epoch.
            // This order means the change-cipher record uses the old state and buf uses the new
            // one. If neither target applies, IllegalStateException is thrown before anything is
            // sent.
            if (message == 20) {
                ConnectionState writeState = null;
                if (this.handshaking) {
                    writeState = this.pendingState;
                } else if (this.writeState == this.previousState) {
                    writeState = this.initialState;
                }

                if (writeState == null) {
                    throw new IllegalStateException();
                }

                byte[] ccsData = new byte[]{1};
                sendRecord((short) 20, ccsData, 0, 1);

                // Set the new CipherState as the current write handler
                this.writeState = writeState;
            }
        }
        sendRecord((short) type, buf, offset, len);
    }

    public final void closeConnection() {
        if (!this.closed) {
            try {
                // The description-0 warning is skipped after a failure. Any exception from sending
                // or closing is swallowed, so closed is still set and later calls return at once.
                if (!this.failed) {
                    this.sendWarning((short) 0, null);
                }

                this.transport.close();
            } catch (Exception e) {
                // There is nothing we need to do here
            }

            this.closed = true;
        }
    }

    public void fail(short description) {
        if (!this.closed) {
            try {
                // The level-2 alert is best-effort. failed is set before closeConnection, so no
                // warning follows it.
                this.sendAlert((short) 2, description, null, null);
            } catch (Exception ignored) {
                // There is nothing we need to do here
            }

            this.failed = true;
            this.closeConnection();
        }
    }

    public void markFailedAndClose() {
        if (!this.closed) {
            // read calls this for a received fatal alert; unlike fail, it sends nothing.
            this.failed = true;
            this.closeConnection();
        }
    }

    public SecurityParameters getReadParameters() {
        return this.readParameters;
    }

    public void startRenegotiation(ApplicationListener listener) {
        // Both readState and writeState must already differ from initialState, or
        // IllegalStateException is thrown and no state changes.
        if ((this.readState == this.initialState) || (this.writeState == this.initialState)) {
            throw new IllegalStateException();
        }

        // With a listener, the superseded state stays available as previousState for
        // REKEY_INTERVAL_MS. Without one, previousState and the deadline are left as they were.
        if (null != listener) {
            this.applicationListener = listener;
            this.previousState = this.initialState;
            this.rekeyDeadline = System.currentTimeMillis() + REKEY_INTERVAL_MS;
        }

        // The pending state becomes the new initialState and the pending slot is emptied, so
        // stagePendingState can stage the next epoch.
        this.handshaking = false;
        this.initialState = this.pendingState;
        this.pendingState = null;
    }

    public void stagePendingState(RecordCipher cipher) {
        if (this.pendingState != null) {
            throw new IllegalStateException();
        }
        // Only one pending state may exist at a time. Its epoch is the current write epoch plus
        // one; for example, epoch 0 gives 1.
        this.pendingState = new ConnectionState(this.writeState.epoch() + 1, cipher);
    }

    public final void sendAlert(short level, short description, String message, Throwable cause)
            throws IOException {
        // The sink sees the alert, including its message and cause, before it is sent. Only level
        // and description go out, as a two-byte record of type 21.
        this.alertSink.reportError(level, description, message, cause);
        this.sendRecord((short) 21, new byte[]{(byte) level, (byte) description}, 0, 2);
    }

    public void resetWriteState() {
        // Rewinds writing to previousState when one is kept, and otherwise to initialState.
        if (previousState == null) {
            this.writeState = this.initialState;
        } else {
            this.writeState = this.previousState;
        }
    }

    public final void sendRecord(short type, byte[] record, int offset, int len)
            throws IOException {
        // Until setWriteParameters supplies a version, records are discarded without error.
        if (this.writeParameters == null) {
            return;
        }

        // Oversized payloads raise TlsFatalAlert with description 80. So do empty ones, except
        // that type 23 may be empty.
        if (len > this.fragmentLimit) {
            throw new TlsFatalAlert((short) 80);
        }

        if (len < 1 && type != 23) {
            throw new TlsFatalAlert((short) 80);
        }

        // Epoch and sequence are read from writeState once, so the header carries exactly the
        // values the cipher was given.
        int epoch = this.writeState.epoch();
        long seq = this.writeState.sequenceNumber();
        byte[] ciphertext = this.writeState.cipher().encrypt(
                buildSequenceNumber(epoch, seq), type, record, offset, len);
        int ciphertextLength = ciphertext.length;

        // Header and ciphertext are assembled in one array and passed to the transport in a single
        // write. The length field holds the ciphertext length.
        byte[] output = new byte[ciphertextLength + RECORD_HEADER_LENGTH];
        TlsSerialUtils.writeUint8(type, output, 0);
        TlsSerialUtils.writeVersion(this.writeParameters, output, 1);
        TlsSerialUtils.writeUint16(epoch, output, 3);
        TlsSerialUtils.writeUint48(seq, output, 5);
        TlsSerialUtils.writeUint16(ciphertextLength, output, 11);
        System.arraycopy(ciphertext, 0, output, RECORD_HEADER_LENGTH, ciphertextLength);
        this.transport.write(output, 0, ciphertextLength + RECORD_HEADER_LENGTH);
    }

    public void setFragmentLimit(int fragmentLimit) {
        this.fragmentLimit = fragmentLimit;
    }

    public void setReadParameters(SecurityParameters securityParameters) {
        this.readParameters = securityParameters;
    }

    public void setWriteParameters(SecurityParameters securityParameters) {
        this.writeParameters = securityParameters;
    }

    public void sendWarning(short description, String message)
            throws IOException {
        this.sendAlert((short) 1, description, message, null);
    }

    public final int readRecord(byte[] buf, int offset, int len, int flags) throws IOException {
        // Queued bytes from an earlier transport read are served first, one record per call,
        // without touching the transport.
        if (this.fragmentBuffer.available() > 0) {
            int recordLen = 0;
            // The record length is peeked at header offset 11 without consuming it. With fewer
            // than 13 bytes queued, recordLen stays 0, so the whole short remainder is drained and
            // read then discards it.
            if (this.fragmentBuffer.available() >= RECORD_HEADER_LENGTH) {
                byte[] header = new byte[2];
                this.fragmentBuffer.peek(header, 0, 2, 11);
                recordLen = TlsSerialUtils.readUint16(header, 0);
            }

            int drainLen = Math.min(this.fragmentBuffer.available(), recordLen + RECORD_HEADER_LENGTH);
            this.fragmentBuffer.drain(buf, offset, drainLen, 0);
            return drainLen;
        } else {
            int count = this.transport.read(buf, offset, len, flags);

            // keep only the first record, queue any further bytes for later reads
            if (count >= RECORD_HEADER_LENGTH) {
                // The first record's length comes from the header's length field. For example, 176
                // bytes holding a 113-byte record and then a 63-byte one return 113 now; the next
                // call drains the 63 queued bytes.
                int recordLength = RECORD_HEADER_LENGTH + TlsSerialUtils.readUint16(buf, offset + RECORD_HEADER_LENGTH - 2);
                if (count > recordLength) {
                    this.fragmentBuffer.store(buf, offset + recordLength, count - recordLength);
                    count = recordLength;
                }
            }
            return count;
        }
    }
}
