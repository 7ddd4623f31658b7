/*
 * Models an ASN.1 sequence of a version integer, an issuer set, a signature element, two optional
 * implicitly tagged sets [0] and [1], and a trailer set. One constructor builds it from parts and
 * derives the version with deriveType. The other reads it from a parsed sequence and keeps the
 * encoded version. toASN1Primitive writes the fields back in the order the parsing constructor
 * expects, and the explicit flags carry the BER or DER form of each optional set from construction
 * to encoding.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class TaggedSequence extends EncodableBase {
    /**
     * Shared instances that deriveType returns for versions 1, 3, 4 and 5.
     */
    public static final IntegerValue VALUE_1 = new IntegerValue(1L);
    public static final IntegerValue VALUE_3 = new IntegerValue(3L);
    public static final IntegerValue VALUE_4 = new IntegerValue(4L);
    public static final IntegerValue VALUE_5 = new IntegerValue(5L);

    public IntegerValue version;
    public Asn1Set issuer;
    public Asn1GeneralizedTime signature;
    public Asn1Set firstOptional, secondOptional;
    public Asn1Set trailer;

    /**
     * When the object is built from parts, each flag is true if that set is a BerSet. When it is
     * parsed, the flag is true if the tagged object was a BerTaggedObject; toASN1Primitive uses it
     * to pick the tagged form.
     */
    public boolean firstOptionalExplicit;
    public boolean secondOptionalExplicit;

    /**
     * The version is derived before any field is set; signature must be non-null because its
     * content type is read first, and trailer serves as deriveType's address argument.
     */
    public TaggedSequence(Asn1Set issuer, Asn1GeneralizedTime signature, Asn1Set firstOptional, Asn1Set secondOptional, Asn1Set trailer) {
        this.version = deriveType(signature.getContentType(), firstOptional, secondOptional, trailer);
        this.issuer = issuer;
        this.signature = signature;
        this.firstOptional = firstOptional;
        this.secondOptional = secondOptional;
        this.trailer = trailer;
        this.secondOptionalExplicit = secondOptional instanceof BerSet;
        this.firstOptionalExplicit = firstOptional instanceof BerSet;
    }

    /**
     * An existing instance is returned unchanged and null gives null; anything else is parsed
     * through Asn1Sequence.getInstance and the sequence constructor.
     */
    public static TaggedSequence fromObject(Object obj) {
        if (obj instanceof TaggedSequence) {
            return (TaggedSequence) obj;
        }
        return obj != null ? new TaggedSequence(Asn1Sequence.getInstance(obj)) : null;
    }

    /**
     * The first three elements must be the version, the issuer and the signature, in that order;
     * the version is taken as encoded, not recomputed.
     */
    public TaggedSequence(Asn1Sequence seq) {
        Enumeration en = seq.getObjects();

        version = IntegerValue.getInstance(en.nextElement());
        issuer = (Asn1Set) en.nextElement();
        signature = Asn1GeneralizedTime.getInstance(en.nextElement());

        // In the remaining elements, tags 0 and 1 fill the optional sets, read implicitly (false),
        // and any other tag number throws IllegalArgumentException. An untagged element becomes
        // trailer, and a later one replaces an earlier one.
        while (en.hasMoreElements()) {
            Primitive obj = (Primitive) en.nextElement();
            if (obj instanceof Asn1TaggedObject) {
                Asn1TaggedObject tObj = (Asn1TaggedObject) obj;

                switch (tObj.getTagNo()) {
                    case 0:
                        firstOptionalExplicit = obj instanceof BerTaggedObject;
                        firstOptional = Asn1Set.getInstance(tObj, false);
                        break;
                    case 1:
                        secondOptionalExplicit = obj instanceof BerTaggedObject;
                        secondOptional = Asn1Set.getInstance(tObj, false);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown tag value " + tObj.getTagNo());
                }
            } else {
                trailer = (Asn1Set) obj;
            }
        }
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public Primitive toASN1Primitive() {
        // The fields are written in the order the sequence constructor reads them, so the output
        // parses back into the same fields; null optional sets are left out, while trailer is
        // always added.
        ElementVector v = new ElementVector();

        v.add(version);
        v.add(issuer);
        v.add(signature);

        if (firstOptional != null) {
            // Choosing BerTaggedObject when the flag is set keeps the encoding form that was
            // parsed or supplied.
            if (firstOptionalExplicit) {
                v.add(new BerTaggedObject(false, 0, firstOptional));
            } else {
                v.add(new TaggedObject(false, 0, firstOptional));
            }
        }

        if (secondOptional != null) {
            if (secondOptionalExplicit) {
                v.add(new BerTaggedObject(false, 1, secondOptional));
            } else {
                v.add(new TaggedObject(false, 1, secondOptional));
            }
        }

        v.add(trailer);

        return new DerSequenceWrapper(v);
    }

    /**
     * The checks run in priority order: a tag 3 element in user gives 5, any tagged element in
     * role gives 5, a tag 2 element in user gives 4, and a tag 1 element in user gives 3. After
     * that, an address entry with version 3 gives 3, an id other than DATA gives 3, and anything
     * else gives 1. For example, a user holding only a tag 2 element, with role null, yields 4.
     */
    public final IntegerValue deriveType(Asn1Integer id, Asn1Set user, Asn1Set role, Asn1Set address) {
        boolean userTagThree, userTagTwo, hasTagFour, hasTagFive;

        if (user != null) {
            boolean hasTagThree = false;
            boolean hasTagTwo = false;
            boolean hasTagOne = false;

            // Tag 1 sets hasTagThree, tag 2 sets hasTagTwo and tag 3 sets hasTagOne; untagged
            // elements and other tag numbers are ignored.
            Enumeration oe = user.getObjects();
            while (oe.hasMoreElements()) {
                Object it = oe.nextElement();
                if (it instanceof Asn1TaggedObject) {
                    Asn1TaggedObject asn1TaggedObject = Asn1TaggedObject.getInstance(it);
                    if (asn1TaggedObject.getTagNo() == 1) {
                        hasTagThree = true;
                    } else if (asn1TaggedObject.getTagNo() == 2) {
                        hasTagTwo = true;
                    } else if (asn1TaggedObject.getTagNo() == 3) {
                        hasTagOne = true;
                    }
                }
            }

            userTagThree = hasTagThree;
            userTagTwo = hasTagTwo;
            hasTagFour = hasTagOne;
        } else {
            userTagThree = false;
            userTagTwo = false;
            hasTagFour = false;
        }

        // Tag 3 in user outranks every other rule; this branch builds a new IntegerValue of 5
        // rather than returning VALUE_5.
        if (hasTagFour) {
            return new IntegerValue(5L);
        }

        if (role != null) {
            boolean hasTag = false;

            Enumeration it = role.getObjects();
            while (it.hasMoreElements()) {
                Object obj = it.nextElement();
                if (obj instanceof Asn1TaggedObject) {
                    hasTag = true;
                }
            }

            hasTagFive = hasTag;
        } else {
            hasTagFive = false;
        }

        if (hasTagFive) {
            return VALUE_5;
        }

        if (userTagTwo) {
            return VALUE_4;
        }

        if (userTagThree) {
            return VALUE_3;
        }

        // address must be non-null when this line is reached, since hasTagThree calls getObjects
        // on it.
        if (this.hasTagThree(address)) {
            return VALUE_3;
        }

        if (!ContentTypeIdentifiers.DATA.equals(id)) {
            return VALUE_3;
        }

        return VALUE_1;
    }

    /**
     * Converts each element with SubKeyStorage.getInstance and returns true at the first one whose
     * version is 3; an empty set gives false.
     */
    public final boolean hasTagThree(Asn1Set sk) {
        Enumeration sks = sk.getObjects();

        while (sks.hasMoreElements()) {
            SubKeyStorage prf = SubKeyStorage.getInstance(sks.nextElement());
            if (prf.getVersion().getValue().intValue() == 3) {
                return true;
            }
        }

        return false;
    }

    public Asn1Set getSecondOptional() {
        return secondOptional;
    }

    public Asn1Set getFirstOptional() {
        return firstOptional;
    }

    public Asn1Set getIssuer() {
        return issuer;
    }

    public Asn1GeneralizedTime getSignature() {
        return signature;
    }

    public Asn1Set getTrailer() {
        return trailer;
    }

    public IntegerValue getVersion() {
        return version;
    }
}
