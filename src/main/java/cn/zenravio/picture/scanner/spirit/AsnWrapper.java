/*
 * Presents one value held either as an IdentifierPair or as an OctetHolder, so callers can read
 * its primitive form, algorithm and encoded bytes without knowing which one is held. Each
 * constructor sets only one of the two fields, and sequenceData wins whenever it is non-null.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * Wraps either an identifier structure or a raw octet string.
 */
public class AsnWrapper extends AsnObject implements SpiritMarker {
    public IdentifierPair sequenceData;
    public OctetHolder valueNode;

    public AsnWrapper(IdentifierPair sequenceData) {
        this.sequenceData = sequenceData;
    }

    public AsnWrapper(OctetHolder valueNode) {
        this.valueNode = valueNode;
    }

    public AsnWrapper(byte[] valueSpec) {
        this.valueNode = new OctetString(valueSpec);
    }

    public static AsnWrapper getInstance(Object cryptoObj) {
        if (cryptoObj instanceof AsnWrapper) {
            return (AsnWrapper) cryptoObj;
        } else if (cryptoObj instanceof OctetHolder) {
            return new AsnWrapper((OctetHolder) cryptoObj);
        } else {
            // Anything else, null included, is converted by IdentifierPair.getInstance.
            return new AsnWrapper(IdentifierPair.getInstance(cryptoObj));
        }
    }


    @Override
    public Primitive toPrimitive() {
        return sequenceData == null ? valueNode : sequenceData.toPrimitive();
    }

    public AlgorithmId getAlgorithm() {
        // Without sequenceData the algorithm falls back to
        // IdentifierConstants.DEFAULT_ALGORITHM_ID.
        return sequenceData == null ? new AlgorithmId(IdentifierConstants.DEFAULT_ALGORITHM_ID) : sequenceData.getIdentifier();
    }

    public byte[] getEncoded() {
        return sequenceData == null ? valueNode.getOctets() : sequenceData.getParameters().getOctets();
    }
}
