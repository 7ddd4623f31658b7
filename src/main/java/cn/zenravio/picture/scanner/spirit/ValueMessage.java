/*
 * Protobuf-style message with one int32 field, numbered 1, whose default is 203. The field is
 * written and counted in the size only when it differs from 203, for example value 5 adds
 * computeInt32Size(1, 5). Merging reads tag 8 (field 1, varint) into it and skips other fields
 * until tag 0 or an unparseable field.
 */
package cn.zenravio.picture.scanner.spirit;

public final class ValueMessage extends ProtoMessage {

    public ValueMessage() {
        this.value = 203;
        this.memoizedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        int i = this.value;
        return i != 203 ? size + CodedOutput.computeInt32Size(1, i) : size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput2 codedInput2) {
        while (true) {
            int readTag = codedInput2.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.value = codedInput2.readInt32();
            } else if (!WireFieldParser.parseUnknownField(codedInput2, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output) {
        int i = this.value;
        if (i != 203) {
            output.writeInt32(1, i);
        }
        super.writeTo(output);
    }
}
