/*
 * Protobuf-style message with eight fields of its own plus the inherited code, which defaults to
 * 17. computeSerializedSize and writeTo apply the same skip-if-default test to each field, so the
 * computed size matches the bytes written. mergeFrom reads tags until 0 and overwrites the
 * matching fields. Any field change must touch all three methods and keep their field numbers and
 * wire types aligned.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Arrays;

public final class SettingsMessage extends ProtoMessage {
    /**
     * 1024 is also the value that computeSerializedSize and writeTo skip. Changing the default
     * without changing those checks makes the value shift silently on a round trip.
     */
    public int bufferSize = 1024;
    public String subtitle = "";
    public long createdAt = 0L;
    public byte[] payload = UnknownFieldHandler.EMPTY_BYTES;
    public boolean enabled = false;
    public long lastSeen = 0L;
    public int kind = 0;
    public String title = "";

    /**
     * Sets the inherited code to 17, the one value writeTo leaves out, so a fresh instance parsed
     * from input without field 1 still holds 17.
     */
    public SettingsMessage() {
        code = 17;
        // -1 is a value no byte count can take.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the parent's size so the bytes written by super.writeTo are counted too.
        int computeSerializedSize = super.computeSerializedSize();
        int code = this.code;
        if (code != 17) {
            computeSerializedSize += CodedOutput.computeInt32Size(1, code);
        }
        int kind = this.kind;
        if (kind != 0) {
            computeSerializedSize += CodedOutput.computeInt32Size(2, kind);
        }
        if (!title.equals("")) {
            computeSerializedSize += CodedOutput.computeStringSize(3, title);
        }
        if (!subtitle.equals("")) {
            computeSerializedSize += CodedOutput.computeStringSize(4, subtitle);
        }
        long lastSeen = this.lastSeen;
        if (lastSeen != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(5, lastSeen);
        }
        if (enabled) {
            computeSerializedSize += CodedOutput.computeBoolSize(7, true);
        }
        long createdAt = this.createdAt;
        if (createdAt != 0) {
            computeSerializedSize += CodedOutput.computeInt64Size(8, createdAt);
        }
        int bufferSize = this.bufferSize;
        if (bufferSize != 1024) {
            computeSerializedSize += CodedOutput.computeInt32Size(9, bufferSize);
        }
        // Arrays.equals compares contents, so any array with the same bytes as EMPTY_BYTES counts
        // as empty and is not sized, matching the test in writeTo.
        return !Arrays.equals(payload, UnknownFieldHandler.EMPTY_BYTES) ? computeSerializedSize + CodedOutput.computeBytesSize(10, payload) : computeSerializedSize;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput2 codedInputByteBufferNano) {
        // Tags are read until readTag returns 0. A field that appears twice is overwritten, so the
        // last occurrence wins, and fields absent from the input keep their current values.
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the protobuf field number shifted left three bits plus the wire type. 8
            // is field 1 as a varint, 26 is field 3 (3 << 3 | 2) as length-delimited, and 82 is
            // field 10 (10 << 3 | 2), matching the numbers writeTo uses.
            if (tag == 8) {
                code = codedInputByteBufferNano.readInt32();
            } else if (tag == 16) {
                kind = codedInputByteBufferNano.readInt32();
            } else if (tag != 26) {
                if (tag != 34) {
                    if (tag == 40) {
                        lastSeen = codedInputByteBufferNano.readInt64();
                    } else if (tag != 56) {
                        if (tag == 64) {
                            createdAt = codedInputByteBufferNano.readInt64();
                        } else if (tag != 72) {
                            if (tag != 82) {
                                // Any other tag goes to UnknownFieldHandler.skipField; when it
                                // returns false, parsing stops and the partly filled message is
                                // returned.
                                if (!UnknownFieldHandler.skipField(codedInputByteBufferNano, tag)) {
                                    return this;
                                }
                            } else {
                                payload = codedInputByteBufferNano.readBytes();
                            }
                        } else {
                            bufferSize = codedInputByteBufferNano.readInt32();
                        }
                    } else {
                        enabled = codedInputByteBufferNano.readBool();
                    }
                } else {
                    subtitle = codedInputByteBufferNano.readString();
                }
            } else {
                title = codedInputByteBufferNano.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput codedOutputByteBufferNano) {
        // Fields are written in ascending field-number order under the same default tests as
        // computeSerializedSize; the two methods must change together or the computed size will
        // not match the bytes.
        int code = this.code;
        if (code != 17) {
            codedOutputByteBufferNano.writeInt32(1, code);
        }
        int kind = this.kind;
        if (kind != 0) {
            codedOutputByteBufferNano.writeInt32(2, kind);
        }
        if (!title.equals("")) {
            codedOutputByteBufferNano.writeString(3, title);
        }
        if (!subtitle.equals("")) {
            codedOutputByteBufferNano.writeString(4, subtitle);
        }
        long lastSeen = this.lastSeen;
        if (lastSeen != 0) {
            codedOutputByteBufferNano.writeInt64(5, lastSeen);
        }
        boolean enabled = this.enabled;
        if (enabled) {
            // This branch is reached only when enabled is true, so field 7 is always written as
            // true and false is conveyed by its absence.
            codedOutputByteBufferNano.writeBool(7, enabled);
        }
        long createdAt = this.createdAt;
        if (createdAt != 0) {
            codedOutputByteBufferNano.writeInt64(8, createdAt);
        }
        int bufferSize = this.bufferSize;
        if (bufferSize != 1024) {
            codedOutputByteBufferNano.writeInt32(9, bufferSize);
        }
        if (!Arrays.equals(payload, UnknownFieldHandler.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(10, payload);
        }
        // The parent's content is written after this message's own fields.
        super.writeTo(codedOutputByteBufferNano);
    }
}
