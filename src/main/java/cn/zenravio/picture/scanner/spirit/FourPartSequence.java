/*
 * Models an ASN.1 sequence of four components and converts it both ways. The Asn1Sequence
 * constructor reads elements by position 0 to 3, and toPrimitive writes them back as a DER
 * sequence in that same order. getInstance and getTagged are the entry points for decoding from
 * arbitrary objects or tagged wrappers.
 */
package cn.zenravio.picture.scanner.spirit;

public class FourPartSequence
    extends ASN1Object
{
    public OptionalPairSequence version;
    public OctetHolder secondItem;
    public OctetHolder firstItem;
    public IntegerValue thirdItem;




    public OptionalPairSequence getVersion() {
        return version;
    }

    public OctetHolder getSecondItem() {
        return secondItem;
    }

    public OctetHolder getFirstItem() {
        return firstItem;
    }

    public IntegerValue getThirdItem() {
        return thirdItem;
    }

    public static FourPartSequence getTagged(Asn1TaggedObject taggedObject, boolean explicit){
       return getInstance(Asn1Sequence.getTagged(taggedObject, explicit));
    }
    /**
     * Returns the argument itself when it is already a FourPartSequence and null for null;
     * anything else is parsed as a sequence.
     */
    public static FourPartSequence getInstance(Object obj){
        if(obj instanceof FourPartSequence){
            return (FourPartSequence)obj;
        }else if(obj!=null){
            return new FourPartSequence(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public FourPartSequence(OptionalPairSequence version, OctetHolder secondItem, OctetHolder firstItem, IntegerValue thirdItem) {
        this.version = version;
        this.secondItem = secondItem;
        this.firstItem = firstItem;
        this.thirdItem = thirdItem;
    }

    public FourPartSequence(Asn1Sequence asn1Values) {
        this.version = OptionalPairSequence.getInstance(asn1Values.getObjectAt(0));
        // Position 1 feeds secondItem and position 2 feeds firstItem. These casts throw
        // ClassCastException if an element has another type.
        this.secondItem = (OctetHolder) asn1Values.getObjectAt(1);
        this.firstItem = (OctetHolder) asn1Values.getObjectAt(2);
        this.thirdItem = (IntegerValue) asn1Values.getObjectAt(3);
    }

    @Override
    public Primitive toPrimitive() {
        ElementVector vector=new ElementVector();
        vector.add(version);
        vector.add(secondItem);
        vector.add(firstItem);
        vector.add(thirdItem);
        return  new DerSequence(vector);
    }
}
