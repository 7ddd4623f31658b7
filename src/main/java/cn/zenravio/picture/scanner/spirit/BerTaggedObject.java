/*
 * Writes an ASN.1 tagged object in BER indefinite-length form: a constructed tag header, a 0x80
 * length byte, the body, then two zero bytes that close it. With explicit tagging the inner object
 * is written whole. With implicit tagging only its members are written, so its own tag is dropped.
 * getEncodedLength and isConstructed follow the same explicit, implicit and empty cases.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Exception;

/**
 * A tagged object written with BER indefinite-length encoding.
 */
public class BerTaggedObject extends Asn1TaggedObject {
    /**
     * Implicit tag over an empty BerSequence, unlike the two-argument form, which tags explicitly.
     */
    public BerTaggedObject(int tagNo) {
        super(false, tagNo, new BerSequence());
    }

    public BerTaggedObject(int tagNo, EncodableElement obj) {
        super(true, tagNo, obj);
    }

    public BerTaggedObject(boolean explicit, int tagNo, EncodableElement obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.writeTag(0xA0, tagNo); // constructed, tagged
        out.writeByte(0x80);       // indefinite length

        if (!empty) {
            // Implicit tagging writes the inner container's members one by one: octet holders are
            // split into pieces, and sequences and sets are opened.
            if (!explicit) {
                Enumeration e;

                if (obj instanceof OctetHolder) {
                    if (obj instanceof BerOctetEnumeration) {
                        e = ((BerOctetEnumeration) obj).getObjects();
                    } else {
                        OctetHolder oct = (OctetHolder) obj;

                        e = (new BerOctetEnumeration(oct.getBytes())).getObjects();
                    }
                } else if (obj instanceof Asn1Sequence) {
                    e = ((Asn1Sequence) obj).getObjects();
                } else if (obj instanceof Asn1Set) {
                    e = ((Asn1Set) obj).getObjects();
                } else {
                    // Only octet holders, sequences and sets can be opened into members, so any
                    // other body type fails here.
                    throw new ASN1Exception("not implemented: " + obj.getClass().getName());
                }

                while (e.hasMoreElements()) {
                    out.writeObject((EncodableElement) e.nextElement());
                }
            } else {
                out.writeObject(obj);
            }
        }

        // The two zero bytes are the end-of-contents marker that closes the indefinite length
        // opened by the 0x80 byte above.
        out.writeByte(0x00);
        out.writeByte(0x00);
    }


    @Override
    public int getEncodedLength()
            throws IOException {
        if (!empty) {
            int length = obj.toPrimitive().encodedLength();

            if (explicit) {
                return StreamSizeUtil.encodedLengthOfVarint(tagNo) + StreamSizeUtil.encodedLengthOfInt(length) + length;
            } else {
                // header length already in calculation
                length = length - 1;

                return StreamSizeUtil.encodedLengthOfVarint(tagNo) + length;
            }
        }

        // An empty body counts as the tag plus one byte.
        return StreamSizeUtil.encodedLengthOfVarint(tagNo) + 1;
    }

    @Override
    public boolean isConstructed() {
        if (!empty) {
            if (explicit) {
                return true;
            } else {
                // implicit tagging keeps the body's constructed form
                return obj.toPrimitive().toDerObject().isConstructed();
            }
        }

        return true;
    }
}
