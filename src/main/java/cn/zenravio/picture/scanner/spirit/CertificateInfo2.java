/*
 * ASN.1 value made of a serial number, an i70 name and an optional time. It can be built from
 * fields or parsed from a sequence, and g() writes it back as a DER sequence in the same order.
 */
package cn.zenravio.picture.scanner.spirit;

public class CertificateInfo2
        extends k1
{
    public IntegerValue serialNumber;
    public i70 name;
    public Asn1Time extra;

    public CertificateInfo2(int serialNumber, i70 name, Asn1Time extra)
    {
        this(new IntegerValue(serialNumber), name, extra);
    }

    public CertificateInfo2(IntegerValue serialNumber, i70 name, Asn1Time extra)
    {
        this.serialNumber = serialNumber;
        this.name = name;
        this.extra = extra;
    }

    public CertificateInfo2(Asn1Sequence seq)
    {
        // Elements are read by position, 0 being the integer and 1 the name; a two-element
        // sequence leaves extra null.
        this.serialNumber = new IntegerValue(IntegerValue.getInstance(seq.getObjectAt(0)).getValue());

        this.name = i70.n(seq.getObjectAt(1));

        // the third element is optional
        if (seq.size() > 2)
        {
            this.extra =  Asn1Time.getInstance(seq.getObjectAt(2));
        }
    }

    public static CertificateInfo2 fromObject(Object o)
    {
        if (o instanceof CertificateInfo2)
        {
            return (CertificateInfo2)o;
        }
        if (o != null)
        {
            // Any object other than a CertificateInfo2 goes through Asn1Sequence.getInstance
            // before the positional parse.
            return new CertificateInfo2(Asn1Sequence.getInstance(o));
        }
        return null;
    }

    @Override
    public Primitive g() {
        ElementVector v = new ElementVector();

        v.add(serialNumber);
        v.add(name);
        // Leaving out a null extra keeps the output at two elements, which is what the sequence
        // constructor expects in that case.
        if (this.extra != null) {
            v.add(extra);
        }

        return new DerSequence(v);
    }

    public IntegerValue getSerialNumber()
    {
        return serialNumber;
    }

    public i70 getName()
    {
        return name;
    }

    public Asn1Time getExtra()
    {
        return extra;
    }
}
