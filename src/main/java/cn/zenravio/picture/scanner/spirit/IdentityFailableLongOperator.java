/*
 * Implements a FailableLongUnaryOperator whose applyAsLong, andThen and compose methods all
 * delegate to static helpers in FailableLongUnaryUtils. It passes this instance as one operand of
 * each composition.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class IdentityFailableLongOperator
        implements FailableLongUnaryOperator {

    /**
     * Shared instance that callers can reuse. The class has no fields, so every instance behaves
     * alike.
     */
    public static final IdentityFailableLongOperator INSTANCE = new IdentityFailableLongOperator();

    @Override
    public FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
        return FailableLongUnaryUtils.andThen(this, after);
    }

    @Override
    public final long applyAsLong(final long operand) {
        return FailableLongUnaryUtils.applyIdentity(operand);
    }

    @Override
    public FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
        return FailableLongUnaryUtils.compose(this, before);
    }

}
