/*
 * Holds a two-part value, an identifier followed by a parameter block. It is built either from a
 * parsed sequence or from parts that already have their types, and toPrimitive returns them as a
 * DerSequence in that same order. getInstance handles untyped input: it passes an existing
 * instance through, returns null for null and parses anything else as a sequence.
 */
package cn.zenravio.picture.scanner.spirit;

public class IdentifierPair2
        extends Asn1Object {
    public final EncodableElement identifier;
    public final ParameterBlock details;

    public IdentifierPair2(Asn1Sequence sequence) {
        EncodableElement idObj = sequence.getObjectAt(0);
        // An element already decoded as either identifier type is kept without re-parsing;
        // anything else is read as a sequence first.
        if ((idObj instanceof NamedIdentifier) || (idObj instanceof ReferenceIdentifier)) {
            this.identifier = idObj;
        } else {
            Asn1Sequence temp = Asn1Sequence.getInstance(idObj);
            // a two-element sequence is a named identifier, anything else a reference
            if (temp.size() == 2) {
                this.identifier = NamedIdentifier.getInstance(temp);
            } else {
                this.identifier = ReferenceIdentifier.getInstance(temp);
            }
        }
        // Only elements 0 and 1 are read by this constructor; anything after them is not looked
        // at.
        this.details = ParameterBlock.getInstance(sequence.getObjectAt(1));
    }

    public IdentifierPair2(NamedIdentifier identifier, ParameterBlock details) {
        this.identifier = identifier;
        this.details = details;
    }

    public IdentifierPair2(ReferenceIdentifier identifier, ParameterBlock details) {
        this.identifier = identifier;
        this.details = details;
    }

    public static IdentifierPair2 getInstance(Object obj) {
        if ((obj instanceof IdentifierPair2)) {
            return (IdentifierPair2) obj;
        }
        if (obj != null) {
            return new IdentifierPair2(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public Primitive toPrimitive() {
        ElementVector v = new ElementVector();
        v.add(this.identifier);
        v.add(this.details);
        return new DerSequence(v);
    }

    public ParameterBlock getDetails() {
        return this.details;
    }

    public EncodableElement getIdentifier() {
        return this.identifier;
    }
}
