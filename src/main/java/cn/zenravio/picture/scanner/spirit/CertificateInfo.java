/*
 * Models a record of serial number, issuer, validity start and end, public key octets and an
 * optional label, and converts it to and from an ordered sequence encoding. getInstance and the
 * sequence constructor decode by fixed position, and the second constructor builds the record from
 * plain Java values. toASN1Primitive writes the fields back in the same order the sequence
 * constructor reads them, with the label last.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.util.Date;

public class CertificateInfo extends EncodableObject {
    public final String label;
    public final TimeValue validFrom;
    public final TimeValue validTo;
    public final BigInteger serialNumber;
    public final String issuer;
    public final OctetHolder publicKeyBits;

    /**
     * Returns an existing instance unchanged, converts any other non-null object through
     * SequenceValue.from, and maps null to null rather than throwing.
     */
    public static CertificateInfo getInstance(Object o) {
        if (o instanceof CertificateInfo) {
            return (CertificateInfo) o;
        }

        if (o != null) {
            return new CertificateInfo(SequenceValue.from(o));
        }

        return null;
    }

    public CertificateInfo(SequenceValue seq)  {
        this.serialNumber = IntegerValue.from(seq.elementAt(0))
                .getValue();
        this.issuer = StringValue.from(seq.elementAt(1))
                .getString();
        this.validFrom = TimeValue.
                from(seq.elementAt(2));
        this.validTo = TimeValue.from(seq.elementAt(3));
        this.publicKeyBits = OctetHolder.from(seq.elementAt(4));
        // The label is optional: only a sequence of exactly six elements supplies it, so five
        // elements, or any other count, leave it null.
        if(seq.size() == 6) {
            this.label = StringValue.from(seq.elementAt(5)).getString();
        }else {
            this.label = null;
        }

    }

    public CertificateInfo(BigInteger serialNumber, String issuer, Date validFrom, Date validTo, byte[] publicKeyBits, String label) {
        this.serialNumber=serialNumber;
        this.issuer=issuer;
        this.validFrom=new DateTimeValue(validFrom);
        this.validTo=new DateTimeValue(validTo);
        this.publicKeyBits=new OctetString(ByteUtil.copy(publicKeyBits));
        this.label=label;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();

        v.add(new IntegerValue(serialNumber));
        v.add(new StringValue(issuer));
        v.add(validFrom);
        v.add(validTo);
        v.add(publicKeyBits);
        // Skipping a null label keeps the output at five elements, which the sequence constructor
        // reads back as a null label.
        if(this.label!=null) {
            v.add(new StringValue(label));
        }
        return new EncodedSequence(v);
    }

    public String getLabel() {
        return label;
    }

    public TimeValue getValidFrom() {
        return validFrom;
    }

    public byte[] getPublicKeyBits() {
        return ByteUtil.copy(publicKeyBits.getOctets());
    }

    public String getIssuer() {
        return issuer;
    }

    public TimeValue getValidTo() {
        return validTo;
    }

    public BigInteger getSerialNumber() {
        return serialNumber;
    }
}
