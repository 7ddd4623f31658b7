package cn.zenravio.picture.scanner.spirit;

/**
 * ASN.1 sequence of an algorithm, a public key and optional parameters
 * under explicit tag [0].
 */
public class AlgorithmAndKey extends ASN1Object {
    public OptionalPairSequence algorithm;
    public ASN1ObjectIdentifier publicKey;
    public Asn1Sequence parameters;

    /**
     * Expects the algorithm, then the key identifier, then an optional third element. Element 1
     * must be an ASN1ObjectIdentifier, or the cast throws ClassCastException.
     */
    public AlgorithmAndKey(Asn1Sequence seq) {
        algorithm = OptionalPairSequence.getInstance(seq.w(0));
        publicKey = (ASN1ObjectIdentifier) seq.w(1);

        // Parameters are read only when the size is exactly 3. The third element must be a tagged
        // object and is read as explicit.
        if (seq.size() == 3) {
            parameters = Asn1Sequence.t((Asn1TaggedObject) seq.w(2), true);
        }
    }

    /**
     * Constructs a {@link AlgorithmAndKey} from the sequence inside a tagged object.
     *
     * @param taggedObject The parameter to reconstruct the {@link AlgorithmAndKey}.
     * @return A new instance of {@link AlgorithmAndKey}.
     */
    public static AlgorithmAndKey getTaggedInstance(
            Asn1TaggedObject taggedObject,
            boolean declaredExplicit) {
        return getInstance(Asn1Sequence.t(taggedObject, declaredExplicit));
    }

    /**
     * Constructs a {@link AlgorithmAndKey} using the supplied param.
     *
     * <p>Params may be a {@link AlgorithmAndKey} or a {@link Asn1Sequence}.</p>
     *
     * @param obj The parameter to reconstruct the {@link AlgorithmAndKey}.
     * @return The instance, or null if obj is null.
     */
    public static AlgorithmAndKey getInstance(Object obj) {
        // Returns an existing instance unchanged; null gives null.
        if (obj instanceof AlgorithmAndKey) {
            return (AlgorithmAndKey) obj;
        } else if (obj != null) {
            return new AlgorithmAndKey(Asn1Sequence.u(obj));
        }
        return null;
    }

    public AlgorithmAndKey(
            OptionalPairSequence algorithm,
            ASN1ObjectIdentifier publicKey
    ) {
        this.algorithm = algorithm;
        this.publicKey = publicKey;
    }

    public AlgorithmAndKey(
            OptionalPairSequence algorithm,
            ASN1ObjectIdentifier publicKey,
            Asn1Sequence parameters
    ) {
        this.algorithm = algorithm;
        this.publicKey = publicKey;
        this.parameters = parameters;
    }

    public OptionalPairSequence getAlgorithm()
    {
        return algorithm;
    }


    public ASN1ObjectIdentifier getPublicKey()
    {
        return publicKey;
    }

    public Asn1Sequence getParameters()
    {
        return parameters;
    }

    /**
     * Encodes as a DER sequence; the parameters go under explicit tag [0] when present.
     */
    @Override
    public Primitive toPrimitive() {
        AsnVector v = new AsnVector();

        // The order matches the sequence constructor (algorithm, key, then [0] parameters), so the
        // encoded output parses back.
        v.a(algorithm);
        v.a(publicKey);
        // Parameters are left out entirely when null, which gives a two-element sequence.
        if (parameters != null) {
            v.a(new TaggedObject(true, 0, parameters));
        }

        return new DerSequence(v);
    }

}
