/*
 * Serialises and parses a message in protobuf wire format: one int field, four strings and up to
 * four nested PayItem messages, numbered 1 to 9. writeTo and computeSerializedSize skip every
 * field still at its default (265, empty string or null). The two methods must test the same
 * conditions so the computed size matches the bytes written. mergeFrom reads tags until the input
 * ends.
 */
package cn.zenravio.picture.scanner.spirit;

public final class PayOrderProto extends ProtoMessage {

    public String outTradeNo = "";
    public String subject = "";
    public String body = "";
    public String remark = "";
    public PayItem itemOne = null;
    public PayItem itemTwo = null;
    public PayItem itemThree = null;
    public PayItem itemFour = null;

    public PayOrderProto() {
        // Inherited field; 265 is the value writeTo treats as unset, so it is never written.
        tokenTAPP = 265;
        cachedSize = -1;
    }

    /**
     * Writes the fields in ascending number order, then the base class's output. A string field
     * set to null makes its equals check throw NullPointerException, so strings must stay
     * non-null.
     */
    @Override
    public final void writeTo(CodedOutput output) {
        if (tokenTAPP != 265) {
            output.writeInt32(1,
                    tokenTAPP);
        }
        // An explicitly empty string cannot be told apart from an unset one: neither is written,
        // and a reader keeps its default.
        if (!outTradeNo.equals("")) {
            output.writeString(2, outTradeNo);
        }
        if (!subject.equals("")) {
            output.writeString(3, subject);
        }
        if (!body.equals("")) {
            output.writeString(4, body);
        }
        if (!remark.equals("")) {
            output.writeString(5, remark);
        }
        if (itemOne != null) {
            output.writeMessage(6, itemOne);
        }
        if (itemTwo != null) {
            output.writeMessage(7, itemTwo);
        }
        if (itemThree != null) {
            output.writeMessage(8, itemThree);
        }
        if (itemFour != null) {
            output.writeMessage(9, itemFour);
        }
        super.writeTo(output);
    }



    /**
     * Must mirror writeTo field for field; each compute call counts the tag plus the encoded
     * value.
     */
    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (tokenTAPP != 265) {
            size += CodedOutput.computeInt32Size(1,
                    tokenTAPP);
        }
        if (!outTradeNo.equals("")) {
            size += CodedOutput.computeStringSize(2, outTradeNo);
        }
        if (!subject.equals("")) {
            size += CodedOutput.computeStringSize(3, subject);
        }
        if (!body.equals("")) {
            size += CodedOutput.computeStringSize(4, body);
        }
        if (!remark.equals("")) {
            size += CodedOutput.computeStringSize(5, remark);
        }
        if (itemOne != null) {
            size += CodedOutput.computeMessageSize(6, itemOne);
        }
        if (itemTwo != null) {
            size += CodedOutput.computeMessageSize(7, itemTwo);
        }
        if (itemThree != null) {
            size += CodedOutput.computeMessageSize(8, itemThree);
        }
        if (itemFour != null) {
            size += CodedOutput.computeMessageSize(9, itemFour);
        }
        return size;
    }

    /**
     * Each tag is the field number shifted left three bits plus the wire type. So 8 is field 1 as
     * a varint (1<<3|0), 18 is field 2 as length-delimited (2<<3|2), and so on up to 74 for field
     * 9.
     */
    @Override
    public final ProtoMessage mergeFrom(
            CodedInput2 input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input, so parsing stops and returns this.
                case 0:
                    return this;
                default: {
                    // Unknown tags go to UnknownFieldHandler.skipField. When it returns false,
                    // parsing stops and keeps the fields read so far.
                    if (!UnknownFieldHandler.skipField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    tokenTAPP = input.readInt32();
                    break;
                }
                // A repeated string or int field overwrites the earlier value, so the last
                // occurrence wins.
                case 18: {
                    outTradeNo = input.readString();
                    break;
                }
                case 26: {
                    subject = input.readString();
                    break;
                }
                case 34: {
                    body = input.readString();
                    break;
                }
                case 42: {
                    remark = input.readString();
                    break;
                }
                case 50: {
                    // An existing PayItem is reused, so a repeated field 6 merges into it rather
                    // than replacing it. Fields 7 to 9 behave the same.
                    if (itemOne == null) {
                        itemOne = new PayItem();
                    }
                    input.readMessage(itemOne);
                    break;
                }
                case 58: {
                    if (itemTwo == null) {
                        itemTwo = new PayItem();
                    }
                    input.readMessage(itemTwo);
                    break;
                }
                case 66: {
                    if (itemThree == null) {
                        itemThree = new PayItem();
                    }
                    input.readMessage(itemThree);
                    break;
                }
                case 74: {
                    if (itemFour == null) {
                        itemFour = new PayItem();
                    }
                    input.readMessage(itemFour);
                    break;
                }
            }
        }
    }

}
