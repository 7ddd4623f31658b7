/*
 * Protobuf-style message with eleven long and string telemetry fields plus the inherited code,
 * which defaults to 350. computeSerializedSize and writeTo handle field numbers 1 through 12 in
 * the same order with the same skip-if-default test (0 for longs, empty for strings), so the
 * computed size matches what is written. mergeFrom maps each tag back to its field. emptyArray
 * hands out one shared zero-length array created on first use.
 */
package cn.zenravio.picture.scanner.spirit;

public final class TelemetryMessage extends ProtoMessage {
    /**
     * volatile, so a thread that sees a non-null cache in emptyArray's unlocked check also sees
     * the fully constructed array.
     */
    public static volatile TelemetryMessage[] cache;
    public long startMillis = 0L;
    public long endMillis = 0L;
    public long frameCount = 0L;
    public long byteCount = 0L;
    public long peakRate = 0L;
    public long sampleTime = 0L;
    public String deviceName = "";
    public String osVersion = "";
    public long packetCount = 0L;
    public String label = "";
    public long sessionId = 0L;

    /**
     * 350 is the value writeTo omits for field 1, so a fresh instance merged from input without
     * field 1 keeps 350.
     */
    public TelemetryMessage() {
        code = 350;
        cachedSize =  -  1;
    }

    /**
     * Double-checked locking. The unlocked test skips synchronization once the array exists, and
     * the second test inside LazyInit.LOCK stops two racing threads from each creating an array,
     * so every caller gets the same instance.
     */
    public static TelemetryMessage[] emptyArray() {
        if (cache == null) {
            synchronized (LazyInit.LOCK) {
                if (cache == null) {
                    cache = new TelemetryMessage[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final int computeSerializedSize() {
        // Includes the parent's size, matching the super.writeTo call at the end of writeTo. A
        // message with every field at its default adds nothing below, so its size is the parent's
        // alone.
        int computeSerializedSize = super.computeSerializedSize();
        int code = this.code;
        if (code != 350) {
            computeSerializedSize += CodedOutput.computeInt32Size(1, code);
        }
        long sampleTime = this.sampleTime;
        if (sampleTime != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(2, sampleTime);
        }
        if (!deviceName.equals("")) {
            computeSerializedSize += CodedOutput.computeStringSize(3, deviceName);
        }
        long packetCount = this.packetCount;
        if (packetCount != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(4, packetCount);
        }
        if (!osVersion.equals("")) {
            computeSerializedSize += CodedOutput.computeStringSize(5, osVersion);
        }
        if (!label.equals("")) {
            computeSerializedSize += CodedOutput.computeStringSize(6, label);
        }
        long startMillis = this.startMillis;
        if (startMillis != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(7, startMillis);
        }
        long endMillis = this.endMillis;
        if (endMillis != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(8, endMillis);
        }
        long frameCount = this.frameCount;
        if (frameCount != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(9, frameCount);
        }
        long byteCount = this.byteCount;
        if (byteCount != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(10, byteCount);
        }
        long sessionId = this.sessionId;
        if (sessionId != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(11, sessionId);
        }
        long peakRate = this.peakRate;
        // peakRate is field 12, the last field; its size is added only when it is non-zero.
        return peakRate != 0 ? computeSerializedSize + CodedOutput.computeInt64Size(12, peakRate) : computeSerializedSize;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput2 codedInputByteBufferNano) {
        while (true) {
            // readTag returning 0 ends parsing. Each known tag overwrites its field, so repeated
            // fields keep the last value and absent fields keep their current values.
            int tag = codedInputByteBufferNano.readTag();
            // Each case is field number << 3 | wire type. The long fields use the number times 8
            // (16 is field 2, sampleTime; 96 is field 12, peakRate), and the string fields add 2
            // (26 is field 3, 42 is field 5, 50 is field 6).
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    code = codedInputByteBufferNano.readInt32();
                    continue;
                }
                case 16: {
                    sampleTime = codedInputByteBufferNano.readInt64();
                    continue;
                }
                case 26: {
                    deviceName = codedInputByteBufferNano.readString();
                    continue;
                }
                case 32: {
                    packetCount = codedInputByteBufferNano.readInt64();
                    continue;
                }
                case 42: {
                    osVersion = codedInputByteBufferNano.readString();
                    continue;
                }
                case 50: {
                    label = codedInputByteBufferNano.readString();
                    continue;
                }
                case 56: {
                    startMillis = codedInputByteBufferNano.readInt64();
                    continue;
                }
                case 64: {
                    endMillis = codedInputByteBufferNano.readInt64();
                    continue;
                }
                case 72: {
                    frameCount = codedInputByteBufferNano.readInt64();
                    continue;
                }
                case 80: {
                    byteCount = codedInputByteBufferNano.readInt64();
                    continue;
                }
                case 88: {
                    sessionId = codedInputByteBufferNano.readInt64();
                    continue;
                }
                case 96: {
                    peakRate = codedInputByteBufferNano.readInt64();
                    continue;
                }
            }
            // Reached only for tags without a case. If skipField returns false, parsing stops and
            // the message is returned as filled so far.
            if (!UnknownFieldHandler.skipField(codedInputByteBufferNano, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput codedOutputByteBufferNano) {
        // Writes fields in field-number order, not declaration order, under the same default tests
        // as computeSerializedSize; adding or renumbering a field means editing all three methods.
        int code = this.code;
        if (code != 350) {
            codedOutputByteBufferNano.writeInt32(1, code);
        }
        long sampleTime = this.sampleTime;
        if (sampleTime != 0) {
            codedOutputByteBufferNano.writeInt64(2, sampleTime);
        }
        if (!deviceName.equals("")) {
            codedOutputByteBufferNano.writeString(3, deviceName);
        }
        long packetCount = this.packetCount;
        if (packetCount != 0) {
            codedOutputByteBufferNano.writeInt64(4, packetCount);
        }
        if (!osVersion.equals("")) {
            codedOutputByteBufferNano.writeString(5, osVersion);
        }
        if (!label.equals("")) {
            codedOutputByteBufferNano.writeString(6, label);
        }
        long startMillis = this.startMillis;
        if (startMillis != 0) {
            codedOutputByteBufferNano.writeInt64(7, startMillis);
        }
        long endMillis = this.endMillis;
        if (endMillis != 0) {
            codedOutputByteBufferNano.writeInt64(8, endMillis);
        }
        long frameCount = this.frameCount;
        if (frameCount != 0) {
            codedOutputByteBufferNano.writeInt64(9, frameCount);
        }
        long byteCount = this.byteCount;
        if (byteCount != 0) {
            codedOutputByteBufferNano.writeInt64(10, byteCount);
        }
        long sessionId = this.sessionId;
        if (sessionId != 0) {
            codedOutputByteBufferNano.writeInt64(11, sessionId);
        }
        long peakRate = this.peakRate;
        if (peakRate != 0) {
            codedOutputByteBufferNano.writeInt64(12, peakRate);
        }
        // The parent's content follows this message's own fields.
        super.writeTo(codedOutputByteBufferNano);
    }
}
