/*
 * Collects the parts of a DER structure in public fields and setters, then buildSequence assembles
 * them into one sequence. Four parts go in unconditionally, a version integer only when it differs
 * from 1, four optional parts wrapped as tagged objects numbered 0 to 3, and an extension last.
 * Fields may be set at any time before buildSequence, which reads their current values on each
 * call.
 */
package cn.zenravio.picture.scanner.spirit;

public class EnvelopeBuilder {
   /**
    * FLAG_ONE_B and FLAG_ONE share the value 1, so a comparison cannot tell them apart.
    */
   public static final int FLAG_ZERO = 0;
   public static final int FLAG_ONE_B = 1;
   public static final int FLAG_ONE = 1;
   public static final int FLAG_TWO = 2;
   public static final int FLAG_THREE = 3;
   /**
    * With the default of 1 no version element is written and the sequence starts at identifier;
    * any other value becomes its first element.
    */
   public int version = 1;
   public Identifier identifier;
   public AlgorithmId algorithmId;
   public IntegerValue versionNumber;
   public Attributes attributes;
   public OptionalField0 taggedField0;
   public OptionalEntry taggedField1;
   public Asn1Set taggedField2;
   public Asn1Sequence taggedField3;
   public Extension extension;

   public EnvelopeBuilder(Identifier identifier, AlgorithmId algorithmId, IntegerValue versionNumber, Attributes attributes) {
      this.identifier = identifier;
      this.algorithmId = algorithmId;
      this.versionNumber = versionNumber;
      this.attributes = attributes;
   }

   public Sequence buildSequence() {
      ElementVector elementVector = new ElementVector();
      if (this.version != 1) {
         elementVector.add(new IntegerValue(this.version));
      }

      // These four are added without a null check, unlike the optional parts below.
      elementVector.add(this.identifier);
      elementVector.add(this.algorithmId);
      elementVector.add(this.versionNumber);
      elementVector.add(this.attributes);
      // Each optional part is skipped when null; the order of these checks fixes the element
      // order: tags 0 through 3, then the extension.
      if (this.taggedField0 != null) {
         elementVector.add(new TaggedObject(false, 0, this.taggedField0));
      }

      if (this.taggedField1 != null) {
         elementVector.add(new TaggedObject(false, 1, this.taggedField1));
      }

      if (this.taggedField2 != null) {
         elementVector.add(new TaggedObject(false, 2, this.taggedField2));
      }

      if (this.taggedField3 != null) {
         elementVector.add(new TaggedObject(false, 3, this.taggedField3));
      }

      if (this.extension != null) {
         elementVector.add(this.extension);
      }

      // A fresh vector is built on each call, so repeated calls do not accumulate elements.
      return Sequence.of(new DerSequence(elementVector));
   }

   /**
    * Unlike the other setters, this one builds a new DerSequence from the array instead of storing
    * a given object.
    */
   public void setTaggedField3(Element[] elementList) {
      this.taggedField3 = new DerSequence(elementList);
   }

   public void setIdentifier(Identifier identifier) {
      this.identifier = identifier;
   }

   public void setTaggedField0(OptionalField0 optionalField0) {
      this.taggedField0 = optionalField0;
   }

   public void setExtension(Extension extension) {
      this.extension = extension;
   }

   public void setAlgorithmId(AlgorithmId algorithmId) {
      this.algorithmId = algorithmId;
   }

   public void setTaggedField1(OptionalEntry optionalEntry) {
      this.taggedField1 = optionalEntry;
   }

   public void setTaggedField2(Asn1Set field) {
      this.taggedField2 = field;
   }

   public void setAttributes(Attributes attributes) {
      this.attributes = attributes;
   }

   public void setVersionNumber(IntegerValue versionNumber) {
      this.versionNumber = versionNumber;
   }

   public void setVersion(int version) {
      this.version = version;
   }
}
