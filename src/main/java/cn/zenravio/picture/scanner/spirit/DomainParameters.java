/*
 * Bundles an elliptic-curve domain: curve, generator point, order, cofactor and an optional seed.
 * The shorter constructors chain to the full one and fill in defaults. Equality and hashing use
 * the first four values and ignore the seed, so the two stay consistent with each other.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class DomainParameters implements BigIntegerConstants
{
    public ECCurve curve;
    public ECPoint generator;
    public BigInteger order;
    public BigInteger cofactor;
    public byte[] seed;

    public DomainParameters(ECCurve curve, ECPoint generator, BigInteger order)
    {
        // Uses DEFAULT_COFACTOR from BigIntegerConstants and a null seed.
        this(curve, generator, order, DEFAULT_COFACTOR, null);
    }

    public DomainParameters(ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor)
    {
        // Keeps the given cofactor; only the seed defaults to null.
        this(curve, generator, order, cofactor, null);
    }

    public DomainParameters(ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor, byte[] seed)
    {
        this.curve = curve;
        // Stores the result of normalize() rather than the point as passed, so equals and hashCode
        // see that form. A null generator throws NullPointerException here.
        this.generator = generator.normalize();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }

    public ECCurve getCurve()
    {
        return this.curve;
    }

    public ECPoint getGenerator()
    {
        return generator;
    }

    public BigInteger getCofactor()
    {
        return cofactor;
    }

    public BigInteger getOrder()
    {
        return order;
    }

    public byte[] getSeed()
    {
        // Goes through ByteUtil.clone instead of returning the field directly; a null seed is
        // passed straight to that call.
        return ByteUtil.clone(seed);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj instanceof DomainParameters)
        {
            DomainParameters other = (DomainParameters)obj;

            // Curve, generator, order and cofactor are compared in that order, and the first
            // mismatch ends the check; the seed plays no part.
            return
                this.curve.equals(other.curve) &&
                    this.generator.equals(other.generator) &&
                    this.order.equals(other.order) &&
                    this.cofactor.equals(other.cofactor);
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Multiplies by 37 and XORs in the next field's hash: curve, generator, order, cofactor.
        // Each of those must be non-null or this throws NullPointerException.
        int hc = curve.hashCode();
        hc *= 37;
        hc ^= generator.hashCode();
        hc *= 37;
        hc ^= order.hashCode();
        hc *= 37;
        hc ^= cofactor.hashCode();

        return hc;
    }
}
