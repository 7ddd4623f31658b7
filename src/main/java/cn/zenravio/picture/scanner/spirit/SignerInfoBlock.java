/*
 * Holds a signer-information ASN.1 sequence: version, optional tagged sid, digest-algorithm set,
 * algorithm identifier, optional tagged algorithm identifier, ContentInfo, optional tagged
 * attribute set, octet-string signature and optional trailing tagged set. One constructor parses a
 * sequence with a moving index, the other assembles parts and derives the version from
 * computeVersion, and g() writes the fields back in that same order, wrapping optional ones in mn0
 * numbered 0 to 3.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class SignerInfoBlock
        extends ASN1Object {
    public ASN1Integer version;
    public OriginatorInfo sid;
    public ASN1Set digestAlgorithms;
    public ASN1Set authenticatedAttributes;
    public ASN1Set unauthenticatedAttributes;
    public AlgorithmIdentifier digestEncryptionAlgorithm;
    public ASN1OctetString signature;
    public ContentInfo digest;
    public AlgorithmIdentifier digestAlgorithm;

    /**
     * Optional parts are detected only by being ASN1TaggedObject, whatever their tag number, and
     * index always points at the next unread element. Trace with no optional parts, five elements:
     * reads at 1, 2, 3 and 4 leave index 5, so no trailing set; with all four optional parts, nine
     * elements, index ends at 8 and element 8 becomes the trailing set.
     */
    public SignerInfoBlock(ASN1Sequence seq) {
        this.version = (ASN1Integer) seq.getObjectAt(0);
        ASN1Encodable element = seq.getObjectAt(1);
        int index = 2;
        // the [0] element is optional, so the following positions shift by one
        if (element instanceof ASN1TaggedObject) {
            this.sid = OriginatorInfo.getInstance((ASN1TaggedObject) element, false);
            element = seq.getObjectAt(2);
            index = 3;
        }
        this.digestAlgorithms = ASN1Set.getInstance(element);
        this.digestEncryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(index++));

        element = seq.getObjectAt(index++);
        if (element instanceof ASN1TaggedObject) {
            this.digestAlgorithm = AlgorithmIdentifier.getInstance((ASN1TaggedObject) element, false);
            element = seq.getObjectAt(index++);
        }
        this.digest = ContentInfo.getInstance(element);

        element = seq.getObjectAt(index++);
        if (element instanceof ASN1TaggedObject) {
            this.authenticatedAttributes = ASN1Set.getInstance((ASN1TaggedObject) element, false);
            element = seq.getObjectAt(index++);
        }
        this.signature = ASN1OctetString.getInstance(element);

        if (seq.size() > index) {
            // Whatever sits here is cast to ASN1TaggedObject, so an untagged extra element throws
            // ClassCastException.
            this.unauthenticatedAttributes = ASN1Set.getInstance((ASN1TaggedObject) seq.getObjectAt(index), false);
        }
    }

    public SignerInfoBlock(OriginatorInfo sid, ASN1Set digestAlgorithm, AlgorithmIdentifier signatureLite, AlgorithmIdentifier digAlgId, ContentInfo digest, ASN1Set authenticatedAttributes, ASN1OctetString unauthenticatedAttributes, ASN1Set signedAttributes) {
        // digAlgId and authenticatedAttributes must be both null or both non-null; otherwise
        // IllegalArgumentException.
        if (((digAlgId == null) && (authenticatedAttributes != null)) || ((digAlgId != null) && (authenticatedAttributes == null))) {
            throw new IllegalArgumentException("digestAlgorithm and authAttrs must be set together");
        }
        this.version = new ASN1Integer(computeVersion(sid));
        this.sid = sid;
        this.digestEncryptionAlgorithm = signatureLite;
        this.digestAlgorithm = digAlgId;
        this.digestAlgorithms = digestAlgorithm;
        this.digest = digest;
        this.authenticatedAttributes = authenticatedAttributes;
        // Parameter names don't match the fields: the unauthenticatedAttributes argument becomes
        // signature and signedAttributes becomes the trailing unauthenticated set.
        this.signature = unauthenticatedAttributes;
        this.unauthenticatedAttributes = signedAttributes;
    }

    /**
     * A null sid gives 0. In n().y(), a tagged element whose e() is 3 returns 3 at once and one
     * whose e() is 2 raises the result to 1 while the scan goes on; if m() is non-null, a tagged
     * element there with e() 1 also returns 3. Example: e() values 2 then 3 give 3; a lone 2 gives
     * 1 unless m() holds a tagged e() of 1.
     */
    public static int computeVersion(OriginatorInfo sid) {
        int i = 0;
        if (sid == null) {
            return 0;
        }
        Enumeration e = sid.n().y();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            if (!(o instanceof ASN1TaggedObject)) {
            } else {
                ASN1TaggedObject tag = (ASN1TaggedObject) o;
                if (tag.e() == 2) {
                    i = 1;
                } else {
                    if (tag.e() == 3) {
                        return 3;
                    }
                }
            }
        }
        if (sid.m() != null) {
            e = sid.m().y();
            while (e.hasMoreElements()) {
                Object o = e.nextElement();
                if ((o instanceof ASN1TaggedObject) && ((ASN1TaggedObject) o).e() == 1) {
                    return 3;
                }
            }
        }
        return i;
    }

    public static SignerInfoBlock getTagged(ASN1TaggedObject taggedObject, boolean paramBoolean) {
        // The flag is passed unchanged to ASN1Sequence.getInstance before the sequence is parsed.
        return getInstance(ASN1Sequence.getInstance(taggedObject, paramBoolean));
    }

    public static SignerInfoBlock getInstance(Object obj) {
        // An existing instance is returned as is, null gives null, and anything else is read as an
        // ASN1Sequence and parsed.
        if ((obj instanceof SignerInfoBlock)) {
            return (SignerInfoBlock) obj;
        }
        if (obj != null) {
            return new SignerInfoBlock(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public ASN1Primitive g() {
        // Fields are written in the order the sequence constructor reads them, and each optional
        // field is left out when null.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.version);
        if (this.sid != null) {
            v.add(new mn0(false, 0, this.sid));
        }
        v.add(this.digestAlgorithms);
        v.add(this.digestEncryptionAlgorithm);
        if (this.digestAlgorithm != null) {
            v.add(new mn0(false, 1, this.digestAlgorithm));
        }
        v.add(this.digest);
        if (this.authenticatedAttributes != null) {
            v.add(new mn0(false, 2, this.authenticatedAttributes));
        }
        v.add(this.signature);
        if (this.unauthenticatedAttributes != null) {
            v.add(new mn0(false, 3, this.unauthenticatedAttributes));
        }
        return new fk(v);
    }

    public ASN1Set getAuthenticatedAttributes() {
        return this.authenticatedAttributes;
    }


    public AlgorithmIdentifier getDigestAlgorithm() {
        return this.digestAlgorithm;
    }


    public ContentInfo getDigest() {
        return this.digest;
    }


    public ASN1OctetString getSignature() {
        return this.signature;
    }


    public AlgorithmIdentifier getDigestEncryptionAlgorithm() {
        return this.digestEncryptionAlgorithm;
    }


    public OriginatorInfo getSid() {
        return this.sid;
    }


    public ASN1Set getDigestAlgorithms() {
        return this.digestAlgorithms;
    }


    public ASN1Set getUnauthenticatedAttributes() {
        return this.unauthenticatedAttributes;
    }


    public ASN1Integer getVersion() {
        return this.version;
    }

}
