/*
 * Assembles a DER sequence from three required elements and up to nine optional ones. Callers fill
 * the optionals through chained setters. build then emits version, subject and issuer, followed by
 * each non-null optional wrapped in a TaggedObject whose tag is its slot number, 0 to 8. build
 * clears every optional afterwards but keeps the required three, so a builder can be reused only
 * if the optionals are set again before each build.
 */
package cn.zenravio.picture.scanner.spirit;

public class SequenceBuilder {
    public Identifier subject;
    public Identifier issuer;
    public IntegerValue version;

    public OptionalElement optional0;
    public OptionalPairSequence optional1;
    /**
     * Slots 2 to 6 share one type; the Bytes setters fill them with OctetString, which must
     * therefore be an OctetHolder.
     */
    public OctetHolder optional2, optional3, optional4, optional5;
    public OctetHolder optional6;
    public ExtensionList optional7;
    public Asn1Sequence optional8;

    /**
     * Wraps the plain int in IntegerValue and defers to the other constructor.
     */
    public SequenceBuilder(int version, Identifier subject, Identifier issuer) {
        this(new IntegerValue(version), subject, issuer);
    }

    public SequenceBuilder(IntegerValue version, Identifier subject, Identifier issuer) {
        this.version = version;
        this.subject = subject;
        this.issuer = issuer;
    }

    public final void appendTagged(ElementVector v,
                              int tag,
                              EncodableElement e) {
        // Null means the slot is absent, so nothing is added and the remaining tags keep their
        // ascending order.
        if (e != null)
            v.add(new TaggedObject(true, tag, e));
    }

    public static Asn1Sequence wrapElements(Element[] elements) {

        DerSequence seq = null;
        // Null input yields null, which leaves slot 8 empty; an empty array yields an empty
        // sequence, which still gets tag 8.
        if (elements != null) {
            ElementVector v = new ElementVector();
            for (int i = 0; i < elements.length; i++)
                v.add(elements[i]);
            seq = new DerSequence(v);
        }
        return seq;
    }

    public static Asn1Sequence wrapElement(Element element) {

        // Always builds a one-element sequence around the given element.
        return new DerSequence(element);
    }

    public SequenceHolder build() {

        ElementVector v = new ElementVector();

        // The required elements come first, in this fixed order, no matter which setters were
        // called.
        v.add(version);
        v.add(subject);
        v.add(issuer);

        appendTagged(v, 0, optional0);
        appendTagged(v, 1, optional1);
        appendTagged(v, 2, optional2);
        appendTagged(v, 3, optional3);
        appendTagged(v, 4, optional4);
        appendTagged(v, 5, optional5);
        appendTagged(v, 6, optional6);
        appendTagged(v, 7, optional7);
        appendTagged(v, 8, optional8);
        // The reset happens after the vector is filled, so this build still carries the values; a
        // second build without new setter calls emits only the three required elements.
        optional0 = null;
        optional1 = null;
        optional2 = optional3 = optional4 = optional5 = null;
        optional6 = null;
        optional7 = null;
        optional8 = null;

        return SequenceHolder.wrap(new DerSequence(v));
    }

    public SequenceBuilder setOptional7(ExtensionList list) {
        this.optional7 = list;
        return this;
    }

    public SequenceBuilder setOptional8(Asn1Sequence seq) {
        this.optional8 = seq;
        return this;
    }

    public SequenceBuilder setOptional8Element(Element e) {
        return setOptional8(wrapElement(e));
    }

    public SequenceBuilder setOptional8Elements(Element[] elements) {

        return setOptional8(wrapElements(elements));
    }

    public SequenceBuilder setOptional0(OptionalElement optional0) {
        this.optional0 = optional0;
        return this;
    }

    public SequenceBuilder setOptional1(OptionalPairSequence optional1) {
        this.optional1 = optional1;
        return this;
    }

    public SequenceBuilder setOptional3(OctetString optional3) {
        this.optional3 = optional3;
        return this;
    }

    public SequenceBuilder setOptional3Bytes(byte[] b) {
        // A null array clears slot 3 instead of wrapping empty data; the other Bytes setters
        // follow the same rule for their slots.
        OctetString s = (b == null)
                ? null
                : new OctetString(b);
        return setOptional3(s);
    }

    public SequenceBuilder setOptional6(OctetHolder optional6) {
        this.optional6 = optional6;
        return this;
    }

    public SequenceBuilder setOptional6Bytes(byte[] b) {
        OctetString s = (b == null)
                ? null
                : new OctetString(b);

        return setOptional6(s);
    }

    public SequenceBuilder setOptional2(OctetHolder optional2) {
        this.optional2 = optional2;
        return this;
    }

    public SequenceBuilder setOptional2Bytes(byte[] b) {
        OctetString s = (b == null)
                ? null
                : new OctetString(b);
        return setOptional2(s);
    }

    public SequenceBuilder setOptional5(OctetHolder optional5) {
        this.optional5 = optional5;
        return this;
    }

    public SequenceBuilder setOptional5Bytes(byte[] b) {
        OctetString s = (b == null)
                ? null
                : new OctetString(b);
        return setOptional5(s);
    }

    public SequenceBuilder setOptional4(OctetHolder optional4) {
        this.optional4 = optional4;
        return this;
    }

    public SequenceBuilder setOptional4Bytes(byte[] b) {
        OctetString s = (b == null)
                ? null
                : new OctetString(b);

        return setOptional4(s);
    }

}
