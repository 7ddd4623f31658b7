/*
 * Wraps a BigInteger in an element that also carries the ElementContext handed up to BaseElement.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class BigIntegerHolder extends BaseElement {
    public BigInteger value;

    public BigIntegerHolder(BigInteger value, ElementContext context) {
        super(context);
        this.value = value;
    }

    public BigInteger getValue() {
        return value;
    }
}
