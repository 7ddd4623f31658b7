/*
 * Pairs an object identifier with an integer value and converts that pair to and from a
 * two-element DER sequence. The constructors accept an identifier, an attribute type or a parsed
 * sequence. toPrimitive writes the identifier first and the integer second, which is the same
 * order the sequence constructor reads them back.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class AlgorithmInteger extends ASN1Object {
   public ObjectIdentifier algorithmId;
   public IntegerValue integerValue;

   public AlgorithmInteger(ObjectIdentifier algId, BigInteger integer) {
      this.algorithmId = algId;
      this.integerValue = new IntegerValue(integer);
   }

   public AlgorithmInteger(AttributeTypes params, IntegerValue integer) {
      this.algorithmId = ObjectIdentifier.getInstance(params.getType());
      this.integerValue = integer;
   }

   public AlgorithmInteger(AttributeTypes params, BigInteger integer) {
      this.algorithmId = ObjectIdentifier.getInstance(params.getType());
      this.integerValue = new IntegerValue(integer);
   }

   /**
    * Expects element 0 to be an identifier and element 1 to already be an IntegerValue; any other
    * element type in slot 1 fails the cast with ClassCastException.
    */
   public AlgorithmInteger(Asn1Sequence seq) {
      this.algorithmId = ObjectIdentifier.getInstance(seq.getObjectAt(0));
      this.integerValue = (IntegerValue)seq.getObjectAt(1);
   }

   /**
    * Returns an existing instance unchanged, null for null, and otherwise parses the input as a
    * sequence.
    */
   public static AlgorithmInteger getInstance(Object obj) {
      if (obj instanceof AlgorithmInteger) {
         return (AlgorithmInteger)obj;
      } else {
         return obj != null ? new AlgorithmInteger(Asn1Sequence.getInstance(obj)) : null;
      }
   }

   @Override
   public Primitive toPrimitive() {
      ElementVector v = new ElementVector();
      v.add(this.algorithmId);
      v.add(this.integerValue);
      return new DerSequence(v);
   }

   public IntegerValue getIntegerValue() {
      return this.integerValue;
   }

   public ObjectIdentifier getAlgorithmId() {
      return this.algorithmId;
   }
}
