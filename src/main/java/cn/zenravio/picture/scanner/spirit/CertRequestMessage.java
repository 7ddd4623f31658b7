/*
 * Holds a certificate request with an optional proof of possession and optional registration
 * attributes, and converts it to and from an ASN.1 sequence. Parsing takes the first element as
 * the request and sorts the rest by their type. toPrimitive writes the request first and then only
 * the optional parts that are present.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class CertRequestMessage extends ASN1Object {
    public CertRequest certReq;
    public ProofOfPossession popo;
    public Asn1Sequence regInfo;

    public CertRequestMessage(CertRequest certReq, ProofOfPossession popo, Attribute[] regInfo) {
        if (certReq == null) throw new IllegalArgumentException("'certReq' cannot be null");
        this.certReq = certReq;
        this.popo = popo;
        // A null array leaves regInfo null, so getRegInfo then returns null rather than an empty
        // array.
        if (regInfo != null) this.regInfo = new DerSequence(regInfo);
    }

    public CertRequestMessage(Asn1Sequence seq) {
        Enumeration en = seq.getObjects();
        // The request is required, so an empty sequence makes nextElement throw here.
        this.certReq = CertRequest.getInstance(en.nextElement());
        while (en.hasMoreElements()) {
            Object o = en.nextElement();
            // Tagged elements become the proof of possession and anything else becomes the
            // attribute sequence; a second element of the same kind overwrites the first.
            if (o instanceof Asn1TaggedObject || o instanceof ProofOfPossession) {
                this.popo = ProofOfPossession.getInstance(o);
            } else {
                this.regInfo = Asn1Sequence.getInstance(o);
            }
        }
    }

    public static CertRequestMessage getInstance(Object o) {
        if (o instanceof CertRequestMessage) {
            return (CertRequestMessage) o;
        } else if (o != null) {
            return new CertRequestMessage(Asn1Sequence.getInstance(o));
        }
        return null;
    }

    @Override
    public Primitive toPrimitive() {
        ElementVector v = new ElementVector();
        v.add(certReq);
        addOptional(v, popo);
        addOptional(v, regInfo);
        return new DerSequence(v);
    }

    public final void addOptional(ElementVector v, EncodableElement obj) {
        if (obj != null) {
            v.add(obj);
        }
    }

    public CertRequest getCertReq() {
        return this.certReq;
    }

    public ProofOfPossession getPopo() {
        return this.popo;
    }

    public ProofOfPossession getPopoCopy() {
        return this.popo;
    }

    public Attribute[] getRegInfo() {
        if (this.regInfo == null) {
            return null;
        }
        // Each call builds a fresh array, converting every stored element with
        // Attribute.getInstance.
        Attribute[] tmp = new Attribute[this.regInfo.size()];
        for (int i = 0; i != tmp.length; i++) {
            tmp[i] = Attribute.getInstance(this.regInfo.getObjectAt(i));
        }
        return tmp;
    }

}
