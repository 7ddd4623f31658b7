/*
 * Wraps one ASN.1 time value in either of two forms; each constructor sets one field and leaves
 * the other null. getInstance returns an existing instance as is, wraps an OptionalElement
 * directly and passes any other non-null object to Asn1GeneralizedTime.getInstance, while null
 * yields null. toPrimitive and toString use the first form when present.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Date;

public class Asn1Time2
        extends ASN1Object
        implements SpiritMarker {
    public final OptionalElement utcTime;
    public final Asn1GeneralizedTime generalizedTime;

    public Asn1Time2(OptionalElement p) {
        this.utcTime = p;
        this.generalizedTime = null;
    }

    public Asn1Time2(Asn1GeneralizedTime p) {
        this.utcTime = null;
        this.generalizedTime = p;
    }

    public Asn1Time2(Date time) {
        this(new OptionalElement(time));
    }

    /**
     * Only the tagged object's inner object is used, and it goes through getInstance.
     */
    public static Asn1Time2 getInstanceTagged(Asn1TaggedObject w, boolean p) {
        return getInstance(w.getObject());
    }

    public static Asn1Time2 getInstance(Object p) {
        if (p instanceof Asn1Time2) {
            return (Asn1Time2) p;
        }
        if (p instanceof OptionalElement) {
            return new Asn1Time2(OptionalElement.getInstance(p));
        }
        if (p != null) {
            return new Asn1Time2(Asn1GeneralizedTime.getInstance(p));
        }
        return null;
    }

    @Override
    public Primitive toPrimitive() {
        if (this.utcTime != null) {
            return this.utcTime;
        }
        return this.generalizedTime.toPrimitive();
    }

    public OptionalElement getUtcTime() {
        return this.utcTime;
    }

    public Asn1GeneralizedTime getGeneralizedTime() {
        return this.generalizedTime;
    }

    @Override
    public String toString() {
        if (this.utcTime != null) {
            return this.utcTime.toString();
        }
        return this.generalizedTime.toString();
    }
}
