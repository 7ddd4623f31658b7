/*
 * Adds no behavior to Asn1Integer2; each constructor passes its int, BigInteger or byte array
 * straight to the matching superclass constructor.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class Asn1Integer3 extends Asn1Integer2 {
    public Asn1Integer3(int i) {
        super(i);
    }

    public Asn1Integer3(BigInteger bigInteger) {
        super(bigInteger);
    }

    public Asn1Integer3(byte[] bArr) {
        super(bArr);
    }
}
