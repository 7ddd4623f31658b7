/*
 * Re-randomizes an EC point pair with a fixed scalar k: X gains k times the curve generator and Y
 * gains k times the public key point. init must store EcPublicKeyParameters before transform is
 * called, since that key supplies the curve, its order and the point used for Y.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class FixedPointTransform
    implements PairTransform
{

    public BigInteger scalar;
    public EcPublicKeyParameters publicKey;

    public FixedPointTransform(BigInteger scalar)
    {
        this.scalar = scalar;
    }

    @Override
    public void init(CipherParams params)
    {
        if (!(params instanceof EcPublicKeyParameters))
        {
            throw new IllegalArgumentException("ECPublicKeyParameters are required for fixed transform.");
        }

        this.publicKey = (EcPublicKeyParameters)params;
    }

    @Override
    public BigInteger getScalar()
    {
        return scalar;
    }

    @Override
    public EcPair transform(EcPair input)
    {
        // Stops transform from running before init has stored a key.
        if (this.publicKey == null)
        {
            throw new IllegalStateException("ECFixedTransform not initialised");
        }

        EcKeyParameters param = this.publicKey;
        DomainParameters ec = param.getDomainParameters();
        BigInteger n = ec.getOrder();

        PointMultiplier basePointMultiplier = newRandom();
        // Reduces the scalar into 0..n-1. BigInteger.mod never returns a negative value, so with n
        // = 7 a scalar of -3 becomes 4 and a scalar of 10 becomes 3.
        BigInteger multiplier = scalar.mod(n);
        EcPoint[] points = new EcPoint[]{
            basePointMultiplier.multiply(ec.getGenerator(), multiplier)
                .add(input.getX()),
            publicKey.getPoint().multiply(multiplier)
                .add(input.getY())};
        // Normalizes both sums in one call, so the returned pair holds normalized points.
        ec.getCurve().normalizeAll(points);

        return new EcPair(points[0], points[1]);
    }

    // Multiplier used for the generator point.
    public PointMultiplier newRandom()
    {
        return new FixedPointMultiplier();
    }
}
