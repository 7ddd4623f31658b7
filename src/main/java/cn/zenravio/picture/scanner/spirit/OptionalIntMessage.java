/*
 * Encodes and decodes a message whose int field 1 is written only when it differs from 202. As a
 * result, a value explicitly set to 202 cannot be told apart on the wire from one left unset.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * Protobuf message with one optional int field (field 1, default 202).
 */
public final class OptionalIntMessage extends ProtoMessage {

    public OptionalIntMessage() {
        this.value = 202;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        if (this.value != 202) {
            size += CodedOutput.computeIntSize(1, this.value);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if (this.value != 202) {
            output.writeInt(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput2 input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else {
                // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8. A tag of 0
                // ends the loop, any other tag is skipped, and parsing stops early if skipping
                // reports failure.
                if (tag == 8) {
                    this.value = input.readInt();
                } else if (!UnknownFieldHandler.skipField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
