/*
 * Models an ASN.1 sequence of two mandatory identifiers followed by optional, explicitly tagged
 * constraints [0] and extensions [1]. Instances come either from field values through the
 * constructors or from an encoded sequence through getInstance and the sequence constructor.
 * toAsn1Object rebuilds the sequence in the same order and omits any null optional part.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class TaggedExtensionSet
        extends Asn1Object {

    public SequenceHolder primaryIdentifier;
    public SecondaryIdentifier secondaryIdentifier;

    public Asn1Sequence extensions;
    public ConstraintsElement constraints;

    public TaggedExtensionSet(
            SequenceHolder primaryIdentifier,
            SecondaryIdentifier secondaryIdentifier) {
        this(primaryIdentifier, secondaryIdentifier, null, null);
    }

    public TaggedExtensionSet(
            SequenceHolder primaryIdentifier,
            SecondaryIdentifier secondaryIdentifier,
            ConstraintsElement constraints) {
        this(primaryIdentifier, secondaryIdentifier, constraints, null);
    }

    public TaggedExtensionSet(
            SequenceHolder primaryIdentifier,
            SecondaryIdentifier secondaryIdentifier,
            ConstraintsElement constraints,
            Asn1Extension[] additionalExtensions) {
        this.primaryIdentifier = primaryIdentifier;
        this.secondaryIdentifier = secondaryIdentifier;
        this.constraints = constraints;

        // A null array leaves extensions null, so no [1] element is encoded. An empty array still
        // yields an empty sequence, which is encoded as [1].
        if (additionalExtensions != null) {
            ElementVector v = new ElementVector();
            for (int i = 0; i != additionalExtensions.length; i++) {
                v.add(additionalExtensions[i]);
            }
            this.extensions = new DerSequence(v);
        }
    }

    public TaggedExtensionSet(Asn1Sequence contents) {
        // At least two elements are required, because nextElement on an exhausted Enumeration
        // throws NoSuchElementException.
        Enumeration e = contents.getObjects();

        // Mandatory group
        this.primaryIdentifier = SequenceHolder.getInstance(e.nextElement());
        this.secondaryIdentifier = SecondaryIdentifier.getInstance(e.nextElement());

        // Optional group
        while (e.hasMoreElements()) {
            // Every optional element must be a tagged object or this cast fails. Tag 0 goes to
            // constraints and any other tag number goes to extensions, and a repeated tag
            // overwrites the earlier value.
            Asn1TaggedObject tagged = (Asn1TaggedObject) e.nextElement();
            if (tagged.getTagNo() == 0) {
                constraints = ConstraintsElement.getTagged(tagged, true);
            } else {
                extensions = Asn1Sequence.getTagged(tagged, true);
            }
        }
    }

    /**
     * An existing instance is returned as is, null yields null, and anything else is parsed as a
     * sequence.
     */
    public static TaggedExtensionSet getInstance(Object o) {
        if (o instanceof TaggedExtensionSet) {
            return (TaggedExtensionSet) o;
        } else if (o != null) {
            return new TaggedExtensionSet(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    @Override
    public Primitive toAsn1Object() {
        ElementVector v = new ElementVector();
        v.add(primaryIdentifier);
        v.add(secondaryIdentifier);
        addTagged(v, 0, constraints);
        addTagged(v, 1, extensions);
        return new DerSequence(v);
    }

    public final void addTagged(
            ElementVector v,
            int tagNo,
            EncodableElement obj) {
        if (obj != null) {
            v.add(new TaggedObject(true, tagNo, obj));
        }
    }

    public SecondaryIdentifier getSecondaryIdentifier() {
        return secondaryIdentifier;
    }

    public Asn1Extension[] getExtensions() {
        // Returns null rather than an empty array when no extensions were set. Otherwise each call
        // builds a new array, decoding the elements one by one.
        Asn1Extension[] des = null;
        if (extensions == null) {
            return des;
        } else {
            des = new Asn1Extension[extensions.size()];
            for (int i = 0; i < des.length; i++) {
                des[i] = Asn1Extension.getInstance(extensions.getObjectAt(i));
            }
        }
        return des;
    }

    public SequenceHolder getPrimaryIdentifier() {
        return primaryIdentifier;
    }

    public ConstraintsElement getConstraints() {
        return constraints;
    }
}
