package cn.zenravio.picture.scanner.spirit;

/**
 * A class representing an optional versioned sequence.
 * <p>
 * The `version` field represents the version number of the sequence, which is an integer value.
 * If not specified, the default value of 0 is used.
 * <p>
 * The `optionalName` field represents the optional name of the sequence, which is an `Identifier`.
 * <p>
 * The `sequence` field represents the sequence itself, which is a `SequenceReader`.
 * <p>
 * The `extras` field represents additional extensions, which is an `Extension`.
 * <p>
 * The class provides constructors to create an `OptionalVersionedSequence` from various parameter
 * combinations.
 * <p>
 * The class implements the `toPrimitive` method to convert the object to a primitive value.
 * The version is included if it differs from the default or was explicitly present, the
 * optional name and the extensions if they are set, and the sequence always.
 */
public class OptionalVersionedSequence extends EncodableBase {

    /**
     * The default version value.
     */
    public static final IntegerValue defaultVersion = new IntegerValue(0L);

    /**
     * The version number of the sequence.
     */
    public IntegerValue version;

    /**
     * A flag indicating whether the version was explicitly present in the parsed sequence.
     */
    public boolean hasVersion;

    /**
     * The optional name of the sequence.
     */
    public Identifier optionalName;

    /**
     * The sequence itself.
     */
    public SequenceReader sequence;

    /**
     * The extensions of the sequence.
     */
    public Extension extras;

    /**
     * Creates a new `OptionalVersionedSequence` instance from a `SequenceReader`.
     *
     * @param seq The `SequenceReader` to create the sequence from.
     */
    public OptionalVersionedSequence(SequenceReader seq) {
        // Index of the next unread element; each optional field that is present advances it by
        // one.
        int seqStart = 0;

        // Only a tagged object with tag number 0 in the first position counts as the version;
        // otherwise the default is used and that element is read as the name or the sequence.
        if (seq.getObjectAt(0) instanceof TaggedObject && ((TaggedObject) (seq.getObjectAt(0))).getTagNo() == 0) {
            // Recorded so that toPrimitive re-encodes an explicit version even when it equals the
            // default.
            hasVersion = true;
            this.version = IntegerValue.fromTagged((TaggedObject) seq.getObjectAt(seqStart++), true);
        } else {
            this.version = defaultVersion;
        }

        // 检查是否有可选的名称
        if (seq.getObjectAt(seqStart) instanceof TaggedObject) {
            // Any tagged object here is taken as the name, whatever its tag number.
            this.optionalName = Identifier.fromTagged((TaggedObject) (seq.getObjectAt(seqStart++)), true);
        }

        // The required element; it must be a SequenceReader or this cast throws
        // ClassCastException.
        this.sequence = (SequenceReader) seq.getObjectAt(seqStart++);

        // 检查是否有扩展
        if (seq.size() == seqStart + 1) {
            // Extensions are read only when exactly one element remains after the sequence; with
            // more than one left over, none is read.
            this.extras = Extension.fromTagged((TaggedObject) (seq.getObjectAt(seqStart)), true);
        }
    }

    /**
     * Creates a new `OptionalVersionedSequence` instance with an optional name, a sequence,
     * and extensions.
     *
     * @param optionalName The optional name of the sequence.
     * @param sequence      The sequence itself.
     * @param extras        The extensions of the sequence.
     */
    public OptionalVersionedSequence(Identifier optionalName,
                                     SequenceReader sequence,
                                     Extension extras) {
        // hasVersion stays false here, so toPrimitive omits the version unless it is later changed
        // from the default.
        this.version = defaultVersion;
        this.optionalName = optionalName;
        this.sequence = sequence;
        this.extras = extras;
    }

    /**
     * Creates a new `OptionalVersionedSequence` instance with an optional name, a sequence,
     * and extensions.
     *
     * @param optionalName The optional name of the sequence.
     * @param sequence      The sequence itself.
     * @param extras        The extensions of the sequence.
     */
    public OptionalVersionedSequence(Identifier optionalName,
                                     SequenceReader sequence,
                                     ExtensionsValue extras) {
        this.version = defaultVersion;
        this.optionalName = optionalName;
        this.sequence = sequence;
        this.extras = Extension.fromExtensions(extras);
    }

    /**
     * Creates a new `OptionalVersionedSequence` instance from a `TaggedObject`.
     *
     * @param obj      The `TaggedObject` to create the sequence from.
     * @param explicit A flag indicating whether the tagging is explicit.
     * @return A new `OptionalVersionedSequence` instance.
     */
    public static OptionalVersionedSequence fromTagged(TaggedObject obj, boolean explicit) {
        return coerce(SequenceReader.fromTagged(obj, explicit));
    }

    /**
     * Coerces an object to an `OptionalVersionedSequence`.
     *
     * @param obj The object to coerce.
     * @return An `OptionalVersionedSequence` instance, or null if the object is null.
     */
    public static OptionalVersionedSequence coerce(Object obj) {
        if (obj instanceof OptionalVersionedSequence) {
            return (OptionalVersionedSequence) obj;
        }

        if (obj != null) {
            // A new instance is built on every call for objects that are not already this type;
            // null input returns null.
            return new OptionalVersionedSequence(SequenceReader.getInstance(obj));
        }

        return null;
    }

    /**
     * Returns the primitive form of this object.
     *
     * @return The primitive form of this object.
     */
    @Override
    public Primitive toPrimitive() {
        AsnVector v = new AsnVector();

        // 版本号非默认值或原本显式出现时才写入
        if (!this.version.equals(defaultVersion) || hasVersion) {
            // Example: parsing [[0] 0, seq] sets hasVersion, so the default 0 is written back; an
            // instance built from the constructors writes just seq.
            v.add(new TaggedObject2(true, 0, this.version));
        }

        if (this.optionalName != null) {
            // Written with tag 1, while the parser accepts any tag in this position.
            v.add(new TaggedObject2(true, 1, this.optionalName));
        }

        // Field order here (version, name, sequence, extensions) matches the order the parsing
        // constructor expects.
        v.add(this.sequence);

        if (this.extras != null) {
            v.add(new TaggedObject2(true, 2, this.extras));
        }

        return new DefiniteSequence(v);
    }

    /**
     * Get the extensions of the sequence.
     *
     * @return The extensions of the sequence.
     */
    public Extension getExtras() {
        return extras;
    }

    /**
     * Get the sequence itself.
     *
     * @return The sequence itself.
     */
    public SequenceReader getSequence() {
        return sequence;
    }

    /**
     * Get the optional name of the sequence.
     *
     * @return The optional name of the sequence.
     */
    public Identifier getOptionalName() {
        return optionalName;
    }

    /**
     * Get the version of the sequence.
     *
     * @return The version of the sequence.
     */
    public IntegerValue getVersion() {
        return version;
    }
}
