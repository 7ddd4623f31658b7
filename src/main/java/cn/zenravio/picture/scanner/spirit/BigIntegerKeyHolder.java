/*
 * Bundles three BigIntegers with a Digest2 as a CipherParams value, and compares and hashes it by
 * the three numbers alone.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class BigIntegerKeyHolder
        implements CipherParams {
    public BigInteger r;
    public BigInteger s;
    public BigInteger t;
    public Digest2 digest;

    public BigIntegerKeyHolder(final BigInteger r, final BigInteger s, final BigInteger t, final Digest2 digest) {
        this.r = r;
        this.s = s;
        this.t = t;
        this.digest = digest;
    }

    public BigInteger getS() {
        return this.s;
    }

    public BigInteger getT() {
        return this.t;
    }

    /**
     * Resets and returns the held digest instance itself, so every caller of this holder shares
     * one digest state.
     */
    public Digest2 resetDigest() {
        this.digest.reset();
        return this.digest;
    }

    public BigInteger getR() {
        return this.r;
    }

    /**
     * The digest takes no part in equality, so holders with equal r, s and t are equal even when
     * their digests differ. A null or a non-holder argument gives false.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof BigIntegerKeyHolder)) {
            return false;
        } else {
            final BigIntegerKeyHolder other = (BigIntegerKeyHolder) o;
            return other.getR().equals(this.r) && other.getS().equals(this.s) && other.getT().equals(this.t);
        }
    }

    @Override
    public int hashCode() {
        return this.getR().hashCode() ^ this.getS().hashCode() ^ this.getT().hashCode();
    }
}
