/*
 * Holds a version integer, an optional tagged value, an algorithm identifier and octet-string
 * content, and converts it to and from a three- or four-element sequence. Reading and toPrimitive
 * both use the same positional order. The tagged value is written only when its field is non-null.
 */
package cn.zenravio.picture.scanner.spirit;

public class TaggedRecord extends EncodableBase {
	public static final int VERSION_0 = 0;
	public static final int VERSION_1 = 1;
	public static final int VERSION_2 = 2;
	public IntegerValue version;
	public TaggedValue optional;
	public AlgorithmId algorithm;
	public OctetStringValue content;

	public TaggedRecord(int version, TaggedValue pretags, AlgorithmId algorithm, byte[] content) {
		this.version = new IntegerValue(version);
		// The pre-tags are kept only for version 2 (VERSION_2). For any other version they are
		// dropped and toPrimitive emits three elements.
		if (version == 2) {
			this.optional = pretags;
		}
		this.algorithm = algorithm;
		this.content = new OctetStringValue(content);
	}

	public TaggedRecord(SequenceReader seq) {
		if (seq.size() > 4 || seq.size() < 3) {
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		} else {
			int pos = 0;

			this.version = IntegerValue.fromObject(seq.getObjectAt(pos++));
			// Elements are matched by position alone. A four-element sequence puts the tagged
			// value second, and the version value is not checked against the size.
			if (seq.size() == 4) {
				this.optional = TaggedValue.fromObject(seq.getObjectAt(pos++));
			}

			this.algorithm = AlgorithmId.fromObject(seq.getObjectAt(pos++));
			this.content = OctetStringValue.fromObject(seq.getObjectAt(pos++));
		}
	}

	public static TaggedRecord fromTagged(TaggedObject t, boolean isExplicit) {
		return fromObject(SequenceReader.fromTagged(t, isExplicit));
	}

	public static TaggedRecord fromObject(Object o) {
		if (o instanceof TaggedRecord) {
			return (TaggedRecord) o;
		} else {
			// A null input gives null, not an exception. A sequence outside three to four elements
			// makes the constructor throw IllegalArgumentException.
			return o != null ? new TaggedRecord(SequenceReader.fromObject(o)) : null;
		}
	}

	@Override
	public Primitive toPrimitive() {
		AsnVector v = new AsnVector();
		v.add(this.version);
		if (this.optional != null) {
			v.add(this.optional);
		}

		v.add(this.algorithm);
		v.add(this.content);
		return new DefiniteSequence(v);
	}

	public AlgorithmId getAlgorithm() {
		return this.algorithm;
	}

	public IntegerValue getVersion() {
		return this.version;
	}

	public OctetStringValue getContent() {
		return this.content;
	}

	public TaggedValue getOptional() {
		return this.optional;
	}
}
