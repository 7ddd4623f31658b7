/*
 * Serializes a record of an inherited code, a category, a priority and repeated string tags in
 * protocol-buffer wire format. computeSerializedSize and writeTo must stay in step: both skip
 * code, category or priority when equal to its constructor default (214, 1, 1), and both skip null
 * tags. mergeFrom reads fields into the same instance, so tags from repeated merges accumulate
 * rather than replace.
 */
package cn.zenravio.picture.scanner.spirit;

public final class TaggedRecordMessage extends ProtoMessage {
    public String[] tags;

    public int category;
    public int priority;

    public TaggedRecordMessage() {
        this.tags = ProtoWireUtil.EMPTY_STRING_ARRAY;
        this.category = 1;
        this.priority = 1;
        code = 214;
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // code is not declared here but inherited from ProtoMessage, yet it is sized and written
        // as field 1.
        int fieldValue = this.code;
        if (fieldValue != 214) {
            size += ProtoOutput.computeInt32Size(1, fieldValue);
        }
        fieldValue = this.category;
        if (fieldValue != 1) {
            size += ProtoOutput.computeInt32Size(2, fieldValue);
        }
        fieldValue = this.priority;
        if (fieldValue != 1) {
            size += ProtoOutput.computeInt32Size(3, fieldValue);
        }
        final String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            int i = 0;
            int stringsSize = 0;
            int stringCount = 0;
            while (i < this.tags.length) {
                final String s = this.tags[i];
                int nextSize = stringsSize;
                int nextCount = stringCount;
                if (s != null) {
                    ++nextCount;
                    nextSize = stringsSize + ProtoOutput.computeStringSizeNoTag(s);
                }
                ++i;
                stringsSize = nextSize;
                stringCount = nextCount;
            }
            // Each non-null tag costs its encoded string plus one byte for the field-4 key, so two
            // non-null tags add their string sizes plus 2; nulls add nothing, matching writeTo.
            size = size + stringsSize + stringCount;
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            // Keys are the field number shifted left three bits plus the wire type: 8, 16 and 24
            // are varint fields 1 to 3, 34 is length-delimited field 4, and 0 means end of input.
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.code = input.readInt32();
            }
            else if (tag == 16) {
                final int value = input.readInt32();
                // Unlike code, category values other than 1 or 2 are read and dropped, leaving the
                // previous value.
                if (value == 1 || value == 2) {
                    this.category = value;
                }
            }
            else if (tag != 24) {
                if (tag == 34) {
                    final int added = ProtoWireUtil.getRepeatedFieldArrayLength(input, 34);
                    final String[] existing = this.tags;
                    int index = existing == null ? 0 : existing.length;
                    final String[] array = new String[added + index];
                    if (index != 0) {
                        System.arraycopy(existing, 0, array, 0, index);
                    }
                    // Reads the added strings: readTag consumes the repeated key between entries
                    // but not after the last, so the outer loop's readTag sees the next field's
                    // key.
                    while (index < array.length - 1) {
                        array[index] = input.readString();
                        input.readTag();
                        ++index;
                    }
                    array[index] = input.readString();
                    this.tags = array;
                    continue;
                }
                // Unknown keys are skipped; a false result stops parsing and returns what was read
                // so far.
                if (!ProtoWireUtil.parseUnknownField(input, tag)) {
                    return this;
                }
            }
            else {
                final int value = input.readInt32();
                if (value == 1 || value == 2) {
                    this.priority = value;
                }
            }
        }
    }

    @Override
    public final void writeTo(final ProtoOutput output) {
        final int code = this.code;
        if (code != 214) {
            output.writeInt32(1, code);
        }
        final int category = this.category;
        if (category != 1) {
            output.writeInt32(2, category);
        }
        final int priority = this.priority;
        if (priority != 1) {
            output.writeInt32(3, priority);
        }
        final String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            int i = 0;
            while (true) {
                final String[] current = this.tags;
                if (i >= current.length) {
                    break;
                }
                final String s = current[i];
                if (s != null) {
                    output.writeString(4, s);
                }
                ++i;
            }
        }
        // super.writeTo runs only after fields 1 to 4 have been written in ascending order.
        super.writeTo(output);
    }
}
