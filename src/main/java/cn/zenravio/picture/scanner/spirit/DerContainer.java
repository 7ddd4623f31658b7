/*
 * Builds a DER sequence from an algorithm element, two octet values and up to two implicitly
 * tagged optional values, then encodes it to bytes. A Builder gathers the parts, build wraps them
 * in a DerContainer, and encode serialises that sequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

import org.bouncycastle.crypto.util.DerUtil;

public class DerContainer
{
    public static final class Builder
    {
        public final OptionalPairSequence algorithm;

        public final OctetHolder  firstOctets;
        public final OctetHolder  secondOctets;

        public Asn1TaggedObject  tag0Value;
        public Asn1TaggedObject  tag1Value;

        public Builder(OptionalPairSequence algorithm, byte[] firstOctets, byte[] secondOctets)
        {
            this.algorithm = algorithm;

            this.firstOctets = DerUtil.a(firstOctets);
            this.secondOctets = DerUtil.a(secondOctets);
        }

        public Builder withTag0(byte[] presenceOfThis)
        {
            // The false flag gives implicit tagging, as opposed to the true used for the explicit
            // [0] in AlgorithmParameters. Calling this again replaces the earlier value; withTag1
            // behaves the same.
            this.tag0Value = new TaggedObject(false, 0, DerUtil.a(presenceOfThis));

            return this;
        }

        public Builder withTag1(byte[] presenceOfThis)
        {
            this.tag1Value = new TaggedObject(false, 1, DerUtil.a(presenceOfThis));

            return this;
        }

        public DerContainer build()
        {
            ElementVector v = new ElementVector();

            v.add(algorithm);

            v.add(firstOctets);
            v.add(secondOctets);

            // Element order is fixed: the algorithm, the two octet values, then [0] and [1], each
            // only when its with-method was called.
            if (tag0Value != null)
            {
                v.add(tag0Value);
            }
            if (tag1Value != null)
            {
                v.add(tag1Value);
            }

            return new DerContainer(new DerSequence(v));
        }
    }

    public final DerSequence content;

    public DerContainer(DerSequence content)
    {
        this.content = content;
    }

    public byte[] encode()
        throws IOException
    {
        return content.getEncoded();
    }
}
